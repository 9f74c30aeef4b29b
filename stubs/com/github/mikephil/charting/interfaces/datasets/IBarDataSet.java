// Stand-in for MPAndroidChart's IBarDataSet: what renderers read from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

/**
 * Declares only what these stubs read; MPAndroidChart's IBarDataSet has many more methods.
 */
public interface IBarDataSet {
    YAxis.AxisDependency getAxisDependency();
    int getBarBorderColor();
    float getBarBorderWidth();
    int getBarShadowColor();
    int getEntryCount();
    BarEntry getEntryForIndex(int index);
    List<Integer> getColors();
    int getColor();
    int getColor(int index);
    GradientColor getGradientColor();
    List<GradientColor> getGradientColors();
    GradientColor getGradientColor(int index);
}
