/*
 * Fills a caller's LinearLayout with a standard-size Ad Manager banner, using the banner unit id
 * from AdsConfig. One lazily created instance serves all callers. Each loadBanner call builds a
 * fresh view and request, and the container stays hidden until a load succeeds.
 */
package app.ads.fallback;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.ads.config.AdsConfig;
import app.util.AppUtils;

public class BannerAdManager {
    private static BannerAdManager instance;

    private BannerAdManager() {
        //Hidden constructor
    }

    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    public void loadBanner(final Activity activity, final LinearLayout container) {

        // With no connected network or with the stored removal flag set, the container is hidden
        // and no request is sent.
        if (!AppUtils.isNetworkConnected(activity) || AppUtils.getAdsRemoved(activity)) {
            container.setVisibility(View.GONE);
            return;
        }

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

        final AdManagerAdView bannerView = new AdManagerAdView(activity);
        bannerView.setAdSizes(AdSize.BANNER);
        bannerView.setAdUnitId(AdsConfig.getIdBannerAdx(activity));
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
                // Clearing the container first keeps only one banner in it when loadBanner runs
                // again on the same layout.
                container.removeAllViews();
                container.addView(bannerView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                // A failed load hides the container, so a banner that was shown earlier in it is
                // no longer visible.
                container.setVisibility(View.GONE);
            }
        });
        bannerView.loadAd(adRequest);
    }
}
