/*
 * Works only on vertical layouts. findSnapView picks the laid-out child whose decorated top is
 * nearest the list's padded top, and calculateDistanceToFinalSnap returns the scroll that brings
 * that top exactly to it. Both share one cached OrientationHelper.
 */
package com.pelvalin.model.pelvalin.work;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper for the vertical card list: when scrolling stops, the card nearest to the top edge
 * is moved so that its top lines up with the top of the list.
 */
public class WorkSnapHelper extends LinearSnapHelper {

    /**
     * Cached helper, rebuilt whenever a different LayoutManager is passed.
     */
    private OrientationHelper mHelper;

    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHelper == null || mHelper.getLayoutManager() != layoutManager) {
            mHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mHelper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = getHelper(layoutManager);
            // Positive when the card lies below the top: a card top at 120 with top padding 16
            // scrolls by 104; horizontal lists get {0, 0}.
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Returning null means horizontal lists never snap.
        if (!layoutManager.canScrollVertically()) {
            return null;
        }
        OrientationHelper helper = getHelper(layoutManager);
        int start = helper.getStartAfterPadding();
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // Distance is absolute, so a card partly above the top competes with one below; on a
            // tie the earlier child wins, and with no children null is returned.
            int distance = Math.abs(helper.getDecoratedStart(child) - start);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
