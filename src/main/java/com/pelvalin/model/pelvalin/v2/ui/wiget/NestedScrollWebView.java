/*
 * Turns vertical drags and flings on the page into nested scrolling so an enclosing parent can
 * take part. onTouchEvent lets the WebView handle a touch until it passes the touch slop. After
 * that it cancels the WebView's own handling and feeds whole-pixel steps of the raw finger
 * movement into nestedScrollBy as TYPE_TOUCH. On release, the tracked velocity starts fling, which
 * runs an OverScroller, and computeScroll turns each frame's scroller position into a delta sent
 * through the same nestedScrollBy path as TYPE_NON_TOUCH. The touch nested scroll is started on
 * ACTION_DOWN and stopped in endTouch; the non-touch one is started in fling and stopped when the
 * scroller finishes or a new touch aborts it.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * WebView that takes part in nested scrolling: each drag step and fling step is offered to the
 * parent first (dispatchNestedPreScroll), then scrolls the page, and what the page cannot take
 * goes back to the parent (dispatchNestedScroll). fling(velocityY) starts a fling in code.
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild2 {

    /**
     * Assigned only after super() returns, so overridden methods that run during the WebView
     * constructor find it null; the null checks below turn those calls into no-ops or false.
     */
    private NestedScrollingChildHelper mChildHelper;
    private OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private int mTouchSlop, mMinVelocity, mMaxVelocity;
    /**
     * mDownY is the raw y of ACTION_DOWN, used only for the slop test; mLastY is the raw y already
     * turned into scrolling.
     */
    private float mDownY, mLastY;
    private boolean mDragging;
    /**
     * Scroller y reached at the previous frame; computeScroll scrolls by the difference from it.
     */
    private int mLastFlingY;
    /**
     * Reused for every step to avoid an allocation per move or frame; index 1 receives what the
     * parent took vertically.
     */
    private final int[] mConsumed = new int[2];

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mChildHelper = new NestedScrollingChildHelper(this);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxVelocity = configuration.getScaledMaximumFlingVelocity();
        setNestedScrollingEnabled(true);
    }

    private int getScrollRange() {
        // Maximum scrollY: a content range of 3000 with a visible extent of 800 gives 2200, and 0
        // when the content fits.
        return Math.max(0, computeVerticalScrollRange() - computeVerticalScrollExtent());
    }

    /** Scrolls the page by dy within its range and returns how much it moved. */
    private int scrollPage(int dy) {
        int oldY = getScrollY();
        // Clamped to [0, range], so with oldY 2100, dy 300 and range 2200 the page moves to 2200
        // and 100 is returned.
        int newY = Math.max(0, Math.min(oldY + dy, getScrollRange()));
        scrollTo(getScrollX(), newY);
        return newY - oldY;
    }

    /** Offers dy to the parent, scrolls the page with the rest and hands back what is left. */
    private void nestedScrollBy(int dy, int type) {
        mConsumed[0] = mConsumed[1] = 0;
        if (dispatchNestedPreScroll(0, dy, mConsumed, null, type)) {
            // For dy 300 and a parent that takes 50, 250 remains for the page.
            dy -= mConsumed[1];
        }
        if (dy == 0) {
            return;
        }
        int scrolled = scrollPage(dy);
        // Continuing that example, if the page moves 100 the parent is offered the other 150 as
        // unconsumed.
        dispatchNestedScroll(0, scrolled, 0, dy - scrolled, null, type);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // Raw coordinates, because the parent may move this view while it is being dragged.
        MotionEvent raw = MotionEvent.obtain(ev);
        // The copy is moved to screen coordinates so the velocity matches the raw y used for
        // scrolling.
        raw.setLocation(ev.getRawX(), ev.getRawY());
        mVelocityTracker.addMovement(raw);
        raw.recycle();
        float y = ev.getRawY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = y;
                mDragging = false;
                // A touch during a fling stops it and ends its non-touch nested scroll before the
                // touch one starts.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                }
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                // The WebView still sees the down so taps and long presses work; returning true
                // keeps the following events coming here.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging starts once the finger is more than the slop from the down point;
                // resetting mLastY there keeps the slop distance from being scrolled as one jump.
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                    mLastY = y;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // The page must not also handle the drag or it would scroll twice.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    // dy is positive when the finger moves up, which scrolls towards the page's
                    // end. Only whole pixels are taken off mLastY, so fractions carry over: with
                    // mLastY 500.0 and y 487.6, dy is 12 and mLastY becomes 488.0.
                    int dy = (int) (mLastY - y);
                    mLastY -= dy;
                    nestedScrollBy(dy, ViewCompat.TYPE_TOUCH);
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
                boolean wasDragging = mDragging;
                if (wasDragging) {
                    // Pixels per second, capped at the maximum fling velocity; the sign is flipped
                    // because an upward finger, a negative y velocity, scrolls the page forward.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
                    int velocityY = (int) -mVelocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > mMinVelocity) {
                        fling(velocityY);
                    }
                }
                endTouch();
                // After a drag the WebView already got a cancel, so the up is consumed here
                // instead of passed on.
                return wasDragging || super.onTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void endTouch() {
        mDragging = false;
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Flings with velocityY (positive scrolls the page towards its end). The parent may take the
     * whole fling first; otherwise each step goes through nested scrolling as TYPE_NON_TOUCH.
     */
    public void fling(int velocityY) {
        // If the parent takes the whole fling nothing scrolls here; otherwise the parent is told
        // this view consumes it.
        if (dispatchNestedPreFling(0, velocityY)) {
            return;
        }
        dispatchNestedFling(0, velocityY, true);
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        mLastFlingY = 0;
        // The fling starts at 0 with no bounds, so it is not cut short at the page's edge;
        // scrollPage clamps each step and the excess goes to the parent.
        mScroller.fling(0, 0, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        if (mScroller != null && mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            // Per-frame delta, e.g. a scroller at 340 after 300 gives 40; another frame is
            // requested until the scroller finishes.
            int dy = y - mLastFlingY;
            mLastFlingY = y;
            nestedScrollBy(dy, ViewCompat.TYPE_NON_TOUCH);
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (mChildHelper != null && hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
        super.computeScroll();
    }

    // The framework's own nested-scroll methods are routed through the helper, so the typed and
    // untyped calls share one state.

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        if (mChildHelper != null) {
            mChildHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mChildHelper != null && mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return mChildHelper != null && mChildHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll(int type) {
        if (mChildHelper != null) {
            mChildHelper.stopNestedScroll(type);
        }
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return mChildHelper != null && mChildHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow) {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow,
                ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        int[] offsetInWindow, int type) {
        return mChildHelper != null && mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return mChildHelper != null && mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper != null && mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper != null && mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
