/*
 * Shows messages through one static Toast shared by every method. The first call creates it from
 * the application context. Later calls update its text, and its duration where one is passed, then
 * show it again rather than making a new toast. Settings a method does not touch, such as gravity,
 * stay as the last call left them. Only showCustomToastView drops the shared toast, after showing
 * a custom view.
 */
package com.pelvalin.model.pelvalin.v3.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Null until the first show call, and null again after showCustomToastView has shown a custom
     * view.
     */
    private static Toast mToast;

    private ToastUtils() {
        throw new UnsupportedOperationException("不能被实例化");
    }

    /**
     * Does nothing if no toast exists yet; the cancelled toast stays in mToast and the next call
     * reuses it.
     */
    public static void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    @SuppressLint("ShowToast")
    public static void show(Context context, CharSequence text) {
        if (mToast == null) {
            // The static toast keeps the application context, not the caller's, since it outlives
            // each call.
            mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    @SuppressLint("ShowToast")
    public static void show(Context context, int resId) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(resId);
        }
        mToast.show();
    }

    public static void showLong(Context context, CharSequence text) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        } else {
            mToast.setText(text);
            // A reused toast may still carry an earlier duration, so it is reset here.
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    public static void showLong(Context context, int resId) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_LONG);
        } else {
            mToast.setText(resId);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    /**
     * 设置Toast时间
     *
     * @param context
     * @param text
     * @param duration
     */
    public static void show(Context context, CharSequence text, int duration) {
        // duration goes straight to the Toast, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), text, duration);
        } else {
            mToast.setText(text);
            mToast.setDuration(duration);
        }
        mToast.show();
    }

    /**
     * 设置Toast时间
     *
     * @param context
     * @param resId
     * @param duration
     */
    public static void show(Context context, int resId, int duration) {

        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), resId, duration);
        } else {
            mToast.setText(resId);
            mToast.setDuration(duration);
        }
        mToast.show();
    }

    /**
     * 自定义Toast的View
     *
     * @param context
     * @param text
     * @param duration
     * @param view
     */
    public static void showCustomToastView(Context context, CharSequence text, int duration, View view) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), text, duration);
        } else {
            mToast.setText(text);
            mToast.setDuration(duration);
        }
        if (view != null) {
            // The text went into the default toast view, which setView replaces, so only the
            // custom view is shown.
            mToast.setView(view);
            mToast.show();
            // A toast with a custom view can't take setText, so later calls start a new one.
            mToast = null;
            return;
        }
        mToast.show();
    }

    /**
     * 自定义Toast的位置
     *
     * @param context
     * @param text
     * @param duration
     * @param gravity
     * @param xOffset
     * @param yOffset
     */
    public static void showCustomToastGravity(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), text, duration);
        } else {
            mToast.setText(text);
            mToast.setDuration(duration);
        }
        // Offsets are in pixels from the position that gravity picks, and they stay on the shared
        // toast for later calls.
        mToast.setGravity(gravity, xOffset, yOffset);
        mToast.show();
    }
}
