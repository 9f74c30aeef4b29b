// Stand-in for the Google Mobile Ads SDK (not served): a loaded native ad (no assets).
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
