/*
 * Switches a ViewPager's touch handling off and on through one flag that both touch methods check.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off with setSlide(false); pages can still be changed in
 * code with setCurrentItem.
 */
public class NoSlideViewPager extends ViewPager {

    private boolean isSlide = true;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void setSlide(boolean isSlide) {
        this.isSlide = isSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When off, super is not called, so the pager does not intercept a swipe from its pages.
        return isSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false without calling super lets the gesture pass on instead of moving the
        // pager.
        return isSlide && super.onTouchEvent(ev);
    }
}
