/*
 * Binds one order to each row of the my-orders list. It reads the order's fields, stores six of
 * them as keyed tags on the row's views, shows the goods count and total, and fills a nested
 * RecyclerView through a newly created child adapter. The order status picks the status label,
 * which of the two buttons show and their captions; with the number of goods, it also picks the
 * nested list's layout. Taps on goods open OrderDetailsActivity with the order's uuid under the
 * extra orderId. Any exception thrown while binding is caught and printed.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.myorder.OrderDetailsActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.AllOrderInfo;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.OrderDetailsInfo;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * @des 我的订单adapter
 */

public class VFirstMyOrderAdapter extends BaseQuickAdapter<AllOrderInfo.ResultBean.MyOrderListBean, BaseViewHolder> {

    public VFirstMyOrderAdapter() {
        // Every order row uses the item_order_brand_list layout.
        super(R.layout.item_order_brand_list, -1);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllOrderInfo.ResultBean.MyOrderListBean item, int pos) {


        // Binding runs inside one try block: any exception, for instance from calling equals on a
        // field the order left null, is printed and the rest of the row is skipped.
        try {
            TextView totalPriceTextView = (TextView) helper.getView(R.id.tv_count_total_price);
            TextView countTextView = (TextView) helper.getView(R.id.tv_count);
            LinearLayout llPrice = (LinearLayout) helper.getView(R.id.ll_price);
            // The price block and the close-reason text are hidden at the start of every bind
            // because row views are reused; only the paths that need them show them again.
            llPrice.setVisibility(View.GONE);
            helper.getView(R.id.tv_txt).setVisibility(View.GONE);
            List<OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean> datalist = item.getOrderDetailList();


            // An order with no goods hides the whole group layout and returns before any tag, text
            // or nested list is set.
            if (datalist == null || datalist.size() <= 0) {
                //隐藏头布局
                helper.getView(R.id.item_order_list_ll_group).setVisibility(View.GONE);
                return;
            } else {
                helper.getView(R.id.item_order_list_ll_group).setVisibility(View.VISIBLE);
            }

            TextView tvGroupTitle = (TextView) helper.getView(R.id.item_myorder_groupTitle);
            TextView tvGroupStatus = (TextView) helper.getView(R.id.item_myorder_groupStatus);
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.item_order_list_recycleview);

            RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.rl_recyclerview);

            TextView rightTxt = (TextView) helper.getView(R.id.item_myorder_other_right);
            TextView rightTxt1 = (TextView) helper.getView(R.id.item_myorder_other_right1);
            String serOrderStatus = item.getSerOrderStatus();
            // An empty status is treated as 2. Such an order takes the general branch below and
            // ends with the 待发货 label and a 查看物流 button.
            if (TextUtils.isEmpty(serOrderStatus)) serOrderStatus = "2";
            String serOrderType = item.getSerOrderType();
            String incrementId = item.getIncrementId();
            String uuid = item.getUuid();
            String serTotalFee = item.getSerTotalFee();


            String serOrderUuid = item.getSerOrderUuid();
            // The same six values are tagged onto the container and both buttons under fixed
            // resource ids. Whichever of these views reaches a click callback then carries the
            // order's status, type, increment id, uuid, total fee and service order uuid.
            relativeLayout.setTag(R.id.myorder_item_order_status, serOrderStatus);
            rightTxt.setTag(R.id.myorder_item_order_status, serOrderStatus);
            rightTxt1.setTag(R.id.myorder_item_order_status, serOrderStatus);

            relativeLayout.setTag(R.id.myorder_item_ordertype, serOrderType);
            rightTxt.setTag(R.id.myorder_item_ordertype, serOrderType);
            rightTxt1.setTag(R.id.myorder_item_ordertype, serOrderType);

            relativeLayout.setTag(R.id.myorder_item_orderid, incrementId);
            rightTxt.setTag(R.id.myorder_item_orderid, incrementId);
            rightTxt1.setTag(R.id.myorder_item_orderid, incrementId);

            relativeLayout.setTag(R.id.myorder_item_orderUuid, uuid);
            rightTxt.setTag(R.id.myorder_item_orderUuid, uuid);
            rightTxt1.setTag(R.id.myorder_item_orderUuid, uuid);

            relativeLayout.setTag(R.id.myorder_item_total_price, serTotalFee);
            rightTxt.setTag(R.id.myorder_item_total_price, serTotalFee);
            rightTxt1.setTag(R.id.myorder_item_total_price, serTotalFee);

            relativeLayout.setTag(R.id.myorder_item_serorderUuid, serOrderUuid);
            rightTxt.setTag(R.id.myorder_item_serorderUuid, serOrderUuid);
            rightTxt1.setTag(R.id.myorder_item_serorderUuid, serOrderUuid);

            //子view点击事件
            helper.addOnClickListener(rightTxt);
            // Both buttons are registered through the base adapter's addOnClickListener; the
            // action behind each caption is not decided in this class.
            helper.addOnClickListener(rightTxt1);
            String serTheme = item.getSerTheme();
            // The theme falls back to 觅上 and becomes the title only for orders in status 1 or 7
            // that have several goods.
            if (TextUtils.isEmpty(serTheme)) serTheme = "觅上";

            // The first goods entry's brand titles every other row, with the same 觅上 fallback when
            // it is empty.
            String brandName = datalist.get(0).getSerGoodsBrandName();
            llPrice.setVisibility(View.VISIBLE);
            String totalFee = DateUtils.addComma(serTotalFee);
           //积分订单只显示整数部分
            if (serOrderType.equals("1")&& totalFee.contains(".")){
                // For a points order (type 1) the decimals are dropped by splitting on a literal
                // dot, since "[.]" is a regex character class. A formatted fee of 1200.50 becomes
                // 1200 and, below, shows as 1200积分 with the currency icon hidden.
                totalFee=totalFee.split("[.]")[0];
            }

