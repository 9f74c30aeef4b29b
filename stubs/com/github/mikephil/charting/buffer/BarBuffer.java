// Stand-in for MPAndroidChart's BarBuffer: each bar's rectangle (left, top, right, bottom) in values.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    private int size;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private float barWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }
    // each data set has its own buffer, and no caller inverts an axis
    public void setDataSet(int index) { }
    public void setInverted(boolean inverted) { }

    /** Number of floats filled, four per bar. */
    public int size() {
        return size;
    }

    /** Fills the bars the x phase reveals, centred on x, from 0 to y scaled by the y phase. */
    public void feed(IBarDataSet dataSet) {
        size = 0;
        int count = (int) Math.ceil(dataSet.getEntryCount() * phaseX);
        for (int i = 0; i < count; i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            buffer[size++] = e.getX() - barWidth / 2f;
            buffer[size++] = Math.max(e.getY(), 0f) * phaseY;
            buffer[size++] = e.getX() + barWidth / 2f;
            buffer[size++] = Math.min(e.getY(), 0f) * phaseY;
        }
    }
}
