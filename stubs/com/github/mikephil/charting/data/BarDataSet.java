// Stand-in for MPAndroidChart's BarDataSet: a list of bars with their colours and border.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.Collections;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private List<Integer> colors = Collections.singletonList(Color.GRAY);
    private int barBorderColor = Color.BLACK;
    private float barBorderWidth;

    /**
     * The label is dropped here, while MPAndroidChart keeps it for the legend.
     */
    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    public void setColors(List<Integer> colors) { this.colors = colors; }
    public void setBarBorderColor(int color) { barBorderColor = color; }
    public void setBarBorderWidth(float width) { barBorderWidth = width; }
    // this stand-in draws no value labels
    public void setDrawValues(boolean enabled) { }

    /**
     * Fixed at LEFT here; the library's data sets default to LEFT but let setAxisDependency change
     * it.
     */
    @Override public YAxis.AxisDependency getAxisDependency() { return YAxis.AxisDependency.LEFT; }
    @Override public int getBarBorderColor() { return barBorderColor; }
    @Override public float getBarBorderWidth() { return barBorderWidth; }
    @Override public int getBarShadowColor() { return Color.LTGRAY; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public BarEntry getEntryForIndex(int index) { return entries.get(index); }
    @Override public List<Integer> getColors() { return colors; }
    @Override public int getColor() { return colors.get(0); }
    @Override public int getColor(int index) { return colors.get(index % colors.size()); }

    // no caller sets gradients
    @Override public GradientColor getGradientColor() { return null; }
    @Override public List<GradientColor> getGradientColors() { return null; }
    @Override public GradientColor getGradientColor(int index) { return null; }
}
