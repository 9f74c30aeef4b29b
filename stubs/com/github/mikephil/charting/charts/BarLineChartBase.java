// Stand-in for MPAndroidChart's BarLineChartBase: a chart view with axes, legend, offsets and visible range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineChartBase<T> extends View {
    protected T mData;
    protected final ChartAnimator mAnimator = new ChartAnimator(this);
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    /** Bounds of the visible x range, in x units. */
    protected float mVisibleXRangeMinimum = 0f, mVisibleXRangeMaximum = Float.MAX_VALUE;
    /** Extra space around the content, in dp. */
    protected float mExtraTopOffset, mExtraBottomOffset, mExtraLeftOffset, mExtraRightOffset;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the data and redraws, whereas MPAndroidChart's setData also recomputes axis
     * ranges and offsets through notifyDataSetChanged.
     */
    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }

    /**
     * Only records the bounds, whereas MPAndroidChart applies them at once as zoom limits on its
     * viewport handler; this stub's ViewPortHandler has no scale to set.
     */
    public void setVisibleXRange(float min, float max) {
        mVisibleXRangeMinimum = min;
        mVisibleXRangeMaximum = max;
    }

    public void setVisibleXRangeMaximum(float max) { mVisibleXRangeMaximum = max; }

    public void setExtraTopOffset(float dp) { mExtraTopOffset = dp; }
    public void setExtraBottomOffset(float dp) { mExtraBottomOffset = dp; }
    public void setExtraLeftOffset(float dp) { mExtraLeftOffset = dp; }
    public void setExtraRightOffset(float dp) { mExtraRightOffset = dp; }

    // this stand-in has no touch, selection, zoom, grid background or value labels
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { }
    public void setPinchZoom(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { }
    public void setMaxVisibleValueCount(int count) { }
}
