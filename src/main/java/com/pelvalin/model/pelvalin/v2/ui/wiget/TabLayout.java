/*
 * Lays out child tabs in rows, wrapping when the next tab would pass the right padding, and tracks
 * one selected index that decides which background each tab gets. onViewAdded wires each new
 * child's click to set the selection, repaint the backgrounds and notify the listener;
 * clearSelected and removeAllViews reset the index to -1. onMeasure and onLayout walk the children
 * with the same wrapping rule, the first to size the group and the second to place the tabs.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

/**
 * Group of tabs laid out left to right that wraps onto new lines. Tapping a tab selects it (it
 * gets the selected background, the others the normal one) and tells the listener its index.
 */
public class TabLayout extends ViewGroup {

    public interface TabOnChangeListener {
        void onChange(int position);
    }

    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    /**
     * Drawable resource ids; 0 means none is set, and applyBackground then leaves the tab's
     * background as it is.
     */
    private int mNormalBg;
    private int mSelectedBg;
    /**
     * -1 means no tab is selected.
     */
    private int mSelected = -1;
    private TabOnChangeListener mListener;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackgroundR(@DrawableRes int normal, @DrawableRes int selected) {
        mNormalBg = normal;
        mSelectedBg = selected;
        updateBackgrounds();
    }

    public void setHorizontalSpacing(int spacing) {
        mHorizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing) {
        mVerticalSpacing = spacing;
        requestLayout();
    }

    public void setTabOnChangeListener(TabOnChangeListener listener) {
        mListener = listener;
    }

    public void clearSelected() {
        mSelected = -1;
        updateBackgrounds();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            // The index is read at tap time, so it follows the tab's current position among the
            // children.
            mSelected = indexOfChild(v);
            updateBackgrounds();
            if (mListener != null) {
                mListener.onChange(mSelected);
            }
        });
        applyBackground(child, mNormalBg);
    }

    @Override
    public void removeAllViews() {
        mSelected = -1;
        super.removeAllViews();
    }

    private void updateBackgrounds() {
        for (int i = 0; i < getChildCount(); i++) {
            applyBackground(getChildAt(i), i == mSelected ? mSelectedBg : mNormalBg);
        }
    }

    private static void applyBackground(View child, int bg) {
        if (bg == 0) {
            return;
        }
        // A background with its own padding would replace the tab's padding, so it is kept.
        int l = child.getPaddingLeft(), t = child.getPaddingTop(), r = child.getPaddingRight(), b = child.getPaddingBottom();
        child.setBackgroundResource(bg);
        child.setPadding(l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width available for tabs inside the padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width no wrapping is done here and all tabs are measured as one
        // line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A tab that starts a line is not moved, even if wider than maxWidth. E.g. maxWidth
            // 300, spacing 10, tabs 120 wide: the second ends at 250, but the third would end at
            // 380, so it starts a new line.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += lineHeight + mVerticalSpacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + mHorizontalSpacing;
            // The spacing after the last tab on a line is left out of the width.
            widest = Math.max(widest, x - mHorizontalSpacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last line's height is added here because the loop only adds a line's height when it
        // wraps.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Same wrapping rule as onMeasure, but against the actual width, so tabs wrap here
            // even when the width was unspecified during measuring.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
