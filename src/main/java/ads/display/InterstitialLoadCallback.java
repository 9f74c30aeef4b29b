/*
 * Receives one interstitial load result for InterstitialAdManager and keeps the activity, so later
 * reloads from InterstitialFullScreenCallback can use it.
 */
package ads.display;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final InterstitialAdManager adManager;
    final Activity activity;

    InterstitialLoadCallback(InterstitialAdManager interstitialAdManager, Activity activity) {
        this.adManager = interstitialAdManager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Becomes the manager's current ad, replacing any earlier one, and the content callback is
        // attached before any show.
        this.adManager.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the slot is cleared and the fallback manager starts its own load.
        this.adManager.interstitialAd = null;
        app.ads.fallback.InterstitialAdManager.getInstance().loadInterstitial(this.activity);
    }
}
