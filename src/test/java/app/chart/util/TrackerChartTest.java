/*
 * Draws a bar chart, configured as the tracker screen does, onto a canvas that records paths and
 * text. It then checks the rounded bars and date labels that come out. Each reading becomes two
 * bars, systolic at x = 2i and diastolic at 2i + 1, and DateAxisFormatter maps an x back to its
 * reading's day. The first draw happens at the start of the animation, and the second after the
 * main looper has run past the 500 ms animation.
 */
package app.chart.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import tracker.model.BloodPressureRecord;

@RunWith(RobolectricTestRunner.class)
public class TrackerChartTest {
    private final List<BloodPressureRecord> records = new ArrayList<>();

    public TrackerChartTest() {
        // seven readings on 1..7 March, oldest first
        for (int i = 0; i < 7; i++) {
            // GregorianCalendar months count from zero, so 2 is March. Both readings rise by one
            // each day.
            long time = new GregorianCalendar(2024, 2, i + 1, 12, 0).getTimeInMillis();
            records.add(new BloodPressureRecord(70, 80 + i, 120 + i, time));
        }
    }

    /**
     * Records rather than draws: neither override calls super, so the bitmap stays blank.
     */
    static class RecordingCanvas extends Canvas {
        final List<Path> paths = new ArrayList<>();
        final List<String> texts = new ArrayList<>();

        RecordingCanvas() {
            super(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888));
        }

        @Override public void drawPath(Path path, Paint paint) {
            // Copies the path so that later changes to the passed object do not alter what was
            // recorded.
            paths.add(new Path(path));
        }

        @Override public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }
    }

    /** Configured as TrackerFragment.drawChart does. */
    private BarChart trackerChart() {
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication(), null);
        chart.setFitBars(true);
        chart.setVisibleXRange(1, 2);
        DateAxisFormatter formatter = new DateAxisFormatter(chart);
        chart.getXAxis().setGranularity(1.0f);
        chart.getXAxis().setLabelCount(7);
        chart.getXAxis().setValueFormatter(formatter);
        formatter.setEntries(records);
        chart.animateY(500);
        ArrayList<BarEntry> values1 = new ArrayList<>(), values2 = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            values1.add(new BarEntry(i * 2, records.get(i).systolic));
            values2.add(new BarEntry(i * 2 + 1, records.get(i).diastolic));
        }
        BarDataSet set1 = new BarDataSet(values1, "systolic"), set2 = new BarDataSet(values2, "diastolic");
        for (BarDataSet set : Arrays.asList(set1, set2)) {
            set.setBarBorderColor(Color.TRANSPARENT);
            set.setBarBorderWidth(5f);
            set.setColors(ColorTemplate.createColors(new int[] {Color.RED}));
        }
        RoundedBarRenderer barRenderer = new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        barRenderer.setRadius(20);
        chart.setRenderer(barRenderer);
        chart.setData(new BarData(new ArrayList<IBarDataSet>(Arrays.asList(set1, set2))));
        // A ten-unit window across 1000 px makes each x unit 100 px wide.
        chart.setVisibleXRangeMaximum(10);
        // A fixed measure and layout give the chart a 1000 by 600 size without attaching it to a
        // window.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 600);
        return chart;
    }

    private static boolean hasPoint(float[] approx, float x, float y) {
        // approximate returns triples of fraction, x and y, so x and y sit at offsets 1 and 2 of
        // each triple.
        for (int i = 0; i < approx.length; i += 3) {
            if (Math.abs(approx[i + 1] - x) < 0.01f && Math.abs(approx[i + 2] - y) < 0.01f) return true;
        }
        return false;
    }

    @Test
    public void drawsTopRoundedBarsOfTheReadingsInTheViewPort() {
        BarChart chart = trackerChart();
        RecordingCanvas grow = new RecordingCanvas();
        chart.draw(grow);
        // the animation starts the bars at height 0
        RectF bounds = new RectF();
        // Ten bars are drawn at zero height, each as a fill path and a border path.
        assertEquals(20, grow.paths.size());
        for (Path p : grow.paths) {
            p.computeBounds(bounds, true);
            assertEquals(0f, bounds.height(), 0.01f);
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);
        // 10 x units fill 1000 px: readings 0..4 (x 0..9) show, a fill and a border each; x 10.. is skipped
        assertEquals(20, canvas.paths.size());
        float bottom = chart.getViewPortHandler().contentBottom();
        // Only even k are checked, which is the fill path of each bar. The first ten paths are the
        // systolic bars at x 0, 2, 4, 6 and 8, and the next ten are the diastolic bars at 1, 3, 5,
        // 7 and 9. For example, k = 12 gives x = 3, the diastolic bar of record 1.
        for (int k = 0; k < 20; k += 2) {
            int x = k < 10 ? k : k - 9; // systolic bars first, then diastolic
            BloodPressureRecord r = records.get(x / 2);
            Path p = canvas.paths.get(k);
            p.computeBounds(bounds, true);
            assertEquals(x * 100f, bounds.left, 0.01f);
            // 85 px is 0.85 of a 100 px unit, which is BarData's default bar width.
            assertEquals(85f, bounds.width(), 0.01f);
            assertEquals(bottom, bounds.bottom, 0.01f);
            // Heights scale against 126, the highest systolic reading, with 0 at the content
            // bottom. For example, a bar of 123 is bottom × 123 / 126 tall.
            assertEquals(bottom * (x % 2 == 0 ? r.systolic : r.diastolic) / 126f, bounds.height(), 0.01f);
            float[] approx = p.approximate(0.5f);
            // The path has no point at the top corners but does have points at both bottom
            // corners, so only the top is rounded.
            assertFalse(hasPoint(approx, bounds.left, bounds.top));
            assertFalse(hasPoint(approx, bounds.right, bounds.top));
            assertTrue(hasPoint(approx, bounds.left, bounds.bottom));
            assertTrue(hasPoint(approx, bounds.right, bounds.bottom));
        }
        // x labels every 2 units, one per reading
        assertEquals(Arrays.asList("1-3", "2-3", "3-3", "4-3", "5-3"), canvas.texts);
    }

    @Test
    public void labelsEachPositionWithItsReadingsDay() {
        // Formatting works here with no chart attached.
        DateAxisFormatter formatter = new DateAxisFormatter(null);
        formatter.setEntries(records);
        // A position maps to a reading index by x / 2 rounded down. So 0 and 1 give day 1, 5.7
        // gives index 2, 13 gives index 6, and 14 lies past the seventh reading, giving an empty
        // label.
        assertEquals("1-3", formatter.getFormattedValue(0f));
        assertEquals("1-3", formatter.getFormattedValue(1f));
        assertEquals("3-3", formatter.getFormattedValue(5.7f));
        assertEquals("7-3", formatter.getFormattedValue(13f));
        assertEquals("", formatter.getFormattedValue(14f));
    }
}
