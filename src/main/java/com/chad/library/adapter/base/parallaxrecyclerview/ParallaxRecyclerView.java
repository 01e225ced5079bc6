/*
 * RecyclerView subclass that only passes the three standard view constructors through to
 * RecyclerView and adds no behaviour of its own, so it can be named directly in layouts.
 */
package com.chad.library.adapter.base.parallaxrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holding parallax rows; its scroll listener moves their ParallaxImageViews.
 */
public class ParallaxRecyclerView extends RecyclerView {

    public ParallaxRecyclerView(Context context) {
        super(context);
    }

    /**
     * Inflation from a layout calls this constructor, with attrs holding the XML attributes.
     */
    public ParallaxRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
