package app.tracker.model;

import com.tortalia.BloodPressure.HeartRate.BloodApplication;
import com.tortalia.hearth_utils.HeartRateEvaluator;
import com.welvavik.pressure.tracker.healthappss.R;

/**
 * One heart-rate reading; a new one is taken at rest, with the normal range of its mode as detail.
 */
public class HeartRateRecord {
    public int bpm;
    public long timestamp;
    public int mode = HeartRateEvaluator.MODE_RESTING;
    public String detail;

    public HeartRateRecord(int bpm, long timestamp) {
        this.bpm = bpm;
        this.timestamp = timestamp;
        this.detail = HeartRateEvaluator.normalRange(mode);
    }

    public String stateText() {
        return BloodApplication.getInstance().getString(mode == HeartRateEvaluator.MODE_EXERCISE ? R.string.hr_state_exercise : R.string.hr_state_resting);
    }

    public String genderText() {
        return BloodApplication.getInstance().getString(HeartRateEvaluator.currentProfile() == HeartRateEvaluator.PROFILE_FEMALE ? R.string.hr_female : R.string.hr_male);
    }
}
