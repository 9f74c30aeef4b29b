/*
 * Preloads one Ad Manager interstitial and shows it on request, at most once per configured
 * interval. loadInterstitial stores the loaded ad in a shared field and attaches its full-screen
 * callback. showInterstitial saves the caller's listener in a field that this callback reads, so a
 * dismissal or show failure reaches the listener from the latest showInterstitial call. Without a
 * prior successful load, showInterstitial only notifies the listener.
 */
package app.ads.fallback;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import app.ads.callback.DismissListener;
import app.ads.config.AdsConfig;
import app.util.AppUtils;

public class InterstitialAdManager {

    private static InterstitialAdManager instance;
    public AdManagerInterstitialAd interstitialAd;
    /**
     * This is set by showInterstitial and read later from the full-screen callback, not at the
     * time it is stored.
     */
    private DismissListener callback;

    private long lastShownTime = 0;

    private InterstitialAdManager() {
        //Hidden constructor
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void loadInterstitial(Activity activity) {
        if (!AppUtils.isNetworkConnected(activity) || AppUtils.getAdsRemoved(activity)) {
            return;
        }
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

        // This local name hides the listener field, which is why the content callback reaches the
        // field through InterstitialAdManager.this.callback.
        AdManagerInterstitialAdLoadCallback callback = new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(AdManagerInterstitialAd ad) {
                interstitialAd = ad;

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // With the ad cleared, later showInterstitial calls find none and only
                        // notify their listener until loadInterstitial succeeds again.
                        interstitialAd = null;
                        if (InterstitialAdManager.this.callback != null) {
                            InterstitialAdManager.this.callback.onDismiss();
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {

                        if (InterstitialAdManager.this.callback != null) {
                            InterstitialAdManager.this.callback.onDismiss();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        };

        AdManagerInterstitialAd.load(activity, AdsConfig.getIdIntersAdx(activity), adRequest, callback);
    }

    public void showInterstitial(Activity activity, DismissListener callback) {

        this.callback = callback;

        // The value is parsed before the connection check, so text that is not a whole number
        // throws NumberFormatException even when offline. It is compared with
        // System.currentTimeMillis, so it counts milliseconds.
        long timeToShow = Long.valueOf(AdsConfig.getTimeShowInters(activity));

        if (!AppUtils.isNetworkConnected(activity) || AppUtils.getAdsRemoved(activity)) {
            if (this.callback != null) {
                this.callback.onDismiss();
            }
            return;
        }

        // For example, with timeToShow 30000 and lastShownTime 1,000,000, a call at 1,020,000 only
        // notifies the listener, while a call at 1,030,001 may show the ad.
        if (lastShownTime + timeToShow < System.currentTimeMillis()) {
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            } else {
                if (this.callback != null) {
                    this.callback.onDismiss();
                }
            }
            // The time is stamped whether or not an ad was shown, so a call with no loaded ad also
            // starts the wait.
            lastShownTime = System.currentTimeMillis();
        } else {
            if (this.callback != null) {
                this.callback.onDismiss();
            }
        }

    }

}
