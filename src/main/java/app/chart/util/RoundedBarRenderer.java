/*
 * Draws bar chart bars with their top two corners rounded, in place of the library's plain
 * rectangles. drawDataSet follows the base renderer's steps: optional full-height shadows, then
 * feeding the data set into the bar buffer, converting it to pixels and painting each visible bar
 * with its color or gradient and an optional border. Fill and border both take their outline from
 * buildRoundedPath with the same corner choice. The radius is in canvas pixels and stays 0, giving
 * square corners, until setRadius is called.
 */
package app.chart.util;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RoundedBarRenderer extends BarChartRenderer
{
    private int radius;
    /**
     * Reused for every shadow, so shadows allocate no rectangle per bar; left and right are set
     * per entry, top and bottom from the content area.
     */
    private RectF bounds = new RectF();

    public RoundedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler)
    {
        super(chart, animator, viewPortHandler);
    }

    // Builds a rectangle path whose selected corners are rounded with quadratic curves.
    private Path buildRoundedPath(RectF rect, float rX, float rY,
                                         boolean topLeft, boolean topRight,
                                         boolean bottomRight, boolean bottomLeft) {
        float top = rect.top;
        float left = rect.left;
        float right = rect.right;
        float bottom = rect.bottom;

        Path retval = new Path();
        // Radii are clamped to zero and to half the width or height so opposite corners cannot
        // overlap; e.g. a 10 px wide bar with radius 8 gets rX 5, and widthMinusCorners becomes 0.
        if (rX < 0)
            rX = 0;
        if (rY < 0)
            rY = 0;
        float height = bottom - top;
        float width = right - left;
        if (rX > width / 2)
            rX = width / 2;
        if (rY > height / 2)
            rY = height / 2;
        float widthMinusCorners = (width - (2 * rX));
        float heightMinusCorners = (height - (2 * rY));

        // The path starts on the right edge just below the top-right corner, runs left along the
        // top, down the left side, right along the bottom and back up. Each unrounded corner is
        // two straight segments ending where the curve would, so the following relative moves stay
        // aligned.
        retval.moveTo(right, top + rY);
        if (topRight) {
            // The corner point itself is the control point of the quadratic curve, so the corner
            // is rounded but not a true circular arc.
            retval.rQuadTo(0, -rY, -rX, -rY);
        } else {
            retval.rLineTo(0, -rY);
            retval.rLineTo(-rX, 0);
        }
        retval.rLineTo(-widthMinusCorners, 0);
        if (topLeft) {
            retval.rQuadTo(-rX, 0, -rX, rY);
        } else {
            retval.rLineTo(-rX, 0);
            retval.rLineTo(0, rY);
        }
        retval.rLineTo(0, heightMinusCorners);

        if (bottomLeft) {
            retval.rQuadTo(0, rY, rX, rY);
        } else {
            retval.rLineTo(0, rY);
            retval.rLineTo(rX, 0);
        }

        retval.rLineTo(widthMinusCorners, 0);
        if (bottomRight) {
            retval.rQuadTo(rX, 0, rX, -rY);
        } else {
            retval.rLineTo(rX, 0);
            retval.rLineTo(0, -rY);
        }

        retval.rLineTo(0, -heightMinusCorners);
        retval.close();

        return retval;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index)
    {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        mShadowPaint.setColor(dataSet.getBarShadowColor());

        // The border is drawn only when the data set's border width is positive.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            float barWidth = mChart.getBarData().getBarWidth();
            float barWidthHalf = barWidth / 2.0f;
            float x;

            // Shadows are drawn only for entries the X animation has revealed. For example, 10
            // entries at phaseX 0.55 gives ceil(5.5) = 6.
            for (int i = 0, count = (int) Math.min(Math.ceil((dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount());
                 i < count; i++) {
                BarEntry e = dataSet.getEntryForIndex(i);

                x = e.getX();

                bounds.left = (x - barWidthHalf);
                bounds.right = (x + barWidthHalf);

                trans.rectValueToPixel(bounds);

                // Entries ending left of the viewport are skipped; the first entry starting past
                // its right edge ends the loop, so later entries are not checked.
                if (!mViewPortHandler.isInBoundsLeft(bounds.right))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(bounds.left)) {
                    break;
                }

                // Shadows span the whole content height whatever the entry's value.
                bounds.top = mViewPortHandler.contentTop();
                bounds.bottom = mViewPortHandler.contentBottom();

                // Unlike the bars, shadows round all four corners.
                c.drawRoundRect(bounds, radius, radius, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        // The buffer applies the animation phases and yields four floats per bar, left, top, right
        // and bottom, in value space; pointValuesToPixel converts them to pixels in place.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        trans.pointValuesToPixel(buffer.buffer);

        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        // j advances by four floats per bar, so j / 4 is the bar's index for per-bar colors and
        // gradients; j + 2 is the right edge and j the left edge tested against the viewport.
        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue;

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                break;

            if (!isSingleColor) {
                // Set the color for the currently drawn value.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            // The gradient runs vertically from the bar's bottom (j + 3) to its top (j + 1). When
            // a per-bar gradient list is also set, the shader set below replaces this one.
            if (dataSet.getGradientColor() != null) {
                GradientColor gradientColor = dataSet.getGradientColor();
                mRenderPaint.setShader(
                        new LinearGradient(
                                buffer.buffer[j],
                                buffer.buffer[j + 3],
                                buffer.buffer[j],
                                buffer.buffer[j + 1],
                                gradientColor.getStartColor(),
                                gradientColor.getEndColor(),
                                Shader.TileMode.MIRROR));
            }

            if (dataSet.getGradientColors() != null) {
                mRenderPaint.setShader(
                        new LinearGradient(
                                buffer.buffer[j],
                                buffer.buffer[j + 3],
                                buffer.buffer[j],
                                buffer.buffer[j + 1],
                                dataSet.getGradientColor(j / 4).getStartColor(),
                                dataSet.getGradientColor(j / 4).getEndColor(),
                                Shader.TileMode.MIRROR));
            }

            RectF rect = new RectF(buffer.buffer[j], buffer.buffer[j+1], buffer.buffer[j+2], buffer.buffer[j+3]);

            // Only topLeft and topRight are rounded, so bar bottoms stay square.
            c.drawPath(buildRoundedPath(rect, radius, radius, true, true, false, false), mRenderPaint);

            if (drawBorder)
            {
                // The border traces the same rounded outline with the stroke paint set up at the
                // start of the method.
                RectF rect2 = new RectF(buffer.buffer[j], buffer.buffer[j+1], buffer.buffer[j+2], buffer.buffer[j+3]);
                c.drawPath(buildRoundedPath(rect2, radius, radius, true, true, false, false), mBarBorderPaint);
            }
        }
    }
}
