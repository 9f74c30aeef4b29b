/*
 * Handles the start ad's full-screen events on behalf of AppOpenLoadCallback, reading its
 * listener, activity and manager. Impression and dismissal set and clear the manager's adImpressed
 * flag. Dismissal resumes the caller, and a failed show passes the same listener to the fallback
 * manager.
 */
package ads.display;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AppOpenFullScreenCallback extends FullScreenContentCallback {
    final AppOpenLoadCallback loadCallback;

    AppOpenFullScreenCallback(AppOpenLoadCallback appOpenLoadCallback) {
        this.loadCallback = appOpenLoadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The fallback is tried only when a listener exists; without one, a failed show leads to
        // nothing further.
        if (this.loadCallback.dismissListener != null) {
            app.ads.fallback.AppOpenAdManager.getInstance().showAdIfAvailable(this.loadCallback.activity, this.loadCallback.dismissListener);
        }
    }

    @Override
    public void onAdImpression() {
        this.loadCallback.manager.adImpressed = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.loadCallback.manager.adImpressed = false;
        // Uses the listener of the showAd call that loaded this ad.
        if (this.loadCallback.dismissListener != null) {
            this.loadCallback.dismissListener.onDismiss();
        }
    }
}
