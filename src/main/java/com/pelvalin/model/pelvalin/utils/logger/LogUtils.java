/*
 * Writes debug log lines; String.valueOf turns a null message into the text null.
 */
package com.pelvalin.model.pelvalin.utils.logger;

import android.util.Log;

/**
 * Debug logging.
 */
public class LogUtils {

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
