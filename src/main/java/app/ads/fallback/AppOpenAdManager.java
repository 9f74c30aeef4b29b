package app.ads.fallback;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.callback.DismissListener;
import app.ads.config.AdsConfig;
import app.util.AppUtils;

import java.util.Date;

/**
 * Single shared instance holding at most one app open ad, usable for four hours after it loads.
 */
public class AppOpenAdManager {
    private static AppOpenAdManager instance;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load; isFresh measures the ad's age from here.
     */
    private long loadTime = 0;

    private AppOpenAdManager() {
        //Hidden constructor
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            instance = new AppOpenAdManager();
        }
        return instance;
    }

    /**
     * Loads an ad and shows it once loaded; the callback is notified when nothing can be shown.
     */
    public void loadAd(Activity activity, DismissListener callback) {

        if (!AppUtils.isNetworkConnected(activity) || AppUtils.getAdsRemoved(activity)) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }

        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            // An ad that is still available is not shown from here, so the callback goes on.
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }

        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = new Date().getTime();

                // loadTime was just set, so isAdAvailable is true and a fallback to loadAd returns
                // at once instead of loading again.
                showAdIfAvailable(activity, callback);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                if (callback != null) {
                    callback.onDismiss();
                }
            }
        };
        AdRequest request = createAdRequest();
        AppOpenAd.load(activity, AdsConfig.getIdOpenAdAdx(activity), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean isFresh(long numHours) {
        // For 4 hours the limit is 3600000 * 4 = 14400000 ms; an ad that old or older is stale.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and is ready to be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && isFresh(4);
    }

    /**
     * Loads an ad and shows it as soon as it is loaded.
     */
    public void loadAndShow(Activity activity) {

        // Unlike loadAd, this takes no listener and performs no network, removed-ads or
        // availability check.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = new Date().getTime();

                // Show the ad as soon as it is loaded
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dismissal here clears the ad but notifies no listener.
                                appOpenAd = null;
                                isShowingAd = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Matched by substring, so any config value containing "false"
                                // hands over to ads.display.AppOpenAdManager.
                                if (AdsConfig.getEnableOpen(activity).contains("false")) {
                                    ads.display.AppOpenAdManager.getInstance().loadAd(activity);
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(activity);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (AdsConfig.getEnableOpen(activity).contains("false")) {
                    ads.display.AppOpenAdManager.getInstance().loadAd(activity);
                }
            }

        };

        AdRequest request = createAdRequest();
        AppOpenAd.load(activity, AdsConfig.getIdOpenAdAdx(activity), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        // Cleared as soon as the request starts, before the load result is known.
        AdsConfig.setIdHomeClick(activity, false);

    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(Activity activity, DismissListener callback) {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {

            // On a show failure the ad is kept, so isAdAvailable stays true while it is still
            // fresh.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            if (callback != null) {
                                callback.onDismiss();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            if (callback != null) {
                                callback.onDismiss();
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(activity);

        } else {
            // Reloads for the caller's listener. If an ad is available but one is already showing,
            // loadAd just notifies the listener.
            loadAd(activity, callback);

        }
    }
}
