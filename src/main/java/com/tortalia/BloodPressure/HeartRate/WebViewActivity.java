/*
 * Loads an article page from the app's assets into a WebView. The folder comes from the extra
 * "path", unless the extra "article" is present. In that case the path field of that JSON Article
 * takes precedence. The file loaded is always <folder>/page.html.
 */
package com.tortalia.BloodPressure.HeartRate;

import android.os.Bundle;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.welvavik.bloodpressure.bpdiary.BaseActivity;
import com.welvavik.pressure.tracker.healthappss.R;

import app.content.model.Article;

/**
 * Shows one article page: extra "path" (with "title", "thumb"), or "article" holding an Article as JSON.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        String path = getIntent().getStringExtra("path");
        String json = getIntent().getStringExtra("article");
        if (json != null) {
            path = new Gson().fromJson(json, Article.class).path;
        }
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/" + path + "/page.html");
    }
}
