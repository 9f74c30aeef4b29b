/*
 * Caches the display's pixel width and height in static fields on the first call to
 * initScreenSize; both read 0 before that.
 */
package app.chart.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenSize {
    public static int screenHeight = 0;
    public static int screenWidth = 0;

    public static void initScreenSize(Context context) {
        // Metrics are read only while a size is still 0, so later calls keep the first values.
        if (screenWidth == 0 || screenHeight == 0) {
            DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
            screenWidth = displaymetrics.widthPixels;
            screenHeight = displaymetrics.heightPixels;
        }
    }
}
