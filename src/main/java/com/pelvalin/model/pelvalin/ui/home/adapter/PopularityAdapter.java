/*
 * Binds goods cards showing the brand, the goods name, a formatted price and an image, with the
 * price text and price icon depending on the item's type.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.HomeIndGoods;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

public class PopularityAdapter extends BaseQuickAdapter<HomeIndGoods.PageBean.DomainListBean, BaseViewHolder> {


    public PopularityAdapter() {
        super(R.layout.item_retrospect_draw, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndGoods.PageBean.DomainListBean item, int position) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getBrandName()) ? "" : item.getBrandName());
        helper.setText(R.id.tv_number, TextUtils.isEmpty(item.getSerGoodsName()) ? "" : item.getSerGoodsName());
        // If the formatted string is "1,299.50", type "1" drops the decimal part and shows
        // "1,299積分". Type "2" shows "1,299.50" with no suffix, and every other type keeps the
        // decimals and adds the 积分 suffix.
        String goodsPriceString = DateUtils.addComma(item.getSerGoodsPricel());
        String shownPrice = TextUtils.isEmpty(goodsPriceString) ? "" :  (item.getType().equals("1")) && goodsPriceString.contains(".") ? goodsPriceString.split("[.]")[0] : goodsPriceString;
        helper.setText(R.id.tv_in_status, item.getType().equals("2") ? shownPrice  : (shownPrice + "积分"));
        ShowImgeUtils.showImg(mContext, item.getSerGoodsP2(), (ImageView) helper.getView(R.id.iv_pic),R.drawable.placeholder_square_z150_z150);
        // Only type "1" hides the price icon; every other type shows it.
        helper.getView(R.id.iv_price).setVisibility(item.getType().equals("1") ? View.GONE : View.VISIBLE);
    }
}
