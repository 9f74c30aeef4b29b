/*
 * Drives the add/edit reading screen and the list screen under Robolectric against the static
 * record list. It checks that picked values are saved and survive a reload, that the level label
 * and arrows follow the pickers, and that a tapped list row opens for editing, date and time
 * changes and deleting. A reload is simulated by swapping BloodPressureRecord.records for an empty
 * list and then calling getRecords(), which the tests expect to read the saved records back.
 */
package com.welvavik.bloodpressure.bpdiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shawnlin.numberpicker.NumberPicker;
import com.welvavik.pressure.tracker.healthappss.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;

import tracker.model.BloodPressureRecord;

@RunWith(RobolectricTestRunner.class)
public class AddRecordActivityTest {
    @Before
    public void clear() {
        // Both the record list and the current record are static, so each test resets them; a
        // record left set by an earlier test would otherwise reach the next screen opened.
        BloodPressureRecord.records = new ArrayList<>();
        AddRecordActivity.currentRecord = null;
    }

    private AddRecordActivity open() {
        // setup() takes the activity through create, start and resume, so its views exist and
        // their listeners are attached before any click.
        return Robolectric.buildActivity(AddRecordActivity.class).setup().get();
    }

    private void click(AddRecordActivity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, such as saving or showing a
        // dialog, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(AddRecordActivity a, int id, int value) {
        ((NumberPicker) a.findViewById(id)).setValue(value);
    }

    @Test
    public void pickersAndSaveStoreAReadingThatSurvivesAReload() {
        // The stored older reading (1000 ms) must still be there after saving, so the save has to
        // add to stored data and not overwrite it.
        BloodPressureRecord.addRecord(new BloodPressureRecord(60, 70, 110, 1000L));
        BloodPressureRecord.records = new ArrayList<>(); // the app starts again, nothing read yet
        AddRecordActivity a = open();
        pick(a, R.id.sys, 135);
        pick(a, R.id.dia, 85);
        pick(a, R.id.pulse, 72);
        click(a, R.id.save);

        assertTrue(a.isFinishing());
        // Clearing the list forces getRecords() to reload; expected are two records, with get(0)
        // being the new reading because its timestamp is later than 1000 ms.
        BloodPressureRecord.records = new ArrayList<>();
        BloodPressureRecord r = BloodPressureRecord.getRecords().get(0);
        assertEquals(Arrays.asList(2, 135, 85, 72), Arrays.asList(BloodPressureRecord.records.size(), r.systolic, r.diastolic, r.pulse));
    }

    @Test
    public void levelFollowsThePickers() {
        AddRecordActivity a = open();
        TextView level = a.findViewById(R.id.Diastoliclevel);
        // With the pickers at their start values the label reads normal.
        assertEquals(a.getString(R.string.level_normal), level.getText().toString());

        pick(a, R.id.sys, 185);
        NumberPicker dia = a.findViewById(R.id.dia);
        // The diastolic change goes through the picker's own scrolling instead of setValue; with
        // systolic at 185, above the 180 edge in BpLevelTest, the level must be the sixth one,
        // crisis, shown by row l6's arrow.
        dia.scrollBy(0, dia.getHeight() / 3);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(a.getString(R.string.level_crisis), level.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.l6).findViewById(R.id.arrow).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.l2).findViewById(R.id.arrow).getVisibility());
    }

    @Test
    public void aTappedRowOpensItForEditingAndDeleting() {
        // Constructor order is pulse, diastolic, systolic, time, so this reading has systolic 110;
        // month 0 is January.
        BloodPressureRecord.addRecord(new BloodPressureRecord(60, 70, 110, new GregorianCalendar(2024, 0, 5, 14, 30).getTimeInMillis()));
        BloodPressureRecord.addRecord(new BloodPressureRecord(65, 75, 115, System.currentTimeMillis()));
        AllRecordsActivity list = Robolectric.buildActivity(AllRecordsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A fixed measure and layout make the RecyclerView create its row views, without which
        // getChildAt would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Row 1 is expected to be the 14:30 reading, since the newer reading comes first; the tap
        // must set it as the current record and start the add screen.
        rows.getChildAt(1).performClick();
        assertEquals(AddRecordActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertSame(BloodPressureRecord.records.get(1), AddRecordActivity.currentRecord);

        // The controller is kept so the screen can be recreated like a rotation.
        ActivityController<AddRecordActivity> screen = Robolectric.buildActivity(AddRecordActivity.class).setup();
        assertEquals("14:30", ((TextView) screen.get().findViewById(R.id.time)).getText().toString());
        click(screen.get(), R.id.date);
        // Recreating with the date dialog open checks that the dialog still delivers its pick
        // after the activity is replaced.
        screen.recreate(); // rotated with a picker open
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 0, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(screen.get(), R.id.time);
        // The final checks read the recreated instance, so both picks must reach the new
        // activity's views.
        AddRecordActivity edit = screen.recreate().get();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Expected format is year-month-day then 24-hour time, so month 0 day 6 shows as
        // 2024-01-06.
        assertEquals("2024-01-06 09:05", ((TextView) edit.findViewById(R.id.date)).getText() + " " + ((TextView) edit.findViewById(R.id.time)).getText());
        assertEquals(edit.getString(R.string.edit), ((TextView) edit.findViewById(R.id.title)).getText().toString());
        assertEquals(110, ((NumberPicker) edit.findViewById(R.id.sys)).getValue());
        pick(edit, R.id.sys, 150);
        // Saving an edit keeps two records, and the edited one stays at index 1 because 2024-01-06
        // is still older than now.
        click(edit, R.id.save);
        BloodPressureRecord.records = new ArrayList<>();
        assertEquals(2, BloodPressureRecord.getRecords().size());
        assertEquals(150, BloodPressureRecord.getRecords().get(1).systolic);

        // The delete screen is given the stored record; only the newer reading with systolic 115
        // should remain.
        AddRecordActivity.currentRecord = BloodPressureRecord.records.get(1);
        click(open(), R.id.delete);
        BloodPressureRecord.records = new ArrayList<>();
        assertEquals(1, BloodPressureRecord.getRecords().size());
        assertEquals(115, BloodPressureRecord.records.get(0).systolic);
    }
}
