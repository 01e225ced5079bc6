/*
 * Binds one goods row inside a return-order group. It shows the image, name, specification and
 * count, plus the return deadline, the remaining-time text and, in mode 2, the overdue charges.
 * The checkbox and the row container are registered as child-click targets and tagged with their
 * bean, so the parent adapter can find which goods item was clicked.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.glide.ShowImgeUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderModel;

public class OrderReturnAdapter extends BaseQuickAdapter<ReturnOrderModel.ReturnOrderDetailListBean, BaseViewHolder> {

    /**
     * In addition, mode 2 is the only mode that shows the overdue block.
     */
    private int type = 0;//type==0代表逻辑主界面，-1代表已完成，其他需要分开

    /**
     * Set by the parent from the group's status. A null value is treated as "".
     */
    private String mReturnStatus;

    public void setReturnStatus(String returnStatus) {
        mReturnStatus = returnStatus;
    }

    public OrderReturnAdapter() {
        super(R.layout.order_return_item, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReturnOrderModel.ReturnOrderDetailListBean items, int position) {
        // The divider is hidden only under the last row of the group.
        helper.getView(R.id.item_line).setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
        String returnStatus = TextUtils.isEmpty(mReturnStatus) ? "" : mReturnStatus;
        CheckBox checkBox = helper.getView(R.id.cb_product);//选择框
        checkBox.setVisibility(type == 0 ? View.VISIBLE : View.GONE);//只有逻辑显示
        // The click is routed to the adapter's child-click listener instead of being handled here.
        helper.addOnClickListener(checkBox);//处理事件问题
        // The parent reads this tag to get the bean behind the clicked view. The row container
        // below is tagged the same way.
        checkBox.setTag(R.id.myorder_item_data, items);
        checkBox.setChecked(items.isCheck());

        RelativeLayout viewGroup = helper.getView(R.id.rl_viewgroup_order);
        helper.addOnClickListener(viewGroup);
        viewGroup.setTag(R.id.myorder_item_data, items);

        ImageView img = helper.getView(R.id.iv_shopcar_product);
        ShowImgeUtils.showImg(mContext, items.getSerGoodsImgUrl(), img, R.drawable.placeholder_square_z150_z150);//图片

        TextView name = helper.getView(R.id.tv_product_name);
        name.setText(TextUtils.isEmpty(items.getSerItemName()) ? "" : items.getSerItemName());//所需的商品编号名

        TextView serOrderCount = helper.getView(R.id.tv_attrs01);
        // When the specification is missing it shows as empty, and when the count is missing it
        // shows as "1".
        serOrderCount.setText((TextUtils.isEmpty(items.getSpecificationName()) ? "" : items.getSpecificationName()) + "  数量: " + (TextUtils.isEmpty(items.getSerOrderCount()) ? "1" : items.getSerOrderCount()));

        TextView scanTime = helper.getView(R.id.tv_return_time);
        String time = TextUtils.isEmpty(items.getSerRestoreTime()) ? "" : "归还日期：" + items.getSerRestoreTime() + "前";
        scanTime.setText(time);
        scanTime.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
        // This later call overrides the one above. The deadline line is visible exactly when the
        // group status is WAIT_RETURN, even if its text is empty.
        scanTime.setVisibility(returnStatus.equals("WAIT_RETURN") ? View.VISIBLE : View.GONE);


        TextView remainingTime = helper.getView(R.id.tv_remaining_time);
        remainingTime.setText(items.getSerMemDesc());
        remainingTime.setVisibility(View.VISIBLE);

        LinearLayout mLayout = helper.getView(R.id.ll_overdue_info);
        // Daily rent, overdue days and overdue total below default to "0" when empty, and the
        // money values are prefixed with SystemUtils.getYen().
        mLayout.setVisibility(type == 2 ? View.VISIBLE : View.GONE);

        ((TextView) helper.getView(R.id.tv_rent_day_price)).setText(SystemUtils.getYen() + (TextUtils.isEmpty(items.getDayRentMoney()) ? "0" : items.getDayRentMoney()));
        ((TextView) helper.getView(R.id.tv_overdue_days)).setText((TextUtils.isEmpty(items.getSerOverdueDays()) ? "0" : items.getSerOverdueDays()) + "天");
        ((TextView) helper.getView(R.id.tv_overdue_all_price)).setText(SystemUtils.getYen() + (TextUtils.isEmpty(items.getSerOverdueRentMoney()) ? "0" : items.getSerOverdueRentMoney()));
    }

    public void setTypes(int type) {
        this.type = type;
    }


}
