package com.pelvalin.model.pelvalin.v3.utils;

import android.animation.Animator;

/**
 * Animator listener for code that only needs the end of an animation.
 */
public abstract class AnimatorEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
