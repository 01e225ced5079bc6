package com.pelvalin.model.pelvalin.v3.utils;

import android.graphics.Bitmap;

/**
 * Bitmap sizing.
 */
public class BitmapUtils {

    /**
     * @return the bitmap scaled to exactly width x height (null stays null)
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
