/*
 * Shows only the goods image for each order line in an item_order_good_list row, loading the
 * line's image URL through ShowImgeUtils with a square placeholder drawable.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.OrderDetailsInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;

public class OrderGoodAdapter extends BaseQuickAdapter<OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean, BaseViewHolder> {
    public OrderGoodAdapter() {
        super(R.layout.item_order_good_list, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean item, int position) {
        ImageView iv = helper.getView(R.id.item_goods_logo);
        ShowImgeUtils.showImg(mContext, item.getSerGoodsImgUrl(), iv, R.drawable.placeholder_square_z150_z150);

    }
}
