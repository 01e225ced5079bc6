package com.chad.library.adapter.base.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Scales sizes written for a 375dp-wide design screen to the width of the screen in use.
 */
public class FitViewUtil {
    /**
     * Width, in dp, of the screen the layouts were designed for.
     */
    private static final float DESIGN_WIDTH_DP = 375f;
    /**
     * scaleValue type: a length in design dp, answered in pixels.
     */
    private static final int TYPE_LENGTH = 1;
    /**
     * scaleValue type: a text size in design sp, answered in sp.
     */
    private static final int TYPE_TEXT = 2;

    private static float ratio(DisplayMetrics dm) {
        return dm.widthPixels / (DESIGN_WIDTH_DP * dm.density);
    }

    /**
     * Type 1 turns a design length in dp into pixels on this screen, type 2 a design text size in
     * sp into the sp size for this screen. On a 360dp-wide screen, 18 of type 2 gives 17.
     */
    public static int scaleValue(Context context, float value, int type) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float scaled = value * ratio(dm);
        if (type == TYPE_TEXT) {
            return Math.round(scaled);
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaled, dm));
    }

    /**
     * Scales the fixed sizes, margins, paddings and text sizes of every view inside the group
     * (not the group itself). Call it once per freshly inflated group.
     */
    public static void scaleContentView(ViewGroup viewGroup) {
        float ratio = ratio(viewGroup.getResources().getDisplayMetrics());
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            scaleView(viewGroup.getChildAt(i), ratio);
        }
    }

    private static void scaleView(View view, float ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = Math.round(params.width * ratio);
            }
            if (params.height > 0) {
                params.height = Math.round(params.height * ratio);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(Math.round(margins.leftMargin * ratio), Math.round(margins.topMargin * ratio),
                        Math.round(margins.rightMargin * ratio), Math.round(margins.bottomMargin * ratio));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * ratio), Math.round(view.getPaddingTop() * ratio),
                Math.round(view.getPaddingRight() * ratio), Math.round(view.getPaddingBottom() * ratio));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * ratio);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleView(group.getChildAt(i), ratio);
            }
        }
    }
}
