/*
 * Renders each CommonOrderbean as one order-message row with its title, status label, product
 * name, price, quantity, image and order time. Order type "1" is treated as a points order. It is
 * shown without the price icon, with its price cut to the whole part and followed by a points
 * label. Other types keep the formatted price and show the icon.
 */
package com.pelvalin.model.pelvalin.ui.user.mymessage.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.CommonOrderbean;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

public class OrderMessageAdapter extends BaseQuickAdapter<CommonOrderbean, BaseViewHolder> {

    public OrderMessageAdapter() {
        super(R.layout.item_order_message, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonOrderbean item, final int position) {

        helper.setText(R.id.item_myorder_groupTitle, item.getTypeTitle());


        // Status codes "1" to "5" map in turn to awaiting payment, awaiting shipment, awaiting
        // receipt, completed and closed.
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

        helper.setText(R.id.tv_product_name, item.getItemName());
        String tzwItemPrice1 = DateUtils.addComma(item.getTzwItemPrice1());
        // For points orders the fraction is dropped. For example, a formatted price of "1200.50"
        // splits on the literal dot and keeps "1200". The brackets in the pattern make the regex
        // match a real dot instead of any character.
        if (item.getOrderType().equals("1") && tzwItemPrice1.contains(".")) {
            tzwItemPrice1 = tzwItemPrice1.split("[.]")[0];
        }
        // The price icon and the points suffix below both follow the same orderType check, so a
        // row shows either the icon or the suffix, never both.
        helper.getView(R.id.iv_price).setVisibility(item.getOrderType().equals("1") ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_product_price, item.getOrderType().equals("1") ? tzwItemPrice1 + "积分" : tzwItemPrice1);
        // The item-count view is hidden, and the quantity goes into tv_goods_num with a quantity
        // label in front, so a count of 3 reads "数量: 3".
        helper.getView(R.id.tv_item_count).setVisibility(View.GONE);
        helper.setText(R.id.tv_goods_num, "数量: " + item.getCount());
        helper.getView(R.id.tv_goods_num).setVisibility(View.VISIBLE);
        ShowImgeUtils.showImg(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_shopcar_product), R.drawable.placeholder_square_z150_z150);


        // Order time arrives as a numeric timestamp string and is parsed to a long before
        // DateUtils turns it into a date string.
        helper.setText(R.id.item_time, "" + DateUtils.stampToDate(Long.parseLong(item.getOrderTime())));

    }
}
