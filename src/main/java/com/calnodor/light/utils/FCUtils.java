package com.calnodor.light.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.calnodor.light.BaseApplication;

import java.util.UUID;

/**
 * Holds the application context (set by BaseApplication) and the small helpers built on it:
 * unit conversion, toasts, resource lookup, bar sizes, app and device info.
 */
public class FCUtils {

    private static final String KEY_MACHINE_ID = "machine_id";

    private static Context sContext;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * The activity on top of the application's activity stack, or null when none is open.
     */
    public static Activity getActivity() {
        BaseApplication application = BaseApplication.getInstance();
        return application == null ? null : application.getTopActivity();
    }

    public static int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Shows a short toast; callable from any thread.
     */
    public static void showToast(final String text) {
        runOnUIThread(() -> Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show());
    }

    /**
     * Runs at once on the main thread, otherwise posts to it.
     */
    public static void runOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public static String getString(int stringId) {
        return getResources().getString(stringId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(getContext(), drawableId);
    }

    public static long getNowTime() {
        return System.currentTimeMillis();
    }

    public static int getStatusHeight() {
        return getDimensionPixelSize("status_bar_height");
    }

    public static int getNavigationHeight() {
        return getDimensionPixelSize("navigation_bar_height");
    }

    private static int getDimensionPixelSize(String name) {
        int resourceId = getResources().getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The theme's action bar height in px, 56dp when the theme has none.
     */
    public static int getActionBarSize() {
        TypedArray array = getContext().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int size = array.getDimensionPixelSize(0, dp2px(56));
        array.recycle();
        return size;
    }

    /**
     * The device's Android id. Where the device gives none, a random id is made once and kept in
     * SharePrefUtil, so the value stays the same between launches.
     */
    public static String getMachineID() {
        String id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!StringUtil.noNull(id)) {
            id = SharePrefUtil.getString(KEY_MACHINE_ID, null);
            if (!StringUtil.noNull(id)) {
                id = UUID.randomUUID().toString();
                SharePrefUtil.saveString(KEY_MACHINE_ID, id);
            }
        }
        return id;
    }

    /**
     * The value of the manifest application meta-data under key, e.g. "UMENG_CHANNEL", or "" when
     * the manifest names none (callers compare it without a null check).
     */
    public static String getChannelName(String key) {
        try {
            ApplicationInfo info = getContext().getPackageManager()
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        if (info == null) {
            return "";
        }
        return String.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode);
    }

    private static PackageInfo getPackageInfo() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isNotificationEnable(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Closes every open activity and ends the process.
     */
    public static void outApp() {
        BaseApplication application = BaseApplication.getInstance();
        if (application != null) {
            application.finishAllActivity();
        }
        Process.killProcess(Process.myPid());
    }
}
