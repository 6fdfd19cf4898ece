/*
 * Wraps the private preferences file "app" behind one shared instance. init must run before any
 * getter or setter, because preferences is null until then.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences.
 */
public final class PropertiesUtil {
    private static final PropertiesUtil INSTANCE = new PropertiesUtil();
    private SharedPreferences preferences;

    public enum SpKey {
        READ_CACHE
    }

    public static void init(Context context) {
        INSTANCE.preferences = context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static PropertiesUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Boolean flags are keyed by the SpKey name, for example READ_CACHE, while the string methods
     * take any raw key.
     */
    public boolean getBoolean(SpKey key, boolean defValue) {
        return preferences.getBoolean(key.name(), defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply writes in the background, but the new value is readable at once through this
        // object.
        preferences.edit().putString(key, value).apply();
    }
}
