/*
 * Screen for entering a new blood pressure reading or editing an existing one. Three number
 * pickers drive recalculateLevel, which picks a BpLevel from systolic and diastolic and highlights
 * it among six level rows. Date and time pickers replace recordDate. The static currentRecord
 * decides add or edit mode in both onCreate and saveRecord. Saving runs only from the
 * interstitial's dismiss callback, and the screen then closes.
 */
package com.welvavik.bloodpressure.bpdiary;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvavik.pressure.tracker.healthappss.R;
import com.shawnlin.numberpicker.NumberPicker;

import tracker.model.BloodPressureRecord;
import tracker.model.BpLevel;

import ads.display.BannerAdManager;
import ads.display.InterstitialAdManager;
import app.ads.callback.DismissListener;
import app.ads.config.AdsConfig;
import app.callback.ResultCallback;
import app.ui.DatePickerFragment;
import app.ui.TimePickerFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddRecordActivity extends BaseActivity implements ResultCallback {

	/**
	 * Edit hand-off: a caller sets this before starting the activity. Null means add a new record;
	 * non-null means edit it in place. onDestroy clears it when the screen finishes.
	 */
	public static BloodPressureRecord currentRecord;
	/**
	 * Moment of the reading. It starts as the current time and is replaced by the picker callbacks
	 * or by the edited record's timestamp. saveRecord stores it as epoch milliseconds.
	 */
	private Date recordDate;
	private TextView timeText;
	private TextView dateText;
	private TextView diastolicLevelText;
	private TextView adviceText;
	private TextView detailsText;
	private NumberPicker systolicPicker;
	private NumberPicker diastolicPicker;
	private NumberPicker pulsePicker;
	/**
	 * Level that is shown highlighted. updateLevelViews matches it against the elements of levels
	 * by identity, not by equals.
	 */
	private BpLevel selectedLevel;
	private List<BpLevel> levels;
	private TextView titleText;
	private LinearLayout bannerLayout;

	/**
	 * Edit mode changes the shared record object in place and then persists the whole list. Add
	 * mode builds a new record whose constructor takes pulse, diastolic, systolic and timestamp in
	 * that order. Either way the screen closes afterwards.
	 */
	public void saveRecord()
	{
		int diastolic = diastolicPicker.getValue();
		int systolic = systolicPicker.getValue();
		int pulse = pulsePicker.getValue();
		long timestamp = recordDate.getTime();

		if (currentRecord != null)
		{
			currentRecord.systolic = systolic;
			currentRecord.diastolic = diastolic;
			currentRecord.pulse = pulse;
			currentRecord.timestamp = timestamp;
			BloodPressureRecord.saveRecords();
		}
		else
		{
			BloodPressureRecord.addRecord(new BloodPressureRecord(pulse, diastolic, systolic, timestamp));
			BloodPressureRecord.saveRecords();
		}
		finish();

	}

	public void tintLevelColor(BpLevel level)
	{
		// level.view must already be set, as onCreate does before tinting; otherwise findViewById
		// below fails with a NullPointerException.
		View view = level.view;
		// setBackgroundTintList exists only from API 21, so on older devices the swatch keeps the
		// colour from the layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			// Color.parseColor throws IllegalArgumentException for a colour string it cannot
			// parse.
			int color = Color.parseColor(level.color);
			view.findViewById(R.id.color).setBackgroundTintList(ColorStateList.valueOf(color));
		}
	}

	public void updateDateTimeText()
	{
		// Both patterns use the default locale, and HH is the 24-hour clock, so a reading at 2:05
		// PM shows as 14:05.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		SimpleDateFormat time_sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
		String date = sdf.format(recordDate);
		String time = time_sdf.format(recordDate);
		dateText.setText(date);
		timeText.setText(time);
	}

	public void updateLevelViews()
	{
		// The bg and arrow are shown only on the row whose level is selectedLevel, and only that
		// level's texts are copied. If no element matches, every row is hidden and the texts keep
		// their previous values.
		for (int i = 0; i < levels.size(); i++)
		{
			BpLevel level = levels.get(i);
			if (level == selectedLevel)
			{
				level.view.findViewById(R.id.bg).setVisibility(View.VISIBLE);
				level.view.findViewById(R.id.arrow).setVisibility(View.VISIBLE);
				detailsText.setText(level.details);
				adviceText.setText(level.advice);
				diastolicLevelText.setText(level.levelName);
			}
			else
			{
				level.view.findViewById(R.id.bg).setVisibility(View.INVISIBLE);
				level.view.findViewById(R.id.arrow).setVisibility(View.INVISIBLE);
			}
		}
	}

	public void recalculateLevel()
	{
		int systolic = systolicPicker.getValue();
		int diastolic = diastolicPicker.getValue();
		// The pulse picker also triggers this through the shared listener, but only systolic and
		// diastolic decide the level.
		selectedLevel = BpLevel.findLevel(systolic, diastolic, this);
		updateLevelViews();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);


		setContentView(R.layout.activity_add_record);

		findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The record is saved only inside onDismiss, so the write and finish happen after
				// the interstitial step completes.
				InterstitialAdManager.getInstance().showAdIfEnabled(AddRecordActivity.this, new DismissListener() {
					@Override
					public void onDismiss() {
						saveRecord();
					}
				});
			}
		});
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		titleText = findViewById(R.id.title);

		dateText = findViewById(R.id.date);
		timeText = findViewById(R.id.time);

		bannerLayout = findViewById(R.id.ln_banner);
		BannerAdManager.getInstance().showBanner(this, bannerLayout, AdsConfig.getIdBannerAdmob(this));

		// A new record defaults to the current time; edit mode overwrites this further down.
		recordDate = Calendar.getInstance().getTime();
		updateDateTimeText();
		timeText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				TimePickerFragment fragment = new TimePickerFragment(recordDate, new ResultCallback() {
					@Override
					public void onResult(Object data) {
						// The result is cast to Date, so the fragment must deliver one.
						// updateDateTimeText then refreshes both labels.
						recordDate = (Date) data;
						updateDateTimeText();
					}
				});

				fragment.show(getSupportFragmentManager(), "timePicker");
			}
		});
		dateText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				DatePickerFragment fragment = new DatePickerFragment(recordDate, new ResultCallback() {
					@Override
					public void onResult(Object data) {
						recordDate = (Date) data;
						updateDateTimeText();
					}
				});

				fragment.show(getSupportFragmentManager(), "datePicker");
			}
		});
		diastolicLevelText = findViewById(R.id.Diastoliclevel);
		adviceText = findViewById(R.id.DiastoliclevelConseil);
		detailsText = findViewById(R.id.DiastoliclevelDetails);
		systolicPicker = findViewById(R.id.sys);
		diastolicPicker = findViewById(R.id.dia);
		pulsePicker = findViewById(R.id.pulse);
		// One listener serves all three pickers.
		NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener()
		{
			public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal)
			{
				recalculateLevel();
			}
		};
		systolicPicker.setOnValueChangedListener(listener);
		diastolicPicker.setOnValueChangedListener(listener);
		pulsePicker.setOnValueChangedListener(listener);	
		levels = BpLevel.getLevels(this);
		// The initial highlight is the second level, whatever the pickers show; edit mode
		// recomputes it below.
		selectedLevel = levels.get(1);
		// Binds the first six levels to the layout rows l1 to l6. getLevels must return at least
		// six levels, or get throws IndexOutOfBoundsException.
		levels.get(0).view = findViewById(R.id.l1);
		levels.get(1).view = findViewById(R.id.l2);
		levels.get(2).view = findViewById(R.id.l3);
		levels.get(3).view = findViewById(R.id.l4);
		levels.get(4).view = findViewById(R.id.l5);
		levels.get(5).view = findViewById(R.id.l6);
		
		for (int i = 0; i < levels.size(); i++) {
			tintLevelColor(levels.get(i));
		}
		updateLevelViews();

		if(currentRecord != null){
			systolicPicker.setValue(currentRecord.systolic);
			diastolicPicker.setValue(currentRecord.diastolic);
			pulsePicker.setValue(currentRecord.pulse);
			recordDate = new Date(currentRecord.timestamp);
			updateDateTimeText();
			// The level is computed here directly from the stored systolic and diastolic values.
			selectedLevel = BpLevel.findLevel(currentRecord.systolic, currentRecord.diastolic, this);
			tintLevelColor(selectedLevel);
			updateLevelViews();
			titleText.setText(R.string.edit);
			findViewById(R.id.delete).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.delete).setVisibility(View.GONE);
		}
		// The listener is attached in both modes, but the button is visible only when
		// currentRecord is set, so removeRecord receives the record being edited.
		findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				BloodPressureRecord.removeRecord(currentRecord);
				finish();
			}
		});
	}

	/**
	 * The answer of a date or time picker that the system re-created, e.g. after rotation.
	 */
	@Override
	public void onResult(Object data) {
		recordDate = (Date) data;
		updateDateTimeText();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the static field makes the next launch start in add mode. A screen re-created
		// after rotation keeps editing the same record.
		if (isFinishing())
			currentRecord = null;
	}
}
