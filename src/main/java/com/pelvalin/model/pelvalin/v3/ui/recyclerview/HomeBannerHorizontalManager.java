/*
 * Lays out a banner as a stack of full-width pages driven by one horizontal pixel offset,
 * mScrolls, where one container width of offset advances one item. Drag and fling deltas enter
 * through scrollHorizontallyBy, which clamps them, records the direction and reruns onLayout.
 * onLayout derives nowPosition from the offset and binds at most two items: the one before
 * nowPosition resting in place, and nowPosition sliding over it from the right.
 * smoothScrollToPosition drives the same path through a LinearSmoothScroller, and a
 * BannerScrollListener, if set, gets a progress ratio for each view laid out.
 */
package com.pelvalin.model.pelvalin.v3.ui.recyclerview;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平滚动 LayoutManager
 */
public class HomeBannerHorizontalManager extends RecyclerView.LayoutManager {
    public final static  int SCROLL_DIRECTION_RIGHT = 0;
    public final static  int SCROLL_DIRECTION_LEFT = 1;

    private float MILLISECONDS_PER_INCH = 0.7f;
    /**
     * Index of the item sliding in; recomputed from mScrolls on every layout and capped at
     * itemCount - 1.
     */
    private int   nowPosition           = 0;//当前的位置

    /**
     * Last offset that fell exactly on a page boundary; updated as a side effect of
     * getDecoratedLeft.
     */
    private int preScrolls = 0;
    private int mScrolls  = 0; //当前滚动的水平位置
    private int mScrollDirection = SCROLL_DIRECTION_RIGHT;//默认向右滚动


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, or during pre-layout, nothing is placed; the next real layout pass
        // rebuilds the views from mScrolls alone.
        if (state.getItemCount() == 0 || state.isPreLayout()) {
            return;
        }
        removeAndRecycleAllViews(recycler);
        onLayout(recycler, state);
    }

    private void onLayout(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() < 1) {  //如果数据为空，初始化会走到这一步
            return;
        }

        // With width 1000, mScrolls 0 gives 1 and 1300 gives 2, so at rest the second item is
        // already current; with one item the clamp below brings it to 0.
        nowPosition = (mScrolls / getWidth()) + 1;
        if(nowPosition > getItemCount() - 1){
            nowPosition  = getItemCount()-1;
        }

        //滚动回收
        recyclerViews(recycler);

        // Visits nowPosition - 1 and nowPosition, or only item 0 when nowPosition is 0.
        for (int i = ((nowPosition > 0) ? (nowPosition - 1) : nowPosition); i >= 0 && i <= nowPosition; i++) {
            View view = recycler.getViewForPosition(i);
            creation(view);
            layout(view, i);
        }
    }

    /**
     * 初始化子view
     */
    private void creation(View view) {
        addView(view);  //往RecyclerView中加入view
        //计算view的宽高
        measureChildWithMargins(view, 0, 0);
        // Leftover space on each axis; halving it centers the child, so every page starts at the
        // same spot and only translationX moves it.
        int width = getWidth() - getDecoratedMeasuredWidth(view);
        int height = getHeight() - getDecoratedMeasuredHeight(view);
        //将其放在容器中心位置
        int left = width / 2;
        int top = height / 2;
        layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
    }

    private void layout(View view, int i) {
        // Share of the current page still to travel: width 1000 and mScrolls 1300 give 1 -
        // 300/1000 = 0.7, and a page boundary gives 1.
        float alpha = 1 - ((float)(mScrolls % getWidth()) / (float)getWidth());
        if (mScrollListener != null){
            mScrollListener.onScroll(alpha, view, i == nowPosition);
        }
        // Width 1000, mScrolls 1300, nowPosition 2 gives -1300 + 2000 = 700, so the incoming page
        // sits 700 px right and reaches 0 when mScrolls hits 2000, while the page behind stays at
        // 0.
        float finalTranslation = -mScrolls + getWidth() * i;
        if (i == nowPosition) {
            view.setAlpha(1);
            view.setTranslationX(finalTranslation);
        }else if(i == nowPosition - 1){
            view.setAlpha(1);
            view.setTranslationX(0);
        }else{
            view.setAlpha(0);
        }
    }

    private void recyclerViews(RecyclerView.Recycler recycler) {
        // Scraps every attached child so the getViewForPosition calls in onLayout can take them
        // back from the scrap.
        detachAndScrapAttachedViews(recycler);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int position = getPosition(view);
            if (position > nowPosition || position < nowPosition-1) {
                removeAndRecycleView(view, recycler);
            }
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, a fixed value not scaled by the display metrics.
                return 0.2f;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Only the sign matters: target 2, width 1000, mScrolls 500 gives 2000 > 500, so
                // +1, forward.
                return new PointF(targetPosition * getWidth() > mScrolls ? 1 : -1, 0);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //限制滚动范围在首尾之间
        if ((mScrolls + dx) < 0) {
            dx = 0 - mScrolls;
        }
        // The upper clamp is the last page offset, width * (size - 1), and applies only below 100
        // items; e.g. 3 items, width 1000, mScrolls 1900, dx 300 becomes dx 100.
        int size = getItemCount();
        if (size < 100) {
            if ((mScrolls + dx) > (getWidth() * (size - 1))) {
                dx = (size - 1) * (getWidth()) - mScrolls;
            }
        }
        // Moves of 0 or 1 px leave the previous direction unchanged.
        if (Math.abs(dx) > 1) {
            if (dx > 0) {
                mScrollDirection = SCROLL_DIRECTION_RIGHT;
            } else {
                mScrollDirection = SCROLL_DIRECTION_LEFT;
            }
        }
        mScrolls += dx;
        onLayout(recycler, state);
        return dx; //返回实际滚动的距离
    }

    public int findFirstVisibleItemPosition() {
        // Same index onLayout starts its loop from.
        return (nowPosition > 0) ? (nowPosition - 1) : nowPosition;
    }

    public int getScrollDirection() {
        return mScrollDirection;
    }

    @Override
    public int getDecoratedLeft(View child) {
        // Calling this also refreshes preScrolls whenever the offset sits on a page boundary.
        if (mScrolls % getWidth() == 0) {
            preScrolls = mScrolls;
        }
        // Between boundaries and past the last one, or for the current item, the result is width -
        // mScrolls % width: width 1000, mScrolls 1300, preScrolls 1000 give 700, matching the
        // incoming page's translation; otherwise it is -(mScrolls % width), as unary minus binds
        // before %.
        if ((mScrolls > 0 && mScrolls % getWidth() != 0 && mScrolls > preScrolls)||getPosition(child) == nowPosition){
            return -mScrolls % getWidth() + getWidth();
        }else{
            return -mScrolls % getWidth();
        }
    }

    @Override
    public int getDecoratedRight(View child) {
        // Built on the overridden left edge, so it follows the scroll offset as well.
        return getDecoratedLeft(child) + getDecoratedMeasuredWidth(child);
    }

    @Override
    public int getDecoratedMeasuredWidth(View child) {
        return super.getDecoratedMeasuredWidth(child);
    }

    public int getScrolls(){
        return mScrolls;
    }


   
    public int getNowPosition() {
        return nowPosition;
    }

    private BannerScrollListener mScrollListener;

    public BannerScrollListener getmScrollListener() {
        return mScrollListener;
    }

    public void setmScrollListener(BannerScrollListener mScrollListener) {
        this.mScrollListener = mScrollListener;
    }

    public interface BannerScrollListener{
        /**
         * ratio is the 1 - progress value computed in layout; isCurrent is true only for
         * nowPosition.
         */
        void onScroll(float ratio, View view, boolean isCurrent);
    }
}
