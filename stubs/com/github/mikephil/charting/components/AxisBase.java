// Stand-in for MPAndroidChart's AxisBase: what both axes share.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    public void setDrawGridLines(boolean enabled) {
        // this stand-in draws no grid lines
    }

    public void setDrawAxisLine(boolean enabled) {
        // this stand-in draws no axis lines
    }
}
