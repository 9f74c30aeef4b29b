/*
 * Checks that initScreenSize reads the display metrics only while the cached width or height is
 * zero, and that a read then overwrites both.
 */
package app.chart.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenSizeTest {

    @Test
    public void readsDisplayWhileEitherValueIsZero() {
        Context context = RuntimeEnvironment.getApplication();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ScreenSize.screenWidth = 0;
        ScreenSize.screenHeight = 0;
        ScreenSize.initScreenSize(context);
        assertEquals(metrics.widthPixels, ScreenSize.screenWidth);
        assertEquals(metrics.heightPixels, ScreenSize.screenHeight);

        // With the height already cached, a nonzero width skips the read and keeps the 1.
        ScreenSize.screenWidth = 1;
        ScreenSize.initScreenSize(context);
        assertEquals(1, ScreenSize.screenWidth);

        // A zero height alone forces a read, which also resets the width.
        ScreenSize.screenHeight = 0;
        ScreenSize.initScreenSize(context);
        assertEquals(metrics.widthPixels, ScreenSize.screenWidth);
        assertEquals(metrics.heightPixels, ScreenSize.screenHeight);
    }
}
