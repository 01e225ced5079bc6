package com.pelvalin.model.pelvalin.utils.util;

/**
 * Guards against double taps: a second check of the same key within MIN_INTERVAL_MS is reported as
 * a repeat.
 */
public class AntiShake {

    private static final long MIN_INTERVAL_MS = 1000;

    private static Object lastKey;
    private static long lastTime;

    /**
     * @param key what was tapped (a view id, an item uuid ...)
     * @return true when the same key was checked less than a second ago, so the tap is dropped
     */
    public static synchronized boolean check(Object key) {
        long now = System.currentTimeMillis();
        boolean repeat = key != null && key.equals(lastKey) && now - lastTime < MIN_INTERVAL_MS;
        lastKey = key;
        lastTime = now;
        return repeat;
    }
}
