/*
 * Holds static helpers that read device, package and manifest information, check whether the app's
 * process is in the foreground and whether a package is installed, and hide the soft keyboard when
 * a touch lands outside the focused text field. The class keeps no mutable state. Each method
 * reads what it needs from Build or from the Context or Activity passed in.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

/**
 * Device and app information, and hiding the soft keyboard.
 */
public class SystemUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * @return the currency sign put before prices
     */
    public static String getYen() {
        return "¥";
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @return the manifest &lt;meta-data&gt; value of the application under key, or null
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            // GET_META_DATA is needed for metaData to be filled. Values of any type, such as an
            // integer, come back through toString. A missing key, a missing bundle or an unknown
            // package all give null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                return value == null ? null : value.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hides the keyboard when a touch lands outside the focused text field.
     */
    public static void hideKeyboard(MotionEvent event, View focusView, Activity activity) {
        // Only a focused EditText is checked; any other view, or null, is left alone.
        if (!(focusView instanceof EditText)) {
            return;
        }
        int[] location = new int[2];
        focusView.getLocationInWindow(location);
        // The touch point is compared with the field's position in its window, so the event is
        // expected in window coordinates. The bounds are strict, so a touch exactly on an edge
        // counts as outside.
        float x = event.getX();
        float y = event.getY();
        boolean inside = x > location[0] && x < location[0] + focusView.getWidth()
                && y > location[1] && y < location[1] + focusView.getHeight();
        if (!inside) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Hides the keyboard for the field's window; the field keeps its focus.
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        }
    }

    /**
     * @return true when the app's process is the foreground process
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // A null process list is treated as not being in the foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        // Requires a process named exactly like the package, so only the app's main process
        // counts, and only at IMPORTANCE_FOREGROUND.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true when the WeChat app is installed
     */
    public static boolean isWeChatAppInstalled(Context context) {
        try {
            // The lookup throws NameNotFoundException when the package in WECHAT_PACKAGE is
            // absent, and that exception gives the false result.
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
