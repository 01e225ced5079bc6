/*
 * onInterceptTouchEvent records where the gesture went down, then on each move compares the
 * sideways and vertical distances from that point. A drag that has gone past the touch slop and is
 * more sideways than vertical is left to the child. Every other event goes to NestedScrollView's
 * own interception.
 */
package com.pelvalin.model.pelvalin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * Vertical scroll view that takes over a drag only when it is mostly vertical, so horizontal
 * lists and pagers inside keep their sideways swipes.
 */
public class MyScrollView1 extends NestedScrollView {

    /**
     * System touch slop in pixels, the distance a finger must travel before movement counts as a
     * drag.
     */
    private final int mTouchSlop;
    private float mDownX, mDownY;

    public MyScrollView1(Context context) {
        this(context, null);
    }

    public MyScrollView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - mDownX);
            float dy = Math.abs(ev.getY() - mDownY);
            // E.g. slop 24, dx 40, dy 10: not intercepted, the child keeps it; with dx 20, or dy
            // above dx, NestedScrollView decides instead.
            if (dx > mTouchSlop && dx > dy) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
