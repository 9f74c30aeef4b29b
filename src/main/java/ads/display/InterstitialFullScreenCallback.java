/*
 * Handles full-screen events of an interstitial loaded through InterstitialLoadCallback, acting on
 * the shared InterstitialAdManager state. Dismissal reloads through this SDK's loadAd, while a
 * failed show reloads through the fallback manager.
 */
package ads.display;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.callback.DismissListener;

/**
 * After an interstitial closes or fails to show, this closes the loading dialog, starts loading
 * the next ad and resumes the caller.
 */
class InterstitialFullScreenCallback extends FullScreenContentCallback {
    final InterstitialLoadCallback loadCallback;

    InterstitialFullScreenCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.loadCallback = interstitialLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        try {
            // The dialog is dismissed and set to null so the next show creates a new one;
            // exceptions from dismiss are only logged.
            if (this.loadCallback.adManager.loadingDialog != null) {
                this.loadCallback.adManager.loadingDialog.dismiss();
                this.loadCallback.adManager.loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        InterstitialAdManager adManager = this.loadCallback.adManager;
        adManager.impressionRecorded = false;
        // A shown ad cannot be shown again, so it is dropped until the reload replaces it.
        adManager.interstitialAd = null;
        // The reload starts before the listener runs, so the next ad can load while the caller
        // continues; loadAd applies its own checks.
        adManager.loadAd(this.loadCallback.activity);
        // Read when the dismissal happens, so it is the listener of the latest showAdWithFallback
        // call, which may not be the call that started this show.
        DismissListener dismissListener = adManager.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad that failed to show is dropped, and the fallback manager loads in place of this
        // SDK.
        this.loadCallback.adManager.interstitialAd = null;
        app.ads.fallback.InterstitialAdManager.getInstance().loadInterstitial(this.loadCallback.activity);
        try {
            if (this.loadCallback.adManager.loadingDialog != null) {
                this.loadCallback.adManager.loadingDialog.dismiss();
                this.loadCallback.adManager.loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.loadCallback.adManager.dismissListener != null) {
            this.loadCallback.adManager.dismissListener.onDismiss();
        }
    }

    @Override
    public void onAdImpression() {
        // Read by AppOpenAdManager.preloadAd to hold off resume ads while an interstitial is on
        // screen.
        this.loadCallback.adManager.impressionRecorded = true;
    }
}
