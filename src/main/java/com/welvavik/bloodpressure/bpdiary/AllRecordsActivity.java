/*
 * Lists every saved reading and opens AddRecordActivity in edit mode for the record the user taps.
 * The adapter is rebuilt in onResume rather than in onCreate, so edits or deletions made on that
 * screen appear when the user comes back.
 */
package com.welvavik.bloodpressure.bpdiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.tracker.healthappss.R;

import app.callback.ResultCallback;
import app.ui.adapter.PressureRecordAdapter;
import tracker.model.BloodPressureRecord;

public class AllRecordsActivity extends BaseActivity {
    private RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_records_activity);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        PressureRecordAdapter adapter = new PressureRecordAdapter(BloodPressureRecord.getRecords(), new ResultCallback() {
            @Override
            public void onResult(Object data) {
                // The static hand-off must be set before startActivity, because AddRecordActivity
                // reads it in onCreate to load the values and show the delete button.
                AddRecordActivity.currentRecord = (BloodPressureRecord) data;
                Intent intent = new Intent(AllRecordsActivity.this, AddRecordActivity.class);
                startActivity(intent);
            }
        }, this);
        recyclerView.setAdapter(adapter);
    }

}
