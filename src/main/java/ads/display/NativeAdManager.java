/*
 * Decides whether to show a native ad and, if so, loads one into a caller-supplied LinearLayout.
 * showNativeAd checks two remote-config strings first. loadNativeAd then checks the network and
 * the ads-removed flag before building an AdLoader. The container ends up visible with one
 * NativeAdView on success, and gone on failure or when loading is skipped. One lazily created
 * instance is shared by all callers.
 */
package ads.display;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.config.AdsConfig;
import app.util.AppUtils;

/**
 * Singleton that loads a native ad into a given container, hiding the container when there is
 * nothing to show.
 */
public class NativeAdManager {

    private static NativeAdManager instance;

    private NativeAdManager() {
    }

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void loadNativeAd(Activity activity, LinearLayout lnNative) {
        // With no connectivity, or with ads removed, the container is hidden and no request is
        // made.
        if (!AppUtils.isNetworkConnected(activity) || AppUtils.getAdsRemoved(activity)) {
            lnNative.setVisibility(View.GONE);
            return;
        }

        AdLoader adLoader = new AdLoader.Builder(activity, AdsConfig.getIdNativeInApp(activity))
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(activity);
                    adView.setNativeAd(nativeAd);
                    lnNative.setVisibility(View.VISIBLE);
                    // Clearing before adding keeps only the newest ad when loadNativeAd runs again
                    // for the same layout.
                    lnNative.removeAllViews();
                    lnNative.addView(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        lnNative.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The native flag is matched with contains, so any value holding "true" enables it. The
     * premium flag must equal "false" exactly.
     */
    public void showNativeAd(Activity activity, LinearLayout lnNative) {
        // Same rule as BannerAdManager.showBanner: only the exact string "false" counts as
        // non-premium.
        if (AdsConfig.getIsPremium(activity).equals("false") && AdsConfig.getEnableNative(activity).contains("true")) {
            loadNativeAd(activity, lnNative);
        }
    }
}
