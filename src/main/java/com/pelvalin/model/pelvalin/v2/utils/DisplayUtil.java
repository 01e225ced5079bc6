package com.pelvalin.model.pelvalin.v2.utils;

import android.content.Context;

import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;

/**
 * dp to pixel conversion for the dialogs.
 */
public class DisplayUtil {

    public static int dipToPx(Context context, float dip) {
        return ScreenUtils.dip2px(context, dip);
    }
}
