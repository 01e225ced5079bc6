/*
 * Shows one page-based list of the user's orders inside a pull-to-refresh layout and routes taps
 * on order item buttons to other screens. Whenever the fragment becomes visible, and on every
 * refresh or load-more gesture, initData reads the user id and token and calls orderList, which
 * posts a JSON request for the page held in currentPage. The refresh layout's listener and every
 * response callback share currentPage, pageCount, the adapter and the refresh layout, so gestures
 * and responses meet in these fields. Pull-to-refresh resets to page 1, while load-more moves
 * ahead one page only while pageCount is greater than currentPage.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.pay.SelectPayMethodActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myorder.OrderDetailsActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.adapter.MyorderAdapter;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.CommonOrderbean;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.ApplyRefundActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部订单
 */
public class AllOrderFragment extends BaseFragmentNoLazy {

    /**
     * Bound by ButterKnife in initView; initRecyclerview gives it its layout manager and adapter,
     * and the refresh layout uses it as its target view.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    /**
     * Read from UserInfoUtils in onResume and again at the start of every initData call, so each
     * request carries the values stored at that moment.
     */
    private String userid,token;
    private Unbinder unbinder;
    /**
     * One-based page number sent as params.currentPage; pull-to-refresh sets it back to 1, and
     * load-more raises it by one before requesting.
     */
    private int currentPage = 1;
    private MyorderAdapter adapter;
    /**
     * Upper bound for load-more: another page is requested only while pageCount is greater than
     * currentPage; otherwise the "no more data" toast is shown.
     */
    private int pageCount;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    private View view;
    /**
     * Taken from the fragment's "status" argument on each initData call and sent as params.status;
     * Bundle.getInt gives 0 when the key is absent.
     */
    private int status;

    @Override
    protected int setContentView() {
        return R.layout.fragment_allorder;
    }

    @Override
    public void onResume() {
        super.onResume();
        userid= UserInfoUtils.getUserId(getActivity());
        token=UserInfoUtils.getUsertoken(getActivity());
    }

