// Stand-in for MPAndroidChart's Highlight: a selected value (this stand-in has no selection).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
