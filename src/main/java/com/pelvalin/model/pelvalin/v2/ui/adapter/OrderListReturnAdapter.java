/*
 * Lists return orders grouped by brand, and nests a non-scrolling OrderReturnAdapter for each
 * group's goods. Each group row shows the brand, a status label mapped from the return status code
 * and, when present, the return time. The mode set by setTypes is passed down to the child adapter
 * and also decides what a tap on a child row does. In mode 0 a tap reports a check toggle through
 * CheckListener. In mode -1 it opens the return detail screen. Checkbox clicks are reported in
 * every mode.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.ReturnOrderModel;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderReturnDetailsActivity;

import java.util.List;

public class OrderListReturnAdapter extends BaseQuickAdapter<ReturnOrderModel, BaseViewHolder> {

    /**
     * Optional. When it is null, selection events are dropped without error.
     */
    private CheckListener checkListener;
    /**
     * 0 selects goods, -1 opens details on tap, and other values only change how the child rows
     * look.
     */
    private int type = 0;

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public OrderListReturnAdapter() {
        super(R.layout.item_order_brand_list, -1);
    }

    /**
     * Every bind rebuilds the header, the status text and a new child adapter, because rows are
     * recycled between groups.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ReturnOrderModel list, final int position) {
        /**
         * 实现头部布局 除我的订单默认隐藏
         */
        helper.getView(R.id.item_myorder_other_right1).setVisibility(View.GONE);
        helper.getView(R.id.item_myorder_other_right).setVisibility(View.GONE);

        TextView mTextView = helper.getView(R.id.item_myorder_groupTitle);
        mTextView.setText(TextUtils.isEmpty(list.getSerBrandName()) ? "" : list.getSerBrandName());
        View other = helper.getView(R.id.layout_other);
        TextView tvTxt = helper.getView(R.id.tv_txt);
        // The date line and the extra layout start hidden. The date line is shown again only when
        // a return time exists, and the extra layout is shown only for RETURNING rows that have a
        // time.
        tvTxt.setVisibility(View.GONE);
        other.setVisibility(View.GONE);
        String returnTime = TextUtils.isEmpty(list.getReturnTime()) ? "" : list.getReturnTime();
        tvTxt.setText("发货日期: " + returnTime);
        tvTxt.setVisibility(TextUtils.isEmpty(returnTime) ? View.GONE : View.VISIBLE);
        String status = "";
        // Null is mapped to "" so the switch cannot throw. Unknown codes leave the status label
        // empty.
        switch (TextUtils.isEmpty(list.getReturnStatus()) ? "" : list.getReturnStatus()) {
            case "WAIT_RETURN":
                status = "待归还";
                break;
            case "RETURNING":
                status = "归还中";
                tvTxt.setVisibility(TextUtils.isEmpty(returnTime) ? View.GONE : View.VISIBLE);
                other.setVisibility(TextUtils.isEmpty(returnTime) ? View.GONE : View.VISIBLE);
                break;
            case "OVERDUE":
                status = "逾期";
                break;
            case "ALREADY":
                status = "已完成";
                break;
        }
        helper.setText(R.id.item_myorder_groupStatus, status);


        /**
         * 实现子列表
         */
        final RecyclerView mRecyclerView = helper.getView(R.id.item_order_list_recycleview);
        // Vertical scrolling is turned off so the nested list lays out all its rows inside the
        // outer list instead of scrolling on its own.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        if (list.getReturnOrderDetailList() != null && list.getReturnOrderDetailList().size() > 0) {
            List<ReturnOrderModel.ReturnOrderDetailListBean> childList = list.getReturnOrderDetailList();
            // The child adapter gets this group's return status and the current mode before its
            // data, so the first bind of its rows already sees both.
            final OrderReturnAdapter mOrderReturnAdapter = new OrderReturnAdapter();
            mOrderReturnAdapter.setReturnStatus(list.getReturnStatus());
            mOrderReturnAdapter.setTypes(type);
            mOrderReturnAdapter.setNewData(childList);
            mRecyclerView.setAdapter(mOrderReturnAdapter);
            mOrderReturnAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                }
            });

            // The outer position is captured here so childClick can report both the group index
            // and the child index.
            mOrderReturnAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    childClick(list, view, position, i);
                }
            });

        } else {
            // Clearing the adapter stops a recycled row from showing the goods of the group it
            // showed before.
            mRecyclerView.setAdapter(null);
        }

    }

    /**
     * Dispatches a child click using the child bean that OrderReturnAdapter stores in the clicked
     * view's tag.
     */
    private void childClick(ReturnOrderModel returnOrderModel, View view, int groupPosition, int childPosition) {
        ReturnOrderModel.ReturnOrderDetailListBean child = (ReturnOrderModel.ReturnOrderDetailListBean) view.getTag(R.id.myorder_item_data);
        switch (view.getId()) {
            case R.id.cb_product://商品选择框
                // By the time this runs the checkbox has already toggled itself, so isChecked() is
                // the new state.
                if (view instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) view;
                    if (checkListener != null) checkListener.onCheck(child, checkBox.isChecked(), groupPosition, childPosition);
                }
                break;
            case R.id.rl_viewgroup_order:
                //跳转
                if (type == -1){//代表已完成界面 跳转到详情界面
                    try {
                        // A group without a uuid does not open the detail screen. Any exception
                        // during the start is caught and only printed.
                        if (!TextUtils.isEmpty(returnOrderModel.getUuid())) {
                            Intent intent = new Intent(mContext, OrderReturnDetailsActivity.class);
                            intent.putExtra("returnOrderGroupUuid", returnOrderModel.getUuid());
                            intent.putExtra("returnStatus", returnOrderModel.getReturnStatus());
                            mContext.startActivity(intent);
                        }
                    } catch (Exception e){e.printStackTrace();}
                }else if (type == 0){//代表逻辑主界面，跳转到显示选择框
                    // A row tap sends the inverse of the stored flag. The listener is expected to
                    // update the bean and rebind so the checkbox follows.
                    try {
                        if (checkListener != null) checkListener.onCheck(child, !child.isCheck(),groupPosition, childPosition);
                    } catch (Exception e){e.printStackTrace();}
                }
                break;
        }
    }

    /**
     * The value takes effect at the next bind of each group row.
     */
    public void setTypes(int type) {
        this.type = type;
    }

    /**
     * position is the group index in this adapter, and chilPosition is the index inside that
     * group's nested list.
     */
    public interface CheckListener {
        void onCheck(ReturnOrderModel.ReturnOrderDetailListBean returnOrderDetailListBean, boolean isCheck, int position, int chilPosition);
    }
}
