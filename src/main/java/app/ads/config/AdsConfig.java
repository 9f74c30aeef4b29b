/*
 * Stores the app's ad settings in one private SharedPreferences file named after the package, and
 * fills that file from Firebase Remote Config. fetchRemoteConfig fetches and activates the config,
 * then applyRemoteConfig stores the plain values and decodes four Base64 JSON sections: open,
 * full-screen, banner and native. Each section's parse method writes ad unit ids and enable flags
 * through the static setters. The static getters read these back, so callers see the values from
 * the last successful fetch or the defaults. The DismissListener given to fetchRemoteConfig is
 * called when there is no network, when the fetch fails or when the open-ads section is bad;
 * otherwise it is handed to AppOpenAdManager.showAdIfEnabled.
 */
package app.ads.config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import ads.res.AdResourceIds;
import ads.display.AppOpenAdManager;
import app.ads.callback.DismissListener;
import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsConfig {

    /**
     * The one shared object returned by getInstance; it is created on the first call and kept in
     * this static field afterwards.
     */
    private static AdsConfig instance = null;
    /**
     * Assigned only when fetchRemoteConfig finds a network; only the fetch completion callback
     * reads it.
     */
    private FirebaseRemoteConfig remoteConfig;
    //---------------------- check enable -----------------------------

    public static String getEnableBanner(Activity activity) {
        // Every getter and setter opens the same preferences file, named after the package, in
        // private mode; a key that was never written reads as the empty string.
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("ENABLE_BANNER", "");
    }

    /**
     * Enable flags are stored as the raw remote strings, such as the "enable_is" field, so readers
     * must compare them as text rather than as booleans.
     */
    public static void setEnableBanner(Activity activity, String enable) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ENABLE_BANNER", enable);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        editor.apply();
    }

    public static String getEnableInters(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("ENABLE_INTERS", "");
    }

    public static void setEnableInters(Activity activity, String enable) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ENABLE_INTERS", enable);
        editor.apply();
    }

    /**
     * Private, so within this class only parseFullAds writes it, with the same "enable" value it
     * also stores as ENABLE_INTERS.
     */
    private static void setIdMediation(Activity mActivity, String mediation) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_MEDIATION", mediation);
        editor.apply();
    }

    public static String getEnableNative(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("ENABLE_NATIVE", "");
    }

    public static void setEnableNative(Activity activity, String enable) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ENABLE_NATIVE", enable);
        editor.apply();
    }

    public static String getEnableOpen(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("ENABLE_OPEN", "");
    }

    public static void setEnableOpen(Activity activity, String enable) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ENABLE_OPEN", enable);
        editor.apply();
    }

    //------------------- Home Click ----------------------------------------

    public static boolean getIdHomeClick(Activity mActivity) {
        // Unlike the other keys this one is a boolean, false when never set; nothing in the fetch
        // path writes it.
        return mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).getBoolean("ID_HOME_CLICK", false);
    }

    public static void setIdHomeClick(Activity mActivity, boolean isHomeClick) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putBoolean("ID_HOME_CLICK", isHomeClick);
        editor.apply();
    }

    //------------------- ID Ads Banner ----------------------------------------

    public static String getIdBannerAdmob(Activity mActivity) {
        return mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).getString("ID_BANNER_ADMOB", "");
    }

    /**
     * Private; only parseBannerAds writes it, from an "admob" banner entry.
     */
    private static void setIdBannerAdmob(Activity mActivity, String idAds) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_BANNER_ADMOB", idAds);
        editor.apply();
    }


    public static String getIdBannerAdx(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("ID_BANNER_ADX", "");
    }

    public static void setIdBannerAdx(Activity activity, String idAds) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_BANNER_ADX", idAds);
        editor.apply();
    }

    //---------------------- Banner Fan--------------------------

    public static void setBannerFan(Activity activity, String idAds) {
        // Stored for an "fb" banner entry; the key "BANNER_FAN" lacks the ID_ prefix that the
        // admob and adx keys use.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("BANNER_FAN", idAds);
        editor.apply();
    }

    /**
     * Written by parseFullAds from an "adx" entry of the run_app list.
     */
    public static void setIdIntersAdx(Activity activity, String idAds) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_INTERS_ADX", idAds);
        editor.apply();
    }

    public static String getIdIntersAdx(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("ID_INTERS_ADX", "");
    }


    // ----------------- ID Ads Inters ----------------------------------
    public static void setInterstitialFan(Activity activity, String idAds) {
        // Stored under "INTERSTITIAL_FAN" for an "fb" entry of the full-screen run_app list.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("INTERSTITIAL_FAN", idAds);
        editor.apply();
    }

    public static String getIdInterstitialAdmob(Activity mActivity) {
        return mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).getString("ID_INTERSTITIAL_ADMOB", "");
    }

    /**
     * Private; only parseFullAds writes it, from an "admob" run_app entry, and a later admob entry
     * overwrites an earlier one.
     */
    private static void setIdInterstitialAdmob(Activity mActivity, String idAds) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_INTERSTITIAL_ADMOB", idAds);
        editor.apply();
    }

    /**
     * Filled directly from the plain "id_inters_splash" remote key, not from a Base64 section.
     */
    private static void setIdInterstitialSplash(Activity mActivity, String idAds) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_INTERSTITIAL_SPLASH", idAds);
        editor.apply();
    }

    /**
     * Filled from the plain "id_inters_splash_2" key in the same way.
     */
    private static void setIdInterstitialSplash2(Activity mActivity, String idAds) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_INTERSTITIAL_SPLASH_2", idAds);
        editor.apply();
    }

    //---------------------- Native -----------------------------

    public static void setIdNativeAdx(Activity activity, String idAds) {
        // Written by parseNativeAds from an "adx" native entry.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_NATIVE_ADX", idAds);
        editor.apply();
    }


    public static String getIdNativeAdx(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("ID_NATIVE_ADX", "");
    }


    public static void setNativeFan(Activity activity, String idAds) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("NATIVE_FAN", idAds);
        editor.apply();
    }

    public static String getIdNativeInApp(Activity mActivity) {
        return mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).getString("ID_NATIVE_IN_APP", "");
    }

    /**
     * Public, but the fetch path writes it from the "admob" entry of the native section.
     */
    public static void setIdNativeInApp(Activity mActivity, String idAds) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_NATIVE_IN_APP", idAds);
        editor.apply();
    }

    public static String getIdNativeFirst(Activity mActivity) {
        return mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).getString("ID_NATIVE_FIRST", "");
    }

    /**
     * Written on each successful fetch from the plain "id_native_first" remote key.
     */
    public static void setIdNativeFirst(Activity mActivity, String idAds) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_NATIVE_FIRST", idAds);
        editor.apply();
    }

    /**
     * Written from "id_native_language_2"; note that the stored key is "ID_NATIVE_LANGUAGE2", with
     * no underscore before the 2.
     */
    public static void setIdNativeLanguage2(Activity mActivity, String idAds) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_NATIVE_LANGUAGE2", idAds);
        editor.apply();
    }


    //------------------- ID Ads Open ----------------------------------------
    public static void setIdOpenAdAdx(Activity activity, String idAds) {
        // Both the start_app and onResume lists write their "adx" id here. The onResume list is
        // written last, so its id wins when both lists have one.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_OPEN_AD_ADX", idAds);
        editor.apply();
    }

    public static String getIdOpenAdAdx(Activity activity) {
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("ID_OPEN_AD_ADX", "");
    }


    //------------------- Premium ----------------------------------------

    public static String getIsPremium(Context activity) {
        // Takes a Context rather than an Activity, so it can be read outside an activity; the
        // value is the raw "premium" remote string.
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("IS_PREMIUM", "");
    }

    public static void setIsPremium(Context activity, String position) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("IS_PREMIUM", position);
        editor.apply();
    }

    //-------------- Id Open ADS-----------------------//

    public static String getIdOpenAdsResume(Activity mActivity) {
        return mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).getString("ID_OPEN_ADS_RESUME", "");
    }

    /**
     * Private; only parseOpenAds writes it, from the "admob" entry of the onResume list.
     */
    private static void setIdOpenAdsResume(Activity mActivity, String idAds) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_OPEN_ADS_RESUME", idAds);
        editor.apply();

    }


    public static String getIdOpenAdsStart(Activity mActivity) {
        return mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).getString("ID_OPEN_ADS_START", "");
    }

    /**
     * Private; only parseOpenAds writes it, from the "admob" entry of the start_app list.
     */
    private static void setIdOpenAdsStart(Activity mActivity, String idAds) {
        SharedPreferences.Editor editor = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("ID_OPEN_ADS_START", idAds);
        editor.apply();

    }


    //------------------- TIME SHOW Ads Inters  ----------------------------------------

    public static String getTimeShowInters(Activity activity) {
        // The default is the string "1000", the only non-empty string default in this class; the
        // value is kept as text, so callers must parse it themselves.
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("TIME_SHOW_INTERS", "1000");
    }

    /**
     * Every successful fetch overwrites it with the "time_show_inters" remote value, which
     * replaces the "1000" default.
     */
    public static void setTimeShowInters(Activity activity, String timeShow) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString("TIME_SHOW_INTERS", timeShow);
        editor.apply();
    }

    public static void setTimeIntersFan(Activity activity, String timeShow) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit();
        // This key is lower case, unlike the others, so any reader must use "time_inters_fan"
        // exactly.
        editor.putString("time_inters_fan", timeShow);
        editor.apply();
    }

    /**
     * Private, so the only instance comes from getInstance.
     */
    private AdsConfig() {
    }

    public static AdsConfig getInstance() {
        // Creates the object on first use; every later call returns that same object.
        if (instance == null) {
            instance = new AdsConfig();
        }
        return instance;
    }

    public void fetchRemoteConfig(final Activity activity, final DismissListener dismissListener) {
        // Without a network no fetch is tried and the listener is called at once, so the caller
        // goes on with whatever the preferences already held.
        if (AppUtils.isNetworkConnected(activity)) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            // Built with no options, so the library's default fetch settings apply.
            FirebaseRemoteConfigSettings configSetting = new FirebaseRemoteConfigSettings.Builder().build();
            remoteConfig.setConfigSettingsAsync(configSetting);
            // Defaults come from the resource AdResourceIds.remote_firebase_default and are used
            // for keys the server does not send.
            remoteConfig.setDefaultsAsync(AdResourceIds.remote_firebase_default);
            // Both listeners see a failed task. onComplete acts only on success, so only onFailure
            // calls the listener on failure, and the listener is not called twice from this point.
            remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {
                    // The listener is not called here; applyRemoteConfig hands it on.
                    if (task.isSuccessful()) {
                        applyRemoteConfig(remoteConfig, activity, dismissListener);
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    if (dismissListener != null)
                        dismissListener.onDismiss();
                    e.printStackTrace();
                }
            });

        } else {
            if (dismissListener != null)
                dismissListener.onDismiss();
        }
    }

    private void applyRemoteConfig(FirebaseRemoteConfig remoteConfig, Activity activity, DismissListener dismissListener) {
        // The plain keys are stored first, so a failure in a Base64 section below does not undo
        // them.
        setIsPremium(activity, remoteConfig.getString("premium"));
        setTimeShowInters(activity, remoteConfig.getString("time_show_inters"));

        setTimeIntersFan(activity, remoteConfig.getString("time_inters_fan"));

        setIdInterstitialSplash(activity, remoteConfig.getString("id_inters_splash"));
        setIdInterstitialSplash2(activity, remoteConfig.getString("id_inters_splash_2"));
        setIdNativeFirst(activity, remoteConfig.getString("id_native_first"));
        setIdNativeLanguage2(activity, remoteConfig.getString("id_native_language_2"));

        // Each ad section is stored as a Base64-encoded JSON string
        try {
            // Each section has its own try, so a malformed section is logged and skipped while the
            // rest still load. If decoding fails, the helper returns an empty string, which
            // JSONObject rejects, so the catch runs.
            String decodedJson = Base64Helper.decodeBase64(remoteConfig.getString("open_ads"));
            JSONObject mainJsonObject = new JSONObject(decodedJson);
            // The decoded object holds the section again under the same name. getString returns it
            // as text, and parseOpenAds parses that text once more.
            final String sTemp = mainJsonObject.getString("open_ads");
            // parseOpenAds takes over the listener and returns without waiting for an ad, so the
            // sections below are parsed right after it.
            parseOpenAds(activity, sTemp, dismissListener);
        } catch (JSONException e) {
            e.printStackTrace();
            // Only the open-ads section calls the listener on failure; the later sections only log
            // their errors.
            if (dismissListener != null)
                dismissListener.onDismiss();
        }

        try {
            // Full-screen section: the decoded JSON's "full_ads" text is parsed in parseFullAds.
            String decodedJson = Base64Helper.decodeBase64(remoteConfig.getString("full"));
            JSONObject mainJsonObject = new JSONObject(decodedJson);
            final String sTemp = mainJsonObject.getString("full_ads");
            parseFullAds(activity, sTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // The banner section is nested one level deeper: "bn_ads" holds JSON whose
            // "param_banner" holds the banner settings.
            String decodedJson = Base64Helper.decodeBase64(remoteConfig.getString("bn"));
            JSONObject mainJsonObject = new JSONObject(decodedJson);
            final String sTemp = mainJsonObject.getString("bn_ads");
            JSONObject mainJsonObject2 = new JSONObject(sTemp);
            final String sTemp2 = mainJsonObject2.getString("param_banner");
            parseBannerAds(activity, sTemp2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Native section: the "nt_ads" text is passed on, and parseNativeAds unwraps
            // "param_native" itself.
            String decodedJson = Base64Helper.decodeBase64(remoteConfig.getString("nt"));
            JSONObject mainJsonObject = new JSONObject(decodedJson);
            final String sTemp = mainJsonObject.getString("nt_ads");
            parseNativeAds(activity, sTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseBannerAds(Activity activity, String bannerJson) {
        try {
            JSONObject jsonObject = new JSONObject(bannerJson);
            // Expects {"enable_is": ..., "ads": [{"type": ..., "id": ...}]}; the enable flag is
            // stored before the list is read, so it is kept even if the list is bad.
            setEnableBanner(activity, jsonObject.getString("enable_is"));

            JSONArray bannerAdsArray = jsonObject.getJSONArray("ads");
            JSONObject bannerItem;
            String itemType;
            // Each of "admob", "fb" and "adx" maps to one key, other types are skipped, and a
            // repeated type overwrites the earlier one. For example, [admob A, adx B, admob C]
            // leaves ID_BANNER_ADMOB = C and ID_BANNER_ADX = B.
            for (int i = 0; i < bannerAdsArray.length(); i++) {
                bannerItem = bannerAdsArray.getJSONObject(i);
                // A missing "type" or "id" throws and ends the loop, but the entries stored before
                // it stay.
                itemType = bannerItem.getString("type");
                switch (itemType) {
                    case "admob":
                        setIdBannerAdmob(activity, bannerItem.getString("id"));
                        break;
                    case "fb":
                        setBannerFan(activity, bannerItem.getString("id"));
                        break;
                    case "adx":
                        setIdBannerAdx(activity, bannerItem.getString("id"));
                        break;
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseFullAds(Activity activity, String jsonQueryFullAds) {
        try {
            JSONObject jsonObject;
            // Expects {"ads": [{"mediation": {"enable": ...}, "full": {"run_app": ...}}]}. Every
            // element writes the same keys, so the last element's values are what remain.
            JSONArray fullAdsJsonArray = new JSONObject(jsonQueryFullAds).getJSONArray("ads");
            JSONArray jsonArrayRunApp;
            JSONObject jsonObjectFullAds;
            for (int i = 0; i < fullAdsJsonArray.length(); i++) {
                jsonObject = fullAdsJsonArray.getJSONObject(i);
                // The one "enable" value is stored under both ID_MEDIATION and ENABLE_INTERS.
                setIdMediation(activity, jsonObject.getJSONObject("mediation").getString("enable"));
                setEnableInters(activity, jsonObject.getJSONObject("mediation").getString("enable"));
                // run_app is read as text and parsed again, which gives its own "ads" list of
                // typed ids handled like the banner list.
                final String sTempRunApp = jsonObject.getJSONObject("full").getString("run_app");

                jsonObjectFullAds = new JSONObject(sTempRunApp);
                jsonArrayRunApp = jsonObjectFullAds.getJSONArray("ads");

                JSONObject itemObject;
                String itemType;
                for (int j = 0; j < jsonArrayRunApp.length(); j++) {
                    itemObject = jsonArrayRunApp.getJSONObject(j);
                    itemType = itemObject.getString("type");
                    switch (itemType) {
                        case "admob":
                            setIdInterstitialAdmob(activity, itemObject.getString("id"));
                            break;
                        case "fb":
                            setInterstitialFan(activity, itemObject.getString("id"));
                            break;
                        case "adx":
                            setIdIntersAdx(activity, itemObject.getString("id"));
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseNativeAds(Activity activity, String ntAdsJson) {
        try {
            JSONObject mainJsonObject = new JSONObject(ntAdsJson);
            // Unwraps "param_native", then reads the same enable_is and ads shape as the banner
            // section; here "admob" goes to ID_NATIVE_IN_APP.
            final String sTemp = mainJsonObject.getString("param_native");
            JSONObject jsonObject = new JSONObject(sTemp);
            setEnableNative(activity, jsonObject.getString("enable_is"));

            JSONArray nativeAdsArray = jsonObject.getJSONArray("ads");

            JSONObject nativeItemObject;
            String nativeType;
            for (int i = 0; i < nativeAdsArray.length(); i++) {
                nativeItemObject = nativeAdsArray.getJSONObject(i);
                nativeType = nativeItemObject.getString("type");
                switch (nativeType) {
                    case "admob":
                        setIdNativeInApp(activity, nativeItemObject.getString("id"));
                        break;
                    case "fb":
                        setNativeFan(activity, nativeItemObject.getString("id"));
                        break;
                    case "adx":
                        setIdNativeAdx(activity, nativeItemObject.getString("id"));
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first element of "ads" is read. An empty array throws, so nothing is stored and the
     * listener is called at once.
     */
    private void parseOpenAds(final Activity activity, String strOpenAds, final DismissListener dismissListener) {
        try {
            JSONArray openAdsJsonArray = new JSONObject(strOpenAds).getJSONArray("ads");
            // Both "start_app" and "onResume" must be present in this element. If "onResume" is
            // missing, the start ids are kept but the ad is not shown and the listener is called.
            JSONObject openAdsJsonObject = openAdsJsonArray.getJSONObject(0);
            JSONObject jsonObjectStartApp = openAdsJsonObject.getJSONObject("start_app");
            JSONArray aOpenStart = jsonObjectStartApp.getJSONArray("ads");


            JSONObject jsonObjectOpenAdsItem;
            String openAdsItemType;
            // Start list: an "admob" entry stores both its id and its "isShow_am" flag as
            // ENABLE_OPEN, while an "adx" entry stores only an id.
            for (int i = 0; i < aOpenStart.length(); i++) {
                jsonObjectOpenAdsItem = aOpenStart.getJSONObject(i);
                openAdsItemType = jsonObjectOpenAdsItem.getString("type");
                switch (openAdsItemType) {
                    case "admob":
                        setIdOpenAdsStart(activity, jsonObjectOpenAdsItem.getString("id"));
                        setEnableOpen(activity, jsonObjectOpenAdsItem.getString("isShow_am"));
                        break;
                    case "adx":
                        setIdOpenAdAdx(activity, jsonObjectOpenAdsItem.getString("id"));
                        break;
                }
            }

            JSONObject jsonObjectOpenResume = openAdsJsonObject.getJSONObject("onResume");
            JSONArray aOpenResume = jsonObjectOpenResume.getJSONArray("ads");
            // The resume list runs after the start list and writes ENABLE_OPEN and ID_OPEN_AD_ADX
            // again, so when both lists have those types the resume values remain;
            // ID_OPEN_ADS_START and ID_OPEN_ADS_RESUME are kept apart.
            for (int i = 0; i < aOpenResume.length(); i++) {
                jsonObjectOpenAdsItem = aOpenResume.getJSONObject(i);

                openAdsItemType = jsonObjectOpenAdsItem.getString("type");
                switch (openAdsItemType) {
                    case "admob":
                        setIdOpenAdsResume(activity, jsonObjectOpenAdsItem.getString("id"));
                        setEnableOpen(activity, jsonObjectOpenAdsItem.getString("isShow_am"));
                        break;
                    case "adx":
                        setIdOpenAdAdx(activity, jsonObjectOpenAdsItem.getString("id"));
                        break;
                }

            }
            // With a null listener the ids are saved, but the ad SDK is not initialized here and
            // no open ad is shown.
            if (dismissListener != null) {
                // The ad is requested only after MobileAds.initialize reports completion, and the
                // listener passes to AppOpenAdManager at that point.
                MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        AppOpenAdManager.getInstance().showAdIfEnabled(activity, dismissListener);
                    }
                });
            }
        } catch (JSONException e) {
            // A parse error anywhere in the section, even after the start ids were saved, calls
            // the listener instead of showing an ad.
            e.printStackTrace();
            if (dismissListener != null)
                dismissListener.onDismiss();
        }
    }
}
