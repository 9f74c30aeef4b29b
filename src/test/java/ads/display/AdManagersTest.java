/*
 * Robolectric tests that drive this package's interstitial, app-open and banner managers together
 * with the fallback managers in app.ads.fallback. Before each test the four singletons are cleared
 * through their static instance field, and the ad configuration is fetched with no config file.
 * The stored ids therefore come from the built-in defaults unless a test overrides a preference.
 * Loads and shows finish only as the main looper is advanced, and a shared counter records each
 * listener call, which is how the tests tell that the caller was resumed.
 */
package ads.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tortalia.BloodPressure.HeartRate.SplashActivity;
import com.tortalia.BloodPressure.HeartRate.WebViewActivity;
import com.tortalia.hearth_utils.PrefUtils;
import com.welvavik.bloodpressure.bpdiary.BloodPressureActivity;
import com.welvavik.pressure.tracker.healthappss.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

import app.ads.callback.DismissListener;
import app.ads.config.AdsConfig;
import app.util.AppUtils;
import app.util.WhiteDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {
    /**
     * Holds the config file that the splash test points remote config at.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private int dismissed;
    /**
     * Adds one on each listener call, whether the ad closed, failed or was not shown at all.
     */
    private final DismissListener listener = () -> dismissed++;

    @Before
    public void configureFromDefaults() {
        for (Class<?> manager : new Class<?>[]{InterstitialAdManager.class, AppOpenAdManager.class,
                app.ads.fallback.InterstitialAdManager.class, app.ads.fallback.AppOpenAdManager.class}) {
            // Without this reset a manager would keep its loaded ad and other state from an
            // earlier test.
            ReflectionHelpers.setStaticField(manager, "instance", null);
        }
        AdsConfig.getInstance().fetchRemoteConfig(activity, null);
        idle();
    }

    @After
    public void clearSetting() {
        // The property is JVM-wide, so a file set by one test would otherwise feed the fetches of
        // later tests.
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
    }

    private static void idle() {
        // One second of virtual time runs every task posted with a delay up to that point, which
        // is enough for each load or show the tests wait on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void setPref(String key, String value) {
        // Writes to the package-named preferences that the ad config reads. commit is used rather
        // than apply so the value is stored before the next line runs.
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putString(key, value).commit();
    }

    @Test
    public void interstitialKeepsItsGapAndFallsBack() {
        InterstitialAdManager.getInstance().loadAdIfEnabled(activity);
        idle();
        // The ad is on screen in a WhiteDialog, and the listener waits until advancing the looper
        // closes it.
        InterstitialAdManager.getInstance().showAdIfEnabled(activity, listener);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WhiteDialog);
        assertEquals(0, dismissed);
        idle();
        assertEquals(1, dismissed);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second show straight after the first runs the listener at once and opens no new
        // dialog, because the gap between interstitials has not passed.
        InterstitialAdManager.getInstance().showAdIfEnabled(activity, listener);
        assertEquals(2, dismissed);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // With the primary id emptied and the singleton rebuilt, loading goes through the fallback
        // manager. Its ad then shows and resumes the caller only once it closes.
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
    public void aUsedInterstitialIsNotShownAgainAndAFailedShowStillResumes() {
        // A zero gap lets every show try an ad, so only the ad's own state decides what happens.
        setPref("TIME_SHOW_INTERS", "0");
        InterstitialAdManager.getInstance().loadAdIfEnabled(activity);
        idle();
        InterstitialAdManager.getInstance().showAdIfEnabled(activity, listener);
        // 100 ms puts the ad on screen without letting it close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        InterstitialAdManager.getInstance().showAdIfEnabled(activity, listener); // a second tap: the same ad fails
        idle();
        // One call came from the closed ad and one from the failed repeat, and no dialog is left
        // open.
        assertEquals(2, dismissed);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        InterstitialAdManager.getInstance().showAdIfEnabled(activity, listener);
        for (int i = 0; i < 3; i++) shadowOf(Looper.getMainLooper()).runOneTask(); // closed, its reload not back yet
        assertEquals(3, dismissed);
        InterstitialAdManager.getInstance().showAdIfEnabled(activity, listener);
        assertEquals(2, ShadowDialog.getShownDialogs().size()); // the fallback's ad shows instead
        idle();
        assertEquals(4, dismissed);

        app.ads.fallback.InterstitialAdManager.getInstance().showInterstitial(activity, listener); // its used ad fails
        idle();
        // Even a failed fallback show calls the listener, so the caller is not left waiting.
        assertEquals(5, dismissed);
    }

    @Test
    public void splashPreloadsTheFallbackInterstitialThatTheFirstArticleTapShows() throws Exception {
        // run_app is a JSON string nested inside full_ads, which is itself a string inside the
        // base64 value under the full key.
        String runApp = new JSONObject().put("ads", new JSONArray().put(new JSONObject().put("type", "adx").put("id", "inters-adx"))).toString();
        String fullAds = new JSONObject().put("ads", new JSONArray().put(new JSONObject()
                .put("mediation", new JSONObject().put("enable", "false"))
                .put("full", new JSONObject().put("run_app", runApp)))).toString();
        String full = Base64.getEncoder().encodeToString(new JSONObject().put("full_ads", fullAds).toString().getBytes(StandardCharsets.UTF_8));
        File file = tmp.newFile("config.json");
        Files.write(file.toPath(), new JSONObject().put("full", full).toString().getBytes(StandardCharsets.UTF_8));
        // Points remote config at this file for the fetch the splash makes.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
        AppUtils.setFirstCountry(activity, true);
        PrefUtils.putString("languageTitle", "English", activity);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // The disabled mediation flag is stored as ENABLE_INTERS "false", yet the first article
        // tap below still shows an ad: the fallback interstitial the splash preloaded.
        assertEquals("false", AdsConfig.getEnableInters(activity));
        Intent home = shadowOf(splash).getNextStartedActivity();
        BloodPressureActivity screen = Robolectric.buildActivity(BloodPressureActivity.class, home).setup().get();
        idle();
        RecyclerView pages = screen.findViewById(R.id.k_pages);
        // Clicking the first page row asks for an interstitial before opening the article.
        pages.getChildAt(0).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity()); // the ad shows first
        idle();
        // Once the ad closes, the article opens in WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerHiddenWhenAdsRemovedAndFilledOnLoad() {
        LinearLayout box = new LinearLayout(activity);
        // With ads removed, the box is hidden and no ad view is added.
        AppUtils.setAdsRemoved(activity, true);
        BannerAdManager.getInstance().showBanner(activity, box, AdsConfig.getIdBannerAdmob(activity));
        assertEquals(View.GONE, box.getVisibility());

        AppUtils.setAdsRemoved(activity, false);
        BannerAdManager.getInstance().showBanner(activity, box, AdsConfig.getIdBannerAdmob(activity));
        idle();
        assertEquals(View.VISIBLE, box.getVisibility());
        assertTrue(box.getChildAt(0) instanceof AdView);

        // An empty AdMob id makes the manager use the stored ADX id. The AdManagerAdView replaces
        // the previous view rather than sitting beside it.
        BannerAdManager.getInstance().showBanner(activity, box, "");
        idle();
        assertEquals(1, box.getChildCount());
        assertTrue(box.getChildAt(0) instanceof AdManagerAdView);

        // With no id of either kind, the box is hidden.
        setPref("ID_BANNER_ADX", "");
        BannerAdManager.getInstance().showBanner(activity, box, "");
        idle();
        assertEquals(View.GONE, box.getVisibility());
        setPref("ID_BANNER_ADX", "bn-adx");
        LinearLayout other = new LinearLayout(activity);
        // Two boxes filled back to back each end up holding their own ad view, so a pending load
        // is not attached to the other container.
        BannerAdManager.getInstance().showBanner(activity, box, "");
        BannerAdManager.getInstance().showBanner(activity, other, "");
        idle();
        assertEquals(View.VISIBLE, box.getVisibility());
        assertSame(box, box.getChildAt(0).getParent());
        assertSame(other, other.getChildAt(0).getParent());
    }

    @Test
    public void startAdResumesTheCallerOnceClosedEvenThroughTheFallback() {
        // The listener runs only after the start ad closes.
        AppOpenAdManager.getInstance().showAdIfEnabled(activity, listener);
        assertEquals(0, dismissed);
        idle();
        assertEquals(1, dismissed);

        // An empty start id still resumes the caller, this time through the fallback manager.
        setPref("ID_OPEN_ADS_START", "");
        AppOpenAdManager.getInstance().showAdIfEnabled(activity, listener);
        idle();
        assertEquals(2, dismissed);

        ReflectionHelpers.setStaticField(app.ads.fallback.AppOpenAdManager.class, "instance", null);
        app.ads.fallback.AppOpenAdManager.getInstance().showAdIfAvailable(activity, listener);
        shadowOf(Looper.getMainLooper()).runOneTask(); // loaded
        shadowOf(Looper.getMainLooper()).runOneTask(); // on screen
        // A request made while that ad is on screen gets its listener called at once. The first
        // request's listener follows when the ad closes.
        app.ads.fallback.AppOpenAdManager.getInstance().showAdIfAvailable(activity, listener); // another screen asks
        assertEquals(3, dismissed);
        idle();
        assertEquals(4, dismissed);
    }

    @Test
    public void homeKeyFlagTriggersTheResumeAdOnce() {
        // Sets the home-key flag that lets a resume ad show.
        AdsConfig.setIdHomeClick(activity, true);

        AppOpenAdManager.getInstance().preloadAd(activity);
        // The second preload finds the flag already consumed, so only one dialog is shown, and it
        // has closed after the idle.
        AppOpenAdManager.getInstance().preloadAd(activity);
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AdsConfig.getIdHomeClick(activity));
    }
}
