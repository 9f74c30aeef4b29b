/*
 * Tests the language screen. Opened with "Change_Language", it shows an exit button and hides the
 * native ad area. A tapped row is saved as the language code, title and selected position, and the
 * select button restarts at the splash with FLAG_ACTIVITY_CLEAR_TOP. A splash built from that
 * restart intent goes straight to the home screen, whose string resources resolve in the chosen
 * language. A separate test checks that a home-key system broadcast sets AdsConfig's home-click
 * flag.
 */
package com.tortalia.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortalia.BloodPressure.HeartRate.SplashActivity;
import com.tortalia.hearth_utils.PrefUtils;
import com.welvavik.bloodpressure.bpdiary.BloodPressureActivity;
import com.welvavik.pressure.tracker.healthappss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads.config.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class LanguageFirstActivityTest {

    @Test
    public void changingLanguageFromSettingsSavesItAndRestartsInIt() {
        Intent settings = new Intent(RuntimeEnvironment.getApplication(), LanguageFirstActivity.class)
                .putExtra("Change_Language", true);
        LanguageFirstActivity activity = Robolectric.buildActivity(LanguageFirstActivity.class, settings).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_exit_screen).getVisibility());
        // With the change-language extra, the native ad container is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ln_native).getVisibility());

        RecyclerView list = activity.findViewById(R.id.recyclerViewLanguage);
        // Row 1 is Spanish, and tapping it saves the choice at once, before the select button is
        // pressed.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("es", PrefUtils.getString("language", activity));
        assertEquals("Spanish", PrefUtils.getString("languageTitle", activity));
        // The selected position reads back as the row index, 1.
        assertEquals(1, LanguageHelper.getSelectedPosition(activity));

        activity.findViewById(R.id.imgSelectLanguage).performClick();
        // Runs work posted up to one second ahead, so the restart intent has been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // CLEAR_TOP makes the restart close any activities above an existing splash instead of
        // stacking a new one on top.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A later run: the splash goes straight home, which shows the chosen language.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        // Runs work posted up to five seconds ahead, so the splash's delayed navigation happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(BloodPressureActivity.class.getName(), home.getComponent().getClassName());
        Activity homeScreen = Robolectric.buildActivity(BloodPressureActivity.class, home).setup().get();
        // The home screen's resources now give the Spanish text for R.string.next.
        assertEquals("Siguiente", homeScreen.getString(R.string.next));
    }

    @Test
    public void homeKeyBroadcastSetsTheHomeClickFlag() {
        LanguageFirstActivity activity = Robolectric.buildActivity(LanguageFirstActivity.class).setup().get();
        // The system sends ACTION_CLOSE_SYSTEM_DIALOGS with reason "homekey" when Home is pressed;
        // this broadcast has to reach the activity's receiver.
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        // The flag is read back through the same activity context.
        assertTrue(AdsConfig.getIdHomeClick(activity));
    }
}
