/*
 * Loads and shows interstitial ads from a singleton, and uses the fallback InterstitialAdManager
 * when this SDK path is disabled or holds no ad. Loads go through InterstitialLoadCallback, which
 * stores the ad in interstitialAd. A show hands the stored ad to the SDK after a 500 ms delay
 * behind a dialog. InterstitialFullScreenCallback later closes the dialog, drops the ad, starts a
 * reload and calls dismissListener. Shows are spaced by a configured minimum interval, measured
 * from lastShownTime.
 */
package ads.display;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.callback.DismissListener;
import app.ads.config.AdsConfig;
import app.util.AppUtils;
import app.util.WhiteDialog;

public class InterstitialAdManager {

    private static InterstitialAdManager instance;
    /**
     * InterstitialLoadCallback sets this on load; it is cleared after a show ends or fails, or
     * when a load fails.
     */
    InterstitialAd interstitialAd;
    /**
     * Epoch milliseconds of the last scheduled show; the starting value of zero lets the first
     * show pass the interval check.
     */
    private long lastShownTime = 0;
    /**
     * Shared with the callbacks, so only the latest caller of showAdWithFallback is resumed.
     */
    public DismissListener dismissListener;
    WhiteDialog loadingDialog;
    /**
     * Set on impression and cleared on dismissal; AppOpenAdManager.preloadAd skips the resume ad
     * while it is set.
     */
    public boolean impressionRecorded = false;

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    private void showInterstitial(Activity activity) {

        // The configured gap in milliseconds; parseLong throws NumberFormatException on a
        // non-numeric value.
        long timeShowInters = Long.parseLong(AdsConfig.getTimeShowInters(activity));
        // Example: with an interval of 30000 and a last show at 1,000,000 ms, a call at 1,020,000
        // falls inside the gap and resumes the listener at once, while a call at 1,030,001 shows
        // the ad.
        if ((lastShownTime + timeShowInters) < System.currentTimeMillis()) {

            try {
                // The dialog covers the screen during the 500 ms delay. It is cleared when
                // InterstitialFullScreenCallback sees the ad dismissed or failing to show.
                if (loadingDialog == null) {
                    loadingDialog = new WhiteDialog(activity);
                    loadingDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The ad is taken now: the dismissal of an earlier show may clear the field meanwhile.
            final InterstitialAd ad = interstitialAd;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ad.show(activity);
                }
            }, 500);

            // Recorded when the show is scheduled, not when the ad appears.
            lastShownTime = System.currentTimeMillis();
        } else {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }

    }

    /**
     * Does nothing for a null activity, when offline, for premium users or when ads are removed;
     * otherwise the result arrives later through InterstitialLoadCallback.
     */
    public void loadAd(Activity activity) {
        if (activity == null || !AppUtils.isNetworkConnected(activity) || !AdsConfig.getIsPremium(activity).equals("false") || AppUtils.getAdsRemoved(activity)) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, AdsConfig.getIdInterstitialAdmob(activity), adRequest, new InterstitialLoadCallback(this, activity));
    }

    public void loadAdIfEnabled(Activity activity) {
        if (!AppUtils.isNetworkConnected(activity) || !AdsConfig.getIsPremium(activity).equals("false") || AppUtils.getAdsRemoved(activity)) {
            return;
        }
        // A flag value containing "true" selects this SDK's loader; any other value selects the
        // fallback loader.
        if (AdsConfig.getEnableInters(activity).contains("true")) {
            loadAd(activity);
        } else {
            app.ads.fallback.InterstitialAdManager.getInstance().loadInterstitial(activity);
        }
    }

    /**
     * Returns early with the listener fired when offline, premium or ads are removed; otherwise
     * the enable flag picks this SDK path or the fallback, which gets the same listener.
     */
    public void showAdIfEnabled(Activity activity, DismissListener onDismissInter) {
        if (!AppUtils.isNetworkConnected(activity) || !AdsConfig.getIsPremium(activity).equals("false")) {
            if (onDismissInter != null) {
                onDismissInter.onDismiss();
            }
            return;
        }
        if (AppUtils.getAdsRemoved(activity)) {
            if (onDismissInter != null) {
                onDismissInter.onDismiss();
            }
            return;
        }
        if (AdsConfig.getEnableInters(activity).contains("true")) {
            showAdWithFallback(activity, onDismissInter);
        } else {
            app.ads.fallback.InterstitialAdManager.getInstance().showInterstitial(activity, onDismissInter);
        }

    }


    public void showAdWithFallback(Activity activity, DismissListener onDismissInter) {
        // Stored before the checks, so it replaces the previous caller's listener even when this
        // call returns early.
        dismissListener = onDismissInter;
        if (!AppUtils.isNetworkConnected(activity)) {
            if (onDismissInter != null) {
                onDismissInter.onDismiss();
            }
            return;
        }
        if (!AdsConfig.getIsPremium(activity).equals("false")) {
            if (onDismissInter != null) {
                onDismissInter.onDismiss();
            }
            return;
        }
        if (AppUtils.getAdsRemoved(activity)) {
            if (onDismissInter != null) {
                onDismissInter.onDismiss();
            }
            return;
        }
        // With no ad of its own, a reload starts. If the fallback manager holds an ad, that ad is
        // shown with this listener; otherwise the caller continues without an ad.
        if (interstitialAd != null) {
            showInterstitial(activity);
        } else {
            if (app.ads.fallback.InterstitialAdManager.getInstance().interstitialAd != null) {
                loadAd(activity);
                app.ads.fallback.InterstitialAdManager.getInstance().showInterstitial(activity, onDismissInter);
            } else {
                loadAd(activity);
                if (onDismissInter != null) {
                    onDismissInter.onDismiss();
                }
            }
        }

    }

}
