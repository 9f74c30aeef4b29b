/*
 * Hosts the tracker and settings fragments in a bare activity, checks their empty and filled
 * states, and checks which screens their rows and entries start. The record list is a shared
 * static, so the tracker test replaces it before showing the fragment.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tortalia.BloodPressure.HeartRate.MainActivity;
import com.tortalia.language.LanguageFirstActivity;
import com.welvavik.bloodpressure.bpdiary.AddRecordActivity;
import com.welvavik.bloodpressure.bpdiary.AllRecordsActivity;
import com.welvavik.pressure.tracker.healthappss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import tracker.model.BloodPressureRecord;

@RunWith(RobolectricTestRunner.class)
public class DiaryFragmentsTest {
    private FragmentActivity host;

    private View show(Fragment fragment) {
        // Creates a new host on each call, so every shown fragment gets a fresh activity and its
        // own queue of started activities.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow builds the fragment's view before returning, so getView is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private String next() {
        // Runs the posted tasks first, so a start queued on the looper is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void trackerShowsSamplesWhenEmptyElseTheNewestThreeThenSeeAll() {
        BloodPressureRecord.records = new ArrayList<>();
        View root = show(new TrackerFragment());
        assertEquals(View.VISIBLE, root.findViewById(R.id.noData).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.addRecord).getVisibility());
        // With no records, the list shows three sample rows.
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        for (int i = 1; i <= 4; i++) {
            // Times of 1000 to 4000 ms make the fourth record the newest, and its systolic value
            // of 114 fills the header.
            BloodPressureRecord.addRecord(new BloodPressureRecord(60 + i, 70 + i, 110 + i, i * 1000L));
        }
        root = show(new TrackerFragment());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.noData).getVisibility());
        assertEquals("114", ((TextView) root.findViewById(R.id.sys)).getText().toString());
        RecyclerView rows = root.findViewById(R.id.recyclerView);
        // Measuring and laying out create the row views so they can be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Four items: the three newest readings plus a see-all row at position 3.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rows.getChildAt(3).findViewById(R.id.seeAll).getVisibility());
        rows.getChildAt(3).performClick();
        assertEquals(AllRecordsActivity.class.getName(), next());
        rows.getChildAt(0).performClick();
        assertEquals(AddRecordActivity.class.getName(), next());
        // The first row passes the same object, not a copy, to the edit screen.
        assertSame(BloodPressureRecord.records.get(0), AddRecordActivity.currentRecord);
    }

    @Test
    public void settingsEntriesOpenLanguageAndHeartRate() {
        View root = show(new SettingsFragment());
        root.findViewById(R.id.language).performClick();
        Intent language = shadowOf(host).getNextStartedActivity();
        assertEquals(LanguageFirstActivity.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("Change_Language", false));
        root.findViewById(R.id.heartRate).performClick();
        assertEquals(MainActivity.class.getName(), next());
    }
}
