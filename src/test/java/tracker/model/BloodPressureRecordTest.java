/*
 * Checks that records sort newest first and oldest first by timestamp, that compareTo looks only
 * at the timestamp, and that saved records reload with their fields intact.
 */
package tracker.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureRecordTest {
    @Test
    public void sortsByTimeBothWaysAndRoundTripsThroughJson() {
        // Timestamps 1000, 3000 and 2000 give b, c, a newest first and a, c, b oldest first.
        BloodPressureRecord a = new BloodPressureRecord(60, 70, 110, 1000L), b = new BloodPressureRecord(61, 71, 111, 3000L),
                c = new BloodPressureRecord(62, 72, 112, 2000L);
        BloodPressureRecord.records = new ArrayList<>(Arrays.asList(a, b, c));
        BloodPressureRecord.sortByTime();
        assertEquals(Arrays.asList(b, c, a), BloodPressureRecord.records);
        BloodPressureRecord.sortByTimeAscending();
        assertEquals(Arrays.asList(a, c, b), BloodPressureRecord.records);
        // Equal timestamps compare as 0 even though every reading differs.
        assertEquals(0, a.compareTo(new BloodPressureRecord(0, 0, 0, 1000L))); // two readings of the same moment

        BloodPressureRecord.saveRecords();
        BloodPressureRecord.records = new ArrayList<>();
        // Saved in ascending order, yet after the reload get(0) must be b, the newest, with pulse
        // 61, diastolic 71, systolic 111.
        BloodPressureRecord r = BloodPressureRecord.getRecords().get(0);
        assertEquals(Arrays.asList(3, 3000L, 61, 71, 111), Arrays.asList(BloodPressureRecord.records.size(), r.timestamp, r.pulse, r.diastolic, r.systolic));
        // JSON keys are pulse, dia, sys and time; the second object lacks fields and must be
        // dropped, leaving 1.
        assertEquals(1, BloodPressureRecord.parseRecords("[{\"pulse\":1,\"dia\":2,\"sys\":3,\"time\":4},{\"pulse\":1}]").size());
    }
}
