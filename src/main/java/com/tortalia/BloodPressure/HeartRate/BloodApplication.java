/*
 * Keeps the running Application in a static field set in onCreate. Code without a Context, such as
 * RecordStore and HeartRateRecord, reaches resources and preferences through it.
 */
package com.tortalia.BloodPressure.HeartRate;

import android.app.Application;

public class BloodApplication extends Application {
    private static BloodApplication instance;

    public static BloodApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
