/*
 * Robolectric tests of how the remote config fetch stores ad ids, flags and timings in the
 * package-named preferences, and of whether its callback runs both when the fetch succeeds and
 * when it fails. Each test writes a JSON file, points FirebaseRemoteConfig.FILE_PROPERTY at it,
 * fetches, and then drains the main looper. The callback counter shows each time the start flow
 * was allowed to continue.
 */
package app.ads.config;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class AdsConfigTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private int dismissed;

    @After
    public void clearSetting() {
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
    }

    private static JSONObject o(Object... kv) throws Exception {
        JSONObject o = new JSONObject();
        // Takes alternating keys and values; an odd-length argument list throws on the missing
        // value.
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static JSONArray a(Object... items) {
        return new JSONArray(Arrays.asList(items));
    }

    private static String b64(Object json) {
        // Encodes the JSON's text as base64, the form in which each config section is stored.
        return Base64.getEncoder().encodeToString(json.toString().getBytes(UTF_8));
    }

    private String pref(String key) {
        return activity.getSharedPreferences(activity.getPackageName(), 0).getString(key, null);
    }

    private void fetch(String path) {
        // A null path keeps whatever property is already set, which after the @After reset means
        // none.
        if (path != null) System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, path);
        AdsConfig.getInstance().fetchRemoteConfig(activity, () -> dismissed++);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fetchedSectionsAreStoredAndAMalformedOneIsSkipped() throws Exception {
        // Each section is base64 of an object whose single key holds the section's JSON as a
        // string. The banner and native parameters nest one more JSON string inside that.
        JSONObject config = o("premium", "false", "time_show_inters", "5000",
                "open_ads", b64(o("open_ads", o("ads", a(o(
                        "start_app", o("ads", a(o("type", "admob", "id", "open-start", "isShow_am", "false"))),
                        "onResume", o("ads", a(o("type", "admob", "id", "open-resume", "isShow_am", "true"),
                                o("type", "adx", "id", "open-adx")))))).toString())),
                "full", b64("not json"),
                "bn", b64(o("bn_ads", o("param_banner", o("enable_is", "true",
                        "ads", a(o("type", "admob", "id", "bn-admob"), o("type", "adx", "id", "bn-adx"))).toString()).toString())),
                "nt", b64(o("nt_ads", o("param_native", o("enable_is", "true",
                        "ads", a(o("type", "admob", "id", "nt-admob"))).toString()).toString())));
        File file = tmp.newFile("config.json");
        Files.write(file.toPath(), config.toString().getBytes(UTF_8));

        fetch(file.getPath());

        assertEquals("5000", pref("TIME_SHOW_INTERS"));
        assertEquals("open-start", pref("ID_OPEN_ADS_START"));
        assertEquals("open-resume", pref("ID_OPEN_ADS_RESUME"));
        assertEquals("open-adx", pref("ID_OPEN_AD_ADX"));
        assertEquals("true", pref("ENABLE_OPEN")); // the resume list's flag wins
        assertEquals("bn-admob", pref("ID_BANNER_ADMOB"));
        assertEquals("bn-adx", pref("ID_BANNER_ADX"));
        assertEquals("true", pref("ENABLE_BANNER"));
        assertEquals("nt-admob", pref("ID_NATIVE_IN_APP"));
        // Nothing from the malformed full section reaches the interstitial keys.
        assertNull(pref("ID_INTERSTITIAL_ADMOB"));
        assertNull(pref("ENABLE_INTERS"));
        assertEquals(1, dismissed); // after the start ad closed

        Files.write(file.toPath(), o("open_ads", b64(o("open_ads", o("ads", a()).toString()))).toString().getBytes(UTF_8));
        fetch(file.getPath());
        assertEquals(2, dismissed); // an open-ads section without its lists still lets the start go on
    }

    @Test
    public void defaultsAloneReachTheStartAdAndAFailedFetchStillResumes() {
        fetch(null);
        assertEquals(1, dismissed);
        assertEquals("false", pref("IS_PREMIUM"));
        for (String key : new String[]{"ID_OPEN_ADS_START", "ID_OPEN_ADS_RESUME", "ID_INTERSTITIAL_ADMOB", "ID_INTERS_ADX",
                "ID_BANNER_ADMOB", "ID_BANNER_ADX", "ID_NATIVE_IN_APP"}) {
            // The key doubles as the failure message. A key with no stored value fails with a
            // NullPointerException instead.
            assertFalse(key, pref(key).isEmpty());
        }

        // A path to a file that does not exist makes the fetch fail, and the callback still runs.
        fetch(new File(tmp.getRoot(), "missing.json").getPath());
        assertEquals(2, dismissed);
    }
}
