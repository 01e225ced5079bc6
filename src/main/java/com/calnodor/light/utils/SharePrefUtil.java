/*
 * Typed save and get calls on one private SharedPreferences file. Each call looks the file up
 * again through FCUtils.getContext(), so every call needs the context that method returns.
 */
package com.calnodor.light.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values in the app's "config" SharedPreferences file.
 */
public class SharePrefUtil {

    private static final String SP_NAME = "config";

    private static SharedPreferences getSp() {
        return FCUtils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveBoolean(String key, boolean value) {
        // apply writes to disk in the background, but a read right after it in the same process
        // already sees the new value.
        getSp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void saveString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void saveLong(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }
}
