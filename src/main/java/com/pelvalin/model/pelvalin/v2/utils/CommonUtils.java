/*
 * Debounces taps with one timestamp shared across the whole app, guarded by the class lock so
 * concurrent callers see a consistent value.
 */
package com.pelvalin.model.pelvalin.v2.utils;

import android.os.SystemClock;

/**
 * Repeated-tap guard.
 */
public class CommonUtils {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * 是否为快速重复点击: 距上次点击不足 500 毫秒时返回 true
     */
    public static synchronized boolean isFastDoubleClick() {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so setting the clock
        // cannot break the gap test.
        long time = SystemClock.elapsedRealtime();
        if (time - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        // Only accepted taps move the stamp, so a stream of rejected taps never extends the
        // window.
        lastClickTime = time;
        return false;
    }
}
