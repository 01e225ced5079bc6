/*
 * Renders a flat my-orders list in which each CommonOrderbean row is one of three view types: a
 * group header, a goods row or an action row. convert switches on the holder's view type and fills
 * the matching layout. It also stores click data as keyed tags on the row's clickable view, so a
 * click handler registered elsewhere can read item type, order type, order id, status and the bean
 * straight from the clicked view.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.CommonOrderbean;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

import java.util.List;

/**
 * 我的订单多布局adapter
 */
public class MyorderAdapter extends BaseMultiItemQuickAdapter<CommonOrderbean, BaseViewHolder> {

    /**
     * The numbers passed to addItemType must match the item type each bean reports: 1 maps to the
     * header layout, 2 to the goods layout and 3 to the action layout.
     */
    public MyorderAdapter(List<CommonOrderbean> data) {
        super(data);
        addItemType(1, R.layout.item_myorder_group);
        addItemType(2, R.layout.item_multi_child);
        addItemType(3, R.layout.item_myorder_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonOrderbean item, int position) {
        //addOnClickListener 是可以执行的，通过tag过滤点击状态
        View iv_group = helper.getView(R.id.item_group);
        switch (helper.getItemViewType()) {
            case 1: //组头
                //储存点击数据
                iv_group.setTag(R.id.myorder_item_type, 1);
                iv_group.setTag(R.id.myorder_item_ordertype, item.getOrderType());
                // A click handler can test the order id tag for -1 to tell a header from an order
                // row.
                iv_group.setTag(R.id.myorder_item_orderid, -1);//组头 没有OrderId
                iv_group.setTag(R.id.myorder_item_order_status, item.getOrderStatus());
                helper.setText(R.id.item_myorder_groupTitle, item.getTypeTitle());
                // orderStatus is compared with equals, so it must be non-null; a status outside 1
                // to 5 leaves the status text as the recycled view last showed it.
                if (item.getOrderStatus().equals("1")) {
                    helper.setText(R.id.item_myorder_groupStatus, "待付款");
                } else if (item.getOrderStatus().equals("2")) {
                    helper.setText(R.id.item_myorder_groupStatus, "待发货");
                } else if (item.getOrderStatus().equals("3")) {
                    helper.setText(R.id.item_myorder_groupStatus, "待收货");
                } else if (item.getOrderStatus().equals("4")) {
                    helper.setText(R.id.item_myorder_groupStatus, "已完成");
                } else if (item.getOrderStatus().equals("5")) {
                    helper.setText(R.id.item_myorder_groupStatus, "已关闭");
                }
                break;
            case 2:
                LinearLayout forward_layout = helper.getView(R.id.forward_layout);
                helper.addOnClickListener(R.id.forward_layout);

                helper.setText(R.id.tv_product_name, item.getItemName());
                //购物车 商品价格
                TextView tvprice = helper.getView(R.id.tv_product_price);
                //设置字体颜色
                tvprice.setTextColor(mContext.getResources().getColor(R.color.gray_333333));

                String price = DateUtils.addComma(item.getTzwItemPrice1());

                // Points goods (order type 1) lose everything after the first decimal point, so
                // "1,200.50" becomes "1,200". They also get the 积分 suffix and have the currency
                // icon hidden, while other types keep the full price and show the icon.
                if (item.getOrderType().equals("1") && price.contains(".")) {//积分商品
                    price = price.split("[.]")[0];
                }
                if (item.getOrderType().equals("1")) {
                    helper.getView(R.id.iv_price).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.iv_price).setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_product_price, item.getOrderType().equals("1") ? price + "积分" : price);
                helper.getView(R.id.tv_item_count).setVisibility(View.GONE);
                helper.setText(R.id.tv_goods_num, "数量: " + item.getCount());
                helper.getView(R.id.tv_goods_num).setVisibility(View.VISIBLE);

                ShowImgeUtils.showImg(mContext, item.getImg(), helper.getView(R.id.iv_shopcar_product), R.drawable.placeholder_square_z150_z150);


                //储存点击数据
                forward_layout.setTag(R.id.myorder_item_type, 2);
                forward_layout.setTag(R.id.myorder_item_ordertype, item.getOrderType());
                forward_layout.setTag(R.id.myorder_item_orderid, item.getOrderId());
                forward_layout.setTag(R.id.myorder_item_order_status, item.getOrderStatus());
                forward_layout.setTag(R.id.myorder_item_data, item);


                break;
            case 3:
                TextView item_myorder_other_right = helper.getView(R.id.item_myorder_other_right);
                //储存点击数据
                item_myorder_other_right.setTag(R.id.myorder_item_type, 3);
                item_myorder_other_right.setTag(R.id.myorder_item_ordertype, item.getOrderType());
                item_myorder_other_right.setTag(R.id.myorder_item_orderid, item.getOrderId());
                item_myorder_other_right.setTag(R.id.myorder_item_order_status, item.getOrderStatus());
                item_myorder_other_right.setTag(R.id.myorder_item_data, item);
                //点击事件
                helper.addOnClickListener(R.id.item_myorder_other_right);
                // The button label follows order status: 1 去付款, 2 退款, 3 查看物流, 4 and 5 再次购买; any
                // other status leaves its visibility and text as the recycled view had them.
                if (item.getOrderStatus().equals("1")) {
                    item_myorder_other_right.setVisibility(View.VISIBLE);
                    item_myorder_other_right.setText("去付款");
                } else if (item.getOrderStatus().equals("2")) {
                    item_myorder_other_right.setVisibility(View.VISIBLE);
                    item_myorder_other_right.setText("退款");
                } else if (item.getOrderStatus().equals("3")) {
                    item_myorder_other_right.setVisibility(View.VISIBLE);
                    item_myorder_other_right.setText("查看物流");
                    // Statuses 3, 4 and 5 also set the button's unkeyed tag to a resource id,
                    // look-logistics for 3 and add-order for 4 and 5, which a handler can compare
                    // to pick the action. Statuses 1 and 2 leave whatever unkeyed tag the view
                    // already held.
                    item_myorder_other_right.setTag(R.id.myorder_item_look_logistics);//物流 tag
                } else if (item.getOrderStatus().equals("4")) {
                    item_myorder_other_right.setVisibility(View.VISIBLE);
                    item_myorder_other_right.setText("再次购买");
                    item_myorder_other_right.setTag(R.id.myorder_item_add_order);
                } else if (item.getOrderStatus().equals("5")) {
                    item_myorder_other_right.setVisibility(View.VISIBLE);
                    item_myorder_other_right.setText("再次购买");
                    item_myorder_other_right.setTag(R.id.myorder_item_add_order);
                }
                break;
        }
    }


}
