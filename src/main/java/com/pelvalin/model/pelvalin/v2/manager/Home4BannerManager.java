package com.pelvalin.model.pelvalin.v2.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal banner layout that remembers the direction of the last scroll, for
 * Home4BannerSnapHelper: 0 towards the next items, 1 back towards the previous ones.
 */
public class Home4BannerManager extends LinearLayoutManager {

    private int scrollDirection = 0;

    public Home4BannerManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public int getScrollDirection() {
        return scrollDirection;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dx != 0) {
            scrollDirection = dx > 0 ? 0 : 1;
        }
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
