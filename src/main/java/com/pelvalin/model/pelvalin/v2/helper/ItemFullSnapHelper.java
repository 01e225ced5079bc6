/*
 * Makes a LinearSnapHelper align items by their start edge instead of their centre. findSnapView
 * picks the item to align: the first visible item or the one after it, depending on how much of
 * the first item shows. calculateDistanceToFinalSnap returns how far that item's start lies from
 * the start padding, and the base class scrolls by that distance. The OrientationHelper fields are
 * cached and rebuilt when a different layout manager is passed.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps so that an item starts exactly at the list's start edge, showing that item in full: the
 * first item if more than half of it is visible, otherwise the next one. At the end of the list
 * the last item is left where it is.
 */
public class ItemFullSnapHelper extends LinearSnapHelper {

    private OrientationHelper horizontalHelper;
    private OrientationHelper verticalHelper;

    /**
     * A distance is computed only for the axes the layout manager can scroll. A positive value
     * means the item starts past the padding and the list moves forward; a negative value moves it
     * back.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHelper(layoutManager, true);
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = getHelper(layoutManager, false);
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Non-linear layouts and empty lists fall back to the base class's centre-based choice.
        if (!(layoutManager instanceof LinearLayoutManager) || layoutManager.getChildCount() == 0) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        // When the last item is fully visible there is no snap, so the end of the list is not
        // pulled back to align an item.
        if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
            return null;
        }
        int first = manager.findFirstVisibleItemPosition();
        View firstView = manager.findViewByPosition(first);
        if (firstView == null) {
            return null;
        }
        OrientationHelper helper = getHelper(layoutManager, manager.canScrollHorizontally());
        // Example: for an item 400 px long whose end lies 250 px past the start padding, 250 px
        // show. Since 500 ≥ 400, that item is chosen and scrolled fully into view. With 150 px
        // showing, 300 < 400, so the next item is chosen. Exactly half showing counts as enough.
        int visible = helper.getDecoratedEnd(firstView) - helper.getStartAfterPadding();
        if (visible * 2 >= helper.getDecoratedMeasurement(firstView)) {
            return firstView;
        }
        // If the next item is not laid out this returns null, and the list is left where it is.
        return manager.findViewByPosition(first + 1);
    }

    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager, boolean horizontal) {
        if (horizontal) {
            if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            return horizontalHelper;
        }
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
}
