/*
 * Hosts the heart-rate screen: two tab views switch a single fragment container between
 * ChartFragment and KnowledgeFragment. currentTab records which one onResume should rebuild.
 * addRecord is the measuring path. After a body-sensor permission check, it registers a one-shot
 * heart-rate listener, stores the reading in RecordStore and opens ResultActivity at that
 * reading's index. The running instance is reachable statically through getInstance.
 */
package com.tortalia.BloodPressure.HeartRate;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tortalia.hearth_utils.RecordStore;
import com.welvavik.bloodpressure.bpdiary.BaseActivity;
import com.welvavik.pressure.tracker.healthappss.R;

import app.knowledge.ChartFragment;
import app.knowledge.KnowledgeFragment;
import app.tracker.model.HeartRateRecord;

/**
 * The heart-rate screen: a chart tab (1, first shown) and an articles tab (2).
 */
public class MainActivity extends BaseActivity {
    private static MainActivity instance;
    private View chartTab, knowledgeTab;
    /**
     * 1 means the chart tab and 2 the articles tab. Starting at 1 makes the first onResume show
     * the chart.
     */
    private int currentTab = 1;

    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * Removes every fragment the manager holds, one commit each, so the container never holds both
     * tabs at once.
     */
    private void clearFragments() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    private void showChartTab() {
        currentTab = 1;
        // Full alpha marks the selected tab and half alpha the other one.
        chartTab.setAlpha(1f);
        knowledgeTab.setAlpha(0.5f);
        clearFragments();
        // This uses add rather than replace, so clearFragments must run first; its removals are
        // committed before this add.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_view, new ChartFragment()).commit();
    }

    private void showKnowledgeTab() {
        currentTab = 2;
        knowledgeTab.setAlpha(1f);
        chartTab.setAlpha(0.5f);
        clearFragments();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_view, new KnowledgeFragment()).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart);
        instance = this;
        chartTab = findViewById(R.id.tab_chart);
        knowledgeTab = findViewById(R.id.tab_knowledge);
        chartTab.setOnClickListener(v -> showChartTab());
        knowledgeTab.setOnClickListener(v -> showKnowledgeTab());
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    /**
     * Each return re-creates the current tab, so a reading taken meanwhile shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (currentTab == 1) {
            showChartTab();
        } else {
            showKnowledgeTab();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so a newer instance is not wiped when an older one
        // is destroyed.
        if (instance == this) instance = null;
    }

    /**
     * Takes one reading from the heart-rate sensor, stores it and opens its result. Without the
     * body-sensor permission it asks for it; the next tap measures.
     */
    public void addRecord() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BODY_SENSORS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BODY_SENSORS}, 1);
            return;
        }
        final SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Unregistering on the first event makes the listener one-shot, so exactly one
                // sensor value becomes a record.
                sensorManager.unregisterListener(this);
                // For TYPE_HEART_RATE, values[0] is beats per minute; the int cast truncates, so
                // 72.6 becomes 72.
                HeartRateRecord record = new HeartRateRecord((int) event.values[0], System.currentTimeMillis());
                RecordStore.addRecord(record);
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                // indexOf matches this same object in the newest-first list, so a reading taken
                // now is normally at position 0.
                intent.putExtra("pos", RecordStore.getRecords().indexOf(record));
                startActivity(intent);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }, sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE), SensorManager.SENSOR_DELAY_NORMAL);
    }
}
