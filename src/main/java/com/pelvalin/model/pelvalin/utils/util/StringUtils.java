package com.pelvalin.model.pelvalin.utils.util;

/**
 * String checks.
 */
public class StringUtils {

    /**
     * @return true for null, "" or the text "null" that some replies send for a missing value
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }

    /**
     * @return the text, or "" when isNullOrEmpty
     */
    public static String getFiltedNullStr(String s) {
        return isNullOrEmpty(s) ? "" : s;
    }
}
