// Stand-in for MPAndroidChart's YAxis: a value axis (this stand-in draws no y labels).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
