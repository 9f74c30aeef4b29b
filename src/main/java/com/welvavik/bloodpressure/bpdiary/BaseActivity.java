/*
 * Shared parent for the app's screens. It passes each base context through
 * LanguageHelper.applyLanguage. While a screen is resumed, it registers a Home-key listener that
 * sets a flag in AdsConfig, and it preloads the app-open ad.
 */
package com.welvavik.bloodpressure.bpdiary;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import ads.display.AppOpenAdManager;
import ads.display.HomeKeyListener;
import app.ads.config.AdsConfig;
import com.tortalia.language.LanguageHelper;

public class BaseActivity extends AppCompatActivity {

    private HomeKeyListener homeKeyListener;

    /**
     * Runs on every onResume, so each return to the screen builds a new listener and registers the
     * receiver again.
     */
    private void initHomeKeyListener() {
        homeKeyListener = new HomeKeyListener(this);
        homeKeyListener.setOnHomePressedListener(new HomeKeyListener.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                //Cờ này đánh dấu là đã bấm vào home
                AdsConfig.setIdHomeClick(BaseActivity.this, true);
            }

            @Override
            public void onHomeLongPressed() {

            }
        });
        HomeKeyListener.registerReceiver();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        newBase = LanguageHelper.applyLanguage(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Any exception from unregistering is printed and swallowed, so onDestroy still completes.
        try
        {
            HomeKeyListener.unregisterReceiver();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        initHomeKeyListener();
        AppOpenAdManager.getInstance().preloadAd(BaseActivity.this);
    }
}
