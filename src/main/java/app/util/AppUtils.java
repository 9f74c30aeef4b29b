/*
 * Static helpers for ads and billing code: fixed test ids, two boolean flags kept in
 * SharedPreferences, and a connectivity check. setAdsRemoved writes the removal flag to the
 * "SUB_UTILS" file under "CONSTANT_RM", and getAdsRemoved reads it. The FIRST_COUNTRY flag lives
 * in a file named after the package. Both reads return false until something has been stored.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {

    public static String getTestProductId() {
        return "android.test.purchased";
    }

    public static String getTestSubscriptionId() {
        return "android.test.purchased";
    }

    public static String getTestPurchaseId() {
        return "android.test.purchased";
    }

    public static boolean getFirstCountry(Activity ctx) {
        SharedPreferences shared = ctx.getSharedPreferences(ctx.getPackageName(), android.content.Context.MODE_PRIVATE);
        return (shared.getBoolean("FIRST_COUNTRY", false));
    }

    public static boolean getAdsRemoved(Context activity) {
        SharedPreferences prefs = activity.getSharedPreferences("SUB_UTILS", Context.MODE_PRIVATE);
        return prefs.getBoolean("CONSTANT_RM", false);
    }

    /**
     * Returns true only when an active network exists and reports itself connected. No active
     * network, one that is not connected, or any exception gives false.
     */
    public static boolean isNetworkConnected(Context ctx) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                if (activeNetwork.isConnected()) // Connected to the internet
                {
                    return true;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    public static void setAdsRemoved(Context activity, boolean rm) {
        SharedPreferences prefs = activity.getSharedPreferences(
                "SUB_UTILS", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("CONSTANT_RM", rm);
        // apply writes to disk in the background, but getAdsRemoved sees the new value at once
        // through the same preferences object.
        editor.apply();
    }

    public static void setFirstCountry(Activity ctx, boolean firstCountry) {

        SharedPreferences shared = ctx.getSharedPreferences(
                (ctx.getPackageName()), android.content.Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = shared.edit();
        editor.putBoolean("FIRST_COUNTRY", firstCountry);
        editor.apply();
    }

}
