package com.pelvalin.model.pelvalin.utils.util;

import com.calnodor.light.utils.FCUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and price formatting.
 */
public class DateUtils {

    private static final String KEY_LAST_LOGIN_DAY = "last_login_day";

    /**
     * Groups thousands with commas and keeps two decimals: "1234567.8" becomes "1,234,567.80",
     * "99.90" stays "99.90" and "1200" becomes "1,200.00"; "" stays "".
     */
    public static String addComma(String price) {
        if (price.isEmpty()) return "";
        DecimalFormat decimalFormat = new DecimalFormat(",##0.00");
        return decimalFormat.format(Double.parseDouble(price));
    }

    /**
     * @return the time stamp (milliseconds, or seconds) as "yyyy-MM-dd HH:mm:ss"
     */
    public static String stampToDate(long stamp) {
        return format(stamp, "yyyy-MM-dd HH:mm:ss");
    }

    public static String stampToDate(String stamp) {
        return stampToDate(Long.parseLong(stamp));
    }

    /**
     * @return the time stamp as "yyyy-MM-dd"
     */
    public static String stampToDate_ymd(long stamp) {
        return format(stamp, "yyyy-MM-dd");
    }

    /**
     * @return the time stamp as "yyyy.MM.dd"
     */
    public static String stampToDate_ymd_(long stamp) {
        return format(stamp, "yyyy.MM.dd");
    }

    /**
     * @return the current time as "yyyy-MM-dd HH:mm:ss"
     */
    public static String getTodayDateTime() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * @return the date parsed with the pattern, in milliseconds, or 0 when it does not parse
     */
    public static long dateToLong(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Rewrites a date from one pattern to another; the text is returned unchanged when it does not
     * parse.
     */
    public static String changeTimeFormat(String time, String fromPattern, String toPattern) {
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(time);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /**
     * @return true when the day of timeStamp differs from the day recorded by the previous call;
     * the day is then recorded
     */
    public static boolean isTodayFirstLogin(long timeStamp) {
        String day = format(timeStamp, "yyyy-MM-dd");
        String lastDay = PreUtils.getString(FCUtils.getContext(), KEY_LAST_LOGIN_DAY, "");
        if (day.equals(lastDay)) {
            return false;
        }
        PreUtils.putString(FCUtils.getContext(), KEY_LAST_LOGIN_DAY, day);
        return true;
    }

    /** The draws send their times in seconds, the other lists in milliseconds: a value below 1e11 is taken as seconds. */
    private static String format(long stamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(stamp < 100_000_000_000L ? stamp * 1000 : stamp));
    }
}
