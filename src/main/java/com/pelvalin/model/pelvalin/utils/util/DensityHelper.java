/*
 * Converts dp to pixels as an unrounded float, using the display metrics of the context's
 * resources.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to pixel conversion.
 */
public class DensityHelper {

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
