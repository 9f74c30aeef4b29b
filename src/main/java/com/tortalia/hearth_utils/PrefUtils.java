package com.tortalia.hearth_utils;

import android.content.Context;

/**
 * String values in the app's default preference file; a missing key reads as "".
 */
public class PrefUtils {
    private static final String PREFS = "app_prefs";

    public static String getString(String key, Context ctx) {
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(String key, String value, Context ctx) {
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
