package app.chart.util;

import com.tortalia.BloodPressure.HeartRate.BloodApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tracker.model.AssetCategory;

public class PageLoader {

    private static String[] cachedPages;

    /**
     * Creates one AssetCategory per entry under blood_pressure_pages/<languageTitle>/pages and calls
     * listAssets() on each. If listing fails, the list built so far is returned, possibly empty.
     */
    public static List<AssetCategory> loadPages(String languageTitle) {
        ArrayList<AssetCategory> result = new ArrayList<>();
        try {
            cachedPages = BloodApplication.getInstance().getAssets().list("blood_pressure_pages/"+languageTitle+"/pages");
            for (String page : cachedPages) {
                AssetCategory pageCategory = new AssetCategory(page, "blood_pressure_pages/"+languageTitle+"/pages",languageTitle);
                result.add(pageCategory);
                pageCategory.listAssets();
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
