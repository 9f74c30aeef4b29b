/*
 * Shows the language list and acts on the select and exit buttons. The "Change_Language" extra
 * splits two paths: when true the exit button shows and select returns to SplashActivity after a
 * delay; otherwise a native ad shows and select goes through an interstitial to
 * SelectCountryActivity. A language is saved and applied only when the adapter reports it differs
 * from the current one. A home-key receiver is registered on each resume and unregistered on
 * destroy.
 */
package com.tortalia.language;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.tracker.healthappss.R;
import com.tortalia.BloodPressure.HeartRate.SelectCountryActivity;
import com.tortalia.BloodPressure.HeartRate.SplashActivity;
import com.tortalia.hearth_utils.PrefUtils;

import app.ads.callback.DismissListener;
import app.ads.config.AdsConfig;
import ads.display.AppOpenAdManager;
import ads.display.HomeKeyListener;
import ads.display.InterstitialAdManager;
import ads.display.NativeAdManager;
import app.util.AppUtils;

public class LanguageFirstActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private LanguageAdapter adapter;
    private ImageView selectButton, exitButton;
    private LinearLayout nativeAdLayout;
    private boolean fromSettings;
    private HomeKeyListener homeKeyListener;

    /**
     * Runs from onResume, so each resume builds a new listener and registers again; onHomePressed
     * only sets the home-click flag in AdsConfig.
     */
    private void initHomeKeyListener() {
        homeKeyListener = new HomeKeyListener(this);
        homeKeyListener.setOnHomePressedListener(new HomeKeyListener.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                AdsConfig.setIdHomeClick(LanguageFirstActivity.this, true);
            }

            @Override
            public void onHomeLongPressed() {
            }
        });
        HomeKeyListener.registerReceiver();
    }

    /**
     * Reapplied on every focus change because the system can show the bars again while the window
     * lacks focus.
     */
    private void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public void bindClickListeners() {
        selectButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }

    public void initViews() {
        recyclerView = findViewById(R.id.recyclerViewLanguage);
        selectButton = findViewById(R.id.imgSelectLanguage);
        exitButton = findViewById(R.id.img_exit_screen);
        nativeAdLayout = findViewById(R.id.ln_native);

        // A missing intent shows the native ad slot without loading an ad into it.
        if (getIntent() != null) {
            fromSettings = getIntent().getBooleanExtra("Change_Language", false);
            if (fromSettings) {
                exitButton.setVisibility(View.VISIBLE);
                nativeAdLayout.setVisibility(View.GONE);
            } else {
                NativeAdManager.getInstance().showNativeAd(this, nativeAdLayout);
                exitButton.setVisibility(View.GONE);
                nativeAdLayout.setVisibility(View.VISIBLE);
            }
        } else {
            exitButton.setVisibility(View.GONE);
            nativeAdLayout.setVisibility(View.VISIBLE);
        }
        AppUtils.setFirstCountry(this, true);
        adapter = new LanguageAdapter(this, new LanguageAdapter.OnLanguageSelectedListener() {

            @Override
            public void onLanguageSelected(LanguageEntity language, boolean isChanged) {
                // Stores "1" under "lang", plus the code and name, before applyLanguage, so the
                // preferences are set when it runs.
                if (isChanged) {
                    PrefUtils.putString("lang", "1", LanguageFirstActivity.this);
                    PrefUtils.putString("language", language.getCode(), LanguageFirstActivity.this);
                    PrefUtils.putString("languageTitle", language.getName(), LanguageFirstActivity.this);
                    LanguageHelper.applyLanguage(LanguageFirstActivity.this, language);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        if (v == selectButton) {
            // Restarts at SplashActivity after 800 ms on the main looper, with
            // FLAG_ACTIVITY_CLEAR_TOP removing activities above an existing one.
            if (fromSettings) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(LanguageFirstActivity.this, SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }, 800);

            } else {
               // Navigation waits for onDismiss, so SelectCountryActivity opens only through this
               // callback.
               InterstitialAdManager.getInstance().showAdIfEnabled(this, new DismissListener() {
                    @Override
                    public void onDismiss() {
                        Intent intent = new Intent(LanguageFirstActivity.this, SelectCountryActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
            }

        } else if (v == exitButton) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languge_first);
        initViews();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Errors from unregistering, such as no receiver being registered, are logged instead of
        // crashing the teardown.
        try {
            HomeKeyListener.unregisterReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initHomeKeyListener();
        AppOpenAdManager.getInstance().preloadAd(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideSystemUi();
    }
}
