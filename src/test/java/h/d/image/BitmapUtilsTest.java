/*
 * Checks BitmapUtils: the RGB average counts only non-transparent pixels, and scaling gives the
 * requested size, recycling the input only when a new bitmap was needed.
 */
package h.d.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Test
    public void averageSkipsTransparentPixels() {
        // A new ARGB_8888 bitmap is fully transparent, so only the two set pixels count:
        // (200+101)/2=150, (100+50)/2=75 and (0+30)/2=15 in integer division.
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(1, 0, Color.rgb(200, 100, 0));
        bitmap.setPixel(0, 1, Color.rgb(101, 50, 30));
        assertArrayEquals(new int[] {150, 75, 15}, BitmapUtils.averageRgb(bitmap, 2, 2));
    }

    @Test
    public void scaleGivesRequestedSizeAndRecyclesInput() {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Bitmap scaled = BitmapUtils.scale(bitmap, 50, 50);
        assertEquals(50, scaled.getWidth());
        assertEquals(50, scaled.getHeight());
        assertTrue(bitmap.isRecycled());

        Bitmap fixed = Bitmap.createBitmap(new int[] {Color.RED, Color.BLUE}, 2, 1, Bitmap.Config.ARGB_8888);
        // The input is already 2 by 1, so scaling to that size must leave it unrecycled.
        assertFalse(BitmapUtils.scale(fixed, 2, 1).isRecycled()); // already that size: kept
    }
}
