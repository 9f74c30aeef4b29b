/*
 * Checks findLevel against a table of systolic, diastolic and the index of the expected level,
 * asserting it returns the very object held in getLevels().
 */
package tracker.model;

import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BpLevelTest {
    @Test
    public void findLevelAtEachThresholdsEdges() {
        Context c = RuntimeEnvironment.getApplication();
        List<BpLevel> l = BpLevel.getLevels(c);
        // The higher level reached by either value wins, as the table shows: 90/59 stays 0 because
        // diastolic is under 60, 110/80 is 3 from diastolic alone, 85/95 is 4, 180/120 is still 4,
        // and 181 or 121 gives 5.
        int[][] cases = {
                {89, 70, 0}, {90, 59, 0}, {90, 60, 1}, {119, 79, 1}, {120, 79, 2}, {129, 79, 2},
                {130, 70, 3}, {110, 80, 3}, {139, 89, 3}, {140, 70, 4}, {110, 90, 4}, {85, 95, 4},
                {180, 120, 4}, {181, 70, 5}, {110, 121, 5}};
        for (int[] k : cases) {
            assertSame(k[0] + "/" + k[1], l.get(k[2]), BpLevel.findLevel(k[0], k[1], c));
        }
    }
}
