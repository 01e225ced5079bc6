package com.pelvalin.model.pelvalin.base.listener;

import android.view.View;

/**
 * Click callback for an item inside a nested list: the outer row position and the inner position.
 * The tapped item's data is in the view's tag.
 */
public interface OnItemChildItemClickListener {
    void onClickItemGoods(View view, int position, int childPosition);

    void onClickItemImg(View view, int position, int childPosition);
}
