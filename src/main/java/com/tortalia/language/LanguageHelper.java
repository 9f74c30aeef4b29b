package com.tortalia.language;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.tortalia.hearth_utils.PrefUtils;
import com.welvavik.pressure.tracker.healthappss.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The languages the app offers; each name is also the folder of its article pages. The chosen
 * code is saved under "language" and applied to every screen's context.
 */
public class LanguageHelper {
    private static final List<LanguageEntity> LANGUAGES = Arrays.asList(
            new LanguageEntity("English", "en", "us", R.drawable.flag_en),
            new LanguageEntity("Spanish", "es", "es", R.drawable.flag_es),
            new LanguageEntity("French", "fr", "fr", R.drawable.flag_fr));

    public static List<LanguageEntity> getLanguages() {
        return LANGUAGES;
    }

    /**
     * The saved language, else the one of the device, else the first.
     */
    public static LanguageEntity getCurrentLanguage(Context ctx) {
        String code = PrefUtils.getString("language", ctx);
        if (code.isEmpty()) {
            code = Locale.getDefault().getLanguage();
        }
        for (LanguageEntity language : LANGUAGES) {
            if (language.getCode().equals(code)) {
                return language;
            }
        }
        return LANGUAGES.get(0);
    }

    public static int getSelectedPosition(Context ctx) {
        String saved = PrefUtils.getString("selectedPosition", ctx);
        return saved.isEmpty() ? LANGUAGES.indexOf(getCurrentLanguage(ctx)) : Integer.parseInt(saved);
    }

    public static void setSelectedPosition(Context ctx, int position) {
        PrefUtils.putString("selectedPosition", String.valueOf(position), ctx);
    }

    /**
     * Returns a context whose resources use the current language. Until a language is chosen,
     * the one shown is kept as "languageTitle", so the article pages follow it.
     */
    public static Context applyLanguage(Context ctx) {
        LanguageEntity language = getCurrentLanguage(ctx);
        if (PrefUtils.getString("languageTitle", ctx).isEmpty()) {
            PrefUtils.putString("languageTitle", language.getName(), ctx);
        }
        Configuration config = new Configuration(ctx.getResources().getConfiguration());
        config.setLocale(new Locale(language.getCode()));
        return ctx.createConfigurationContext(config);
    }

    /**
     * Switches the running activity's resources to the given language.
     */
    public static void applyLanguage(Activity activity, LanguageEntity language) {
        Locale locale = new Locale(language.getCode());
        Resources res = activity.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
