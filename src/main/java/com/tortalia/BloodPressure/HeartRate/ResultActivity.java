/*
 * Displays one heart-rate reading looked up by index. The extra "pos" selects an entry from
 * RecordStore.getRecords(), so that list's newest-first order must match the order used when the
 * index was taken. The screen fills in bpm, the rating text, the mode, the profile with its normal
 * range and the date. It then tints an indicator with the level colour.
 */
package com.tortalia.BloodPressure.HeartRate;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.tortalia.hearth_utils.FormatUtils;
import com.tortalia.hearth_utils.HeartRateEvaluator;
import com.tortalia.hearth_utils.RecordStore;
import com.welvavik.bloodpressure.bpdiary.BaseActivity;
import com.welvavik.pressure.tracker.healthappss.R;

import app.tracker.model.HeartRateRecord;

/**
 * Shows the stored reading at extra "pos" of RecordStore.getRecords().
 */
public class ResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // A missing extra falls back to index 0, the newest reading.
        HeartRateRecord record = RecordStore.getRecords().get(getIntent().getIntExtra("pos", 0));
        // The profile is read once and used for both the text and the colour, so the two always
        // agree.
        int profile = HeartRateEvaluator.currentProfile();
        ((TextView) findViewById(R.id.bpm)).setText("" + record.bpm);
        ((TextView) findViewById(R.id.result)).setText(HeartRateEvaluator.resultText(record.bpm, profile, record.mode));
        ((TextView) findViewById(R.id.state)).setText(record.stateText());
        ((TextView) findViewById(R.id.gender)).setText(record.genderText() + " | " + record.detail);
        ((TextView) findViewById(R.id.date)).setText(FormatUtils.displayDate(FormatUtils.formatDate(record.timestamp, "MMM dd, HH:mm")));
        View indicator = findViewById(R.id.indicator);
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views sharing the same background resource.
        Drawable wrapDrawable = DrawableCompat.wrap(indicator.getBackground().mutate());
        // The level 0, 1 or 2 indexes the colour table. For example, 120 bpm at rest is above 100,
        // which gives level 2, the red entry.
        DrawableCompat.setTint(wrapDrawable, Color.parseColor(FormatUtils.levelColor(HeartRateEvaluator.resultLevel(record.bpm, profile, record.mode))));
        indicator.setBackground(wrapDrawable);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
