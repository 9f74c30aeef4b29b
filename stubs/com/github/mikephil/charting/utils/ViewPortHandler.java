// Stand-in for MPAndroidChart's ViewPortHandler: the chart's content rectangle in pixels.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();

    public void setContentRect(float left, float top, float right, float bottom) {
        content.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return content;
    }

    public float contentLeft() { return content.left; }
    public float contentTop() { return content.top; }
    public float contentRight() { return content.right; }
    public float contentBottom() { return content.bottom; }

    /** Whether something ending at pixel x still shows right of the content's left edge. */
    public boolean isInBoundsLeft(float x) {
        return x > content.left;
    }

    /** Whether something starting at pixel x still shows left of the content's right edge. */
    public boolean isInBoundsRight(float x) {
        return x < content.right;
    }
}
