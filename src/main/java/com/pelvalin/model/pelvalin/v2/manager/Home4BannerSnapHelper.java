package com.pelvalin.model.pelvalin.v2.manager;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a horizontal banner so an item's left edge lines up with the list's padded start.
 * findSnapView chooses between the first visible item and the next one, using Home4BannerManager's
 * scroll direction and how much of the first item is still on screen. calculateDistanceToFinalSnap
 * then returns the horizontal scroll needed.
 */
public class Home4BannerSnapHelper extends SnapHelper {
    /**
     * Created from the layout manager passed on first use and reused afterwards.
     */
    OrientationHelper mHorizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager,
                                              View targetView) {
        int[] out = new int[2];
        // Only horizontal distance is returned; the vertical part is always 0.
        out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        out[1] = 0;
        return out;
    }

    //通过OrientationHelper辅助类算出RecyclerView水平或者竖直方向上的信息
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }


    //计算view起始边与RecyclerView起始位置的差值
    private int distanceToStart(View targetView, OrientationHelper helper) {
        // A view starting at 150 in a list with 20px start padding needs a 130px scroll.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }


    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.getChildCount() > 0) {

            if (layoutManager instanceof Home4BannerManager) {
                Home4BannerManager manager = (Home4BannerManager) layoutManager;
                int firstVisibeChildPosition = manager.findFirstVisibleItemPosition();
                View firstView = layoutManager.findViewByPosition(firstVisibeChildPosition);
                int direction = manager.getScrollDirection();
                // For an 800px item, direction 0 keeps the first view only while its end is at or
                // past 700, and direction 1 while it is at or past 100. Otherwise the next
                // position is chosen.
                if (getHorizontalHelper(layoutManager).getDecoratedEnd(firstView) > 0) {
                    if (direction == 0 && getHorizontalHelper(layoutManager).getDecoratedEnd(firstView) >= getHorizontalHelper(layoutManager).getDecoratedMeasurement(firstView) * 7 / 8
                            || direction == 1 && getHorizontalHelper(layoutManager).getDecoratedEnd(firstView) >= getHorizontalHelper(layoutManager).getDecoratedMeasurement(firstView) * 1 / 8) {
                        return firstView;
                    }
                    return layoutManager.findViewByPosition(firstVisibeChildPosition + 1);
                } else {
                    return layoutManager.findViewByPosition(firstVisibeChildPosition + 1);
                }
            }
        }

        // Other layout managers, or a list with no children, give no snap view.
        return null;
    }


    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        // 处理过度滑动
        if (Math.abs(velocityX) > 6000) {
            velocityX = velocityX / Math.abs(velocityX) * 6000;
        }

        velocityX = -velocityX;
        // NO_POSITION makes SnapHelper leave the fling alone, so it scrolls freely and
        // findSnapView picks the target once scrolling settles.
        return RecyclerView.NO_POSITION;
    }
}
