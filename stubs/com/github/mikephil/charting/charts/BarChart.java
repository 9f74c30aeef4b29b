// Stand-in for MPAndroidChart's BarChart: draws its data sets through its renderer, then the x labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private BarChartRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(BarChartRenderer renderer) { mRenderer = renderer; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    /** Widens the x range by half a bar on each side, so the outer bars show whole. */
    public void setFitBars(boolean enabled) { mFitBars = enabled; }
    // this stand-in draws no value labels
    public void setDrawValueAboveBar(boolean enabled) { }

    @Override public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }
    @Override public BarData getBarData() { return mData; }
    // both axes span the same values
    @Override public Transformer getTransformer(YAxis.AxisDependency axis) { return mTransformer; }
    @Override public boolean isInverted(YAxis.AxisDependency axis) { return false; }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null)
            return;
        // The x labels take a band of twice their text size below the content.
        float textSize = mXAxis.getTextSize();
        mViewPortHandler.setContentRect(Utils.convertDpToPixel(mExtraLeftOffset), Utils.convertDpToPixel(mExtraTopOffset),
                getWidth() - Utils.convertDpToPixel(mExtraRightOffset),
                getHeight() - Utils.convertDpToPixel(mExtraBottomOffset) - 2 * textSize);

        // The view shows the start of the data, over at most the visible range.
        float half = mFitBars ? mData.getBarWidth() / 2f : 0f;
        float xMin = mData.getXMin() - half;
        float xRange = Math.max(mVisibleXRangeMinimum, Math.min(mVisibleXRangeMaximum, mData.getXMax() + half - xMin));
        float yMin = Math.min(0f, mData.getYMin());
        mTransformer.prepareMatrix(xMin, xRange, yMin, Math.max(0f, mData.getYMax()) - yMin);

        mRenderer.initBuffers();
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        List<IBarDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            mRenderer.drawDataSet(canvas, sets.get(i), i);
        }
        canvas.restore();

        // Labels step by a multiple of the granularity, at most the label count over the range.
        float granularity = mXAxis.getGranularity();
        float step = (float) Math.ceil(xRange / mXAxis.getLabelCount() / granularity) * granularity;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mXAxis.getTextColor());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(xMin / step) * step; x <= xMin + xRange; x += step) {
            float[] pt = {x, 0f};
            mTransformer.pointValuesToPixel(pt);
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x), pt[0],
                    mViewPortHandler.contentBottom() + 1.5f * textSize, paint);
        }
    }
}
