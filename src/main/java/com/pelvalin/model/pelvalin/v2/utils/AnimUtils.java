/*
 * Static helpers that each build a one-shot AnimatorSet around property animators on a view's
 * translation or scale and start it at once, returning without waiting for the end. A null view is
 * ignored. Values are View property offsets and factors: translation is measured from the laid-out
 * position, scale from 1.
 */
package com.pelvalin.model.pelvalin.v2.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;

public class AnimUtils {
    /**
     * Moves translationY from lastP to currentP over 500 ms with the default interpolator.
     */
    private void translate(View view, float lastP, float currentP) {
        if (view == null) {
            return;
        }
        ObjectAnimator translateY;
        translateY = new ObjectAnimator();
        translateY = ObjectAnimator.ofFloat(view, "translationY",
                lastP, currentP);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translateY);
        set.setDuration(500);
        set.start();
    }

    /**
     * Moves translationX from lastP to currentP over 100 ms; for example, 0 to 200 slides the view
     * 200 px right of its layout position.
     */
    public static void translateX(View view, float lastP, float currentP) {
        if (view == null) {
            return;
        }
        ObjectAnimator translateY;
        translateY = new ObjectAnimator();
        translateY = ObjectAnimator.ofFloat(view, "translationX",
                lastP, currentP);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translateY);
        // The anticipate interpolator first pulls slightly back opposite the motion, then
        // overshoots toward the end value.
        set.setInterpolator(new AnticipateInterpolator());
        set.setDuration(100);
        set.start();
    }

    /**
     * Same as translateX but on translationY, with a caller-chosen duration in milliseconds.
     */
    public static void translateY(View view, float lastP, float currentP, long millis) {
        if (view == null) {
            return;
        }
        ObjectAnimator translateY;
        translateY = new ObjectAnimator();
        translateY = ObjectAnimator.ofFloat(view, "translationY",
                lastP, currentP);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translateY);
        set.setInterpolator(new AnticipateInterpolator());
        set.setDuration(millis);
        set.start();
    }

    /**
     * Both axes run from minScaleValue to maxScaleValue together for 500 ms, so the aspect ratio
     * is kept; 0.5 to 1 grows the view from half size.
     */
    public static void scale(float minScaleValue, float maxScaleValue, View view){
        if (view == null) {
            return;
        }
        final ObjectAnimator pscaleY = ObjectAnimator.ofFloat(view, "scaleY",
                minScaleValue, maxScaleValue);
        final ObjectAnimator pscaleX = ObjectAnimator.ofFloat(view, "scaleX",
                minScaleValue, maxScaleValue);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(pscaleY, pscaleX);
        set.setDuration(500);
        set.start();
    }
    /**
     * The int bounds are widened to float by ofFloat, so only whole factors such as 0 to 1 can be
     * passed; runs 600 ms on the X axis only.
     */
    public static void scaleX(View view, int minScaleValue, int maxScaleValue) {
        if (view == null) {
            return;
        }
        final ObjectAnimator pscaleX = ObjectAnimator.ofFloat(view, "scaleX",
                minScaleValue, maxScaleValue);
        AnimatorSet set = new AnimatorSet();
        set.playTogether( pscaleX);
        set.setDuration(600);
        set.start();
    }
}
