/*
 * Keeps heart-rate readings in one public static list, sorted newest first. getRecords fills the
 * list lazily from a JSON string saved in preferences under STORAGE_KEY. addRecord calls
 * getRecords first, then appends the new reading, re-sorts, and writes the whole list back through
 * saveRecords. Each reading is stored as an object with bpm, time, mode and detail.
 */
package com.tortalia.hearth_utils;

import com.tortalia.BloodPressure.HeartRate.BloodApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.tracker.model.HeartRateRecord;

/**
 * Heart-rate readings, newest first, kept in one static list and persisted as a JSON array in
 * preferences.
 */
public class RecordStore {
    public static String STORAGE_KEY = "HEART_RECORDS";

    public static List<HeartRateRecord> records = new ArrayList<>();

    public static void addRecord(HeartRateRecord record) {
        // Without this load, a still-empty in-memory list would be saved over the readings already
        // stored.
        getRecords();
        records.add(record);
        sortByTime();
        saveRecords();
    }

    /**
     * An empty list always triggers a reload from storage.
     */
    public static List<HeartRateRecord> getRecords() {
        if (records.size() > 0) {
            return records;
        }
        records = new ArrayList<>();
        try {
            // If parsing fails at any point, the loop stops; readings read before the failure are
            // kept and sorted.
            JSONArray array = new JSONArray(PrefUtils.getString(STORAGE_KEY, BloodApplication.getInstance()));
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // The constructor sets the resting mode and its range, and the stored mode and
                // detail then overwrite both.
                HeartRateRecord record = new HeartRateRecord(obj.getInt("bpm"), obj.getLong("time"));
                record.mode = obj.getInt("mode");
                record.detail = obj.getString("detail");
                records.add(record);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        sortByTime();
        return records;
    }

    public static void saveRecords() {
        try {
            JSONArray array = new JSONArray();
            for (HeartRateRecord record : records) {
                JSONObject obj = new JSONObject();
                obj.put("bpm", record.bpm);
                obj.put("time", record.timestamp);
                obj.put("mode", record.mode);
                obj.put("detail", record.detail);
                array.put(obj);
            }
            // The whole list is rewritten on each save; SharedPreferences apply() writes to disk
            // asynchronously.
            PrefUtils.putString(STORAGE_KEY, array.toString(), BloodApplication.getInstance());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // newest records first
    private static void sortByTime() {
        // Comparing b before a sorts in descending order, so timestamps 100 and 200 end up as 200,
        // 100.
        Collections.sort(records, (a, b) -> Long.compare(b.timestamp, a.timestamp));
    }
}
