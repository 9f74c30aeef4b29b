// Stand-in for the Google Mobile Ads SDK (not served): events of a shown full-screen ad.
// present() is the stand-in's show: shown and impression, then dismissed, each on the main looper;
// an ad shown before fails to show.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public static void present(FullScreenContentCallback callback, boolean shownBefore) {
        if (callback == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        if (shownBefore) {
            handler.post(() -> callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.")));
            return;
        }
        handler.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            handler.post(callback::onAdDismissedFullScreenContent);
        });
    }
}