    @Override
    protected void initView(View view) {
        // Must run before initRecyclerview and initListener, because both use the bound views; the
        // Unbinder is kept so onBaseDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        initRecyclerview();
        initListener();
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        trefreshlayout.setOverScrollBottomShow(false);
        // Makes the refresh layout drive the RecyclerView; bottom overscroll is turned off while
        // load-more is turned on, so reaching the end of the list fires onLoadMore.
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
        // Created here with no data; initListener attaches the child-click listener to this
        // instance, so initRecyclerview must run first.
        adapter = new MyorderAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // The Handler uses the calling thread's looper, so the page reset and reload run
                // on a later turn of that thread's message queue rather than inside the callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = 1;
                        initData();
                    }
                });
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with pageCount 3 and currentPage 2, page 3 is requested; once
                        // currentPage is 3, no request is sent and finishLoadmore closes the
                        // footer itself, since no response callback will do it.
                        if (pageCount > currentPage) {
                            currentPage++;
                            initData();
                        } else {
                            showToast("没有更多数据了");
                            trefreshlayout.finishLoadmore();
                        }
                    }
                });
            }
        });
        //按钮点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // When AntiShake.check returns true for this view id, the click is dropped
                    // before any tag is read.
                    if (AntiShake.check(view.getId())) return;
                    Bundle bundle = new Bundle();
                    // Set on the clicked view under R.id.myorder_item_order_status; if the tag is
                    // missing, the equals calls below throw, and the catch shows the "异常" toast.
                    String status = (String) view.getTag(R.id.myorder_item_order_status);
                    int id = view.getId();
                    // The right-hand button acts on status strings "1" to "5". Only "2" leaves the
                    // list, opening ApplyRefundActivity with the tagged CommonOrderbean and
                    // buyType and type both set to 1. The other listed values show a toast, and
                    // any other value does nothing.
                    if (id == R.id.item_myorder_other_right) {
                        if (status.equals("1")) {
                            Toast.makeText(getActivity(), "去付款", Toast.LENGTH_LONG).show();
                        } else if (status.equals("2")) { //申请退货
                            CommonOrderbean orderbean = (CommonOrderbean) view.getTag(R.id.myorder_item_data);
                            bundle.putParcelable("data", orderbean);
                            bundle.putInt("buyType", 1);
                            bundle.putInt( "type",1);
                            startActivity(ApplyRefundActivity.class, bundle);
                        } else if (status.equals("3")) {
                            Toast.makeText(getActivity(), "查看物流", Toast.LENGTH_LONG).show();
                        } else if (status.equals("4")) {
                            Toast.makeText(getActivity(), "再来一单", Toast.LENGTH_LONG).show();
                        } else if (status.equals("5")) {
                            Toast.makeText(getActivity(), "再来一单", Toast.LENGTH_LONG).show();
                        }
                    } else if (id == R.id.forward_layout) {
                        String orderId = (String) view.getTag(R.id.myorder_item_orderid);
                        String orderStatus = (String) view.getTag(R.id.myorder_item_order_status);
                        // Integer.parseInt throws on a missing or non-numeric status tag, so such
                        // an item ends up in the catch below and OrderDetailsActivity is not
                        // opened.
                        bundle.putInt("orderStatus",Integer.parseInt(orderStatus));
                        bundle.putString("orderId", orderId);
                        bundle.putInt( "buyType",1);
                        startActivity(OrderDetailsActivity.class,bundle);
                        Toast.makeText(getActivity(), "进入商品详情", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "异常", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 选择支付方式
     */
    private void selectPayMethod(String orderId) {
        // The "updateCartList" event is posted on the default EventBus before the payment screen
        // starts, with the order id and a fixed totalPrice and carType passed as extras.
        EventBus.getDefault().post(new MessageEvent("updateCartList"));
        Intent intent = new Intent(getActivity(), SelectPayMethodActivity.class);
        intent.putExtra("totalPrice", "0.01");
        intent.putExtra("orderid", orderId);
        intent.putExtra("carType", 0);
        startActivity(intent);
    }

    @Override
    protected void onUserVisible() {
        // Reloads with the current currentPage, not a reset page, each time the fragment becomes
        // visible again.
        initData();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onBaseDestroyView() {
        // unbinder is null when initView never ran, so the check avoids calling unbind on nothing.
        if (unbinder!=null){
            unbinder.unbind();
        }
    }
    protected void initData() {
        try {
            userid= UserInfoUtils.getUserId(getActivity());
            token=UserInfoUtils.getUsertoken(getActivity());
            // With no stored user id, the empty view replaces the list and no request is sent.
            if (TextUtils.isEmpty(userid)){
                isHaveData(false);
                return;
            }
            status = getArguments().getInt("status");
            orderList();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds
     * {"method":"getMyOrder","userid","token","params":{"status","currentPage","countPerPage":10,"orderType":"2"}}
     * and posts it to UrlValue.TZWORDER under the tag "getMyOrder"; JSONObject.put can throw
     * JSONException, which initData catches.
     */
    private void orderList() throws JSONException {
        JSONObject parent = new JSONObject();
        parent.put("method", "getMyOrder");
        parent.put("userid", userid);
        parent.put("token", token);
        JSONObject params = new JSONObject();
        params.put("status", status);
        params.put("currentPage", currentPage);
        params.put("countPerPage", 10);
        params.put("orderType","2");
        parent.put("params", params);
        AsyncHttpClientHelper.with().post("getMyOrder", UrlValue.TZWORDER, parent, new AsyncHttpClientUtils.HttpResponseHandler() {

            @Override
            public void onEmpty(String msg) {
                // Both indicators are stopped because the request does not record whether a
                // refresh or a load-more started it.
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
                NoData();
            }

            @Override
            public void onFailures(String msg) {
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
                // Same as onEmpty: the empty view appears only when the adapter holds no items.
                NoData();
            }

            @Override
            public void onSucess(String jsonString, String msg) {
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
            }

            @Override
            public void onShowProgress(String msg) {
                // showProcessDialog and dismissProcessDialog are paired through these two
                // callbacks and come from the base fragment.
                showProcessDialog();
            }

            @Override
            public void onHideProgress(String msg) {
                dismissProcessDialog();
            }

            @Override
            public void onNetError(String msg) {
                trefreshlayout.finishLoadmore();
                trefreshlayout.finishRefreshing();
                // Unlike onEmpty and onFailures, a network error leaves list visibility unchanged
                // and shows the handler's message as a toast.
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void isHaveData(boolean isExistsData){
        // The refresh layout and the empty text are always opposite, so exactly one of them is
        // visible after each call.
        trefreshlayout.setVisibility(isExistsData ? View.VISIBLE : View.GONE);
        tv_empty.setVisibility(isExistsData ? View.GONE : View.VISIBLE);
    }

    private void NoData(){
        // Example: a failure while loading page 2 leaves the page 1 items on screen instead of
        // switching to the empty text.
        if (adapter != null && adapter.getItemCount() > 0){
            return;
        }
        isHaveData(false);
    }

}
