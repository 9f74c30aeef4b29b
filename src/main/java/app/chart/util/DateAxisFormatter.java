/*
 * Turns chart x-axis values into "day-month" labels by mapping each value to an index in a list of
 * blood pressure records and formatting that record's timestamp. Until setEntries supplies
 * records, every label is empty.
 */
package app.chart.util;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import tracker.model.BloodPressureRecord;

public class DateAxisFormatter extends ValueFormatter {
    private final BarLineChartBase<?> chart;

    public DateAxisFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }


    private final String[] monthNames = {
            "Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};


    /**
     * Calendar months are zero-based, so 1 is added; e.g. 7 March gives "7-3". Day and month come
     * from the device's default time zone.
     */
    public String formatDate(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(timestamp));
        int date = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        return date + "-" + (month + 1);
    }

    List<BloodPressureRecord> entries = new ArrayList<>();

    public void setEntries(List<BloodPressureRecord> entries) {
        this.entries = entries;
    }

    @Override
    public String getFormattedValue(float value) {
        // Two x positions share one record: 0 and 1 map to index 0, odd values drop to the even
        // value below, then halve; e.g. 5 -> 4 -> 2, and 6 -> 3.
        int ind = (int)value;
        if (ind == 0 || ind == 1) {
            ind = 0;
        } else if (ind % 2 != 0) {
            ind -= 1;
        }
        ind = ind / 2;

        // Indexes past the end of the list get an empty label instead of an exception.
        if (entries.size() > ind) {
            return formatDate(entries.get(ind).timestamp);
        }
        return "";
    }
}
