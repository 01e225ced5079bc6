/*
 * Shows the signed-in user's orders for one status filter as a paged list with pull-to-refresh and
 * load-more, and handles the actions each order row offers. initView binds the views and installs
 * the listeners. onUserVisible and refresh or load-more go through initData to orderList, which
 * fetches one page of 10 and either replaces or appends the adapter data. A tap on an order row
 * button copies that order's view tags into shared fields and then either navigates, asks for
 * points payment, or opens a confirm dialog with deleteFlag set. The dialog's OK button sends the
 * matching request. Its reply comes back to this fragment's onSucess by tag, and a success there
 * reloads page 1.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseFragmentNoLazy;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.pay.PayResultActivity;
import com.pelvalin.model.pelvalin.ui.pay.SelectPayMethodActivity;
import com.pelvalin.model.pelvalin.ui.pay.order.MultiOrderActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myorder.LogisticsDialog;
import com.pelvalin.model.pelvalin.ui.user.myorder.adapter.VFirstMyOrderAdapter;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.AllOrderInfo;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.LogisticsInfo;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.view.dialog.ConfirmCancelDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单列表
 */
public class VFirstAllOrderFragment extends BaseFragmentNoLazy implements AsyncHttpClientUtils.HttpResponseHandler, LogisticsDialog.ClickBack, ConfirmCancelDialog.ClickBack {
    /**
     * Empty-state layout. isHaveData shows it whenever the list is hidden for lack of data,
     * including when no user id is stored.
     */
    @BindView(R.id.include_empty_rl)
    View include_empty_rl;
    @BindView(R.id.tv_go_shopping)
    TextView tv_go_shopping;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /**
     * Error layout shown by netWorkError, but only when the list holds no rows. Its tv_retry
     * button reloads page 1.
     */
    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Wraps recyclerView to provide pull-to-refresh and load-more. It is hidden whenever the empty
     * or error layout is shown.
     */
    @BindView(R.id.trefreshlayout)
    TwinklingRefreshLayout trefreshlayout;
    private VFirstMyOrderAdapter adapter;
    /**
     * Total page count from the last successful getMyOrder reply. Load-more only advances while it
     * is greater than currentPage.
     */
    private int pageCount;
    private Unbinder unbinder;
    private String userid;
    /**
     * One-based page number sent to getMyOrder. It is raised before a load-more request and
     * stepped back when that request fails or comes back empty, so the next load-more asks for the
     * same page again.
     */
    private int currentPage = 1;
    /**
     * Status filter taken from the fragment arguments in initData and sent as params.status.
     */
    private int status;
    private View view;
    /**
     * payId, orderUuid, orderType, totalPrice and serOrderUuid are overwritten from the tapped
     * view's tags on every row-button click. The request and navigation methods read them later,
     * so they always describe the most recently tapped order.
     */
    private String payId;
    private String orderUuid;
    private String orderType;
    private AllOrderInfo allOrderInfo;
    private String token;
    /**
     * Pending confirm action: 0 cancel, 1 delete, 2 confirm receipt. It is set before initDialog,
     * which uses it for the title, and read again in onOkCancelClick to pick the request.
     */
    private int deleteFlag = 0;
    private String memberId;
    private ConfirmCancelDialog cancelDialog;
    private LogisticsDialog logisticsDialog;
    private String totalPrice;
    private String serOrderUuid;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the identity fields each time the fragment resumes, so requests built from
        // button taps use the current login. initData re-reads them as well.
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        memberId = UserInfoUtils.getUserMemberId(getActivity());
    }

    @Override
    protected void initView(View mContentView) {
        // Binding must come first, because every @BindView field is null until then. The unbinder
        // is released in onBaseDestroyView.
        unbinder = ButterKnife.bind(this, mContentView);
        tv_go_shopping.setVisibility(View.GONE);

        initRecyclerview();
        initListener();
    }

    private void initRecyclerview() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        trefreshlayout.setOverScrollBottomShow(false);
        // The refresh layout drives its pull and load-more gestures through the RecyclerView set
        // here.
        trefreshlayout.setTargetView(recyclerView);
        trefreshlayout.setEnableLoadmore(true);
        adapter = new VFirstMyOrderAdapter();
        recyclerView.setAdapter(adapter);

        // Rows fade in with an alpha animation. setNotDoAnimationCount(1) is the adapter library's
        // setting for how many leading items skip that animation.
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setNotDoAnimationCount(1);
    }

    private void initListener() {
        trefreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Queues the reload on the current thread's looper, so it runs after this refresh
                // callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // A pull-to-refresh always restarts at page 1, which makes orderList
                        // replace the adapter data instead of appending to it.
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
                        // Example: with pageCount 3 and currentPage 2, page 3 is requested. With
                        // currentPage already 3, only the no-more-data toast appears.
                        if (pageCount > currentPage) {
                            currentPage = currentPage + 1;
                            initData();
                        } else {
                            showToast("没有更多数据了");
                            // No request is sent on this branch, so the load-more footer must be
                            // closed here or it stays open.
                            trefreshlayout.finishLoadmore();
                        }
                    }
                });
            }

        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // When AntiShake.check reports true for this view id, the tap is dropped.
                    if (AntiShake.check(view.getId())) {
                        return;
                    }
                    // All tags are strings compared against code strings. If the status tag is
                    // missing, orderStatus.equals throws a NullPointerException, the catch below
                    // absorbs it, and the tap does nothing.
                    String orderStatus = (String) view.getTag(R.id.myorder_item_order_status);
                    orderType = (String) view.getTag(R.id.myorder_item_ordertype);
                    payId = (String) view.getTag(R.id.myorder_item_orderid);
                    totalPrice = (String) view.getTag(R.id.myorder_item_total_price);
                    orderUuid = (String) view.getTag(R.id.myorder_item_orderUuid);
                    serOrderUuid = (String) view.getTag(R.id.myorder_item_serorderUuid);
                    // Each row has two buttons whose meaning depends on orderStatus. The right
                    // button: 1 pays, 3 confirms receipt, 4 or 6 buys again. The right1 button: 1
                    // cancels, 2, 3 or 6 shows logistics, 4 or 7 deletes.
                    switch (view.getId()) {
                        case R.id.item_myorder_other_right:
                            if (orderStatus.equals("1")) {// 支付
                                // Order type "1" is paid through the points exchange, "2" through
                                // the online payment chooser. Any other type does nothing.
                                if (orderType.equals("1")) {
                                    integralPay();
                                } else if (orderType.equals("2")) {
                                    selectPayMethod();
                                }
                            } else if (orderStatus.equals("3")) {// 确认收货
                                deleteFlag = 2;
                                initDialog();
                            } else if (orderStatus.equals("4")|| orderStatus.equals("6")) {//再次购买
                                buy_again();
                            }
                            break;
                        case R.id.item_myorder_other_right1:
                            if (orderStatus.equals("1")) {// 取消订单
                                deleteFlag = 0;
                                initDialog();
                            } else if (orderStatus.equals("2")) {// 查看物流
                                logisticsData();
                            } else if (orderStatus.equals("3")||orderStatus.equals("6")) {// 查看物流
                                logisticsData();
                            } else if (orderStatus.equals("4")) {// 删除订单
                                deleteFlag = 1;
                                initDialog();
                            }else if (orderStatus.equals("7")){//删除订单
                                deleteFlag = 1;
                                initDialog();
                            }
                            break;
                        default:
                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Opens MultiOrderActivity for the last tapped order, passing carType 2 where the payment
     * paths pass 0. Integer.parseInt throws on a non-numeric orderType, and that exception ends in
     * the row-click catch.
     */
    private void buy_again() {
        Intent intent = new Intent(getActivity(), MultiOrderActivity.class);
        intent.putExtra("uuid", serOrderUuid);
        intent.putExtra("allPrice", totalPrice);
        intent.putExtra("orderType", Integer.parseInt( orderType));
        intent.putExtra("carType", 2);
        startActivity(intent);
    }

    /**
     * Discards any earlier logistics dialog first, so at most one exists. The new one is anchored
     * to the bottom at full width, and its close callback is wired right after show.
     */
    private void initLogisticsDialog(List<LogisticsInfo.ResultBean.WuliuListBean> datas) {
        dismissLogisticsDialog();
        logisticsDialog = new LogisticsDialog(getActivity());
        Window window = logisticsDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logisticsDialog.setCanceledOnTouchOutside(true);
        logisticsDialog.setData(datas);
        logisticsDialog.show();
        logisticsDialog.setClickBack(this);
    }

    /**
     * Dismisses the dialog if it is showing, clears its rows, cancels it and drops the reference,
     * so the next use builds a fresh dialog. onBaseDestroyView also calls this.
     */
    private void dismissLogisticsDialog() {
        if (logisticsDialog != null) {
            if (logisticsDialog.isShowing())
                logisticsDialog.dismiss();
            logisticsDialog.setData(new ArrayList<>());
            logisticsDialog.cancel();
            logisticsDialog = null;
        }
    }

    /**
     * Sends only serOrderUuid, through post_ to a fixed path under ORDER_URL. The reply, tagged
     * confirm_receiver, is judged in onSucess by its top-level code.
     */
    private void confirm_receiver() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderUuid", serOrderUuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post_("confirm_receiver", UrlValue.ORDER_URL + "confirm_receiver/", jsonObject, this);
    }

    /**
     * Uses the method/userid/token/params envelope with serOrderUuid as orderId, sending empty
     * strings for missing identity values. Any exception while building or posting is dropped
     * without a message.
     */
    private void logisticsData() {//查看物流

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "wuLiuInfo");
            jsonObject.put("userid", TextUtils.isEmpty(userid) ? "" : userid);
            jsonObject.put("token", TextUtils.isEmpty(token) ? "" : token);
            JSONObject params = new JSONObject();
            params.put("orderId", serOrderUuid);
            jsonObject.put("params", params);
            AsyncHttpClientHelper.with().post("wuLiuInfo", UrlValue.MYORDER, jsonObject, this);

        } catch (Exception e) {

        }

    }

    /**
     * 取消订单
     */
    private void cancelMyOrder() {
        // Flat body with just the order uuid, sent through post_. cancelMyOrderSucess judges the
        // reply by its top-level code.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderUuid", serOrderUuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post_("cancel_order", UrlValue.CANCEL_ORDER_URL, jsonObject, this);
    }

    /**
     * Replaces any open confirm dialog. A deleteFlag other than 0, 1 or 2 leaves the title unset.
     * The message line is blank.
     */
    private void initDialog() {
        releaseDialog();
        cancelDialog = new ConfirmCancelDialog(getActivity());
        cancelDialog.setCanceledOnTouchOutside(true);
        cancelDialog.setClickBack(this);
        if (deleteFlag == 0) {
            cancelDialog.setTv_title("确定取消?");
        } else if (deleteFlag == 1) {
            cancelDialog.setTv_title("确定删除?");
        } else if (deleteFlag == 2) {
            cancelDialog.setTv_title("确定收货?");
        }
        cancelDialog.setTv_message("");
        cancelDialog.setTv_Cancel("取消");
        cancelDialog.setTv_Ok("确认");
        cancelDialog.show();
    }

    /**
     * Dismisses the confirm dialog if it is showing and forgets it, so initDialog always starts
     * from nothing.
     */
    private void releaseDialog() {
        if (cancelDialog != null) {
            if (cancelDialog.isShowing())
                cancelDialog.dismiss();
            cancelDialog = null;
        }
    }

    /**
     * Unlike the cancel and logistics requests, this sends orderUuid (not serOrderUuid) as the
     * group uuid, together with memberId. deleteMyOrderSucess reads the nested status.code of the
     * reply.
     */
    private void deleteMyOrder() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "deleteMyOrder");
            jsonObject.put("userid", userid);
            jsonObject.put("token", token);
            jsonObject.put("memberId", memberId);
            JSONObject params = new JSONObject();
            params.put("orderDetailGroupUuid", orderUuid);
            jsonObject.put("params", params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("deleteMyOrder", UrlValue.TZWORDER, jsonObject, this);
    }

    // 积分支付
    private void integralPay() {
        // The cart-refresh event is posted as soon as this dialog opens, before the user answers
        // it.
        EventBus.getDefault().post(new MessageEvent("updateCartList"));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("确认兑换?");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // convert runs only from the positive button. The negative button has no listener
                // and just closes the dialog.
                convert();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    // 积分兑换
    private void convert() {
        // Points payment for payId with carType 0. The reply is tagged jifenPay and routed to
        // integralPayStatus.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "jifenPay");
            jsonObject.put("userid", userid);
            jsonObject.put("token", token);
            jsonObject.put("memberId", memberId);
            JSONObject params = new JSONObject();
            params.put("orderId", payId);
            params.put("carType", 0);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("jifenPay", UrlValue.TZWORDER, jsonObject, this);
    }

    /**
     * On code 200, opens PayResultActivity with status 1. On any other code it shows the server
     * message and opens the result page with status 0 plus the identity and order details. A reply
     * without a status object only prints the JSONException.
     */
    private void integralPayStatus(String datas) {
        try {
            JSONObject status = new JSONObject(datas).getJSONObject("status");
            if (status.getInt("code") == 200) {
                showToast("支付成功");
                EventBus.getDefault().post(new MessageEvent("updateCartList"));
                Intent intent = new Intent(getActivity(), PayResultActivity.class);
                intent.putExtra("status", 1);
                startActivity(intent);
            } else {
                showToast(status.getString("message"));
                Intent intent = new Intent(getActivity(), PayResultActivity.class);
                intent.putExtra("status", 0);
                intent.putExtra("userid", userid);
                intent.putExtra("token", token);
                intent.putExtra("memberId", memberId);
                intent.putExtra("orderId", payId);
                intent.putExtra("carType", 0);
                intent.putExtra("orderType", orderType);
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 在线支付
    private void selectPayMethod() {
        // Hands price, order id and carType 0 to the payment chooser. The result is handled there,
        // not in this fragment.
        EventBus.getDefault().post(new MessageEvent("updateCartList"));
        Intent intent = new Intent(getActivity(), SelectPayMethodActivity.class);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("orderid", payId);
        intent.putExtra("carType", 0);
        startActivity(intent);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_allorder;
    }

    @Override
    protected void onUserVisible() {
        // After a 300 ms delay, loads only when the adapter is missing or has no rows. Returning
        // to a filled list keeps its rows and page. Because && binds tighter than ||, the last
        // clause reads as data present and empty.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (adapter == null || adapter.getData() == null || adapter.getData() != null && adapter.getData().size() <= 0) {
                    initData();
                }
            }
        }, 300);
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onBaseDestroyView() {
        // Unbinding nulls the bound views. The EventBus unregister runs only when EventBus reports
        // this fragment as registered.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissLogisticsDialog();
    }

    /**
     * Re-reads the identity each time. With no user id, it shows the empty view and sends nothing.
     * The arguments bundle must be present; getInt yields 0 when the status key is absent.
     */
    protected void initData() {
        userid = UserInfoUtils.getUserId(getActivity());
        token = UserInfoUtils.getUsertoken(getActivity());
        memberId = UserInfoUtils.getUserMemberId(getActivity());
        if (TextUtils.isEmpty(userid)) {
            isHaveData(false);
            return;
        }
        status = getArguments().getInt("status");
        orderList();
    }

    /**
     * Page size is fixed at 10. The reply goes to the anonymous handler below, never to this
     * fragment's own onSucess.
     */
    private void orderList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "getMyOrder");
            jsonObject.put("userid", userid);
            jsonObject.put("token", token);
            JSONObject json = new JSONObject();
            json.put("status", status);
            json.put("currentPage", currentPage);
            json.put("countPerPage", 10);
            jsonObject.put("params", json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AsyncHttpClientHelper.with().post("getMyOrder", UrlValue.TZWORDER, jsonObject, new AsyncHttpClientUtils.HttpResponseHandler() {
            @Override
            public void onSucess(String json, String tag) {
                // Every outcome first closes the refresh and load-more indicators.
                trefreshlayout_close();
                if (!TextUtils.isEmpty(json)) {
                    AllOrderInfo userOrderInfo = new Gson().fromJson(json, AllOrderInfo.class);
                    if (userOrderInfo != null) {
                        if (userOrderInfo.getStatus().getCode() == 200) {
                            AllOrderInfo.ResultBean result = userOrderInfo.getResult();
                            if (result != null) {
                                if (result.getMyOrderList() != null) {
                                    pageCount = result.getPageCount();
                                    // Page 1 replaces the rows, or shows the empty view when the
                                    // list is empty. Later pages append: page 2 with 10 orders
                                    // grows a 10-row list to 20.
                                    if (currentPage == 1) {
                                        if (result.getMyOrderList().size() <= 0) {
                                            isHaveData(false);
                                        } else {
                                            isHaveData(true);
                                            adapter.setNewData(result.getMyOrderList());
                                        }
                                    } else {
                                        adapter.addData(result.getMyOrderList());
                                    }
                                }
                            }
                        } else {
                            // A non-200 code shows the server message, then NoData either empties
                            // the view on page 1 or steps currentPage back.
                            showToast(userOrderInfo.getStatus().getMessage());
                            NoData();
                        }
                    }
                } else {
                    NoData();
                }
            }

            @Override
            public void onEmpty(String tag) {
                trefreshlayout_close();
                NoData();
            }

            @Override
            public void onFailures(String tag) {
                trefreshlayout_close();
                showToast("服务器错误,请稍后重试");
                // Example: a load-more from page 2 to 3 fails, currentPage returns to 2, and the
                // next load-more asks for page 3 again.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                // The error layout replaces the list only when it has no rows; otherwise the rows
                // stay and only the toast appears.
                if (adapter.getData() == null || adapter.getData().size() <= 0) {
                    netWorkError();
                }
            }

            @Override
            public void onShowProgress(String tag) {
                showProcessDialog();
            }

            @Override
            public void onHideProgress(String tag) {
                dismissProcessDialog();
            }

            @Override
            public void onNetError(String tag) {
                trefreshlayout_close();
                showToast("网络错误,请稍后重试");
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                if (adapter.getData() == null || adapter.getData().size() <= 0) {
                    netWorkError();
                }
            }
        });

    }

    /**
     * The null check covers replies that arrive after unbind has nulled the view, and any
     * exception from the layout is only printed.
     */
    private void trefreshlayout_close() {
        try {

            if (trefreshlayout != null) {
                trefreshlayout.finishRefreshing();
                trefreshlayout.finishLoadmore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows either the list or the empty view and always hides the error layout. include_empty_rl
     * is not null-checked, so a call after unbind ends in the catch.
     */
    private void isHaveData(boolean isHaveData) {
        try {
            if (trefreshlayout != null) {
                trefreshlayout.setVisibility(isHaveData ? View.VISIBLE : View.GONE);
            }
            include_empty_rl.setVisibility(isHaveData ? View.GONE : View.VISIBLE);
            include_layout_network_error.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On page 1 an empty or failed reply empties the view. On a later page, currentPage steps back
     * one and the rows already shown stay.
     */
    private void NoData() {
        trefreshlayout_close();
        if (currentPage == 1) {
            isHaveData(false);
        } else {
            currentPage = currentPage - 1;
        }
    }

    /**
     * Handles replies to this fragment's action requests by the tag each request was posted with.
     * A reply with an empty body is ignored.
     */
    @Override
    public void onSucess(String json, String tag) {
        if (!TextUtils.isEmpty(json)) {
            if (tag.equals("jifenPay")) {
                integralPayStatus(json);
            } else if (tag.equals("deleteMyOrder")) {// 删除订单成功
                deleteMyOrderSucess(json);
            } else if (tag.equals("cancel_order")) {// 取消订单成功
                cancelMyOrderSucess(json, tag);
            } else if (tag.equals("wuLiuInfo")) {//物流信息
                getLogisticsDatas(json);
            } else if (tag.equals("confirm_receiver")) {//确认收货
                try {
                    // The confirm-receipt reply is judged by a top-level code field. On success
                    // the list reloads from page 1.
                    if (new JSONObject(json).getInt("code") == 200) {
                        showToast("确认收货成功");
                        currentPage = 1;
                        orderList();
                    } else {
                        showToast("确认收货失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the logistics dialog only for a 200 reply with a non-empty list. A 200 reply with no
     * entries shows nothing, and any other code shows the server message.
     */
    private void getLogisticsDatas(String datas) {
        LogisticsInfo logisticsInfo = new Gson().fromJson(datas, LogisticsInfo.class);
        if (logisticsInfo != null) {
            if (logisticsInfo.getStatus() != null) {
                if (logisticsInfo.getStatus().getCode() == 200) {
                    if (logisticsInfo.getResult() != null) {
                        LogisticsInfo.ResultBean result = logisticsInfo.getResult();
                        if (result != null) {
                            if (result.getWuliuList() != null && result.getWuliuList().size() > 0) {
                                initLogisticsDialog(result.getWuliuList());
                            }
                        }
                    }
                } else {
                    showToast(logisticsInfo.getStatus().getMessage());
                }
            }
        }
    }

    /**
     * Success resets to page 1 and reloads, so the cancelled order appears with its new state.
     */
    private void cancelMyOrderSucess(String datas, String tag) {
        if (!TextUtils.isEmpty(datas)) {
            try {
                JSONObject jsonObject = new JSONObject(datas);
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    showToast("取消成功");
                    currentPage = 1;
                    orderList();
                } else {
                    showToast("取消失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A successful delete reloads page 1 without a toast. A failure shows the server's message,
     * and parse errors are only printed.
     */
    private void deleteMyOrderSucess(String datas) {
        try {
            JSONObject status = new JSONObject(datas).getJSONObject("status");
            if (status.getInt("code") == 200) {
                currentPage = 1;
                orderList();
            } else {
                showToast(status.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Action request failures only show a toast and leave the list as it is.
     */
    @Override
    public void onFailures(String tag) {
        showToast("服务器错误,请稍后重试");
    }

    @Override
    public void onEmpty(String data) {

    }

    @Override
    public void onShowProgress(String tag) {
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String tag) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String tag) {
        // Network errors on action requests only show a toast.
        showToast("网络错误,请稍后重试");
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // The base class handles the event first. Here only the getMyOrder message triggers a
        // page-1 reload.
        super.Event(event);
        if (event.getMessage().equals("getMyOrder")) {
            currentPage = 1;
            orderList();
        }
    }

    @OnClick({R.id.tv_retry, R.id.tv_go_shopping})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_retry:
                currentPage = 1;
                orderList();
                break;

            case R.id.tv_go_shopping:
                // Posts message "1" at once and the MyOrderActivity_finish message 1000 ms later,
                // so whatever reacts to "1" runs first.
                EventBus.getDefault().post(new MessageEvent("1"));
                //关闭我的订单页面
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MessageEvent("MyOrderActivity_finish"));
                    }
                }, 1000);
                break;
        }
    }

    /**
     * Closes the indicators, hides the list and empty layouts, and shows the error layout,
     * null-checking each view because it can run after unbind.
     */
    private void netWorkError() {
        trefreshlayout_close();
        if (null != trefreshlayout)
            trefreshlayout.setVisibility(View.GONE);
        if (null != include_empty_rl)
            include_empty_rl.setVisibility(View.GONE);
        if (null != include_layout_network_error)
            include_layout_network_error.setVisibility(View.VISIBLE);
    }

    /**
     * Close callback from LogisticsDialog. Only the iv_dismiss id is handled.
     */
    @Override
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismissLogisticsDialog();
                break;
        }
    }

    @Override
    public void onOkCancelClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                releaseDialog();
                break;
            case R.id.tv_ok:
                if (deleteFlag == 0) {
                    cancelMyOrder();
                } else if (deleteFlag == 1) {
                    deleteMyOrder();
                } else if (deleteFlag == 2) {
                    confirm_receiver();
                }
                break;
        }
    }
}
