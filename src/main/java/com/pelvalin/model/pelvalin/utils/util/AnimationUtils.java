/*
 * Replaces a ViewPager's private scroller through reflection so its page changes animate for a
 * fixed duration.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager animation helpers.
 */
public class AnimationUtils {

    /**
     * Makes the ViewPager's page switch animation last the given time, by giving it a Scroller
     * with a fixed duration.
     */
    public static void changeViewPagerScroller(Context context, ViewPager viewPager, final int duration) {
        try {
            // The interpolator field is static, so get(null) reads it, and the new scroller eases
            // the same way as the default.
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Scroller scroller = new Scroller(context, (Interpolator) interpolatorField.get(null)) {
                // Both overloads are overridden, so any duration ViewPager computes is replaced by
                // the fixed one.
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }

                @Override
                public void startScroll(int startX, int startY, int dx, int dy) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            };
            scrollerField.set(viewPager, scroller);
        } catch (Exception e) {
            // If either private field is not found or not writable, the error is only printed and
            // the pager keeps its own scroller.
            e.printStackTrace();
        }
    }
}
