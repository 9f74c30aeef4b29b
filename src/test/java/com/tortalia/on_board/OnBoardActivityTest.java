/*
 * Checks both ways out of onboarding. Skip opens the language screen at once and finishes. Next
 * moves through the pages and turns into Start on the last one; only that press opens the language
 * screen and finishes. Three presses are needed: two to reach the last page and one on Start.
 */
package com.tortalia.on_board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.tortalia.language.LanguageFirstActivity;
import com.welvavik.pressure.tracker.healthappss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardActivityTest {

    @Test
    public void skipAndStartOpenTheLanguageScreen() {
        // A separate instance for the skip path, so the Next path begins on the first page.
        OnBoardActivity skipped = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        skipped.findViewById(R.id.tv_skip).performClick();
        assertEquals(LanguageFirstActivity.class.getName(),
                shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
        assertTrue(skipped.isFinishing());

        OnBoardActivity activity = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        TextView next = activity.findViewById(R.id.tv_next);
        next.performClick();
        // The looper runs after each press, so the page change completes before the button is
        // pressed again.
        shadowOf(Looper.getMainLooper()).idle();
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After two presses the button reads Start, and no activity has been started yet.
        assertEquals("Start", next.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Pressing Start is what opens the language screen.
        next.performClick();
        assertEquals(LanguageFirstActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
