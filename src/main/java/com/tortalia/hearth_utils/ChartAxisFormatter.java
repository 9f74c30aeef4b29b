package com.tortalia.hearth_utils;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

import app.tracker.model.HeartRateRecord;

/**
 * Labels each bar of the heart-rate chart with its record's date; bars sit at x = 0, 2, 4, ...
 */
public class ChartAxisFormatter extends ValueFormatter {
    private List<HeartRateRecord> records = new ArrayList<>();

    public ChartAxisFormatter(BarLineChartBase<?> chart) {
    }

    public void setRecords(List<HeartRateRecord> records) {
        this.records = records;
    }

    @Override
    public String getFormattedValue(float value) {
        // x values 2i and 2i+1 belong to record i; outside the list the label is empty.
        int ind = (int) value / 2;
        if (value < 0 || ind >= records.size()) {
            return "";
        }
        return FormatUtils.formatDate(records.get(ind).timestamp, "dd/MM");
    }
}
