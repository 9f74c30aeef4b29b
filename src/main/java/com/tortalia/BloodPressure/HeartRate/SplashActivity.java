/*
 * Shows the splash layout while AdsConfig fetches the remote config. All navigation happens in the
 * DismissListener callback, so nothing proceeds until it fires. The callback then starts the
 * interstitial load and picks the next screen from the first-country flag. Home opens when the
 * flag is set and onboarding otherwise, and the splash finishes either way.
 */
package com.tortalia.BloodPressure.HeartRate;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tortalia.on_board.OnBoardActivity;
import com.welvavik.bloodpressure.bpdiary.BloodPressureActivity;
import com.welvavik.pressure.tracker.healthappss.R;

import ads.display.InterstitialAdManager;
import app.ads.callback.DismissListener;
import app.ads.config.AdsConfig;
import app.util.AppUtils;

/**
 * Launcher: fetches the remote config, then opens the onboarding on a first run or the home
 * screen afterwards.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdsConfig.getInstance().fetchRemoteConfig(this, new DismissListener() {
            @Override
            public void onDismiss() {
                InterstitialAdManager.getInstance().loadAdIfEnabled(SplashActivity.this);
                if (AppUtils.getFirstCountry(SplashActivity.this)) {
                    startActivity(new Intent(SplashActivity.this, BloodPressureActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, OnBoardActivity.class));
                }
                // Finishing drops the splash from the back stack, so Back from the next screen
                // leaves the app.
                finish();
            }
        });
    }
}
