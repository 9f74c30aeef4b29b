/*
 * Checks HeartRateEvaluator's band edges for the current profile. Resting readings are level 0
 * below 60, 1 from 60 to 100 and 2 above 100. Exercise readings are 0 below 100, 1 from 100 to 170
 * and 2 above 170. The test also ties Slow and Fast to the resting edges and a level-1 exercise
 * reading to one colour.
 */
package com.tortalia.hearth_utils;

import static com.tortalia.hearth_utils.HeartRateEvaluator.MODE_EXERCISE;
import static com.tortalia.hearth_utils.HeartRateEvaluator.MODE_RESTING;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartRateEvaluatorTest {

    @Test
    public void bandsTurnAtTheirEdgesPerMode() {
        int profile = HeartRateEvaluator.currentProfile();
        // Each row is {bpm, mode, expected level}, with one row on each side of every edge.
        int[][] cases = {
                {59, MODE_RESTING, 0}, {60, MODE_RESTING, 1}, {100, MODE_RESTING, 1}, {101, MODE_RESTING, 2},
                {99, MODE_EXERCISE, 0}, {100, MODE_EXERCISE, 1}, {170, MODE_EXERCISE, 1}, {171, MODE_EXERCISE, 2}};
        for (int[] c : cases) {
            // The "bpm/mode" message identifies the failing row.
            assertEquals(c[0] + "/" + c[1], c[2], HeartRateEvaluator.resultLevel(c[0], profile, c[1]));
        }
        assertEquals("Slow", HeartRateEvaluator.resultText(59, profile, MODE_RESTING));
        assertEquals("Fast", HeartRateEvaluator.resultText(101, profile, MODE_RESTING));
        // 120 during exercise is level 1, whose colour is #388E3C.
        assertEquals("#388E3C", FormatUtils.levelColor(HeartRateEvaluator.resultLevel(120, profile, MODE_EXERCISE)));
    }
}
