/*
 * Drives app-open ads through a singleton: showAd loads a start ad whose result is handled by
 * AppOpenLoadCallback, while loadAd loads a resume ad and handles the cover dialog and the show
 * itself. showAd and preloadAd first check connectivity, the premium flag and the ads-removed
 * setting. When showAd returns early it still calls the dismiss listener, so the caller can
 * continue. When the config disables these ads, or a load or show fails, the work passes to the
 * fallback AppOpenAdManager. The flags adImpressed, loadFinished and showingAd are shared with the
 * callback classes and with preloadAd. preloadAd skips loading while showingAd or the interstitial
 * manager's impressionRecorded is set.
 */
package ads.display;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads.callback.DismissListener;
import app.ads.config.AdsConfig;
import app.util.AppUtils;
import app.util.WhiteDialog;

public class AppOpenAdManager {

    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static AppOpenAdManager instance;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private WhiteDialog progressDialog;
    /**
     * isAdFresh reads this as the load moment in epoch milliseconds, the same unit that
     * Date.getTime returns.
     */
    public long loadTime;
    private AppOpenAd appOpenAd = null;
    /**
     * Holds the listener from the latest showAd call; each call overwrites it.
     */
    DismissListener dismissListener;
    /**
     * AppOpenLoadCallback sets this when a start-ad load ends, whether or not it succeeded.
     */
    public boolean loadFinished = false;
    /**
     * AppOpenFullScreenCallback sets this on impression and clears it on dismissal; while it is
     * true, a newly loaded start ad is not shown.
     */
    public boolean adImpressed = false;
    /**
     * True from the resume ad's show or impression until its dismissal; preloadAd loads nothing
     * while it is set.
     */
    private boolean showingAd = false;

    private AppOpenAdManager() {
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
     * Requires both a held ad and a load time less than four hours ago.
     */
    private boolean isAdAvailable() {
        return appOpenAd != null && isAdFresh();
    }

    private boolean isAdFresh() {
        // Example: an ad loaded 3 h 59 min ago gives 14,340,000 ms, which is below 14,400,000, so
        // it is fresh; at exactly four hours it is stale.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * 4));
    }

    /**
     * The checks run in this order: offline, premium flag, ads removed. Any one of them ends the
     * call and fires the listener; otherwise a start ad is requested and AppOpenLoadCallback
     * decides whether to show it.
     */
    public void showAd(Activity activity, DismissListener onDismissOpen) {
        this.dismissListener = onDismissOpen;
        if (!AppUtils.isNetworkConnected(activity)) {
            if (this.dismissListener != null) {
                this.dismissListener.onDismiss();
            }
            return;
        }
        // Only the exact string "false" counts as non-premium; any other value, including "False",
        // takes the premium path.
        if (!AdsConfig.getIsPremium(activity).equals("false")) {
            if (this.dismissListener != null) {
                this.dismissListener.onDismiss();
            }
            return;
        }
        if (AppUtils.getAdsRemoved(activity)) {
            if (this.dismissListener != null) {
                this.dismissListener.onDismiss();
            }
            return;
        }
        if (!isAdAvailable()) {
            // Clears the home-click flag, so a following preloadAd returns early until the flag is
            // set again.
            AdsConfig.setIdHomeClick(activity, false);
            // The callback keeps this call's listener and activity, because the load result
            // arrives later.
            this.loadCallback = new AppOpenLoadCallback(this, onDismissOpen, activity);
            AppOpenAd.load(activity, AdsConfig.getIdOpenAdsStart(activity), createAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
        } else if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    /**
     * Checks only network and premium here; the ads-removed check happens inside showAd. The
     * enable flag is tested with contains, so any value holding "true" selects this SDK path, and
     * otherwise the fallback manager gets the same listener.
     */
    public void showAdIfEnabled(Activity activity, DismissListener onDismissOpen) {
        if (AppUtils.isNetworkConnected(activity) && AdsConfig.getIsPremium(activity).equals("false")) {
            if (AdsConfig.getEnableOpen(activity).contains("true")) {
                showAd(activity, onDismissOpen);
            } else {
                app.ads.fallback.AppOpenAdManager.getInstance().showAdIfAvailable(activity, onDismissOpen);
            }
        } else if (onDismissOpen != null) {
            onDismissOpen.onDismiss();
        }
    }

    /**
     * Loads the resume ad and shows it 500 ms after load, behind a loading dialog. Dismissal or a
     * failed show closes the dialog and calls no listener.
     */
    public void loadAd(final Activity activity) {
        // Replaces any start-ad callback stored by showAd.
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(final AppOpenAd ad) {
                // The content callback is attached before the show, so dismissal and failure
                // events reach this handler.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AppOpenAdManager.this.showingAd = false;
                        // Closing a resume ad also clears the home-click flag, so preloadAd stays
                        // idle until the flag is set again.
                        AdsConfig.setIdHomeClick(activity, false);
                        try {
                            if (AppOpenAdManager.this.progressDialog != null) {
                                AppOpenAdManager.this.progressDialog.dismiss();
                                AppOpenAdManager.this.progressDialog = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        try {
                            if (AppOpenAdManager.this.progressDialog != null) {
                                AppOpenAdManager.this.progressDialog.dismiss();
                                AppOpenAdManager.this.progressDialog = null;
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // After a failed show the fallback manager gets a chance, with no listener
                        // to resume.
                        app.ads.fallback.AppOpenAdManager.getInstance().showAdIfAvailable(activity, null);
                    }

                    @Override
                    public void onAdImpression() {
                        AppOpenAdManager.this.showingAd = true;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AppOpenAdManager.this.showingAd = true;
                    }
                });
                try {
                    // A dialog is created only if none is open, so repeated loads do not stack
                    // dialogs.
                    if (AppOpenAdManager.this.progressDialog == null) {
                        AppOpenAdManager.this.progressDialog = new WhiteDialog(activity);
                        AppOpenAdManager.this.progressDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Handler() binds to the looper of the thread that runs onAdLoaded, and the ad
                // shows 500 ms later while the dialog covers the screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ad.show(activity);
                    }
                }, 500);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                app.ads.fallback.AppOpenAdManager.getInstance().showAdIfAvailable(activity, null);
            }
        };
        // Uses the resume ad unit id, while showAd uses the start id.
        AppOpenAd.load(activity, AdsConfig.getIdOpenAdsResume(activity), createAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
    }

    /**
     * Runs only when online, non-premium, not ads-removed and with the home-click flag set. It
     * then either loads a resume ad, unless one is showing or an interstitial impression is
     * recorded, or hands off to the fallback manager's loadAndShow when this SDK path is disabled.
     */
    public void preloadAd(Activity activity) {
        if (!AppUtils.isNetworkConnected(activity) || !AdsConfig.getIsPremium(activity).equals("false") || !AdsConfig.getIdHomeClick(activity) || AppUtils.getAdsRemoved(activity)) {
            return;
        }
        if (AdsConfig.getEnableOpen(activity).contains("true")) {
            if (!showingAd && !InterstitialAdManager.getInstance().impressionRecorded) {
                loadAd(activity);
            }
        } else {
            app.ads.fallback.AppOpenAdManager.getInstance().loadAndShow(activity);
        }
        // The flag is cleared on both branches, even when the inner check skipped the load, so the
        // next call does nothing until the flag is set again.
        AdsConfig.setIdHomeClick(activity, false);
    }
}
