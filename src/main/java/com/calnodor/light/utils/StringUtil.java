package com.calnodor.light.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class StringUtil {

    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};
    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mov", ".avi", ".flv", ".mkv", ".m3u8", ".webm", ".wmv", ".rmvb"};

    /**
     * True for a string with content: not null, not empty and not the text "null".
     */
    public static boolean noNull(CharSequence str) {
        return str != null && str.length() > 0 && !"null".equalsIgnoreCase(str.toString());
    }

    /**
     * Null-safe equality; two nulls are equal.
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Replaces every occurrence of target (taken literally) in str; a null str or target gives str.
     */
    public static String rereplace(String str, String target, String replacement) {
        if (str == null || target == null) {
            return str;
        }
        return str.replace(target, replacement == null ? "" : replacement);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of str.
     */
    public static String md5(String str) {
        if (str == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when the url's path, without query or fragment, ends with an image file suffix.
     */
    public static boolean isImageUrl(String url) {
        return hasSuffix(url, IMAGE_SUFFIXES);
    }

    /**
     * True when the url's path, without query or fragment, ends with a video file suffix.
     */
    public static boolean isVideoUrl(String url) {
        return hasSuffix(url, VIDEO_SUFFIXES);
    }

    private static boolean hasSuffix(String url, String[] suffixes) {
        if (!noNull(url)) {
            return false;
        }
        String path = url.trim().toLowerCase(Locale.ROOT);
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        path = path.substring(0, end);
        for (String suffix : suffixes) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
