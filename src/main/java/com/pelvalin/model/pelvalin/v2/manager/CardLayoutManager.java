package com.pelvalin.model.pelvalin.v2.manager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Horizontal card carousel: the card in the middle is shown at full size, the others shrink
 * towards minScale with their distance from the middle (a card one slot away, a visibleCount-th of
 * the width, is at minScale). Scrolling back stops when the card at the minimum position reaches
 * the middle. When a scroll settles on a new middle card, the page listener hears its adapter
 * position, as a ViewPager's would.
 */
public class CardLayoutManager extends LinearLayoutManager {

    private final int visibleCount;
    private final float minScale;
    private int minPosition = RecyclerView.NO_POSITION;
    private int currentPage = RecyclerView.NO_POSITION;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public CardLayoutManager(int visibleCount, float minScale) {
        super(null, HORIZONTAL, false);
        this.visibleCount = visibleCount;
        this.minScale = minScale;
    }

    public void setMinPosition(int minPosition) {
        this.minPosition = minPosition;
    }

    public void setPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
        // set again with every load of the cards: the card the new list settles on is reported too
        currentPage = RecyclerView.NO_POSITION;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dx < 0 && minPosition != RecyclerView.NO_POSITION) {
            View minView = findViewByPosition(minPosition);
            if (minView != null) {
                int limit = Math.min(0, childCenter(minView) - parentCenter());
                dx = Math.max(dx, limit);
            }
        }
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (pageChangeListener == null) {
            return;
        }
        pageChangeListener.onPageScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View center = findCenterView();
            if (center != null) {
                int position = getPosition(center);
                if (position != currentPage) {
                    currentPage = position;
                    pageChangeListener.onPageSelected(position);
                }
            }
        }
    }

    private void scaleChildren() {
        float slot = getWidth() / (float) Math.max(1, visibleCount);
        if (slot <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float fraction = Math.min(1f, Math.abs(childCenter(child) - parentCenter()) / slot);
            float scale = 1f - (1f - minScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    private View findCenterView() {
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(childCenter(child) - parentCenter());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    private int childCenter(View child) {
        return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
    }

    private int parentCenter() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
    }
}
