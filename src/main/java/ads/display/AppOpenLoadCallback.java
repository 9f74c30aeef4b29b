/*
 * Receives the result of the start-ad load begun by AppOpenAdManager.showAd. It holds that call's
 * manager, listener and activity so AppOpenFullScreenCallback can read them.
 */
package ads.display;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.callback.DismissListener;

/**
 * Load callback for the start ad requested by showAd. It shows the ad immediately unless an
 * impression is already recorded; then the caller continues at once.
 */
class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    final AppOpenAdManager manager;
    final DismissListener dismissListener;
    final Activity activity;

    AppOpenLoadCallback(AppOpenAdManager appOpenAdManager, DismissListener dismissListener, Activity activity) {
        this.manager = appOpenAdManager;
        this.dismissListener = dismissListener;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // loadFinished is set on both outcomes, so it marks that the load ended, not that it
        // succeeded.
        this.manager.loadFinished = true;
        // Attached before the show, so the dismissal path resumes this same listener.
        ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));
        if (!this.manager.adImpressed) {
            ad.show(this.activity);
        } else if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.manager.loadFinished = true;
        // On failure the fallback manager receives this listener; with a null listener nothing is
        // tried and the caller is not resumed.
        if (this.dismissListener != null) {
            app.ads.fallback.AppOpenAdManager.getInstance().showAdIfAvailable(this.activity, this.dismissListener);
        }
    }
}
