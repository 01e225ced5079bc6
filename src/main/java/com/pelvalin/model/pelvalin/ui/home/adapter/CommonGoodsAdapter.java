/*
 * Binds a HomeTestInfo goods entry into item_common_goods: the title, a price passed through
 * DateUtils.addComma, and the logo image loaded by Glide. HomeNewGoodsAdapter uses the same
 * layout, but unlike it, this adapter has no points format, no placeholder, and never changes the
 * price icon's visibility.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.HomeTestInfo;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

public class CommonGoodsAdapter extends BaseQuickAdapter<HomeTestInfo.BeanList, BaseViewHolder> {

    public CommonGoodsAdapter() {
        super(R.layout.item_common_goods, R.id.ll_viewgroup);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeTestInfo.BeanList bean, int position) {
        helper.setText(R.id.tv_spname, bean.getTitle());
        helper.setText(R.id.tv_spprice, DateUtils.addComma(bean.getPrice()));
        Glide.with(mContext).load(bean.getImglogo()).into((ImageView) helper.getView(R.id.img_sp));
    }
}
