/*
 * Checks that the two stored flags read false until set and then keep the set value, whether read
 * through the activity or its application context. It also checks that Base64Helper.decodeBase64
 * turns Base64 text back into the string, and gives "" for undecodable or null input.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.config.Base64Helper;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void flagsStartFalseAndKeepWhatIsSet() {
        // The activity is only built, not set up; the flags need nothing more than a Context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertFalse(AppUtils.getFirstCountry(activity));
        assertFalse(AppUtils.getAdsRemoved(activity));
        AppUtils.setFirstCountry(activity, true);
        AppUtils.setAdsRemoved(activity, true);
        assertTrue(AppUtils.getFirstCountry(activity));
        // Reading through the application context shows the stored value is not tied to the
        // activity instance.
        assertTrue(AppUtils.getAdsRemoved(activity.getApplicationContext()));
    }

    @Test
    public void base64DecodesTextAndGivesEmptyOnBadInput() {
        String encoded = Base64.encodeToString("{\"a\":1}".getBytes(), Base64.DEFAULT);
        assertEquals("{\"a\":1}", Base64Helper.decodeBase64(encoded));
        // "%%%" holds no valid Base64 characters, so decoding fails and the helper returns the
        // empty string instead of throwing.
        assertEquals("", Base64Helper.decodeBase64("%%%"));
        assertEquals("", Base64Helper.decodeBase64(null));
    }
}
