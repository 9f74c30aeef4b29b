/*
 * Places a standard-size banner into a given LinearLayout. For non-premium users, showBanner uses
 * the enable flag to pick this SDK's banner or the fallback banner. loadBanner hides the container
 * when offline or when ads are removed. Otherwise it builds an AdView that fills the container
 * only after a successful load, and it hands failures to the fallback banner manager.
 */
package ads.display;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.ads.config.AdsConfig;
import app.util.AppUtils;

public class BannerAdManager {

    private static BannerAdManager instance;

    private BannerAdManager() {
    }

    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    /**
     * idBanner is the ad unit id given to the new AdView.
     */
    public void loadBanner(Activity activity, LinearLayout lnBanner, String idBanner) {
        if (!AppUtils.isNetworkConnected(activity) || AppUtils.getAdsRemoved(activity)) {
            // GONE rather than INVISIBLE, so the empty container takes no layout space.
            lnBanner.setVisibility(View.GONE);
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(idBanner);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                lnBanner.setVisibility(View.VISIBLE);
                // Removes any earlier banner, so loading again into the same container leaves only
                // one view.
                lnBanner.removeAllViews();
                lnBanner.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                app.ads.fallback.BannerAdManager.getInstance().loadBanner(activity, lnBanner);
            }
        });

        adView.loadAd(adRequest);
    }

    public void showBanner(Activity activity, LinearLayout lnBanner, String idBanner) {
        // For premium users nothing runs, so the container keeps whatever visibility it already
        // had.
        if (AdsConfig.getIsPremium(activity).equals("false")) {
            if (AdsConfig.getEnableBanner(activity).contains("true")) {
                loadBanner(activity, lnBanner, idBanner);
            } else {
                app.ads.fallback.BannerAdManager.getInstance().loadBanner(activity, lnBanner);
            }
        }
    }
}
