/*
 * Tests for the date and time picker fragments. Each fragment gets a starting Date and a callback
 * that appends to results, is shown on a fresh host activity, and is driven through its real
 * dialog's positive button. The tests check that only the picked fields change while the rest of
 * the starting moment is kept. They also check that a second onDateSet or onTimeSet call, made
 * after the dialog has answered, adds nothing.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerFragmentsTest {
    /**
     * Collects every value the fragment under test hands to its callback; a size of one proves it
     * answered exactly once.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * Starting moment of 5 March 2024 at 14:30:15, so each test can tell which fields were
     * replaced; Calendar months are zero-based, hence the named constant.
     */
    private final Calendar start = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30, 15);

    private FragmentActivity host() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show a dialog.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void datePickerKeepsTimeOfDayAndAnswersOnce() {
        DatePickerFragment fragment = new DatePickerFragment(start.getTime(), results::add);
        fragment.show(host().getSupportFragmentManager(), "date");
        // show() commits the fragment asynchronously, so the main looper must run before the
        // dialog exists.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2023, Calendar.DECEMBER, 31);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A late call with different values; because results must still hold one entry, the
        // fragment has to ignore answers after the first.
        fragment.onDateSet(null, 2020, 0, 1);

        assertEquals(1, results.size());
        Calendar picked = Calendar.getInstance();
        picked.setTime((java.util.Date) results.get(0));
        // Expected result: the dialog's 31 December 2023, with the starting 14:30:15 kept.
        assertEquals(new GregorianCalendar(2023, Calendar.DECEMBER, 31, 14, 30, 15).getTime(), picked.getTime());
    }

    @Test
    public void timePickerKeepsDateAndAnswersOnce() {
        TimePickerFragment fragment = new TimePickerFragment(start.getTime(), results::add);
        fragment.show(host().getSupportFragmentManager(), "time");
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(9, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Same late-call check as for the date picker.
        fragment.onTimeSet(null, 1, 1);

        assertEquals(1, results.size());
        // Only hour and minute change, giving 9:05 on 5 March 2024 with the 15 seconds kept.
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5, 9, 5, 15).getTime(), results.get(0));
    }
}
