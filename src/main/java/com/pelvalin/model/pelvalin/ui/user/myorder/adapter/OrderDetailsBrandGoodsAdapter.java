/*
 * Binds each goods line inside a brand on the order detail page: image, name, quantity, price and
 * an after-sale button. The price format and the button's visibility depend on the draw flag,
 * order status and order type, which the parent adapter sets before binding. The refund status is
 * stored as a tag on the button, so the parent's child click listener can read it.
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

public class OrderDetailsBrandGoodsAdapter extends BaseQuickAdapter<OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean, BaseViewHolder> {

    private boolean isDraw = false;//是否有抽奖商品
    private int orderStatus = 1;
    private String orderType = "";

    public OrderDetailsBrandGoodsAdapter() {

        super(R.layout.item_order_details_brand_goods, -1);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean item, int position) {
        ImageView iv = helper.getView(R.id.iv_shopcar_product);
        ShowImgeUtils.showImg(mContext, item.getSerGoodsImgUrl(), iv, R.drawable.placeholder_square_z150_z150);

        TextView tv_product_name = helper.getView(R.id.tv_product_name);
        String name = item.getSerItemName();
        tv_product_name.setText(TextUtils.isEmpty(name) ? "" : name);
        TextView tvQuantity = helper.getView(R.id.tv_quantity);
        tvQuantity.setVisibility(View.VISIBLE);
        String quantity = item.getSerOrderCount();
        tvQuantity.setText(TextUtils.isEmpty(quantity) ? "数量:1" : "数量:" + quantity);

        TextView tv_attrs01 = helper.getView(R.id.tv_attrs01);
        TextView tv_attrs02 = helper.getView(R.id.tv_attrs02);
        TextView tv_price = helper.getView(R.id.tv_product_price);
        String price = item.getSerOrderPrice();

        // Points orders (type 1) lose the decimal part before formatting, so "35.00" becomes "35";
        // empty prices stay empty, and getSerOrderType() must be non-null.
        price = TextUtils.isEmpty(price) ? "" : item.getSerOrderType().equals("1") ? price.contains(".") ? price.split("[.]")[0] : price : price;
        price = DateUtils.addComma(price);

        // With the draw flag set, the price shows as formatted, with the currency icon and without
        // the second trim or the 积分 suffix, whatever the line's order type.
        if (isDraw) {
            helper.getView(R.id.iv_price).setVisibility(View.VISIBLE);
            tv_price.setText(price);
        } else {
            if (item.getSerOrderType().equals("1") && price.contains(".")) {//积分商品
                price = price.split("[.]")[0];
            }
            helper.getView(R.id.iv_price).setVisibility(item.getSerOrderType().equals("1") ? View.GONE : View.VISIBLE);
            tv_price.setText(item.getSerOrderType().equals("1") ? price + "积分" : price);
        }
        // 售后状态：1待审核，2/6已退款，3审核失败，4待发货，5待确认收货，7重新申请，其他为申请售后
        TextView tvApply = helper.getView(R.id.tv_item_apply_after_sale);
        String afterSaleStatus = item.getRefundStatus();
        // The raw refund status, or an empty string, is kept as the button tag; the parent treats
        // an empty tag as "0" when it reports a click.
        tvApply.setTag(R.id.after_status, TextUtils.isEmpty(afterSaleStatus) ? "" : afterSaleStatus);
        switch (TextUtils.isEmpty(afterSaleStatus) ? "" : afterSaleStatus) {
            case "1":
                tvApply.setText("待审核");
                break;
            case "3":
                tvApply.setText("审核失败");
                break;
            case "4":
                tvApply.setText("待发货");
                break;
            case "5":
                tvApply.setText("待确认收货");
                break;
            case "2":
            case "6":
                tvApply.setText("已退款");
                break;
            case "7":
                tvApply.setText("重新申请");
                break;
            default:
                tvApply.setText("申请售后");

        }

        // The button shows only when order status is neither 1 nor 7 and order type is "2". Status
        // 3 with type "2" shows it, while status 3 with type "1" hides it, and so does status 1.
        // With the defaults of status 1 and an empty type it stays hidden.
        if (orderStatus != 1 && orderStatus != 7 && (!TextUtils.isEmpty(orderType) &&  orderType.equals("2"))) {
            tvApply.setVisibility(View.VISIBLE);
        } else {
            tvApply.setVisibility(View.GONE);
        }

         // The listener is registered on every bind, even when the button is hidden, so its clicks
         // go to the adapter's child click listener.
         helper.addOnClickListener(R.id.tv_item_apply_after_sale);
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
