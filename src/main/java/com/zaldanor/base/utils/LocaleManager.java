package com.zaldanor.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * The language the user chose for the app (kept in its own preferences; the system's until one is
 * chosen), and contexts whose resources speak it.
 */
public final class LocaleManager {
    private static final String PREFS = "locale_manager";
    private static final String KEY_LANGUAGE_TAG = "language_tag";

    private static volatile LocaleManager instance;

    private final SharedPreferences prefs;

    private LocaleManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (LocaleManager.class) {
                if (instance == null) instance = new LocaleManager(context);
            }
        }
    }

    /** Null until {@link #init(Context)} ran. */
    public static LocaleManager getInstance() {
        return instance;
    }

    public static Locale getLocale(Resources res) {
        Configuration config = res.getConfiguration();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }

    /** The chosen locale, or the system's when none was chosen. */
    public Locale getPreferredLocale() {
        String tag = prefs.getString(KEY_LANGUAGE_TAG, null);
        if (tag == null || tag.isEmpty()) return getLocale(Resources.getSystem());
        return Locale.forLanguageTag(tag);
    }

    public String getLanguage() {
        return getPreferredLocale().getLanguage();
    }

    public String getCountry() {
        return getPreferredLocale().getCountry();
    }

    /** A context whose resources speak the chosen language. */
    public Context setLocale(Context context) {
        return updateResources(context, getPreferredLocale());
    }

    /** Keeps [locale] as the user's choice and returns a context that speaks it. */
    public Context setNewLocale(Context context, Locale locale) {
        prefs.edit().putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).apply();
        return updateResources(context, locale);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResources(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
