/*
 * Custom RecyclerView layout manager that flows items into wrapped lines. onLayoutChildren lays
 * out every item on each pass, wrapping when the next item's width with its margins passes the
 * inner width, and records the total height in mContentHeight. When not auto-measured,
 * scrollVerticallyBy moves the children within 0..mContentHeight minus the visible height and
 * tracks the distance in mScrollOffset, which each later layout subtracts from every top.
 */
package com.pelvalin.model.pelvalin.v3.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new line when the next one does not fit, like words
 * in a paragraph. With autoMeasure the list takes the height of its lines (wrap_content inside
 * another list); otherwise it scrolls vertically within its own height.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * When true, the RecyclerView measures itself from the laid-out children and vertical
     * scrolling is off.
     */
    private final boolean mAutoMeasure;
    private int mScrollOffset;
    /**
     * Height of all lines, from the top of the first line to the bottom of the last, without
     * padding.
     */
    private int mContentHeight;

    public FlowLayoutManager(Context context, boolean autoMeasure) {
        mAutoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return mAutoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is detached and placed again, whether or not it is on screen.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullW = w + lp.leftMargin + lp.rightMargin;
            // Wrapping needs x > 0, so an item wider than the line still gets a line of its own.
            // With an inner width of 300 and three items 120 wide, the first two sit at x 0 and
            // 120; the third gives 240 + 120 = 360 > 300 and starts the next line.
            if (x > 0 && x + fullW > width) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            // Subtracting the scroll offset keeps the current scroll position across relayouts.
            int top = getPaddingTop() + y + lp.topMargin - mScrollOffset;
            layoutDecorated(child, left, top, left + w, top + h);
            x += fullW;
            lineHeight = Math.max(lineHeight, h + lp.topMargin + lp.bottomMargin);
        }
        mContentHeight = y + lineHeight;
        // The content may have shrunk under the current scroll position.
        int maxOffset = Math.max(0, mContentHeight - getVerticalSpace());
        // After the content shrinks, the offset is pulled back to the new maximum and the children
        // are moved down by the difference.
        if (mScrollOffset > maxOffset) {
            int back = mScrollOffset - maxOffset;
            mScrollOffset = maxOffset;
            offsetChildrenVertical(back);
        }
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        return !mAutoMeasure;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getVerticalSpace());
        // Clamps the new offset. With content 500, visible 300, offset 150 and dy 100, the maximum
        // is 200, so target is 200 and 50 is moved and returned as the distance consumed.
        int target = Math.max(0, Math.min(mScrollOffset + dy, maxOffset));
        int moved = target - mScrollOffset;
        mScrollOffset = target;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
