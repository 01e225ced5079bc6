/*
 * Binds the goods lines of one brand in an order into the shopping-cart row layout, with the
 * checkbox and quantity stepper hidden and swipe turned off so the row is read-only. Each row
 * shows the image, the name, the quantity, a price whose format depends on the order type, and a
 * pay-type badge chosen by that same order type.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.OrderDetailsInfo;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.widget.SwipeMenuLayout;

public class OrderBrandGoodsAdapter extends BaseQuickAdapter<OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean, BaseViewHolder> {


    public OrderBrandGoodsAdapter() {

        super(R.layout.shopcar_child_item, -1);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean item, int position) {
        View cb_product = helper.getView(R.id.cb_product);
        cb_product.setVisibility(View.GONE);

        helper.getView(R.id.ll_add_reduce).setVisibility(View.GONE);

        // With swipe off, the row's swipe menu cannot be opened here; clicks on forward_layout are
        // still reported through the adapter's child click listener.
        SwipeMenuLayout swipeMenuLayout =  helper.getView(R.id.swipeMenuLayout);
        swipeMenuLayout.setSwipeEnable(false);
        swipeMenuLayout.setClickable(true);

        helper.addOnClickListener(R.id.forward_layout);

        ImageView iv = helper.getView(R.id.iv_shopcar_product);
        ShowImgeUtils.showImg(mContext, item.getSerGoodsImgUrl(), iv, R.drawable.placeholder_square_z150_z150);

        TextView tv_product_name = helper.getView(R.id.tv_product_name);
        String name = item.getSerItemName();
        tv_product_name.setText(TextUtils.isEmpty(name) ? "" : name);
        TextView tvQuantity = helper.getView(R.id.tv_quantity);
        tvQuantity.setVisibility(View.VISIBLE);
        String quantity = item.getSerOrderCount();
        // A missing count falls back to 数量:1.
        tvQuantity.setText(TextUtils.isEmpty(quantity) ? "数量:1" : "数量:" + quantity);

        TextView tv_attrs01 = helper.getView(R.id.tv_attrs01);
        TextView tv_attrs02 = helper.getView(R.id.tv_attrs02);
        TextView tv_price = helper.getView(R.id.tv_product_price);
        String price = item.getSerOrderPrice();

        // For points orders (type 1) the price is cut at the first decimal point both before and
        // after DateUtils.addComma, so "35.00" shows as "35积分" whatever the formatter returns. An
        // empty price stays empty, and getSerOrderType() must be non-null.
        price = TextUtils.isEmpty(price) ? "" : item.getSerOrderType().equals("1") ? price.contains(".") ? price.split("[.]")[0] : price : price;
        price= DateUtils.addComma(price);
        if (item.getSerOrderType().equals("1") && price.contains(".")) {//积分商品
            price = price.split("[.]")[0];
        }
        helper.getView(R.id.iv_price).setVisibility(item.getSerOrderType().equals("1") ? View.GONE : View.VISIBLE);
        tv_price.setText(item.getSerOrderType().equals("1") ? price + "积分" : price);

        ImageView ivPayType = helper.getView(R.id.iv_pay_type);
        ivPayType.setVisibility(View.VISIBLE);

        String serOrderType=item.getSerOrderType();
        // Badge choice: type 1 gets points, types 3 and 4 get draw, and every other type, unknown
        // ones included, gets cash.
        if(serOrderType.equals("1")){//积分
            ivPayType.setImageResource(R.mipmap.wodedingdan_jifen2x);
        }else if(serOrderType.equals("3")||serOrderType.equals("4")){ //抽奖
            ivPayType.setImageResource(R.mipmap.wodedingdan_choujiang2x);
        }else{//现金购
            ivPayType.setImageResource(R.mipmap.wodedingdan_xianjin2x);
        }

    }
}
