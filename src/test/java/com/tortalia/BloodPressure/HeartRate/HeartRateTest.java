/*
 * Robolectric tests of the main heart-rate screen. They cover a sensor reading that becomes a
 * stored record and opens the result screen, history rows that open the result for their own
 * record, and the bar chart's placeholder and padded series. They also cover the articles tab,
 * which lists pages for the saved language. Records live in the static RecordStore.records, which
 * setUp empties. Each test builds MainActivity through open(), then reads views by id and inspects
 * the intents the activity starts.
 */
package com.tortalia.BloodPressure.HeartRate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.tortalia.hearth_utils.FormatUtils;
import com.tortalia.hearth_utils.PrefUtils;
import com.tortalia.hearth_utils.RecordStore;
import com.welvavik.pressure.tracker.healthappss.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.knowledge.ChartFragment;
import app.knowledge.KnowledgeFragment;
import app.tracker.model.HeartRateRecord;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class HeartRateTest {

    @Before
    public void setUp() {
        // RecordStore.records is static, so records left by an earlier test would otherwise appear
        // in history.
        RecordStore.records.clear();
        // With ads removed the interstitial path goes straight on to its dismiss callback.
        AppUtils.setAdsRemoved(RuntimeEnvironment.getApplication(), true);
        // BODY_SENSORS is granted before any activity starts, for the heart-rate sensor that the
        // first test uses.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BODY_SENSORS);
    }

    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the main looper lets work posted during setup finish before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // RecyclerView creates row view holders only after measure and layout; a 1000 by 3000
        // pixel box fits the rows these tests look up by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    @Test
    public void sensorReadingLandsInHistoryAndResult() {
        MainActivity activity = open();
        SensorManager sensors = (SensorManager) activity.getSystemService(Activity.SENSOR_SERVICE);
        // The shadow sensor manager has no heart-rate sensor until one is added here.
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE);
        shadowOf(sensors).addSensor(sensor);
        // Pressing add2 starts a measurement, which the later assertions show registers a sensor
        // listener.
        activity.findViewById(R.id.add2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A single 72 BPM event goes to every registered listener.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{72f}).build());

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        // The new reading is at position 0 of the records.
        assertEquals(0, intent.getIntExtra("pos", -1));
        // After the reading arrives, no listener is left registered on the sensor manager.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("72", text(result, R.id.bpm));
        assertEquals("Normal", text(result, R.id.result));
        assertEquals("Resting", text(result, R.id.state));
        // 72 is within 60 to 100, so resting mode gives Normal; the Male profile's range is shown
        // beside it.
        assertEquals("Male | 60-100 BPM", text(result, R.id.gender));

        // Kept in prefs: a fresh screen reloads it into history and as the latest reading.
        RecordStore.records.clear();
        MainActivity again = open();
        // History reloaded from preferences holds the single record, and the latest reading still
        // shows 72.
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("72", text(again, R.id.bpm));
    }

    private static int tint(RecyclerView rows, int position) {
        // mGradientState and mTint are private fields of the indicator's drawable, read by
        // reflection; the tint's default colour is returned.
        Object state = ReflectionHelpers.getField(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.indicator).getBackground(), "mGradientState");
        return ReflectionHelpers.<ColorStateList>getField(state, "mTint").getDefaultColor();
    }

    @Test
    public void historyRowOpensResultOnThatRecord() {
        RecordStore.addRecord(new HeartRateRecord(50, 1000L));
        // Position 1 later opens the 50 BPM record, so the 120 record at time 2000 sits first in
        // the list.
        RecordStore.addRecord(new HeartRateRecord(120, 2000L));
        MainActivity activity = open();
        RecyclerView rows = laidOut(activity, R.id.recyclerView);
        // 50 and 120 fall in different bands, so the two rows must show different tints.
        assertNotEquals(tint(rows, 0), tint(rows, 1)); // each row keeps its own level's colour
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The clicked row's position is passed as "pos", and the result screen shows the record at
        // that position.
        assertEquals(1, intent.getIntExtra("pos", -1));
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("50", text(result, R.id.bpm));
        // 50 is below 60, so resting mode gives Slow.
        assertEquals("Slow", text(result, R.id.result));
        assertEquals(FormatUtils.formatDate(1000L, "MMM dd, HH:mm"), text(result, R.id.date));
    }

    private static List<Float> bars(BarChart chart) {
        // Only the first data set is read; the Y values of its entries are listed in order.
        IBarDataSet set = chart.getBarData().getDataSets().get(0);
        List<Float> ys = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) ys.add(set.getEntryForIndex(i).getY());
        return ys;
    }

    @Test
    public void chartShowsPlaceholdersWhenEmptyAndPadsShortSeries() {
        MainActivity activity = open();
        ChartFragment fragment = (ChartFragment) activity.getSupportFragmentManager().getFragments().get(0);
        BarChart chart = activity.findViewById(R.id.chart1);
        View noData = fragment.getView().findViewById(R.id.noData);
        assertEquals(View.VISIBLE, noData.getVisibility());
        // With no records, noData is visible and the chart shows five fixed placeholder values.
        assertEquals(Arrays.asList(81f, 73f, 97f, 90f, 84f), bars(chart));

        HeartRateRecord a = new HeartRateRecord(70, 3000L), b = new HeartRateRecord(80, 2000L), c = new HeartRateRecord(90, 1000L);
        fragment.drawChart(Arrays.asList(a));
        assertEquals(View.GONE, noData.getVisibility());
        // One record gives seven bars, with its value at index 3 and three zeros on each side.
        assertEquals(Arrays.asList(0f, 0f, 0f, 70f, 0f, 0f, 0f), bars(chart));
        fragment.drawChart(Arrays.asList(a, b));
        // Two records give six bars, with both values in the middle and two zeros on each side.
        assertEquals(Arrays.asList(0f, 0f, 70f, 80f, 0f, 0f), bars(chart));
        fragment.drawChart(Arrays.asList(a, b, c));
        // Three records give seven bars, again with two zeros on each side.
        assertEquals(Arrays.asList(0f, 0f, 70f, 80f, 90f, 0f, 0f), bars(chart));
        // Bar i sits at x = 2i and is labelled with its record's date.
        assertEquals(FormatUtils.formatDate(2000L, "dd/MM"), chart.getXAxis().getValueFormatter().getFormattedValue(6f));
    }

    @Test
    public void articlesTabListsSavedLanguagePagesAndOpensOne() {
        // The listed pages depend on the saved language title, so French is stored before the
        // screen opens.
        PrefUtils.putString("languageTitle", "French", RuntimeEnvironment.getApplication());
        MainActivity activity = open();
        // Switching to the knowledge tab shows its fragment once the looper has run.
        activity.findViewById(R.id.tab_knowledge).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // articles1 and articles2 each list three entries for this language.
        assertEquals(3, laidOut(activity, R.id.articles1).getAdapter().getItemCount());
        RecyclerView pages = laidOut(activity, R.id.articles2);
        assertEquals(3, pages.getAdapter().getItemCount());
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The adapter's articles list is read directly to learn the expected asset path.
        String path = ((KnowledgeFragment.ArticleAdapter) pages.getAdapter()).articles.get(0).path;
        assertTrue(path.startsWith("blood_pressure_pages/French/pages/"));
        // The tapped page's path reaches WebViewActivity unchanged as the "path" extra.
        assertEquals(path, intent.getStringExtra("path"));
    }
}
