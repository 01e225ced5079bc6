/*
 * Reads and writes single values in the app's private preferences file named config, always
 * through the application context. Writes use apply, so they are stored to disk in the background,
 * but a read in the same process right afterwards already sees the new value. Getters return the
 * given default when the key is missing.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file ("config").
 */
public class PreUtils {

    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