            helper.getView(R.id.iv_price).setVisibility(serOrderType.equals("1")?View.GONE:View.VISIBLE);
            String integral = serOrderType.equals("1") ? totalFee + "积分" : totalFee;
            // The count is the number of goods entries, not the sum of their quantities: three
            // entries read 共3件商品    合计:.
            countTextView.setText("共" + datalist.size() + "件商品    合计:");
            totalPriceTextView.setText(integral);
            totalPriceTextView.setVisibility(View.VISIBLE);
            //订单状态 1:待付款  2:待发货 3:待收货  4:已完成  6:已签收  7:已取消
            if (serOrderStatus.equals("1") || serOrderStatus.equals("7")) {

                if (serOrderStatus.equals("1")) {
                    rightTxt.setText("去支付");
                    rightTxt1.setText("取消订单");
                    tvGroupStatus.setText("待付款");
                    rightTxt.setVisibility(View.VISIBLE);
                    rightTxt1.setVisibility(View.VISIBLE);
                } else {
                    //交易关闭，展示关闭原因
                    TextView txt = (TextView) helper.getView(R.id.tv_txt);
                    txt.setVisibility(View.VISIBLE);
                    // A closed order shows its close reason, or an empty line when none is given.
                    txt.setText(TextUtils.isEmpty(item.getSerCloseReason()) ? "" : item.getSerCloseReason());

                    tvGroupStatus.setText("交易关闭");
                    rightTxt1.setText("删除订单");
                    rightTxt1.setVisibility(View.VISIBLE);
                    rightTxt.setVisibility(View.GONE);
                }

                // Within statuses 1 and 7 the number of goods picks the layout: one entry uses a
                // vertical list, several use a horizontal strip.
                if (datalist.size() == 1) {
                    //一个商品
                    tvGroupTitle.setText(!TextUtils.isEmpty(brandName) ? brandName : "觅上");
                    // Vertical scrolling is switched off so the inner list does not scroll inside
                    // the outer order list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    // A new child adapter is built on every bind and replaces the one set by the
                    // previous row bound to this view.
                    OrderBrandGoodsAdapter brandGoodsAdapter = new OrderBrandGoodsAdapter();
                    
                    brandGoodsAdapter.setNewData(datalist);
                    recyclerView.setLayoutManager(layoutManager);

                    recyclerView.setAdapter(brandGoodsAdapter);
                    // In the single-goods layout only child-view taps open the order details, and
                    // they pass the order's uuid, not the goods position.
                    brandGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                            intent.putExtra("orderId", item.getUuid());
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    //多个商品
                    tvGroupTitle.setText(serTheme);
                    // A one-span GridLayoutManager in horizontal orientation lays the goods out in
                    // a single row, and the overscroll helper adds an overscroll effect at its
                    // horizontal ends.
                    GridLayoutManager manager = new GridLayoutManager(mContext, 1, LinearLayoutManager.HORIZONTAL, false);
                    OrderGoodAdapter orderGoodAdapter = new OrderGoodAdapter();
                    
                    orderGoodAdapter.setNewData(datalist);
                    recyclerView.setLayoutManager(manager);
                    OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
                    recyclerView.setAdapter(orderGoodAdapter);

                    // Here a tap anywhere on a goods item opens the details, unlike the
                    // child-click listener used for a single goods entry.
                    orderGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                            intent.putExtra("orderId", item.getUuid());
                            mContext.startActivity(intent);
                        }
                    });

                }
            } else {
                tvGroupTitle.setText(!TextUtils.isEmpty(brandName) ? brandName : "觅上");
                // This is the same non-scrolling vertical list as the single-goods case above. It
                // serves every status other than 1 and 7, however many goods the order has.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                OrderBrandGoodsAdapter brandGoodsAdapter = new OrderBrandGoodsAdapter();
                
                brandGoodsAdapter.setNewData(datalist);
                recyclerView.setLayoutManager(layoutManager);

                recyclerView.setAdapter(brandGoodsAdapter);
                brandGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                        intent.putExtra("orderId", item.getUuid());
                        mContext.startActivity(intent);
                    }
                });
            }

            // This chain applies only to statuses other than 1 and 7; a status with no branch
            // here, such as 5, leaves the label and buttons unchanged by this bind.
            if (serOrderStatus.equals("2")) {
                rightTxt.setVisibility(View.GONE);
                rightTxt1.setVisibility(View.VISIBLE);
                tvGroupStatus.setText("待发货");
                rightTxt1.setText("查看物流");
            } else if (serOrderStatus.equals("3")) {
                tvGroupStatus.setText("待收货");
                rightTxt1.setText("查看物流");
                rightTxt.setText("确认收货");
                rightTxt.setVisibility(View.VISIBLE);
                rightTxt1.setVisibility(View.VISIBLE);
            } else if (serOrderStatus.equals("4")) {
                // A completed order ends with only the 删除订单 button visible.
                tvGroupStatus.setText("已完成");
                rightTxt.setText("再次购买");
                rightTxt.setVisibility(View.GONE);
                rightTxt1.setText("删除订单");
                rightTxt1.setVisibility(View.VISIBLE);
            } else if (serOrderStatus.equals("6")) {
                // A signed order ends with only the 查看物流 button visible.
                tvGroupStatus.setText("已签收");
                rightTxt1.setText("查看物流");
                rightTxt.setText("再次购买");
                rightTxt1.setVisibility(View.VISIBLE);
                rightTxt.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            // The stack trace is printed and the method returns, leaving whatever was set before
            // the failure.
            e.printStackTrace();
            return;
        }
    }
}
