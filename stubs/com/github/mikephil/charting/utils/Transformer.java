// Stand-in for MPAndroidChart's Transformer: maps chart values to pixels in the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, yMin, scaleX, scaleY;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** The visible values: x from xMin over xRange fills the content width, y likewise its height. */
    public void prepareMatrix(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.yMin = yMin;
        scaleX = (viewPortHandler.contentRight() - viewPortHandler.contentLeft()) / xRange;
        scaleY = (viewPortHandler.contentBottom() - viewPortHandler.contentTop()) / yRange;
    }

    /** Turns (x, y) pairs into pixels in place; larger y goes up. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = viewPortHandler.contentLeft() + (pts[i] - xMin) * scaleX;
            pts[i + 1] = viewPortHandler.contentBottom() - (pts[i + 1] - yMin) * scaleY;
        }
    }

    public void rectValueToPixel(RectF r) {
        float[] pts = {r.left, r.top, r.right, r.bottom};
        pointValuesToPixel(pts);
        r.set(pts[0], pts[1], pts[2], pts[3]);
    }
}
