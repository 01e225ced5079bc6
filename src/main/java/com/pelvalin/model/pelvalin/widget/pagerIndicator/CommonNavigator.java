/*
 * Builds a title strip and an indicator from an adapter and moves them in step with a ViewPager,
 * whose callbacks arrive through onPageScrolled, onPageSelected and onPageScrollStateChanged. init
 * rebuilds every view; it runs on attachment to the magic indicator, on notifyDataSetChanged, or
 * on setAdapter once a parent exists. onLayout then records each title's bounds as PositionData,
 * hands them to the indicator and centres the selected title. The callbacks share mSelected,
 * mTotal and mScrollState, and the adjust mode takes effect only if it is set before init runs.
 */
package com.pelvalin.model.pelvalin.widget.pagerIndicator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.widget.pagerIndicator.abs.CommonNavigatorAdapter;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.abs.IMeasurablePagerTitleView;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.abs.IPagerIndicator;
import com.pelvalin.model.pelvalin.widget.pagerIndicator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of titles with an indicator under them, built from a CommonNavigatorAdapter. Without adjust
 * mode the titles keep their own widths and the row scrolls sideways to keep the current title in
 * the middle; in adjust mode they share the width equally. Titles hear how far the pager has moved
 * onto (onEnter) or away from (onLeave) them.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    /**
     * Last page reported by onPageSelected; it is reapplied after every rebuild and layout.
     */
    private int mSelected;
    /**
     * Title count read from the adapter when it is set or on notifyDataSetChanged, so titles added
     * to the adapter later stay unseen until then.
     */
    private int mTotal;
    /**
     * Last state from onPageScrollStateChanged; onPageSelected uses it to tell a jump from a
     * swipe.
     */
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        mTotal = adapter == null ? 0 : adapter.getCount();
        // Before attachment, the views are built later by onAttachToMagicIndicator.
        if (getParent() != null) {
            init();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    private void init() {
        // Everything is recreated, so title and indicator objects from an earlier build are
        // dropped.
        removeAllViews();
        mPositionDataList.clear();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        FrameLayout indicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The indicator lies under the titles.
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            // fillViewport stretches the content to at least the visible width, so a short strip
            // still spans the bar.
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mAdapter == null) {
            mIndicator = null;
            return;
        }
        for (int i = 0; i < mTotal; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            // Titles that are not Views are skipped, so getTitle indexes match adapter positions
            // only when every title is a View.
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            indicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Applies the current selection to the fresh titles; the indicator and the scroll position
        // follow in onLayout, once positions exist.
        showSelected(mSelected);
    }

    private IPagerTitleView getTitle(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View child = mTitleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        // Rebuilt on every layout, so widths measured from text stay current.
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) v;
                data.mContentLeft = measurable.getContentLeft();
                data.mContentTop = measurable.getContentTop();
                data.mContentRight = measurable.getContentRight();
                data.mContentBottom = measurable.getContentBottom();
            } else {
                // Without content bounds, the whole title view counts as content.
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            // Places the indicator on the selected title with no offset, so it is correct straight
            // after a rebuild.
            mIndicator.onPageScrolled(mSelected, 0, 0);
        }
        scrollToTitle(mSelected, 0);
    }

    /** Keeps the title at position (moved offset towards the next one) in the middle. */
    private void scrollToTitle(int position, float offset) {
        if (mScrollView == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Indices are clamped to the last title, so at the last page current and next coincide and
        // the offset has no effect.
        int current = Math.min(position, mPositionDataList.size() - 1);
        int next = Math.min(position + 1, mPositionDataList.size() - 1);
        float center = mPositionDataList.get(current).horizontalCenter()
                + (mPositionDataList.get(next).horizontalCenter() - mPositionDataList.get(current).horizontalCenter()) * offset;
        // With titles centred at 100 and 260, an offset of 0.5 and a 400 px bar, the center is 180
        // and the scroll x is -20, which the scroll view clamps to 0.
        mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    /** Shows index as fully selected and every other title as fully left. */
    private void showSelected(int index) {
        for (int i = 0; i < mTotal; i++) {
            IPagerTitleView title = getTitle(i);
            if (title == null) continue;
            if (i == index) {
                title.onSelected(i, mTotal);
                // Passing 1 with leftToRight false tells the title to be fully entered or fully
                // left, whichever side it would clip from.
                title.onEnter(i, mTotal, 1f, false);
            } else {
                title.onDeselected(i, mTotal);
                title.onLeave(i, mTotal, 1f, false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // Between two pages, the current title leaves and the next one enters by the same
        // fraction; 0.4 clips 60% of the current title and 40% of the next, while all other titles
        // show as fully left.
        if (positionOffset > 0 && position + 1 < mTotal) {
            for (int i = 0; i < mTotal; i++) {
                IPagerTitleView title = getTitle(i);
                if (title == null) continue;
                if (i == position) {
                    title.onLeave(i, mTotal, positionOffset, true);
                } else if (i == position + 1) {
                    title.onEnter(i, mTotal, positionOffset, true);
                } else {
                    title.onLeave(i, mTotal, 1f, true);
                }
            }
        } else {
            // At rest, or at the last page, position is shown as fully selected.
            showSelected(position);
        }
        scrollToTitle(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // Stored before the early return below, so a later layout or rebuild still starts from
        // this page.
        mSelected = position;
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        for (int i = 0; i < mTotal; i++) {
            IPagerTitleView title = getTitle(i);
            if (title == null) continue;
            if (i == position) {
                title.onSelected(i, mTotal);
            } else {
                title.onDeselected(i, mTotal);
            }
        }
        // A jump without scrolling (e.g. the first page when binding) is shown at once; during a
        // scroll onPageScrolled moves everything.
        if (mScrollState != ViewPager.SCROLL_STATE_IDLE || mPositionDataList.isEmpty()) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, 0, 0);
        }
        showSelected(position);
        scrollToTitle(position, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        // Clearing mTitleContainer makes getTitle return null and onLayout return early, so pager
        // callbacks after detaching change nothing on the titles.
        removeAllViews();
        mTitleContainer = null;
        mIndicator = null;
    }

    @Override
    public void notifyDataSetChanged() {
        mTotal = mAdapter == null ? 0 : mAdapter.getCount();
        init();
    }
}
