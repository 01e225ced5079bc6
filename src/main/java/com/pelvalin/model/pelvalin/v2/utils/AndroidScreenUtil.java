/*
 * Reads the display size in pixels from the context's resource display metrics and returns it as a
 * Point, with width as x and height as y.
 */
package com.pelvalin.model.pelvalin.v2.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen size helper.
 */
public class AndroidScreenUtil {

    /**
     * 屏幕宽高(像素): x 为宽, y 为高
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
