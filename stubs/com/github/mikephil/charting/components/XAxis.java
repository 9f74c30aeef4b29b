// Stand-in for MPAndroidChart's XAxis: the x axis, whose labels come from its ValueFormatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    /** Smallest step between two labels, in x units. */
    private float granularity = 1f;
    /** Most labels over the visible range. */
    private int labelCount = 6;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public void setPosition(XAxisPosition position) {
        // labels are always drawn below the bars
    }

    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getGranularity() { return granularity; }
    public void setLabelCount(int count) { labelCount = count; }
    public int getLabelCount() { return labelCount; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
}
