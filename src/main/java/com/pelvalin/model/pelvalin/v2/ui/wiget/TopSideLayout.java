package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical layout of a top part (views added in code after inflation, placed above the inflated
 * children) and the sliding layer below it, whose last child (the pager) fills the height that is
 * left. With type 0 the top part slides away as the lists in the pager scroll up and comes back
 * when they are pulled down at their top; with type 1 it stays fixed.
 */
public class TopSideLayout extends LinearLayout implements NestedScrollingParent2 {

    private final List<View> mHeads = new ArrayList<>();
    private final NestedScrollingParentHelper mParentHelper = new NestedScrollingParentHelper(this);
    private boolean mInflated;
    private int mType;

    public TopSideLayout(Context context) {
        this(context, null);
    }

    public TopSideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopSideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setType(int type) {
        mType = type;
        scrollTo(0, 0);
        requestLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mInflated = true;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mInflated && index < 0) {
            mHeads.add(child);
            index = mHeads.size() - 1;
        }
        super.addView(child, index, params);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        mHeads.remove(child);
    }

    private int getHeadHeight() {
        int height = 0;
        for (View head : mHeads) {
            if (head.getVisibility() != GONE) {
                height += head.getMeasuredHeight();
            }
        }
        return height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() == 0 || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        View last = getChildAt(getChildCount() - 1);
        if (mHeads.contains(last)) {
            return;
        }
        // The pager gets the height left under the fixed parts; a sliding top part is not counted
        // because it can move out of sight.
        int used = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || (mType == 0 && mHeads.contains(child))) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            used += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        LayoutParams lp = (LayoutParams) last.getLayoutParams();
        int height = Math.max(0, getMeasuredHeight() - used - lp.topMargin - lp.bottomMargin);
        last.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight()
                        + lp.leftMargin + lp.rightMargin, lp.width),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void scrollTo(int x, int y) {
        int max = mType == 0 ? getHeadHeight() : 0;
        super.scrollTo(0, Math.max(0, Math.min(y, max)));
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return mType == 0 && !mHeads.isEmpty() && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        mParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        mParentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Upward scrolls first slide the top part away; the list only scrolls after that.
        if (dy > 0) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        // What the list could not scroll down (it is at its top) brings the top part back.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return mParentHelper.getNestedScrollAxes();
    }
}
