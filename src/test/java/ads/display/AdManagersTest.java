package ads.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.ads.callback.DismissListener;
import app.ads.config.AdsConfig;
import app.util.AppUtils;
import app.util.WhiteDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private int dismissed;
    private final DismissListener listener = () -> dismissed++;

    @Before
    public void configureFromDefaults() {
        for (Class<?> manager : new Class<?>[]{InterstitialAdManager.class, AppOpenAdManager.class,
                app.ads.fallback.InterstitialAdManager.class, app.ads.fallback.AppOpenAdManager.class}) {
            ReflectionHelpers.setStaticField(manager, "instance", null);
        }
        AdsConfig.getInstance().fetchRemoteConfig(activity, null);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void setPref(String key, String value) {
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putString(key, value).commit();
    }

    @Test
    public void interstitialKeepsItsGapAndFallsBack() {
        InterstitialAdManager.getInstance().loadAdIfEnabled(activity);
        idle();
        InterstitialAdManager.getInstance().showAdIfEnabled(activity, listener);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WhiteDialog);
        assertEquals(0, dismissed);
        idle();
        assertEquals(1, dismissed);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        InterstitialAdManager.getInstance().showAdIfEnabled(activity, listener);
        assertEquals(2, dismissed);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        setPref("ID_INTERSTITIAL_ADMOB", "");
        ReflectionHelpers.setStaticField(InterstitialAdManager.class, "instance", null);
        InterstitialAdManager.getInstance().loadAdIfEnabled(activity);
        idle();
        assertNotNull(app.ads.fallback.InterstitialAdManager.getInstance().interstitialAd);
        InterstitialAdManager.getInstance().showAdIfEnabled(activity, listener);
        assertEquals(2, dismissed);
        idle();
        assertEquals(3, dismissed);
    }

    @Test
    public void bannerHiddenWhenAdsRemovedAndFilledOnLoad() {
        LinearLayout box = new LinearLayout(activity);
        AppUtils.setAdsRemoved(activity, true);
        BannerAdManager.getInstance().showBanner(activity, box, AdsConfig.getIdBannerAdmob(activity));
        assertEquals(View.GONE, box.getVisibility());

        AppUtils.setAdsRemoved(activity, false);
        BannerAdManager.getInstance().showBanner(activity, box, AdsConfig.getIdBannerAdmob(activity));
        idle();
        assertEquals(View.VISIBLE, box.getVisibility());
        assertTrue(box.getChildAt(0) instanceof AdView);

        BannerAdManager.getInstance().showBanner(activity, box, "");
        idle();
        assertEquals(1, box.getChildCount());
        assertTrue(box.getChildAt(0) instanceof AdManagerAdView);
    }

    @Test
    public void startAdResumesTheCallerOnceClosedEvenThroughTheFallback() {
        AppOpenAdManager.getInstance().showAdIfEnabled(activity, listener);
        assertEquals(0, dismissed);
        idle();
        assertEquals(1, dismissed);

        setPref("ID_OPEN_ADS_START", "");
        AppOpenAdManager.getInstance().showAdIfEnabled(activity, listener);
        idle();
        assertEquals(2, dismissed);
    }

    @Test
    public void homeKeyFlagTriggersTheResumeAdOnce() {
        AdsConfig.setIdHomeClick(activity, true);

        AppOpenAdManager.getInstance().preloadAd(activity);
        AppOpenAdManager.getInstance().preloadAd(activity);
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AdsConfig.getIdHomeClick(activity));
    }
}
