/*
 * Shows one image per home-zone item in the same item_home_img layout as BigImageAdapter, but
 * loads getSerImgUrl through ShowImgeUtils with a rectangular placeholder. HomeBodyAdapter uses it
 * for the horizontal image strip of type 2 rows.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;

public class BigImageAdapter_ extends BaseQuickAdapter<NewHomeInfo.ListBean.IndZoneItemListBean,
        BaseViewHolder>{

    public BigImageAdapter_() {
        super(R.layout.item_home_img, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeInfo.ListBean.IndZoneItemListBean item, int position) {
        ShowImgeUtils.showImg(mContext,item.getSerImgUrl(),(ImageView)helper.getView(R.id.item_img),R.drawable.placeholder_rectangle_z310_z200);

    }
}
