// Stand-in for the Google Mobile Ads SDK (not served): an ad request; serve() is the stand-in's
// ad server: on the main looper, a non-empty ad unit id loads and an empty one fails with a LoadAdError.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public void serve(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                onLoaded.run();
            } else {
                onFailed.accept(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "empty ad unit id"));
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
