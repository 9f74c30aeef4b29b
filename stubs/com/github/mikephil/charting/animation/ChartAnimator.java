// Stand-in for MPAndroidChart's ChartAnimator: the phases (0..1) bars grow by, and their animation.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;
import android.view.View;

public class ChartAnimator {
    private final View chart;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(View chart) {
        this.chart = chart;
    }

    public float getPhaseX() { return phaseX; }
    public float getPhaseY() { return phaseY; }

    /** Grows the bars from 0 to full height over the given time, redrawing the chart. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            chart.invalidate();
        });
        animator.start();
    }
}
