/*
 * Lays out a content child and trailing menu children side by side, and reveals the menu by
 * scrolling its own content horizontally between 0 and the summed menu width. onMeasure computes
 * mMenuWidth, which scrollTo uses as its clamp and smoothOpen as its target. The touch handlers
 * share mDownX, mDownY, mLastX and mDragging, which are reset on ACTION_DOWN in
 * onInterceptTouchEvent, to turn a sideways drag into scrolling. Releasing starts an OverScroller
 * animation that computeScroll advances frame by frame.
 */
package com.pelvalin.model.pelvalin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * List row with buttons hidden on its right: the first child is the content (full width), the
 * other children are the menu. Swiping left reveals the menu; on release it opens fully when more
 * than half shows, otherwise it closes. A tap on the content of an open row closes it.
 * setSwipeEnable(false) turns swiping off.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final OverScroller mScroller;
    private final int mTouchSlop;
    private boolean mSwipeEnable = true;
    /**
     * Sum of the measured widths of the visible menu children; it is 0 when there are none, which
     * pins scrolling at 0.
     */
    private int mMenuWidth;
    /**
     * Touch coordinates at ACTION_DOWN; mLastX is the x of the previous move, and each drag step
     * is measured from it.
     */
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            scrollTo(0, 0);
        }
    }

    public void smoothClose() {
        // Scrolls from the current offset by its negative to reach 0 in 250 ms; the scroller only
        // records the motion, and postInvalidateOnAnimation makes computeScroll run to apply it.
        mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    private void smoothOpen() {
        mScroller.startScroll(getScrollX(), 0, mMenuWidth - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Only the first child is measured here, with the parent's specs, and its size becomes
            // the row's size; if it is GONE, width and height stay 0.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            }
        }
        // Menu buttons are as tall as the content.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Menu children take their natural width (unspecified) but exactly the content's
            // height; for example, buttons of 60 and 80 px give an mMenuWidth of 140.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
            mMenuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The content fills the row's own width, so the menu children start just past the
            // right edge and only show once the view scrolls left.
            int w = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + w, child.getMeasuredHeight());
            left += w;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamps x to the range 0 to mMenuWidth and ignores y; with a 140 px menu, scrollTo(200,
        // 0) lands at 140 and scrollTo(-5, 0) lands at 0.
        super.scrollTo(Math.max(0, Math.min(x, mMenuWidth)), 0);
    }

    @Override
    public void computeScroll() {
        // Returns true while the animation runs; each frame applies the current x and asks for
        // another frame until the animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // Stops any running open or close, so the new touch starts from wherever the row
                // currently is.
                mScroller.abortAnimation();
                // While open, a touch on the content belongs to this row (it closes it).
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // A move counts as a swipe only once it is past the touch slop and more sideways
                // than vertical; the parent is then told not to intercept, and the rest of the
                // gesture comes to onTouchEvent.
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture so that later events arrive here, for example when
                // onInterceptTouchEvent took the down on the content of an open row.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Covers drags that reach this method without having been intercepted, such as a
                // touch that landed on the row itself; only the horizontal distance is checked
                // here.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving the finger left makes mLastX minus x positive and widens the reveal;
                    // scrollX 40, mLastX 300 and x 280 give a new scroll of 60.
                    scrollTo((int) (getScrollX() + mLastX - ev.getX()), 0);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row opens only after a drag past half the menu width, for example above 70
                // with a 140 px menu; a tap without a drag closes the row.
                if (mDragging && getScrollX() > mMenuWidth / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                mDragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
