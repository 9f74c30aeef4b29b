package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.bloodpressure.bpdiary.AddRecordActivity;
import com.welvavik.bloodpressure.bpdiary.AllRecordsActivity;
import com.welvavik.pressure.tracker.healthappss.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import tracker.model.BloodPressureRecord;

@RunWith(RobolectricTestRunner.class)
public class TrackerFragmentTest {
    private FragmentActivity host;

    @Before
    public void clear() {
        BloodPressureRecord.records = new ArrayList<>();
        AddRecordActivity.currentRecord = null;
    }

    private View show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrackerFragment fragment = new TrackerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void withoutReadingsShowsSamplesAndTheEmptyState() {
        View root = show();
        assertEquals(View.VISIBLE, root.findViewById(R.id.noData).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.addRecord).getVisibility());
        assertEquals("100", text(root, R.id.sys));
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void listsTheNewestThreeThenSeeAll() {
        for (int i = 1; i <= 4; i++) {
            BloodPressureRecord.addRecord(new BloodPressureRecord(60 + i, 70 + i, 110 + i, i * 1000L));
        }
        View root = show();
        assertEquals(View.INVISIBLE, root.findViewById(R.id.noData).getVisibility());
        assertEquals("114", text(root, R.id.sys));
        assertEquals("74", text(root, R.id.dia));
        assertEquals("64", text(root, R.id.pulse));
        RecyclerView rows = root.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rows.getChildAt(3).findViewById(R.id.seeAll).getVisibility());

        rows.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AllRecordsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertNull(AddRecordActivity.currentRecord);

        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AddRecordActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertSame(BloodPressureRecord.records.get(0), AddRecordActivity.currentRecord);
        assertEquals(114, AddRecordActivity.currentRecord.systolic);
    }
}
