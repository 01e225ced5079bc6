package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * Two children: the "more" head (child 0), kept out of sight above, and the content (child 1).
 * Pulling the content down while its list is at the top slides the head in; on release it opens
 * fully when pulled past a third of its height, otherwise it closes again. Pushing the content up
 * closes an open head. The listener hears each change between open and closed.
 */
public class MoreHeadLayout extends FrameLayout implements NestedScrollingParent2 {

    public interface OnChangeListener {
        void onChange(boolean isOpen);
    }

    private final NestedScrollingParentHelper mParentHelper = new NestedScrollingParentHelper(this);
    private OnChangeListener mListener;
    private ValueAnimator mAnimator;
    private int mOffset;
    private boolean isOpen;

    public MoreHeadLayout(Context context) {
        super(context);
    }

    public MoreHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }

    private int getHeadHeight() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getHeight();
    }

    private void moveTo(int offset) {
        mOffset = Math.max(0, Math.min(offset, getHeadHeight()));
        if (getChildCount() < 2) {
            return;
        }
        getChildAt(0).setTranslationY(mOffset - getHeadHeight());
        getChildAt(1).setTranslationY(mOffset);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveTo(isOpen ? getHeadHeight() : mOffset);
    }

    private void settle() {
        boolean open = mOffset > getHeadHeight() / 3;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, open ? getHeadHeight() : 0);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> moveTo((int) animation.getAnimatedValue()));
        mAnimator.start();
        if (open != isOpen) {
            isOpen = open;
            if (mListener != null) {
                mListener.onChange(open);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return getChildCount() >= 2 && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        mParentHelper.onNestedScrollAccepted(child, target, axes, type);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        mParentHelper.onStopNestedScroll(target, type);
        if (type == ViewCompat.TYPE_TOUCH) {
            settle();
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // While the head shows, pushing up moves the content back before the list scrolls.
        if (dy > 0 && mOffset > 0 && type == ViewCompat.TYPE_TOUCH) {
            int before = mOffset;
            moveTo(mOffset - dy);
            consumed[1] = before - mOffset;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        // Only a finger pull at the list's top reveals the head; a fling does not.
        if (dyUnconsumed < 0 && type == ViewCompat.TYPE_TOUCH) {
            moveTo(mOffset - dyUnconsumed / 2);
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return mParentHelper.getNestedScrollAxes();
    }
}
