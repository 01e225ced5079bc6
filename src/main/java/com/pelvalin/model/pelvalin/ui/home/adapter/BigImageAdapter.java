/*
 * Shows one full image per HomeTestInfo item in the item_home_img layout, loaded with Glide from
 * the item's image address into item_img.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.HomeTestInfo;

public class BigImageAdapter extends BaseQuickAdapter<HomeTestInfo,BaseViewHolder>{

    public BigImageAdapter() {
        super(R.layout.item_home_img,-1);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTestInfo item, int position) {
        // No placeholder drawable is set for this load.
        Glide.with(mContext).load(item.getImg()).into((ImageView)helper.getView(R.id.item_img));
    }
}
