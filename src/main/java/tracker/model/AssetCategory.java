package tracker.model;

import android.content.res.AssetManager;

import com.tortalia.BloodPressure.HeartRate.BloodApplication;

import app.content.model.Article;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AssetCategory {
    public String title;
    public String lang;
    public List<Article> items = new ArrayList<>();
    public String path;



    public AssetCategory(String name, String path, String lang) {
        this.title = name;
        this.path = path;
        this.lang = lang;
    }

    /**
     * Rebuilds items on every call, one Article per asset entry under path. For path "a" and entry
     * "b" this gives title "b", "a/b" and "a/b/thumb.png". If listing throws IOException, the list comes back
     * empty.
     */
    public List<Article> listAssets() {
        items = new ArrayList<>();
        AssetManager assetManager;
        assetManager = BloodApplication.getInstance().getAssets();
        try {
            String[] listFile = assetManager.list(path);
            for (int i = 0; i < listFile.length; i++)
            {
                items.add(new Article(listFile[i], path + "/" + listFile[i], lang, path + "/" +listFile[i] + "/thumb.png"));

            }
        }catch (IOException e) {
            e.printStackTrace();
        }

        return items;
    }
}
