/*
 * Holds one blood pressure reading and a static, shared list of readings, stored as a JSON array
 * string in preferences. getRecords loads the list from storage only while it is empty. addRecord
 * and removeRecord call getRecords before changing the list, then write the whole list back with
 * saveRecords. compareTo orders newer timestamps first.
 */
package tracker.model;

import com.tortalia.BloodPressure.HeartRate.BloodApplication;
import com.tortalia.hearth_utils.PrefUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BloodPressureRecord implements Comparable<BloodPressureRecord> {
    public long timestamp;
    public int pulse;
    public int diastolic;
    public int systolic;
    public static String STORAGE_KEY = "RECORDS";



    public BloodPressureRecord(int pulse, int diastolic, int systolic, long timestamp) {
        this.pulse = pulse;
        this.diastolic = diastolic;
        this.systolic = systolic;
        this.timestamp = timestamp;
    }

    /**
     * getRecords hands out this same instance, so sorting or changing it affects all code that
     * reads it.
     */
    public static List<BloodPressureRecord> records = new ArrayList<>();

    /**
     * Loads from storage first, as removeRecord does, so the stored readings are kept.
     */
    public static void addRecord (BloodPressureRecord record) {
        getRecords();
        records.add(record);
        // Sorting before saving keeps storage newest-first.
        sortByTime();
        saveRecords();
    }

    public static void removeRecord(BloodPressureRecord record) {
        getRecords();
        // No equals is defined here, so only the very same instance is removed; an equal-valued
        // copy stays.
        records.remove(record);
        saveRecords();
    }

    /**
     * Records with equal timestamps also swap their relative order, because of the reverse.
     */
    public static void sortByTimeAscending() {
        Collections.sort(records);
        Collections.reverse(records);
    }

    public static List<BloodPressureRecord> getRecords() {
        // An empty cache always goes back to storage, so with nothing stored, every call
        // re-parses.
        if (records!=null && records.size()>0) {
            return records;
        }
        records = parseRecords(PrefUtils.getString(STORAGE_KEY, BloodApplication.getInstance()));

        sortByTime();
        return records;

    }


    public static List<BloodPressureRecord> parseRecords(String s) {
        List<BloodPressureRecord> records = new ArrayList<>();
        // Any exception, such as malformed text or a missing key, stops parsing; readings read
        // before it are returned and the rest are dropped.
        try {
            JSONArray array = new JSONArray(s);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                records.add(new BloodPressureRecord(
                        obj.getInt("pulse"),
                        obj.getInt("dia"),
                        obj.getInt("sys"),
                        obj.getLong("time")
                ));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return records;
    }


    public static void saveRecords() {
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < records.size(); i++) {
                BloodPressureRecord record = records.get(i);
                JSONObject obj = new JSONObject();
                obj.put("pulse", record.pulse);
                obj.put("dia", record.diastolic);
                obj.put("sys", record.systolic);
                obj.put("time", record.timestamp);
                array.put(obj);
            }

            PrefUtils.putString(STORAGE_KEY, array.toString(), BloodApplication.getInstance());

        } catch (Exception e) {
            e.getMessage();
        }
    }


    // newest records first
    public static void sortByTime() {
        Collections.sort(records);
    }

    @Override
    public int compareTo(BloodPressureRecord bloodPressureRecord) {
        // This reverses the usual order: this at 100 and the argument at 200 gives 1, so the older
        // reading sorts after the newer one. A null argument also sorts after.
        if (bloodPressureRecord!=null)
        return Long.compare(bloodPressureRecord.timestamp, this.timestamp);
        return 1;
    }
}
