// Stand-in for MPAndroidChart's ComponentBase: what the chart's parts share.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    private int textColor = Color.BLACK;
    /** In pixels. */
    private float textSize = Utils.convertDpToPixel(10f);

    // the description and legend are not drawn; the x labels always are
    public void setEnabled(boolean enabled) { }
    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }
    public void setTextSize(float dp) { textSize = Utils.convertDpToPixel(dp); }
    public float getTextSize() { return textSize; }
}
