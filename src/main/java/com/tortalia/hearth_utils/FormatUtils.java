package com.tortalia.hearth_utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {
    private static final String[] LEVEL_COLORS = {"#1976D2", "#388E3C", "#D32F2F"};

    public static String formatDate(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * Capitalises the first letter, as some languages write month names in lower case.
     */
    public static String displayDate(String date) {
        return date.isEmpty() ? date : date.substring(0, 1).toUpperCase(Locale.getDefault()) + date.substring(1);
    }

    /**
     * "#RRGGBB" for a level of HeartRateEvaluator: blue slow, green normal, red fast.
     */
    public static String levelColor(int level) {
        return LEVEL_COLORS[level];
    }
}
