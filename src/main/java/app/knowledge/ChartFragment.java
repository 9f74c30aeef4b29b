/*
 * Shows a bar chart of stored heart-rate records and a summary card for the first record in the
 * list, and hosts a pager of child fragments. onViewCreated drives everything. It first sets
 * rootView, records and noDataView, and attaches the pager. It then calls refreshChart, which
 * reaches drawChart, so those three assignments must come first. After that it looks up the
 * summary views before showLatestRecord fills them. Both add buttons ask InterstitialAdManager to
 * show an ad and call MainActivity.addRecord from the dismiss callback.
 */
package app.knowledge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import com.tortalia.BloodPressure.HeartRate.MainActivity;
import app.chart.util.RoundedBarRenderer;
import com.tortalia.hearth_utils.RecordStore;

import h.d.adapter.ChartPagerAdapter;

import ads.display.InterstitialAdManager;

import app.ads.callback.DismissListener;

import app.tracker.model.HeartRateRecord;

import java.util.ArrayList;
import java.util.List;

public class ChartFragment extends Fragment {

    /**
     * Summary-card views. They are assigned in onViewCreated only after the chart is drawn, and
     * are read only by showLatestRecord.
     */
    private TextView resultView;
    private TextView bpmView;
    private TextView dateView;
    private TextView stateView;
    private TextView genderView;

    private View indicator;
    private View noDataView;

    private BarChart chart;

    private ViewPager viewPager;

    /**
     * Stays null when RecordStore.getRecords returns null. In that case refreshChart draws nothing
     * and showLatestRecord leaves the card as the layout defines it.
     */
    private List<HeartRateRecord> records;

    private View rootView;

    /**
     * Fills the card from element 0 of records and returns early on a null or empty list. The
     * result text and the indicator tint are both derived from the same three inputs: the record's
     * bpm, the current profile and the record's mode.
     */
    private void showLatestRecord() {
        if (records == null) return;
        if (records.size() == 0) return;
        HeartRateRecord latestRecord = records.get(0);
        resultView.setText(com.tortalia.hearth_utils.HeartRateEvaluator.resultText(latestRecord.bpm, com.tortalia.hearth_utils.HeartRateEvaluator.currentProfile(), latestRecord.mode));
        bpmView.setText("" + latestRecord.bpm);
        stateView.setText(latestRecord.stateText());
        genderView.setText(latestRecord.genderText() + " | " + latestRecord.detail);
        dateView.setText(com.tortalia.hearth_utils.FormatUtils.displayDate(com.tortalia.hearth_utils.FormatUtils.formatDate(latestRecord.timestamp, "MMM dd, HH:mm")));
        // mutate is called before wrapping so that tinting changes only this view's background and
        // not other drawables that share its state.
        Drawable wrapDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(indicator.getBackground().mutate());
        // FormatUtils.levelColor yields a color string, which Color.parseColor turns into the int
        // tint.
        androidx.core.graphics.drawable.DrawableCompat.setTint(wrapDrawable, Color.parseColor(com.tortalia.hearth_utils.FormatUtils.levelColor(com.tortalia.hearth_utils.HeartRateEvaluator.resultLevel(latestRecord.bpm, com.tortalia.hearth_utils.HeartRateEvaluator.currentProfile(),latestRecord.mode))));
        indicator.setBackground(wrapDrawable);
    }

    private void refreshChart() {
        if (records != null)
            drawChart(records);
    }

    /**
     * Returns five records with bpm 81, 73, 97, 90 and 84, all stamped with the current time.
     * drawChart plots these when there is nothing real to show.
     */
    public List<HeartRateRecord> sampleRecords() {
        List<HeartRateRecord> records = new ArrayList<>();
        records.add(new HeartRateRecord(81, System.currentTimeMillis()));
        records.add(new HeartRateRecord(73, System.currentTimeMillis()));
        records.add(new HeartRateRecord(97, System.currentTimeMillis()));
        records.add(new HeartRateRecord(90, System.currentTimeMillis()));
        records.add(new HeartRateRecord(84, System.currentTimeMillis()));
        return records;
    }

