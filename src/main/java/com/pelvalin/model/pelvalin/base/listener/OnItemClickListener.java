package com.pelvalin.model.pelvalin.base.listener;

import android.view.View;

/**
 * Row click callback of the plain RecyclerView adapters.
 */
public interface OnItemClickListener {
    void onClickItem(View view, int position);
}
