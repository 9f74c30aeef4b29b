package h.d.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

/**
 * A convenience class that provides static methods to examine and manipulate {@link Bitmap} objects.
 */
public abstract class BitmapUtils {
    /**
     * Calculates the average value of RGB color in an image,
     * by scaling the image to a fixed resolution so the size will be consistent.
     * Fully transparent pixels are not counted. The given bitmap is recycled (see scale).
     *
     * @param bitmap The bitmap to scan.
     * @param width Returned dimensions.
     * @param height Returned dimensions.
     * @return The average color as {red, green, blue}.
     */
    public static int[] averageRgb(final Bitmap bitmap, final int width, final int height) {
        // scale recycles the input, so the caller's bitmap can't be used after this call.
        final Bitmap smallBitmap = BitmapUtils.scale(bitmap, width, height);

        final int smallWidth = smallBitmap.getWidth();
        final int smallHeight = smallBitmap.getHeight();
        // Starts at the full pixel count and drops by one for each skipped pixel; the averages
        // divide by what remains.
        int pixelCount = smallWidth * smallHeight;
        int colorSumRed = 0;
        int colorSumGreen = 0;
        int colorSumBlue = 0;
        int pixel;
        for (int y = 0; y < smallHeight; y++) {
            for (int x = 0; x < smallWidth; x++) {
                pixel = smallBitmap.getPixel(x, y);
                // Only the value 0 (all four channels zero) is skipped. Other pixels with zero
                // alpha are still summed.
                if (pixel == 0) {
                    // Skip fully transparent pixels
                    pixelCount--;
                }
                else {
                    colorSumRed += Color.red(pixel);
                    colorSumGreen += Color.green(pixel);
                    colorSumBlue += Color.blue(pixel);
                }
            }
        }
        
        // Integer division truncates: a red sum of 510 over 4 pixels gives 127. If every pixel is
        // 0, the average is black.
        if (pixelCount == 0) {
            return new int[] {0, 0, 0};
        }
        return new int[] {
            colorSumRed / pixelCount,
            colorSumGreen / pixelCount,
            colorSumBlue / pixelCount
        };
    }
    
    /**
     * Resizes a bitmap to a fixed size. This also recycles the old bitmap, unless it is returned.
     *
     * @param bitmap The bitmap to resize.
     * @param width The desired width (pixels).
     * @param height The desired height.
     * @return A scaled bitmap.
     * @see Bitmap#recycle()
     */
    public static Bitmap scale(final Bitmap bitmap, final int width, final int height) {
        // Scale factors are target over source. For example, 200x100 to 50x50 gives 0.25
        // horizontally and 0.5 vertically.
        final int oldWidth = bitmap.getWidth();
        final int oldHeight = bitmap.getHeight();

        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale((float) width / (float) oldWidth, (float) height / (float) oldHeight);

        // "RECREATE" THE NEW BITMAP
        final Bitmap resizedBitmap = Bitmap.createBitmap(
        		bitmap, 0, 0, oldWidth, oldHeight, matrix, false);
        
        // Recycled after the copy is made; the input can no longer be drawn or read. Scaled to its
        // own size, an immutable input comes back itself and is kept.
        if (resizedBitmap != bitmap) {
            bitmap.recycle();
        }
        
        return resizedBitmap;
    }
}
