/*
 * A single canScroll flag gates both touch hooks; when it is false they return false without
 * calling ViewPager, so drags are neither intercepted nor handled and pass to other views. Page
 * changes made in code do not go through these hooks.
 */
package com.pelvalin.model.pelvalin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off with setCanScroll(false); setCurrentItem still
 * changes pages.
 */
public class NotSlipViewPager extends ViewPager {

    private boolean canScroll = true;

    public NotSlipViewPager(Context context) {
        super(context);
    }

    public NotSlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotSlipViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is dropped here; this delegates to the two-argument constructor.
        this(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so when swiping is off ViewPager's own drag tracking sees none of
        // the events.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
