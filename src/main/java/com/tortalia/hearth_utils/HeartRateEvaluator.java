package com.tortalia.hearth_utils;

import com.tortalia.BloodPressure.HeartRate.BloodApplication;
import com.welvavik.pressure.tracker.healthappss.R;

/**
 * Rates a reading against the normal band of its mode: level 0 is slow, 1 normal, 2 fast. The
 * profile is the gender saved under "gender"; the bands are the same for both.
 */
public class HeartRateEvaluator {
    public static final int MODE_RESTING = 0;
    public static final int MODE_EXERCISE = 1;
    public static final int PROFILE_MALE = 0;
    public static final int PROFILE_FEMALE = 1;

    // Normal band per mode, both ends included.
    private static final int[][] NORMAL = {{60, 100}, {100, 170}};

    public static int currentProfile() {
        return "female".equals(PrefUtils.getString("gender", BloodApplication.getInstance())) ? PROFILE_FEMALE : PROFILE_MALE;
    }

    public static int resultLevel(int bpm, int profile, int mode) {
        if (bpm < NORMAL[mode][0]) return 0;
        return bpm <= NORMAL[mode][1] ? 1 : 2;
    }

    public static String resultText(int bpm, int profile, int mode) {
        int[] texts = {R.string.hr_slow, R.string.hr_normal, R.string.hr_fast};
        return BloodApplication.getInstance().getString(texts[resultLevel(bpm, profile, mode)]);
    }

    public static String normalRange(int mode) {
        return NORMAL[mode][0] + "-" + NORMAL[mode][1] + " BPM";
    }
}