    /**
     * Builds the bars in a new list, so any padding is never written into the caller's list.
     */
    public void drawChart(List<HeartRateRecord> records) {
        ArrayList<HeartRateRecord> dataList = new ArrayList<>();
        // The padding gives short series placeholder bars of bpm 0 on both sides. One record
        // becomes 3 + 1 + 3 = 7 bars, two become 2 + 2 + 2 = 6, and three become 2 + 3 + 2 = 7.
        // Four or more records are drawn unchanged.
        if (records.size() > 0) {
            dataList.addAll(records);

            // Pad short series with empty records on both sides
            if (dataList.size() == 1) {
                dataList.add(0, new HeartRateRecord(0, System.currentTimeMillis()));
                dataList.add(0, new HeartRateRecord(0, System.currentTimeMillis()));
                dataList.add(0, new HeartRateRecord(0, System.currentTimeMillis()));
                dataList.add(new HeartRateRecord(0, System.currentTimeMillis()));
                dataList.add(new HeartRateRecord(0, System.currentTimeMillis()));
                dataList.add(new HeartRateRecord(0, System.currentTimeMillis()));
            } else if (dataList.size() == 2) {
                dataList.add(0, new HeartRateRecord(0, System.currentTimeMillis()));
                dataList.add(0, new HeartRateRecord(0, System.currentTimeMillis()));
                dataList.add(new HeartRateRecord(0, System.currentTimeMillis()));
                dataList.add(new HeartRateRecord(0, System.currentTimeMillis()));
            } else if (dataList.size() == 3) {
                dataList.add(0, new HeartRateRecord(0, System.currentTimeMillis()));
                dataList.add(0, new HeartRateRecord(0, System.currentTimeMillis()));
                dataList.add(new HeartRateRecord(0, System.currentTimeMillis()));
                dataList.add(new HeartRateRecord(0, System.currentTimeMillis()));
            }
            // noDataView is hidden for real data. The else branch shows it and draws the sample
            // bars instead.
            noDataView.setVisibility(View.GONE);
        } else {
            dataList.addAll(sampleRecords());
            noDataView.setVisibility(View.VISIBLE);
        }

        // The chart is looked up through rootView on every call, so rootView must already be set
        // when drawChart runs.
        chart = rootView.findViewById(R.id.chart1);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });
        chart.getDescription().setEnabled(false);

        chart.setMaxVisibleValueCount(10);
        chart.setCameraDistance(10);

        chart.setPinchZoom(false);

        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        chart.setFitBars(false);

        chart.setVisibleXRange(5, 9);
        chart.setExtraTopOffset(-30f);
        chart.setExtraBottomOffset(10f);
        chart.setExtraLeftOffset(15f);
        chart.setExtraRightOffset(15f);


        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        // The formatter is given the same dataList that the entries come from, placeholders and
        // sample records included, so label lookups and bar indices refer to one list.
        com.tortalia.hearth_utils.ChartAxisFormatter axisFormatter = new com.tortalia.hearth_utils.ChartAxisFormatter(chart);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(axisFormatter);

        axisFormatter.setRecords(dataList);

        chart.getAxisLeft().setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        chart.getAxisRight().setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

        chart.getAxisLeft().setDrawGridLines(false);
        chart.animateY(300);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_light));
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        chart.getLegend().setEnabled(true);
        ArrayList<BarEntry> entries = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            // Bar i sits at x = 2 * i, leaving a gap of one unit between bars. Seven bars span x
            // from 0 to 12.
            entries.add(new BarEntry(i * 2, dataList.get(i).bpm));
        }

        BarDataSet set1;


        set1 = new BarDataSet(entries, "com/welvavik");
        set1.setBarBorderColor(Color.TRANSPARENT);
        set1.setBarBorderWidth(5f);
        // Every bar uses the single primary_light color.
        set1.setColors(ColorTemplate.createColors(new int[]{
                ContextCompat.getColor(getActivity(), R.color.primary_light)
        }));
        set1.setDrawValues(true);

        // Replaces the chart's renderer with RoundedBarRenderer, set to a radius of 20.
        RoundedBarRenderer renderer = new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        renderer.setRadius(20);
        chart.setRenderer(renderer);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        chart.setData(data);
        // Applied after setData. A 15-unit window holds the positions 0, 2, … 14, which is eight
        // bars at this spacing.
        chart.setVisibleXRangeMaximum(15);
        chart.setVisibleXRangeMaximum(15);
        // Forces a redraw with the new data, renderer and axis settings.
        chart.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.chart_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // If the store returns null, records keeps its previous value. On a first view that value
        // is null.
        if (RecordStore.getRecords() != null)
            records = RecordStore.getRecords();
        noDataView = rootView.findViewById(R.id.noData);
        viewPager = rootView.findViewById(R.id.viewPager);
        // The child fragment manager is used so that the pager's pages belong to this fragment and
        // not to the activity.
        viewPager.setAdapter(new ChartPagerAdapter(getChildFragmentManager()));
        refreshChart();

        bpmView = view.findViewById(R.id.bpm);
        resultView = view.findViewById(R.id.result);
        dateView = view.findViewById(R.id.date);
        stateView = view.findViewById(R.id.state);
        genderView = view.findViewById(R.id.gender);
        indicator = view.findViewById(R.id.indicator);
        view.findViewById(R.id.arrow).setVisibility(View.INVISIBLE);
        showLatestRecord();
        rootView.findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // addRecord runs only from the dismiss callback, so adding a record happens
                // through the ad manager's flow.
                InterstitialAdManager.getInstance().showAdIfEnabled(getActivity(), new DismissListener() {
                    @Override
                    public void onDismiss() {
                        MainActivity.getInstance().addRecord();
                    }
                });
            }
        });
        // The second add button behaves the same as the first one.
        rootView.findViewById(R.id.add2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdManager.getInstance().showAdIfEnabled(getActivity(), new DismissListener() {
                    @Override
                    public void onDismiss() {
                        MainActivity.getInstance().addRecord();
                    }
                });
            }
        });
    }

}
