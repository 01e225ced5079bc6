/*
 * Lets a list's vertical scrolling be switched off and on at run time by gating
 * canScrollVertically on a flag that starts true.
 */
package com.pelvalin.model.pelvalin.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager whose scrolling can be switched off with setScrollEnabled(false).
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean enabled) {
        this.isScrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so enabling the flag never makes a horizontal manager scroll
        // vertically.
        return isScrollEnabled && super.canScrollVertically();
    }
}
