/*
 * Shows short, long or custom-length toasts through one static Toast that every method shares. A
 * new message replaces the text of the current toast instead of building another one. The first
 * call creates the toast with the given context, and later calls only change its text and
 * duration. hideToast cancels it and drops the reference.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.content.Context;
import android.widget.Toast;

/**
 *
 * 提示信息   Toast 限制重复弹出
 *
 */
public class ToastUtil {

    /**
     * Shared by all show methods; null until the first call and again after hideToast.
     */
    private static Toast toast;


    public static void showShort(Context applicationContext, CharSequence text) {
        if (toast == null) {
            // The context matters only here; later calls reuse the toast built with the first
            // context.
            toast = Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT);
        } else {
            // The existing toast is reused, with its duration set again for this call.
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }


    public static void showShort(Context applicationContext, int resId) {
        if (toast == null) {
            toast = Toast.makeText(applicationContext, resId, Toast.LENGTH_SHORT);
        } else {
            // Resource variant: the toast itself resolves the string id.
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }


    public static void showLong(Context applicationContext, CharSequence text) {
        if (toast == null) {
            toast = Toast.makeText(applicationContext, text, Toast.LENGTH_LONG);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }


    public static void showLong(Context applicationContext, int resId) {
        if (toast == null) {
            toast = Toast.makeText(applicationContext, resId, Toast.LENGTH_LONG);
        } else {
            toast.setText(resId);
            toast.setDuration(Toast.LENGTH_LONG);
        }

        toast.show();
    }

    //可以设置显示时长
    public static void show(Context applicationContext, CharSequence text, int time) {
        if (toast == null) {
            // The time value goes straight to makeText or setDuration without any conversion.
            toast = Toast.makeText(applicationContext, text, time);
        } else {
            toast.setText(text);
            toast.setDuration(time);
        }
        toast.show();
    }


    public static void show(Context applicationContext, int resId, int time) {
        if (toast == null) {
            toast = Toast.makeText(applicationContext, resId, time);
        } else {
            toast.setText(resId);
            toast.setDuration(time);
        }
        toast.show();
    }


    public static void hideToast() {
        if (toast != null) {
            // The reference is dropped after cancel, so the next show call creates a new toast.
            toast.cancel();
            toast = null;
        }
    }


}
