/*
 * Turns vertical drags and flings on this layer into nested-scroll events for its parent without
 * scrolling its own content. A touch starts a TYPE_TOUCH nested scroll, and each move is offered
 * to the parent first as a pre-scroll and then, for the rest, as an unconsumed scroll. On release
 * the velocity goes to the parent as a nested fling. If the parent does not take it, an
 * OverScroller replays the fling frame by frame as TYPE_NON_TOUCH scrolls.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * Sliding layer of the user page: a ConstraintLayout holding the page's sections that does not
 * scroll itself. Its vertical drags and flings (fling(int)) go to the nested-scrolling parent
 * (the collapsing header), which moves the whole layer.
 */
public class NestedScrollLayout extends ConstraintLayout implements NestedScrollingChild2 {

    private final NestedScrollingChildHelper mChildHelper = new NestedScrollingChildHelper(this);
    private final OverScroller mScroller;
    private final int mTouchSlop;
    /**
     * Reused for every pre-scroll; index 1 receives the part the parent consumed.
     */
    private final int[] mConsumed = new int[2];
    /**
     * Held as one instance so that removeCallbacks in fling() can cancel a step that is already
     * posted.
     */
    private final Runnable mFlingStep = this::flingStep;
    private VelocityTracker mVelocityTracker;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    /**
     * Scroller position at the previous frame, so each step sends only the difference: positions
     * 0, 40, 70 give deltas of 40 and 30.
     */
    private int mLastScrollerY;

    public NestedScrollLayout(Context context) {
        this(context, null);
    }

    public NestedScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The helper dispatches no nested events while disabled.
        mChildHelper.setNestedScrollingEnabled(true);
    }

    /**
     * Called after pages were added inside the layer: on the next frame the content is measured
     * again, so the scroll range takes in the new pages.
     */
    public void postUpdateNestedSliding() {
        post(this::requestLayout);
    }

    /** Hands a fling of the given speed to the parent, frame by frame, as non-touch scrolls. */
    public void fling(int velocityY) {
        removeCallbacks(mFlingStep);
        // Ends any running fling and its pending step, so two flings never feed the parent at
        // once.
        mScroller.forceFinished(true);
        mLastScrollerY = 0;
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        // Starts at 0 with unbounded limits, so the scroller runs until friction stops it; the
        // parent decides how much to use.
        mScroller.fling(0, 0, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        ViewCompat.postOnAnimation(this, mFlingStep);
    }

    private void flingStep() {
        if (mScroller.computeScrollOffset()) {
            int dy = mScroller.getCurrY() - mLastScrollerY;
            mLastScrollerY = mScroller.getCurrY();
            scrollParent(dy, ViewCompat.TYPE_NON_TOUCH);
            ViewCompat.postOnAnimation(this, mFlingStep);
        } else {
            // Once the scroller has finished, the non-touch nested scroll ends and no further
            // frame is posted.
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
    }

    /** The parent takes what it wants before, and the rest after, since the layer has no own range. */
    private void scrollParent(int dy, int type) {
        mConsumed[1] = 0;
        if (dispatchNestedPreScroll(0, dy, mConsumed, null, type)) {
            // Only what the parent did not take is passed on as dyUnconsumed: dy 30 with 20
            // consumed sends 10.
            dy -= mConsumed[1];
        }
        if (dy != 0) {
            dispatchNestedScroll(0, 0, 0, dy, null, type);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A child keeps taps; a vertical move past the touch slop becomes the layer's drag.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - mDownY) > mTouchSlop) {
            // Only vertical distance from the down point counts; once the slop is passed,
            // returning true takes the rest of the gesture from the child.
            mDragging = true;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            endTouch();
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        }
        // Positions are taken in the parent's frame: the layer itself moves under the finger.
        MotionEvent inParent = MotionEvent.obtain(ev);
        inParent.offsetLocation(0, getTop());
        mVelocityTracker.addMovement(inParent);
        inParent.recycle();
        float y = ev.getY() + getTop();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: mLastY 500 and y 480 give dy 20.
                int dy = (int) (mLastY - y);
                scrollParent(dy, ViewCompat.TYPE_TOUCH);
                // Moves by the truncated dy rather than jumping to y, so the fraction lost by the
                // int cast carries into the next move: y 480.6 gives dy 19 and mLastY 481.
                mLastY -= dy;
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000,
                        ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
                // Negated so that an upward fling, which has a negative tracker velocity, becomes
                // positive, matching the sign of dy.
                float velocityY = -mVelocityTracker.getYVelocity();
                // The header takes the fling first (and calls fling(int) back); otherwise the
                // layer flings on its own.
                if (!dispatchNestedPreFling(0, velocityY)) {
                    dispatchNestedFling(0, velocityY, false);
                    fling((int) velocityY);
                }
                // Runs after the fling dispatch because fling dispatch goes to the touch-type
                // parent, which stopNestedScroll(TYPE_TOUCH) clears.
                endTouch();
                break;
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                break;
            default:
                break;
        }
        // Every event is claimed, so the whole gesture keeps arriving here.
        return true;
    }

    private void startTouch(MotionEvent ev) {
        // A new touch catches a running fling: the next flingStep sees the scroller finished and
        // ends the non-touch scroll.
        mScroller.forceFinished(true);
        // mDownY stays in the layer's own frame for the intercept slop check, while mLastY is in
        // the parent's frame.
        mDownY = ev.getY();
        mLastY = ev.getY() + getTop();
        mDragging = false;
        // Obtained once and kept for later gestures; clear() drops the previous gesture's samples.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.clear();
        // Begun at the down event, so the parent can take moves from the first one.
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
    }

    private void endTouch() {
        mDragging = false;
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mChildHelper.isNestedScrollingEnabled();
    }

    /**
     * Overloads without a type act as TYPE_TOUCH.
     */
    @Override
    public boolean startNestedScroll(int axes) {
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return mChildHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll(int type) {
        mChildHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return mChildHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
