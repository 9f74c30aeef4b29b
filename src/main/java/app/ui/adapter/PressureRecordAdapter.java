/*
 * Shows blood-pressure readings in a RecyclerView using one row layout for two kinds of entry. A
 * reading shows its systolic, diastolic and pulse values, its date and a colour strip from
 * BpLevel. A null entry becomes the see-all row. Each tap passes the bound entry, possibly null,
 * to the ResultCallback, so the callback must treat null as the see-all action.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortalia.hearth_utils.FormatUtils;
import com.welvavik.pressure.tracker.healthappss.R;

import java.util.List;

import app.callback.ResultCallback;
import tracker.model.BloodPressureRecord;
import tracker.model.BpLevel;

/**
 * A row per reading; a null entry is the "see all" row. A tap hands the row's record (or null) to
 * the callback.
 */
public class PressureRecordAdapter extends RecyclerView.Adapter<PressureRecordAdapter.Holder> {
    private final List<BloodPressureRecord> records;
    private final ResultCallback callback;
    private final Context context;

    public PressureRecordAdapter(List<BloodPressureRecord> records, ResultCallback callback, Context context) {
        this.records = records;
        this.callback = callback;
        this.context = context;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.pressure_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final BloodPressureRecord record = records.get(position);
        View row = holder.itemView;
        // Both visibilities are set on every bind because a recycled row may last have shown the
        // other kind of entry.
        row.findViewById(R.id.record).setVisibility(record == null ? View.GONE : View.VISIBLE);
        row.findViewById(R.id.seeAll).setVisibility(record == null ? View.VISIBLE : View.GONE);
        // Text fields are filled only for readings; a see-all row leaves its hidden record views
        // untouched.
        if (record != null) {
            ((TextView) row.findViewById(R.id.sys)).setText("" + record.systolic);
            ((TextView) row.findViewById(R.id.dia)).setText("" + record.diastolic);
            ((TextView) row.findViewById(R.id.pulse)).setText("" + record.pulse);
            ((TextView) row.findViewById(R.id.date)).setText(FormatUtils.formatDate(record.timestamp, "yyyy-MM-dd HH:mm"));
            // findLevel chooses the level from both values. Color.parseColor throws
            // IllegalArgumentException if the level's colour string is not a valid colour.
            row.findViewById(R.id.color).setBackgroundColor(Color.parseColor(BpLevel.findLevel(record.systolic, record.diastolic, context).color));
        }
        // The lambda captures this bind's record, so a recycled row always reports the entry it
        // currently shows.
        row.setOnClickListener(v -> callback.onResult(record));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
