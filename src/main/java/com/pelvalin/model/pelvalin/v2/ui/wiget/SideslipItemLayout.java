/*
 * Makes a row swipe-to-reveal: dragging left scrolls the layout to expose the third child, a
 * delete view, while the first two children are relaid out to stay in place. dispatchTouchEvent
 * turns horizontal drags into scrollBy calls. On release, an OverScroller driven by computeScroll
 * snaps the row open or shut. scrollTo keeps hideWidth and isOpen in step with the scroll offset,
 * and the wrapped click listener ignores drags and closes an open row instead of clicking.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.OverScroller;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SideslipItemLayout extends ConstraintLayout {

    private final int flingTime = 500;
    private View mTitle;
    private View mLine;
    private View mDetele;
    private int mDeteleWidth;
    private int startY;
    private int startX;
    /**
     * Mirrors the scroll offset, from 0 when closed to mDeteleWidth when fully open; only scrollTo
     * sets it.
     */
    private int hideWidth;
    boolean isSlide = false;
    boolean isClick = true;
    boolean isOpen = false;
    private OverScroller mScroller;

    public SideslipItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideslipItemLayout(Context context) {
        this(context, null);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(v -> {
            // False once any ACTION_MOVE arrives, so a drag never counts as a click.
            if (isClick) {
                if (isOpen) {
                    closeSideslip();
                } else {
                    l.onClick(v);
                }
            }
        });
    }

    private void init() {
        hideWidth = 0;
        mScroller = new OverScroller(getContext());
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed after the first layout so child references are read once: mTitle is
                // child 0, mLine is child 1 and mDetele is child 2.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mTitle = getChildAt(0);
                mLine = getChildAt(1);
                mDetele = getChildAt(2);
                // Until this runs mDeteleWidth is 0, so scrollTo accepts only 0 and drags cannot
                // open the row.
                mDeteleWidth = mDetele.getMeasuredWidth();
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = (int) event.getY();
                startX = (int) event.getX();
                isSlide = false;

                isClick = true;
                break;
            case MotionEvent.ACTION_MOVE:
                isClick = false;
                int dy = (int) event.getY() - startY;
                int x = (int) event.getX();
                int dx = x - startX;
                // Once judged horizontal, the gesture stays a slide; startX is reset on each move
                // so dx is the step since the last event, while dy stays measured from the down
                // point.
                if (isSlide || Math.abs(dx) > Math.abs(dy)) {
                    isSlide = true;
                    startX = x;
                    Log.e("滑动删除", "x=" + x + "dx=" + dx + "hideWidth=" + hideWidth);
                    // Example: width 200, hideWidth 150 and dx -80 clamp dx to -50, ending fully
                    // open at 200; returning true keeps the move from the children.
                    if (dx < 0 && hideWidth < mDeteleWidth) {
                        if (-dx + hideWidth > mDeteleWidth) {
                            dx = hideWidth - mDeteleWidth;
                        }
                        scrollBy(-dx, 0);
                        return true;
                    }
                    if (dx > 0 && hideWidth > 0) {
                        if (dx - hideWidth > 0) {
                            dx = hideWidth;
                        }
                        scrollBy(-dx, 0);
                        return true;
                    }
                    // A drag pushing past either end snaps to the nearer end and ends the slide.
                    fling();
                    isSlide = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                fling();
                isSlide = false;
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public void closeSideslip() {
        if (isOpen) {
            mScroller.startScroll(getScrollX(), 0, -hideWidth, 0, flingTime);
            postInvalidateOnAnimation();
        }
    }

    private void fling() {
        if (hideWidth == 0 | hideWidth == mDeteleWidth) {
            return;
        }
        // Example: with width 200, offset 120 scrolls +80 to open and offset 90 scrolls -90 to
        // close.
        if (hideWidth > mDeteleWidth / 2) {
            mScroller.startScroll(getScrollX(), 0, mDeteleWidth - hideWidth, 0, flingTime);
        } else {
            mScroller.startScroll(getScrollX(), 0, -hideWidth, 0, flingTime);
        }
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Offsets outside 0..mDeteleWidth are dropped rather than clamped, which also stops the
        // animation from overshooting.
        if (x >= 0 && x <= mDeteleWidth) {
            super.scrollTo(x, y);

            // Setting the title and line left edges to x cancels the scroll offset for them, so
            // only the other children, such as the delete view, slide.
            scrollView(mTitle, x);
            scrollView(mLine, x);

            hideWidth = x;
            isOpen = x != 0;

        }
    }

    public void scrollView(View v, int x) {
        if (v != null && v.getVisibility() == VISIBLE) {
            v.layout(x, v.getTop(), v.getWidth() + x, v.getBottom());
        }
    }
}
