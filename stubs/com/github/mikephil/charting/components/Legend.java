// Stand-in for MPAndroidChart's Legend: legend settings (this stand-in draws no legend).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Each enum keeps one constant, while the library's enums also offer values such as BOTTOM,
     * LEFT and VERTICAL.
     */
    public enum LegendVerticalAlignment { TOP }
    public enum LegendHorizontalAlignment { RIGHT }
    public enum LegendOrientation { HORIZONTAL }
    public enum LegendForm { CIRCLE }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) { }
    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) { }
    public void setOrientation(LegendOrientation orientation) { }
    public void setDrawInside(boolean inside) { }
    public void setForm(LegendForm form) { }
    public void setFormSize(float size) { }
    public void setXEntrySpace(float space) { }
}
