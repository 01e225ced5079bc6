/*
 * Places the visible children left to right in one row, starting at the left padding, with each
 * child after the first shifted left by a third of its own measured width so it overlaps the one
 * before it. GONE children take no space and add no overlap. onMeasure and onLayout apply the same
 * rule, so the measured width matches the span the children actually cover.
 */
package com.chad.library.adapter.base.roundimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in one row, each one covering the last third of the one before it, like a
 * pile of avatars. Later children are drawn on top.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * How far a child slides under the next one: a third of its width.
     */
    private static int overlap(View child) {
        // Integer division: a 100px-wide child gives an overlap of 33px.
        return child.getMeasuredWidth() / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild takes the parent's padding and the child's layout params into account,
            // using this layout's own specs.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The overlap comes from this child's width, not the previous one's: widths 90 then 60
            // give 90 + 60 - 20 = 150.
            width += child.getMeasuredWidth() - (first ? 0 : overlap(child));
            height = Math.max(height, child.getMeasuredHeight());
            first = false;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size under an AT_MOST spec, caps it at the limit, and gives
        // way to an EXACTLY spec.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates are relative to this layout, so l, t, r and b are not needed.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (!first) {
                // Same rule as onMeasure: step back by a third of this child's width before
                // placing it.
                left -= overlap(child);
            }
            // Every child is top-aligned at the top padding, so shorter children are not centred
            // vertically.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
            first = false;
        }
    }
}
