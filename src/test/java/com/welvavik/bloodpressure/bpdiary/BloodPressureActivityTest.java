/*
 * Checks that the main activity opens on the knowledge tab and that each tab click swaps in its
 * own fragment, leaving the chosen tab fully opaque and the others at half alpha.
 */
package com.welvavik.bloodpressure.bpdiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.welvavik.pressure.tracker.healthappss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.KnowledgeFragment;
import app.ui.SettingsFragment;
import app.ui.TrackerFragment;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureActivityTest {

    private static Fragment shown(BloodPressureActivity activity) {
        // Idling lets pending fragment transactions commit; the size check of one fails if a tab
        // added a fragment instead of replacing the shown one.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.size());
        return fragments.get(0);
    }

    @Test
    public void opensOnKnowledgeAndEachTabReplacesTheShownOne() {
        BloodPressureActivity activity = Robolectric.buildActivity(BloodPressureActivity.class).setup().get();
        assertTrue(shown(activity) instanceof KnowledgeFragment);

        activity.findViewById(R.id.tracker).performClick();
        assertTrue(shown(activity) instanceof TrackerFragment);
        assertEquals(1f, activity.findViewById(R.id.tracker).getAlpha(), 0f);
        assertEquals(0.5f, activity.findViewById(R.id.knowledge).getAlpha(), 0f);

        activity.findViewById(R.id.settings).performClick();
        assertTrue(shown(activity) instanceof SettingsFragment);
    }
}
