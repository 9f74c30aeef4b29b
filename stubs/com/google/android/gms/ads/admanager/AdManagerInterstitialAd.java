// Stand-in for the Google Mobile Ads SDK (not served): an Ad Manager interstitial loaded through
// the stand-in ad server.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest, AdManagerInterstitialAdLoadCallback loadCallback) {
        adRequest.serve(adUnitId, () -> loadCallback.onAdLoaded(new AdManagerInterstitialAd()), loadCallback::onAdFailedToLoad);
    }
}
