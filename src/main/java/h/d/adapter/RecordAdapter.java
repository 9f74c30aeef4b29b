/*
 * Binds HeartRateRecord items into item_record rows using the same formatting as ChartFragment's
 * summary card. That covers the result text, bpm, state, gender with detail, the formatted date,
 * and an indicator tinted by result level. A tap reports the row's position to an optional
 * listener. HistoryFragment uses that position to open ResultActivity.
 */
package h.d.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.tracker.healthappss.R;

import app.tracker.model.HeartRateRecord;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

    /**
     * Kept by reference, so the adapter shows whatever the list holds when a row is bound.
     */
    public List<HeartRateRecord> records;
    public OnRecordClickListener listener;

    public RecordAdapter(List<HeartRateRecord> records, OnRecordClickListener listener) {
        this.records = records;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RecordViewHolder myViewHolder, final int position) {
        HeartRateRecord record = records.get(position);
        // The result text and the indicator color are both computed from bpm, the current profile
        // and the record's mode, so the two stay consistent for a row.
        myViewHolder.result.setText(com.tortalia.hearth_utils.HeartRateEvaluator.resultText(record.bpm, com.tortalia.hearth_utils.HeartRateEvaluator.currentProfile(),record.mode));
        myViewHolder.bpm.setText("" + record.bpm);
        myViewHolder.state.setText(record.stateText());
        myViewHolder.gender.setText(record.genderText() + " | " + record.detail);
        // The timestamp is formatted with the pattern "MMM dd, HH:mm" (abbreviated month, day,
        // 24-hour time) before displayDate adjusts it.
        myViewHolder.date.setText(com.tortalia.hearth_utils.FormatUtils.displayDate(com.tortalia.hearth_utils.FormatUtils.formatDate(record.timestamp, "MMM dd, HH:mm")));
        // mutate keeps each row's tint from leaking into other rows whose backgrounds share
        // drawable state.
        Drawable wrapDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(myViewHolder.indicator.getBackground().mutate());
        androidx.core.graphics.drawable.DrawableCompat.setTint(wrapDrawable, Color.parseColor(com.tortalia.hearth_utils.FormatUtils.levelColor(com.tortalia.hearth_utils.HeartRateEvaluator.resultLevel(record.bpm, com.tortalia.hearth_utils.HeartRateEvaluator.currentProfile(),record.mode))));
        myViewHolder.indicator.setBackground(wrapDrawable);
        myViewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes the position captured at bind time, boxed as an Integer inside an
                    // Object. HistoryFragment casts it back to int.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView bpm;
        public TextView result;
        public TextView gender;
        public TextView state;
        public TextView date;
        public View indicator;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            this.bpm = itemView.findViewById(R.id.bpm);
            this.result = itemView.findViewById(R.id.result);
            this.date = itemView.findViewById(R.id.date);
            this.state = itemView.findViewById(R.id.state);
            this.gender = itemView.findViewById(R.id.gender);
            this.indicator = itemView.findViewById(R.id.indicator);
        }
    }

    /**
     * The click payload is typed as Object. This adapter always sends the position.
     */
    public interface OnRecordClickListener {
        void onItemClick(Object object);
    }
}
