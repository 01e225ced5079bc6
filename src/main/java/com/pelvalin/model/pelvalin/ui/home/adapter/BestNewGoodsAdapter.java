/*
 * Binds product rows for a 值得买 list and shows content only for the first three positions, hiding
 * the row group for every later one. Each shown row gets an image, a name and a price whose format
 * follows the item's type.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

/**
 * 值得买
 */
public class BestNewGoodsAdapter extends BaseQuickAdapter<TzwItemListBeanX, BaseViewHolder> {

    public BestNewGoodsAdapter() {
        super(R.layout.layout_zxdp_splist, -1);
    }


    @Override
    protected void convert(BaseViewHolder helper, TzwItemListBeanX bean,int position) {
        // Visibility is set in both branches because row views are recycled: a row hidden at
        // position 5 can come back at position 1.
        if(position < 3){
            helper.getView(R.id.ll_viewgroup).setVisibility(View.VISIBLE);
            ShowImgeUtils.showImg(mContext,bean.getTzwItemP1(), (ImageView) helper.getView(R.id.img_sp),R
                    .drawable.placeholder_square_z150_z150);
            String itemPrice = DateUtils.addComma(bean.getTzwItemPrice1());
            // Types other than 1 and 2 leave the price text and the icon as the recycled view had
            // them.
            switch (bean.getType()){
                // For a points price, everything from the first dot onward is dropped, so 1200.50
                // shows as 1200积分, and the currency icon is hidden.
                case 1:
                    //1 积分   2 现金
                    if(itemPrice.contains(".")){
                        itemPrice = itemPrice.split("[.]")[0];
                    }
                    helper.getView(R.id.iv_price).setVisibility(View.GONE);
                    helper.setText(R.id.tv_spprice,itemPrice+"积分");
                    break;
                case 2:
                    //1 积分   2 现金
                    helper.getView(R.id.iv_price).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_spprice, itemPrice);
                    break;
            }
            helper.setText(R.id.tv_spname,bean.getTzwItemName());
        }else {
            helper.getView(R.id.ll_viewgroup).setVisibility(View.GONE);
        }
    }
}
