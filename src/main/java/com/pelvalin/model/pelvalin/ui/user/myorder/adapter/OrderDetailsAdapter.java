/*
 * Renders the order detail page as one row per brand, each row holding a nested vertical list of
 * that brand's goods bound by a fresh OrderDetailsBrandGoodsAdapter. The draw flag, order status
 * and order type held here are copied into each child adapter when its row binds. So the setters
 * must be called before the data is set, or be followed by a refresh, to reach rows already on
 * screen. A tap on a goods line opens the product page, and a tap on an after-sale button goes
 * with its goods bean to the StatusCallBack.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.product.ProductActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.OrderDetailsInfo;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean, BaseViewHolder> {

    /**
     * These three values reach the goods rows only through the child adapters built in convert;
     * the defaults are no draw, status 1 and an empty type.
     */
    private boolean isDraw = false;//是否有抽奖商品
    private int orderStatus = 1;
    private String orderType = "";
    private String serOrderId = "";

    public OrderDetailsAdapter() {
        super(R.layout.item_order_detatils, -1);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean item, int position) {

        helper.getView(R.id.item_myorder_groupStatus).setVisibility(View.GONE);
        helper.getView(R.id.view_line).setVisibility(View.GONE);

        TextView item_myorder_groupTitle = helper.getView(R.id.item_myorder_groupTitle);

        String brandName = item.getSerBarndName();

        item_myorder_groupTitle.setText(TextUtils.isEmpty(brandName) ? "" : brandName);
        RecyclerView recyclerView = helper.getView(R.id.item_order_list_recycleview);
        TextView tvExpress = helper.getView(R.id.tv_express);
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the previous brand's goods adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        OrderDetailsBrandGoodsAdapter adapter = new OrderDetailsBrandGoodsAdapter();
        adapter.setDraw(isDraw);
        adapter.setOrderStatus(orderStatus);
        adapter.setOrderType(orderType);
        final List<OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean> listBeans = item.getOrderDetailList();

        // A brand with a null or empty goods list detaches any previous child adapter and
        // returns before a new one is attached for that row.
        if (listBeans == null || listBeans.size() <= 0) {
            recyclerView.setAdapter(null);
            return;
        }

        adapter.setNewData(listBeans);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position comes from the child adapter, which was given listBeans itself, so it
                // indexes the same list.
                OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean bean = listBeans.get(position);
                if (bean == null) {
                    return;
                }
                Intent intent = new Intent(mContext, ProductActivity.class);
                // Order type 1 opens the points product page URL and any other type opens the cash
                // product page URL; the item id is sent as uuid, while id is sent empty.
                boolean b = bean.getSerOrderType().equals("1");
                intent.putExtra("Url", b ? UrlValue.JFXQYM : UrlValue.XJXQYM);
                intent.putExtra("id", "");
                intent.putExtra("uuid", bean.getSerItemId());
                intent.putExtra("type", bean.getSerOrderType());
                mContext.startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The after-sale status is read from the tag the child adapter puts on its apply
                // button, and an empty or missing tag becomes "0". The click is dropped when no
                // callback is set or when position is past the end of the list.
                String status = (String) view.getTag(R.id.after_status);
                if (TextUtils.isEmpty(status)) {
                    status = "0";
                }
                if (statusCallBack != null) {
                    if (listBeans != null && listBeans.size() > position) {
                        statusCallBack.onStatus(view, status, listBeans.get(position), position);
                    }
                }
            }
        });

    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSerOrderId(String serOrderId) {
        this.serOrderId = serOrderId;
    }

    public void setStatusCallBack(StatusCallBack statusCallBack) {
        this.statusCallBack = statusCallBack;
    }

    /**
     * 用于view 回调
     */
    public interface StatusCallBack {
        void onStatus(View v, String tag,OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean bean,int position);
    }


    private StatusCallBack statusCallBack;


}
