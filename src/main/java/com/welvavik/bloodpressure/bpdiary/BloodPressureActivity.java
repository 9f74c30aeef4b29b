/*
 * Main screen with three tabs that swap a single fragment in fragment_container_view. Each show
 * method stores a tab code in currentTab, sets its own tab to full opacity and the other two to
 * half, removes every fragment and adds a fresh one. onResume replays the current tab, so the
 * fragment is rebuilt each time the screen returns to the foreground. The first visit opens the
 * knowledge tab.
 */
package com.welvavik.bloodpressure.bpdiary;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.welvavik.pressure.tracker.healthappss.R;

import java.util.List;

import ads.display.BannerAdManager;
import app.ads.config.AdsConfig;
import app.ui.KnowledgeFragment;
import app.ui.SettingsFragment;
import app.ui.TrackerFragment;
import tracker.model.BloodPressureRecord;

public class BloodPressureActivity extends BaseActivity {
    /**
     * Reset to false on every resume; nothing in this class reads it.
     */
    public static boolean shouldReload = false;
    private View trackerTab, knowledgeTab, settingsTab;
    private FragmentContainerView fragmentContainer;
    /**
     * Tab codes are 1 for tracker, 2 for knowledge and 4 for settings. Any other value makes
     * onResume show no tab.
     */
    private int currentTab = 2;
    private LinearLayout bannerLayout;

    private void clearFragments() {
        // Each removal is its own commit. Commits run asynchronously in the order they are queued,
        // so these removals are applied before the add that the caller queues next.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    private void showTrackerTab() {
        currentTab = 1;
        settingsTab.setAlpha(0.5f);
        knowledgeTab.setAlpha(0.5f);
        trackerTab.setAlpha(1f);
        clearFragments();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_view, new TrackerFragment()).commit();
    }

    private void showKnowledgeTab() {
         currentTab = 2;
        knowledgeTab.setAlpha(1f);
        settingsTab.setAlpha(0.5f);
        trackerTab.setAlpha(0.5f);
        clearFragments();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_view, new KnowledgeFragment()).commit();
    }

    private void showSettingsTab() {
        currentTab = 4;
        settingsTab.setAlpha(1f);
        knowledgeTab.setAlpha(0.5f);
        trackerTab.setAlpha(0.5f);
        clearFragments();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_view, new SettingsFragment()).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main2);
        // The returned list is discarded; the call runs before any tab fragment exists.
        BloodPressureRecord.getRecords();

        fragmentContainer = findViewById(R.id.fragment_container_view);
        trackerTab = findViewById(R.id.tracker);
        knowledgeTab = findViewById(R.id.knowledge);
        settingsTab = findViewById(R.id.settings);

        bannerLayout = findViewById(R.id.ln_banner);
        BannerAdManager.getInstance().showBanner(this, bannerLayout, AdsConfig.getIdBannerAdmob(this));

        // Taps only switch tabs; the first fragment is added by onResume, not here.
        trackerTab.setOnClickListener(v -> showTrackerTab());
        knowledgeTab.setOnClickListener(v -> showKnowledgeTab());
        settingsTab.setOnClickListener(v -> showSettingsTab());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentTab == 1) {
            showTrackerTab();
        } else if (currentTab == 2) {
            showKnowledgeTab();
        } else if (currentTab == 4) {
            showSettingsTab();
        }
        shouldReload = false;
    }
}
