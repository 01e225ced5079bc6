package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Sliding layer of the user page: a scroll container that hands its scrolls and flings to the
 * nested-scrolling parent first (the collapsing header), then scrolls its own content.
 */
public class NestedScrollLayout extends NestedScrollView {

    public NestedScrollLayout(Context context) {
        super(context);
    }

    public NestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called after pages were added inside the layer: on the next frame the content is measured
     * again, so the scroll range takes in the new pages.
     */
    public void postUpdateNestedSliding() {
        post(this::requestLayout);
    }
}
