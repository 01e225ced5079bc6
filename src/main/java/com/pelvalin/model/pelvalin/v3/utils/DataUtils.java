package com.pelvalin.model.pelvalin.v3.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Server time text to display text.
 */
public class DataUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String SHOW_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * @return the "yyyy-MM-dd HH:mm:ss" time in milliseconds, or 0 when it does not parse
     */
    public static long dateToLong(String date) {
        try {
            return new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * @return the time as "yyyy-MM-dd HH:mm"
     */
    public static String getDateToString(long time) {
        return new SimpleDateFormat(SHOW_PATTERN, Locale.CHINA).format(new Date(time));
    }
}
