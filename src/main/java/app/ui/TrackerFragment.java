/*
 * Shows a blood pressure dashboard: a bar chart of readings, the latest reading's systolic,
 * diastolic and pulse values, and a short list of recent readings. onViewCreated binds the views
 * and then calls refreshContent, which reads the shared BloodPressureRecord list or, when it is
 * empty, fills the screen with demo readings. drawChart builds the two-series bar chart from a
 * copy of whatever list it receives. Every navigation goes through the interstitial ad manager and
 * starts its activity only from the dismiss callback.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.bloodpressure.bpdiary.AddRecordActivity;
import com.welvavik.bloodpressure.bpdiary.AllRecordsActivity;
import com.welvavik.pressure.tracker.healthappss.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import app.ads.callback.DismissListener;
import app.callback.ResultCallback;
import app.chart.util.DateAxisFormatter;
import app.chart.util.RoundedBarRenderer;
import app.ui.adapter.PressureRecordAdapter;
import ads.display.InterstitialAdManager;
import tracker.model.BloodPressureRecord;

import java.util.ArrayList;
import java.util.List;

public class TrackerFragment extends Fragment {
    BarChart chart;
    TextView systolicView;
    TextView diastolicView;
    TextView pulseView;
    View noDataView;
    RecyclerView recordList;
    View rootView;

    private void showSampleData() {
        drawChart(createSampleRecords());
    }

    /**
     * Rows call back with a record or with null. After any ad is dismissed, null opens
     * AllRecordsActivity, while a record is first stored in the static
     * AddRecordActivity.currentRecord, since the intent carries no extras.
     */
    private void setupRecordList(List<BloodPressureRecord> records) {
        recordList.setAdapter(
                new PressureRecordAdapter(records, new ResultCallback() {
                    @Override
                    public void onResult(final Object record) {
                        InterstitialAdManager.getInstance().showAdIfEnabled(getActivity(), new DismissListener() {
                            @Override
                            public void onDismiss() {
                                // Null is the trailing entry that refreshContent appends when
                                // three readings are listed.
                                if (record==null) {
                                    startActivity(new Intent(getActivity(), AllRecordsActivity.class));
                                }
                                else {
                                    AddRecordActivity.currentRecord = (BloodPressureRecord) record;
                                    startActivity(new Intent(getActivity(), AddRecordActivity.class));
                                }
                            }
                        });



                    }
                }, getActivity())
        );
    }

    private void refreshContent() {
        if (BloodPressureRecord.getRecords().size()==0) {
            noDataView.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.addRecord).setVisibility(View.INVISIBLE);
            showSampleData();
            setupRecordList(createSampleRecords());
            // These summary values are fixed text and do not match the newest sample record, which
            // is sys 100, dia 80, pulse 80.
            systolicView.setText("100");
            diastolicView.setText("90");
            pulseView.setText("83");
            return;
        }
        else {
            noDataView.setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.addRecord).setVisibility(View.VISIBLE);
        }
        // The list is non-empty here, so getRecords returns the static list itself, and the two
        // sorts below reorder that shared list in place.
        List<BloodPressureRecord> records = BloodPressureRecord.getRecords();
        // The chart gets the list oldest-first, so time runs left to right. drawChart copies the
        // list, so re-sorting it newest-first afterwards leaves the chart's order unchanged.
        BloodPressureRecord.sortByTimeAscending();
        drawChart(records);
        // Restores newest-first order, which the loop below needs in order to take the three
        // latest readings.
        BloodPressureRecord.sortByTime();

        List<BloodPressureRecord> recentRecords = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (BloodPressureRecord.records.size() > i) {
                recentRecords.add(BloodPressureRecord.records.get(i));
            }
        }

        // a null entry opens the full record list
        if (recentRecords.size()==3) {
            // With fewer than three readings no null is added, so the full-list row does not
            // appear.
            recentRecords.add(null);
        }
        setupRecordList(recentRecords);

        // Index 0 is the newest reading, because the list was re-sorted newest-first before the
        // loop.
        if (recentRecords.size()>0) {
            BloodPressureRecord latest = recentRecords.get(0);
            systolicView.setText("" + latest.systolic);
            diastolicView.setText("" + latest.diastolic);
            pulseView.setText("" + latest.pulse);
        }

    }

    /**
     * T is inferred from the assignment target, so a mismatched view type fails with
     * ClassCastException at the caller. rootView must already be set by onViewCreated.
     */
    @SuppressWarnings("unchecked")
    public <T> T findView(int id) {
        return (T)rootView.findViewById(id);
    }

    /**
     * Both add buttons call this; AddRecordActivity starts only from the ad's dismiss callback.
     */
    public void openAddRecord() {
        InterstitialAdManager.getInstance().showAdIfEnabled(getActivity(), new DismissListener() {
            @Override
            public void onDismiss() {
                startActivity(new Intent(getContext(), AddRecordActivity.class));
            }
        });

    }

    /**
     * Three days of demo readings, newest first. Arguments run pulse, diastolic, systolic, time,
     * so the first is sys 100, dia 80, pulse 80.
     */
    public List<BloodPressureRecord> createSampleRecords() {
        List<BloodPressureRecord> sampleRecords = new ArrayList<>();
        sampleRecords.add(new BloodPressureRecord(80,80,100,System.currentTimeMillis()));
        sampleRecords.add(new BloodPressureRecord(80,70,90,System.currentTimeMillis()-DateUtils.DAY_IN_MILLIS));
        sampleRecords.add(new BloodPressureRecord(80,80,110,System.currentTimeMillis()-2*DateUtils.DAY_IN_MILLIS));
        return sampleRecords;
    }

    /**
     * Works on a copy, so later sorts of the caller's list do not change the entries handed to the
     * axis formatter. Builds one systolic and one diastolic data set, installs the rounded-bar
     * renderer, sets the data and redraws.
     */
    public void  drawChart(List<BloodPressureRecord> records) {

        List<BloodPressureRecord> recordsCopy = new ArrayList<>();
        recordsCopy.addAll(records);
        chart = findView(R.id.chart1);
        // Both selection callbacks are empty, so tapping a bar triggers nothing in this class.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        chart.getDescription().setEnabled(false);

        // The value-label cap counts bar entries, and each record adds two of them.
        chart.setMaxVisibleValueCount(10);
        chart.setCameraDistance(10f);

        chart.setPinchZoom(false);

        chart.setDrawBarShadow(false);

        chart.setDrawGridBackground(false);

        chart.setFitBars(true);
        chart.setDrawValueAboveBar(true);

        chart.setVisibleXRange(1,2);

        chart.setExtraTopOffset(0f);
        chart.setExtraBottomOffset(0f);
        chart.setExtraLeftOffset(0f);
        chart.setExtraRightOffset(0f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor));

        // The formatter gets the chart here and the copied records below, so x positions can be
        // turned into axis labels from those records.
        DateAxisFormatter formatter = new DateAxisFormatter(chart);

        // Granularity 1 keeps labels on whole x steps, which matches the integer x of every bar.
        xAxis.setGranularity(1.0f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(formatter);
        xAxis.setDrawAxisLine(false);

        formatter.setEntries(recordsCopy);

        chart.getAxisLeft().setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor));
        // The right axis labels take the transparent colour, so only the left axis shows visible
        // values.
        chart.getAxisRight().setTextColor(ContextCompat.getColor(getActivity(), R.color.transparent));

        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisLeft().setDrawAxisLine(false);

        chart.animateY(500);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setTextColor(ContextCompat.getColor(getActivity(), R.color.accentColor));
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(9f);
        l.setTextSize(9f);
        l.setXEntrySpace(2f);

        chart.getLegend().setEnabled(true);

        ArrayList<BarEntry> values1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> values2 = new ArrayList<BarEntry>();

        // two bars per record: systolic at even x, diastolic at the following odd x
        for (int i = 0; i < recordsCopy.size(); i++) {
            // Record i takes x 2i and 2i+1. With the three sample records, the bars sit at x 0 to
            // 5, with systolic at 0, 2 and 4.
            values1.add(new BarEntry(i * 2,
                    recordsCopy.get(i).systolic));
            values2.add(new BarEntry(i * 2 + 1,
                    recordsCopy.get(i).diastolic));
        }

        BarDataSet set1, set2;

        set1 = new BarDataSet(values1, getString(R.string.systolic));

        set1.setBarBorderColor(Color.TRANSPARENT);
        set1.setBarBorderWidth(5f);
        set1.setColors(ColorTemplate.createColors(
                new int[] { ContextCompat.getColor(getActivity(), R.color.accentColor)}));

        set1.setDrawValues(true);

        set2 = new BarDataSet(values2, getString(R.string.diastolic));
        set2.setBarBorderColor(Color.TRANSPARENT);
        set2.setBarBorderWidth(5f);
        set2.setColors(ColorTemplate.createColors(
                new int[] { ContextCompat.getColor(getActivity(), R.color.accentColor2)}));

        set2.setDrawValues(true);

        RoundedBarRenderer barRenderer = new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        barRenderer.setRadius(20);
        chart.setRenderer(barRenderer);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        dataSets.add(set2);

        BarData data = new BarData(dataSets);
        data.setValueTextColor(Color.WHITE);

        chart.setData(data);
        // Caps the view at ten x units, which is about five records' pairs of bars.
        chart.setVisibleXRangeMaximum(10);

        chart.setVisibleXRangeMaximum(10);

        chart.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tracker_fragment2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // rootView must be set before any findView call below and before refreshContent, which
        // reaches the addRecord view through it.
        rootView = view;


        recordList = findView(R.id.recyclerView);
        systolicView = findView(R.id.sys);
        diastolicView = findView(R.id.dia);
        pulseView = findView(R.id.pulse);
        noDataView = findView(R.id.noData);
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        // In this class, content is built only here, once per view creation.
        refreshContent();

        rootView.findViewById(R.id.addRecord2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddRecord();
            }
        });

        // The addRecord button is hidden while demo data shows, so addRecord2 is then the only way
        // to reach the add screen.
        rootView.findViewById(R.id.addRecord).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddRecord();
            }
        });
    }
}
