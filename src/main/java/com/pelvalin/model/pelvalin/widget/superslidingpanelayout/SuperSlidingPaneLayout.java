/*
 * Lays the menu (child 0) and panel (child 1) at full height, places the panel at mSlideOffset
 * times mSlideRange, and lets a ViewDragHelper move it. Drag steps, settle animations and layout
 * all go through mSlideOffset, and every change calls applyOffset to shift and show or hide the
 * menu. openPane and closePane start a settle that computeScroll keeps running frame by frame.
 */
package com.pelvalin.model.pelvalin.widget.superslidingpanelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Two children: a menu (child 0) lying under a panel (child 1). Opening slides the panel to the
 * right to show the menu, at most to 64dp from the right edge. The panel is dragged open from the
 * left edge and dragged closed anywhere, while setIsCanScroll(true); openPane() and closePane()
 * work either way. In Mode.TRANSLATION the menu also slides in from the left with the panel; in
 * Mode.DEFAULT it stays still.
 */
public class SuperSlidingPaneLayout extends ViewGroup {

    public enum Mode {
        DEFAULT,
        TRANSLATION
    }

    private final ViewDragHelper mDragHelper;
    private Mode mMode = Mode.DEFAULT;
    private boolean isCanScroll = true;
    /**
     * Pixels the panel travels from closed to open, recomputed on each measure.
     */
    private int mSlideRange;
    /** 0 closed, 1 open. */
    private float mSlideOffset;

    public SuperSlidingPaneLayout(Context context) {
        this(context, null);
    }

    public SuperSlidingPaneLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperSlidingPaneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // EDGE_LEFT tracking is what lets onEdgeDragStarted fire so a closed panel can be grabbed.
        mDragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setMode(Mode mode) {
        mMode = mode;
        // The menu's shift is reapplied at once for the new mode.
        applyOffset();
    }

    public void setIsCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    public boolean isOpen() {
        // Only a fully open panel counts; mid-drag or mid-settle it reports false.
        return mSlideOffset >= 1f;
    }

    public void openPane() {
        slideTo(1f);
    }

    public void closePane() {
        slideTo(0f);
    }

    private View getPanel() {
        // With fewer than two children the slide methods do nothing.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private void slideTo(float offset) {
        View panel = getPanel();
        if (panel == null) {
            return;
        }
        // Before the first layout only the offset is stored; onLayout then places the panel there
        // without animation.
        if (!ViewCompat.isLaidOut(this)) {
            mSlideOffset = offset;
            return;
        }
        // smoothSlideViewTo returns true when the panel has to move; the posted frame lets
        // computeScroll continue the settle.
        if (mDragHelper.smoothSlideViewTo(panel, (int) (offset * mSlideRange), panel.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactW = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int exactH = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childW = exactW;
            // A menu with a positive explicit width keeps it; MATCH_PARENT and WRAP_CONTENT are
            // negative constants, so they get the full width.
            if (i == 0 && child.getLayoutParams().width > 0) {
                childW = MeasureSpec.makeMeasureSpec(child.getLayoutParams().width, MeasureSpec.EXACTLY);
            }
            child.measure(childW, exactH);
        }
        // At width 1080 and density 3 the cap is 1080 - 192 = 888; a 1080-wide menu gives a range
        // of 888, a 600-wide menu 600, and a negative result is clamped to 0.
        int maxRange = width - (int) (64 * getResources().getDisplayMetrics().density);
        mSlideRange = getChildCount() > 0 ? Math.max(0, Math.min(getChildAt(0).getMeasuredWidth(), maxRange)) : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only the panel is offset: at 0.5 with range 888 its left edge is 444.
            int left = i == 1 ? (int) (mSlideOffset * mSlideRange) : 0;
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
        }
        applyOffset();
    }

    private void applyOffset() {
        if (getChildCount() == 0) {
            return;
        }
        View menu = getChildAt(0);
        // In TRANSLATION the menu starts half the range to the left (-444 for range 888) and
        // reaches 0 when open; when closed it is hidden.
        menu.setTranslationX(mMode == Mode.TRANSLATION ? -(1f - mSlideOffset) * mSlideRange / 2f : 0f);
        menu.setVisibility(mSlideOffset > 0f ? VISIBLE : INVISIBLE);
    }

    @Override
    public void computeScroll() {
        // Each settle frame moves the panel, which reaches onViewPositionChanged and so updates
        // the offset and menu.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isCanScroll) {
            // Cancelling drops any drag in progress when scrolling is turned off mid-gesture.
            mDragHelper.cancel();
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isCanScroll) {
            return false;
        }
        mDragHelper.processTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming to this layout.
        return true;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // A closed panel is only taken from the left edge (onEdgeDragStarted).
            return isCanScroll && child == getPanel() && mSlideOffset > 0f;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            if (isCanScroll && getPanel() != null) {
                mDragHelper.captureChildView(getPanel(), pointerId);
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return mSlideRange;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the panel between closed (0) and fully open (mSlideRange).
            return Math.max(0, Math.min(left, mSlideRange));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // The panel never moves vertically.
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // A zero range would divide by zero, so the offset is held at 0.
            mSlideOffset = mSlideRange == 0 ? 0f : (float) left / mSlideRange;
            applyOffset();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // A rightward fling opens, a leftward one closes; with no horizontal speed, past
            // halfway opens.
            boolean open = xvel > 0 || (xvel == 0 && mSlideOffset > 0.5f);
            mDragHelper.settleCapturedViewAt(open ? mSlideRange : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SuperSlidingPaneLayout.this);
        }
    }
}
