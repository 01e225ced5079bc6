package com.pelvalin.model.pelvalin.utils.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class DataProcessingUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * @return true for an 11-digit mainland mobile number (starting 13 to 19)
     */
    public static boolean isPhone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }
}
