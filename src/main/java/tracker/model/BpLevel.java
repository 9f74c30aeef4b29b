/*
 * Maps a systolic/diastolic pair to one of six levels, each holding a display color and a
 * localized name, details and advice. getLevels builds a fresh list from the given context's
 * strings and stores it in the shared static field. findLevel reuses that stored list when there
 * is one, so its strings come from whichever context last built it.
 */
package tracker.model;

import android.content.Context;
import android.view.View;

import com.welvavik.pressure.tracker.healthappss.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The six blood-pressure levels, in the order of the rows l1..l6. findLevel answers with an element
 * of the list getLevels last gave, so callers may compare levels by identity.
 */
public class BpLevel {
    public View view;
    /**
     * Hex color in #RRGGBB form, fixed per level.
     */
    public String color;
    public String levelName;
    public String details;
    public String advice;

    /**
     * Null until the first getLevels call, then replaced by each later call.
     */
    private static List<BpLevel> levels;

    public BpLevel(String color, String levelName, String details, String advice) {
        this.color = color;
        this.levelName = levelName;
        this.details = details;
        this.advice = advice;
    }

    public static List<BpLevel> getLevels(Context context) {
        levels = new ArrayList<>();
        levels.add(new BpLevel("#42A5F5", context.getString(R.string.level_low), context.getString(R.string.level_low_details), context.getString(R.string.level_low_advice)));
        levels.add(new BpLevel("#66BB6A", context.getString(R.string.level_normal), context.getString(R.string.level_normal_details), context.getString(R.string.level_normal_advice)));
        levels.add(new BpLevel("#D4E157", context.getString(R.string.level_elevated), context.getString(R.string.level_elevated_details), context.getString(R.string.level_elevated_advice)));
        levels.add(new BpLevel("#FFCA28", context.getString(R.string.level_stage1), context.getString(R.string.level_stage1_details), context.getString(R.string.level_stage1_advice)));
        levels.add(new BpLevel("#FF7043", context.getString(R.string.level_stage2), context.getString(R.string.level_stage2_details), context.getString(R.string.level_stage2_advice)));
        levels.add(new BpLevel("#C62828", context.getString(R.string.level_crisis), context.getString(R.string.level_crisis_details), context.getString(R.string.level_crisis_advice)));
        return levels;
    }

    public static BpLevel findLevel(int systolic, int diastolic, Context context) {
        // The checks run from the highest level down, and either value alone can raise the level.
        // For example, 125/85 is stage 1 through the diastolic 80 bound, and 185/55 is crisis even
        // though 55 is below 60.
        List<BpLevel> list = levels != null ? levels : getLevels(context);
        if (systolic > 180 || diastolic > 120) return list.get(5);
        if (systolic >= 140 || diastolic >= 90) return list.get(4);
        if (systolic >= 130 || diastolic >= 80) return list.get(3);
        // Low is reached only when neither value hit a higher bound, so 85/70 and 115/55 land
        // here. Otherwise a systolic value of 120 to 129 is elevated and anything else is normal.
        if (systolic < 90 || diastolic < 60) return list.get(0);
        if (systolic >= 120) return list.get(2);
        return list.get(1);
    }
}
