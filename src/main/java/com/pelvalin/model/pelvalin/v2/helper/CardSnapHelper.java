package com.pelvalin.model.pelvalin.v2.helper;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Centres the nearest card when a scroll ends. A fling moves at most visibleCount / 2 cards from
 * the card in the middle (one card for three visible cards).
 */
public class CardSnapHelper extends LinearSnapHelper {

    private final int maxJump;

    public CardSnapHelper(int visibleCount) {
        this.maxJump = Math.max(1, visibleCount / 2);
    }

    /**
     * The member screen attaches a new helper each time its cards load; the new one takes over from
     * the card helper attached before it.
     */
    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.OnFlingListener previous = recyclerView == null ? null : recyclerView.getOnFlingListener();
        if (previous instanceof CardSnapHelper && previous != this) {
            ((CardSnapHelper) previous).attachToRecyclerView(null);
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        View center = findSnapView(layoutManager);
        if (target == RecyclerView.NO_POSITION || center == null) {
            return target;
        }
        int current = layoutManager.getPosition(center);
        return Math.max(current - maxJump, Math.min(current + maxJump, target));
    }
}
