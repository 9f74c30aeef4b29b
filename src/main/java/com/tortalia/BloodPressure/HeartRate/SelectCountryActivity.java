/*
 * Shows no UI. It opens BloodPressureActivity with FLAG_ACTIVITY_CLEAR_TOP, which closes any
 * activities above an existing instance of that screen. It then finishes itself so Back never
 * returns here.
 */
package com.tortalia.BloodPressure.HeartRate;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welvavik.bloodpressure.bpdiary.BloodPressureActivity;

/**
 * Reached after the first-run language choice; opens the home screen.
 */
public class SelectCountryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, BloodPressureActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
