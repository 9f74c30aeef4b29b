/*
 * Shows one bundled HTML guide page from the app's assets in a WebView. A caller must set the
 * static guideList before starting this screen, or loadGuidePage fails.
 */
package com.welvavik.bloodpressure.bpdiary;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.welvavik.pressure.tracker.healthappss.R;

import tracker.model.AssetCategory;

public class WebViewActivity2 extends BaseActivity {

    private WebView webView;
    /**
     * This class never assigns it, so it keeps the default 0 and the first item's page is loaded.
     */
    private int guideIndex;
    public static AssetCategory guideList;

    private void loadGuidePage() {
        String url = "file:///android_asset/" + guideList.items.get(guideIndex).path + "/page.html";
        webView.loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        findViewById(R.id.back).setOnClickListener(view -> {
            finish();
        });
        webView = findViewById(R.id.webView);
        loadGuidePage();
    }

}
