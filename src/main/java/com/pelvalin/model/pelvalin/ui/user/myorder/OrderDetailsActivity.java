/*
 * Shows one order's details from the server and offers the actions that fit its status: pay,
 * cancel, delete, view logistics, confirm receipt, buy again, or start an after-sale request for a
 * single item. Every request passes this activity as the response handler, and onSucess routes
 * each reply by its method tag to a parser. orderDetailsSucess stores the status, total fee, order
 * type and pay id in fields before initStatus and initRecyclerview run, because both read them.
 * The bottom buttons share deleteFlag, which chooses both the confirm dialog's title and the
 * request that onOkCancelClick sends. After a cancel, a confirmed receipt or the end of the
 * payment countdown, the order is fetched again and a "getMyOrder" event is posted.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.chat.MoorWebCenter;
import com.pelvalin.model.pelvalin.ui.pay.PayResultActivity;
import com.pelvalin.model.pelvalin.ui.pay.SelectPayMethodActivity;
import com.pelvalin.model.pelvalin.ui.pay.order.MultiOrderActivity;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.myorder.adapter.OrderDetailsAdapter;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.LogisticsInfo;
import com.pelvalin.model.pelvalin.ui.user.myorder.bean.OrderDetailsInfo;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.ApplyRefundActivity;
import com.pelvalin.model.pelvalin.ui.user.myorder.refund.SelectServerTypeActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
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
 * Acts as the callback target for the share dialog, the logistics dialog, the HTTP helper, the
 * confirm/cancel dialog and the item adapter, so every user action and server reply comes back
 * into this one class.
 */
public class OrderDetailsActivity extends BaseActivity implements ShareDialog.ClickBack, LogisticsDialog.ClickBack, AsyncHttpClientUtils.HttpResponseHandler, ConfirmCancelDialog.ClickBack, OrderDetailsAdapter.StatusCallBack {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_bottom)
    LinearLayout rl_bottom;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    @BindView(R.id.tv_purchaser)
    TextView tv_purchaser;
    @BindView(R.id.tv_purchaser_)
    TextView tv_purchaser_;

    @BindView(R.id.tv_purchaser_phonenumber)
    TextView tv_purchaser_phonenumber;
    @BindView(R.id.tv_purchaser_phonenumber_)
    TextView tv_purchaser_phonenumber_;

    @BindView(R.id.tv_purchaser_address)
    TextView tv_purchaser_address;
    @BindView(R.id.tv_purchaser_address_)
    TextView tv_purchaser_address_;
    @BindView(R.id.tv_freight)
    TextView tv_freight;

    @BindView(R.id.txt_all_order_price)
    TextView txt_all_order_price;
    @BindView(R.id.tv_bottom_right)
    TextView tv_bottom_right;
    @BindView(R.id.tv_time_after_invalid)
    TextView tv_time_after_invalid;
    @BindView(R.id.tv_amount_activity)
    TextView tv_amount_activity;
    @BindView(R.id.tv_goods_brandname)
    TextView tv_goods_brandname;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_order_code_)
    TextView tv_order_code_;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_bottom_right1)
    TextView tv_bottom_right1;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_generate_time)
    TextView tv_generate_time;
    @BindView(R.id.tv_express)
    TextView tv_express;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.edit_add_remarks)
    EditText edit_add_remarks;
    @BindView(R.id.tv_add_remarks)
    TextView tv_add_remarks;

    @BindView(R.id.rl_order_buy_info)
    RelativeLayout rl_order_buy_info;
    @BindView(R.id.ll_order_convert_info)
    LinearLayout ll_order_convert_info;
    @BindView(R.id.ll_countDownView)
    LinearLayout ll_countDownView;
    @BindView(R.id.countDownView)
    CountdownView countdownView;
    @BindView(R.id.tv_convert_order_code)
    TextView tv_convert_order_code;
    @BindView(R.id.tv_convert_time)
    TextView tv_convert_time;
    @BindView(R.id.tv_convert_type)
    TextView tv_convert_type;

    //合计
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.iv_price01)
    ImageView iv_price01;
    @BindView(R.id.iv_price02)
    ImageView iv_price02;
    @BindView(R.id.iv_price03)
    ImageView iv_price03;
    @BindView(R.id.iv_price04)
    ImageView iv_price04;
    @BindView(R.id.goods_total_price)
    TextView goods_total_price;
    @BindView(R.id.include_reduction)
    View include_reduction;
    @BindView(R.id.iv_price06)
    ImageView iv_price06;


    private String userName;//用户名
    private String memberId;//商城UserID
    private String userId;
    private String token;
    private String nickName;
    /**
     * Order uuid read from the launching intent's "orderId" extra and sent as "orderUuid" in every
     * detail request.
     */
    private String orderId;
    /**
     * Set from the order's getUuid in initStatus and sent as "orderDetailGroupUuid" when deleting,
     * unlike serOrderUuid, which the other order actions use.
     */
    private String orderUuid;

    private ShareDialog shareDialog;

    /**
     * Starts at 1 until the first detail reply replaces it. The values 1, 2, 3, 4, 6 and 7 each
     * have their own layout branch in initStatus and their own button actions in onClick.
     */
    private int orderStatus = 1;

    /**
     * Replaced by the reply's brand list on each successful fetch and handed to a new adapter.
     * onDestroy clears it and sets it to null.
     */
    private List<OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean> allOrderList = new ArrayList<>();
    private LogisticsDialog logisticsDialog;
    /**
     * Order uuid used by cancel, confirm receipt, logistics, buy again and the after-sale screens.
     */
    private String serOrderUuid;
    private int buyType;
    /**
     * 0 means cancel, 1 means delete, 2 means confirm receipt. It must be set before initDialog,
     * which picks the title from it, and it is read again in onOkCancelClick when the user
     * confirms.
     */
    private int deleteFlag = 0;
    private ConfirmCancelDialog cancelDialog;
    @BindView(R.id.ll_address_info_top)
    LinearLayout ll_address_info_top;
    @BindView(R.id.ll_address_info_bottom)
    LinearLayout ll_address_info_bottom;
    /**
     * The order's increment id, sent as the order id for both the points payment and the payment
     * method screen.
     */
    private String payId;
    private String totalFee;
    private String phone;
    /**
     * Type "1" is shown as points and "2" as a regular order; types "3" and "4" get the redemption
     * layout in initStatus and the drawing flag in the adapter.
     */
    private String orderType;
    @BindView(R.id.ll_order_change)
    LinearLayout ll_order_change;
    private String orderNo;
    private String addressPhone;
    private OrderDetailsInfo.ResultBean.OrderInfoBean orderInfoBean;
    /**
     * Status label computed in initStatus, sent to the customer service page as a custom field.
     */
    private String sOrderStatus;


    /**
     * Order matters: views must be bound before initView touches them, and initData must load
     * userId, token and orderId before getOrderDetails builds its request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_1);
        ButterKnife.bind(this);
        initView();
        initData();
        initShareDialog();
        getOrderDetails();

    }

    /**
     * Reloads the user fields every time the screen returns to the foreground. This includes
     * nickName, phone and userName, which initData does not load and which the customer service
     * link reads.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        memberId = UserInfoUtils.getUserMemberId(this);
        userName = UserInfoUtils.getUsername(this);
        nickName = UserInfoUtils.getUserNickname(this);
        phone = UserInfoUtils.getUserPhone(this);
    }

    private void initView() {
        tv_title.setText("订单详情");
        tv_add_remarks.setVisibility(View.GONE);
        edit_add_remarks.setVisibility(View.GONE);
    }

    private void initData() {
        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        memberId = UserInfoUtils.getUserMemberId(this);
        orderId = getIntent().getStringExtra("orderId");
    }

    private void initRecyclerview() {
        // Vertical scrolling is turned off and nested scrolling disabled below, so the list grows
        // to full height and the outer ScrollView handles all scrolling.
        recyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerview.setNestedScrollingEnabled(false);
        // A new adapter is built on each call, so every fetch replaces the list. orderType,
        // orderStatus and serOrderUuid must already be set by the detail reply and initStatus
        // before this runs.
        OrderDetailsAdapter adapter = new OrderDetailsAdapter();
        if (orderType.equals("3") || orderType.equals("4")) {
            adapter.setDraw(true);
        } else {
            adapter.setDraw(false);
        }
        adapter.setOrderStatus(orderStatus);
        adapter.setOrderType(orderType);
        adapter.setNewData(allOrderList);
        adapter.setSerOrderId(serOrderUuid);
        adapter.setStatusCallBack(this);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Configures the share dialog once as a full-width panel anchored to the bottom of the screen
     * that closes on an outside touch. It is only shown later from the right-hand title icon.
     */
    private void initShareDialog() {
        shareDialog = new ShareDialog(this);
        shareDialog.setClickBack(this);
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        shareDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Any previous logistics dialog is torn down first, so at most one exists. The new dialog gets
     * its list and is shown before its click callback is attached.
     */
    private void initLogisticsDialog(List<LogisticsInfo.ResultBean.WuliuListBean> wuliuList) {
        dismissLogisticsDialog();
        logisticsDialog = new LogisticsDialog(this);
        Window window = logisticsDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        logisticsDialog.setCanceledOnTouchOutside(true);
        logisticsDialog.setData(wuliuList);
        logisticsDialog.show();
        logisticsDialog.setClickBack(this);
    }

    /**
     * Builds the request envelope used across this screen: {method, userid, token,
     * params:{orderUuid}}. The tag "orderDatail" must match the string checked in onSucess,
     * onEmpty, onFailures and onNetError, because those methods use it to decide whether to show
     * the error page.
     */
    private void getOrderDetails() {
        JSONObject jb = new JSONObject();
        try {
            jb.put("method", "orderDatail");
            jb.put("userid", userId);
            jb.put("token", token);
            JSONObject jb_ = new JSONObject();
            jb_.put("orderUuid", orderId);
            jb.put("params", jb_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("orderDatail", UrlValue.MYORDER, jb, this);
    }

    /**
     * A null address leaves the address views untouched. The local userName hides the field of the
     * same name, and addressPhone is kept in a field for the customer service link.
     */
    private void initAddress(OrderDetailsInfo.ResultBean.AddressInfoBean addressInfo) {
        if (addressInfo != null) {
            String userName = addressInfo.getUserName();//用户名
            addressPhone = addressInfo.getPhone();//电话号码
            String addressStr = addressInfo.getAddressStr();//地区
            String detail = addressInfo.getDetail();//地址信息
            String address = "";
            // Joins region and detail with no separator. For example, region "A" and detail "B"
            // give "AB". If only one is present, it is used alone, and if both are empty the
            // address stays "".
            if (!TextUtils.isEmpty(addressStr) || !TextUtils.isEmpty(detail)) {
                if (TextUtils.isEmpty(addressStr)) {
                    address += detail;
                } else {
                    if (TextUtils.isEmpty(detail)) {
                        address += addressStr;
                    } else {
                        address += (addressStr + detail);
                    }
                }
            }

            tv_purchaser_.setText(TextUtils.isEmpty(userName) ? "" : userName);
            tv_purchaser_phonenumber_.setText(TextUtils.isEmpty(addressPhone) ? "" : addressPhone);
            tv_purchaser_address_.setText(address);
        }
    }

    /**
     * Reads the order's identifiers, times and type into fields, sets every section back to a base
     * visibility, then lets the status branch and the type checks below show the parts that apply.
     */
    private void initStatus(OrderDetailsInfo.ResultBean.OrderInfoBean orderInfoBean) {
        if (orderInfoBean != null) {
            orderNo = TextUtils.isEmpty(orderInfoBean.getSerOrderNo()) ? "" : orderInfoBean.getSerOrderNo();
            orderUuid = orderInfoBean.getUuid();//订单详情UUID
            serOrderUuid = orderInfoBean.getSerOrderUuid();//订单UUID
            String serPaymentType = orderInfoBean.getSerPaymentType();//支付方式
            String serPaymentTime = orderInfoBean.getSerPaymentTime();//支付时间
            String serFailureTime = orderInfoBean.getSerFailureTime();//失效时间
            long  failureTime;
            // A missing failure time falls back to now plus 30 minutes, which is 1,800,000 ms.
            // Otherwise the server value is parsed as epoch milliseconds.
            if (TextUtils.isEmpty(serFailureTime)) {
                failureTime = System.currentTimeMillis() + 30 * 60 * 1000;
            } else {
                failureTime = Long.parseLong(serFailureTime);
            }
            String createTime = orderInfoBean.getSerCreateTime();//下单时间
            String buyType_ = orderInfoBean.getSerPayType();//购买类型
            if (!TextUtils.isEmpty(buyType_)) {
                buyType = Integer.parseInt(buyType_);
            }
            orderType = orderInfoBean.getSerOrderType();//1为积分订单， 2为普通商品订单
            String paymentTypeName = "";
            if ("1".equals(serPaymentType)) {
                paymentTypeName = "支付宝支付";
            } else if ("2".equals(serPaymentType)) {
                paymentTypeName = "微信支付";
            } else if ("3".equals(serPaymentType)) {
                paymentTypeName = "银联支付";
            } else if ("4".equals(serPaymentType)) {
                paymentTypeName = "积分支付";
            }


            // These base visibilities are set first so each status branch below starts from the
            // same state, even when an earlier fetch left the screen in another status.
            ll_countDownView.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            ll_order_change.setVisibility(View.GONE);
            ll_address_info_top.setVisibility(View.VISIBLE);
            ll_total.setVisibility(View.VISIBLE);
            include_reduction.setVisibility(View.VISIBLE);

            // For points orders (type "1"), everything after the first "." in the formatted total
            // is dropped and a points suffix is added. For example, "1200.50" becomes "1200"
            // before the suffix. The currency icons are also hidden for this type.
            totalFee = TextUtils.isEmpty(totalFee) ? "" : totalFee;
            String addComma = DateUtils.addComma(totalFee);
            if (orderType.equals("1") && addComma.contains(".")) {
                addComma = addComma.split("[.]")[0];
            }
            tv_total_price.setText(orderType.equals("1") ? addComma + "积分" : addComma);
            iv_price06.setVisibility(orderType.equals("1") ? View.GONE : View.VISIBLE);
            iv_price01.setVisibility(orderType.equals("1") ? View.GONE : View.VISIBLE);

            goods_total_price.setText(orderType.equals("1") ? addComma + "积分" : addComma);
            txt_all_order_price.setText(orderType.equals("1") ? "积分总额" : "商品总额");
            tv_amount_activity.setText("0");

            // Pending payment hides the totals and the status line. It shows the countdown, the
            // pay and cancel buttons, and the customer service icon on the right.
            if (orderStatus == 1) {//待支付
                sOrderStatus = "待支付";
                ll_total.setVisibility(View.GONE);
                include_reduction.setVisibility(View.VISIBLE);

                ll_countDownView.setVisibility(View.VISIBLE);
                tv_order_status.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.VISIBLE);
                tv_bottom_right1.setVisibility(View.VISIBLE);
                tv_bottom_right.setText("去支付");
                tv_bottom_right1.setText("取消订单");
                if (countdownView != null) {
                    countdownView.stop();
                }
                // The countdown only starts if the deadline is still ahead. It runs the remaining
                // time plus 100 ms; for example, 60,000 ms left gives 60,100. When it ends, the
                // order is fetched again and other screens are told to reload their order lists.
                if (failureTime - System.currentTimeMillis() > 0) {
                    countdownView.start(failureTime - System.currentTimeMillis() + 100);
                    countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            getOrderDetails();
                            EventBus.getDefault().post(new MessageEvent("getMyOrder"));
                        }
                    });
                }
                iv_right.setVisibility(View.VISIBLE);
                iv_right.setImageResource(R.mipmap.ic_kefu3x);

                ll_order_change.setVisibility(View.VISIBLE);
                ll_address_info_top.setVisibility(View.VISIBLE);
                rl_order_buy_info.setVisibility(View.GONE);
                tv_order_code_.setText("订单编号: " + orderNo);
                tv_generate_time.setText("生成时间: " + (TextUtils.isEmpty(createTime) ? "" : createTime));

            } else if (orderStatus == 2) {//待发货
                tv_order_status.setVisibility(View.VISIBLE);
                sOrderStatus = "待发货";

                rl_bottom.setVisibility(View.VISIBLE);
                tv_bottom_right.setVisibility(View.GONE);

                tv_bottom_right1.setVisibility(View.VISIBLE);
                tv_bottom_right1.setText("查看物流");
            } else if (orderStatus == 3) {//待收货
                tv_order_status.setVisibility(View.VISIBLE);
                sOrderStatus = "待收货";

                tv_bottom_right1.setVisibility(View.VISIBLE);
                tv_bottom_right1.setText("查看物流");

                rl_bottom.setVisibility(View.VISIBLE);
                tv_bottom_right.setVisibility(View.VISIBLE);
                tv_bottom_right.setText("确认收货");
            } else if (orderStatus == 4) {//已完成
                sOrderStatus = "已完成";
                tv_order_status.setVisibility(View.VISIBLE);
                tv_bottom_right1.setText("删除订单");
                tv_bottom_right.setText("再次购买");

                rl_bottom.setVisibility(View.VISIBLE);
                tv_bottom_right.setVisibility(View.GONE);
                tv_bottom_right1.setVisibility(View.VISIBLE);

            } else if (orderStatus == 6) {//已签收
                tv_order_status.setVisibility(View.VISIBLE);
                sOrderStatus = "已签收";

                rl_bottom.setVisibility(View.VISIBLE);

                tv_bottom_right1.setText("查看物流");
                tv_bottom_right.setText("再次购买");
                tv_bottom_right1.setVisibility(View.VISIBLE);
                tv_bottom_right.setVisibility(View.GONE);
            } else if (orderStatus == 7) {//交易关闭
                tv_order_status.setVisibility(View.VISIBLE);
                sOrderStatus = "交易关闭";

                rl_bottom.setVisibility(View.VISIBLE);
                tv_bottom_right.setVisibility(View.GONE);
                tv_bottom_right1.setVisibility(View.VISIBLE);
                tv_bottom_right1.setText("删除订单");
            }


            // Builds the status line for any status other than 1. Any status without its own case,
            // 2 included, is labelled the same as 2.
            if (orderStatus != 1) {
                String statusName = "订单状态: ";
                switch (orderStatus) {
                    case 3:
                        statusName += "待收货";
                        break;
                    case 4:
                        statusName += "已完成";
                        break;
                    case 6:
                        statusName += "已签收";
                        break;
                    case 7:
                        statusName += "交易关闭";
                        break;
                    case 2:
                    default:
                        statusName += "待发货";
                        break;
                }
                SpannableString ss = new SpannableString(statusName);
                // The color starts at index 6, which is the length of the 6-character prefix, so
                // only the status word is colored. A SpannableString is needed here because a
                // plain String cannot carry the span.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_d0b887)), 6, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置状态文字的颜色
                tv_order_status.setText(ss);//注意这里不能用string类型，string类型上面setSpan不上去这个颜色。
            }

            // Types "3" and "4" replace the purchase info with redemption info. The payment type
            // is fixed to the activity-gift text, the bottom bar is shown only for statuses 2, 3
            // and 4, and the paid total is shown as "0.00" while the fee goes into the activity
            // amount.
            if (orderStatus != 1 && (orderType.equals("3") || orderType.equals("4"))) {
                tv_order_status.setVisibility(View.VISIBLE);

                rl_order_buy_info.setVisibility(View.GONE);
                ll_order_convert_info.setVisibility(View.VISIBLE);

                ll_order_change.setVisibility(View.GONE);
                ll_countDownView.setVisibility(View.GONE);
                rl_bottom.setVisibility(((orderStatus == 4 || orderStatus == 3 || orderStatus == 2)) ? View.VISIBLE : View.GONE);
                tv_convert_order_code.setText("订单编号: " + orderNo);
                tv_convert_type.setText("支付方式: " + "活动赠送");
                tv_convert_time.setText("兑换时间: " + createTime);
                tv_amount_activity.setText(totalFee);
                tv_total_price.setText("0.00");
            } else if (orderStatus != 1 && !orderType.equals("3")) {
                rl_order_buy_info.setVisibility(View.VISIBLE);
                ll_order_convert_info.setVisibility(View.GONE);
                tv_order_status.setVisibility(View.VISIBLE);
                tv_order_code.setText(orderNo);
                tv_order_time.setText(TextUtils.isEmpty(createTime) ? "" : createTime);
                tv_pay_type.setText(paymentTypeName);
                tv_pay_time.setText(!TextUtils.isEmpty(serPaymentTime) ? serPaymentTime : "");
            }

        }
    }

    /**
     * When AntiShake.check returns true for the view id, the click is dropped before any action
     * runs.
     */
    @OnClick({R.id.img_return, R.id.iv_right, R.id.tv_bottom_right1, R.id.tv_bottom_right, R.id.tv_retry})
    public void onClick(View view) {
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.iv_right:
                // For a pending order, the right icon opens the customer service web page.
                // Otherwise it shows the share dialog.
                if (orderStatus == 1) {
                    Intent intent = new Intent(this, MoorWebCenter.class);
                    JSONObject jb = new JSONObject();
                    JSONObject customField = new JSONObject();
                    try {
                        jb.put("nickName", nickName);
                        // The custom fields are only filled once a detail reply has stored
                        // orderInfoBean. Before that, an empty JSON object is sent.
                        if (orderInfoBean != null){
                            customField.put("phone",addressPhone);
                            customField.put("userName", userName);
                            customField.put("orderNo",orderNo);
                            customField.put("orderStatus",sOrderStatus);
                        }
                        // Each parameter is URI-encoded: the nickname JSON, the user id as client
                        // id, and the order custom fields.
                        intent.putExtra("OpenUrl", "https://kf.example:98/kefu.html?username=YOUR_KEFU_ACCOUNT&otherParams=" + Uri.encode(jb.toString()) + "&clientId=" + Uri.encode(userId) + "&customField=" + Uri.encode(customField.toString()));
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    shareDialog.show();
                }
                break;
            // The left bottom button: status 1 cancels (flag 0), statuses 2, 3 and 6 fetch
            // logistics, and statuses 4 and 7 delete (flag 1). Cancel and delete only open the
            // confirm dialog; the request is sent from onOkCancelClick.
            case R.id.tv_bottom_right1:
                switch (orderStatus) {
                    case 1:
                        deleteFlag = 0;
                        initDialog();
                        break;
                    case 2:
                        logisticsData();
                        break;
                    case 3:
                        logisticsData();
                        break;
                    case 4:
                        deleteFlag = 1;
                        initDialog();
                        break;
                    case 6:
                        logisticsData();
                        break;
                    case 7:
                        deleteFlag = 1;
                        initDialog();
                        break;
                }
                break;
            // The right bottom button: status 1 pays with points for type "1" or opens the payment
            // method screen for type "2", status 3 asks to confirm receipt (flag 2), and statuses
            // 4 and 6 buy again. Any other status does nothing here.
            case R.id.tv_bottom_right:
                switch (orderStatus) {
                    case 1:
                        if (orderType.equals("1")) {
                            integralPay();
                        } else if (orderType.equals("2")) {
                            selectPayMethod();
                        }
                        break;
                    case 3:
                        deleteFlag = 2;
                        initDialog();
                        break;
                    case 4:
                        buy_again();
                        break;
                    case 6:
                        buy_again();
                        break;
                }
                break;
            case R.id.tv_retry:
                getOrderDetails();
                break;
        }
    }

    /**
     * Opens the multi-order screen for the same order uuid and total. orderType is passed as an
     * int parsed from its string, and carType is fixed at 2.
     */
    private void buy_again() {
        Intent intentOfferOrder = new Intent(this, MultiOrderActivity.class);
        intentOfferOrder.putExtra("uuid", serOrderUuid);
        intentOfferOrder.putExtra("allPrice", totalFee);
        intentOfferOrder.putExtra("orderType", Integer.parseInt(orderType));
        intentOfferOrder.putExtra("carType", 2);
        startActivity(intentOfferOrder);
    }

    /**
     * Posts "updateCartList" before the confirm dialog is even answered. Only the positive button
     * starts the points payment; the negative button just closes the dialog.
     */
    private void integralPay() {
        EventBus.getDefault().post(new MessageEvent("updateCartList"));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认兑换?");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                convert();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    //积分兑换
    private void convert() {
        // The points payment is sent to the TZWORDER endpoint with payId and carType 0. Its reply
        // comes back tagged "jifenPay" and is handled in integralPayStatus.
        JSONObject jb = new JSONObject();
        try {
            jb.put("method", "jifenPay");
            jb.put("userid", userId);
            jb.put("token", token);
            jb.put("memberId", memberId);
            JSONObject jb_ = new JSONObject();
            jb_.put("orderId", payId);//订单ID
            jb_.put("carType", 0);//订单类型
            jb.put("params", jb_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("jifenPay", UrlValue.TZWORDER, jb, this);
    }

    /**
     * Unlike the cancel and confirm replies, this result code sits inside a nested "status"
     * object. Both outcomes open PayResultActivity. The failure path also passes the identifiers
     * used in the request, plus orderType.
     */
    private void integralPayStatus(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response).getJSONObject("status");
            if (jsonObject.getInt("code") == 200) {
                showToast("支付成功");
                EventBus.getDefault().post(new MessageEvent("updateCartList"));
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("status", 1);
                startActivity(intent);
            } else {
                showToast(jsonObject.getString("message"));
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("status", 0);
                intent.putExtra("userid", userId);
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

    //选择支付方式
    private void selectPayMethod() {
        // Hands the total, payId and carType 0 to the payment method screen. Payment itself
        // happens there, not here.
        EventBus.getDefault().post(new MessageEvent("updateCartList"));
        Intent intent = new Intent(this, SelectPayMethodActivity.class);
        intent.putExtra("totalPrice", totalFee);
        intent.putExtra("orderid", payId);//订单ID
        intent.putExtra("carType", 0);//订单类型
        startActivity(intent);
    }

    //确认收货
    private void confirm_receiver() {
        // Sends only the order uuid through the post_ variant to ORDER_URL plus the
        // "confirm_receiver/" path. The reply is checked in onSucess on a top-level "code".
        JSONObject jb = new JSONObject();
        try {
            jb.put("orderUuid", serOrderUuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post_("confirm_receiver", UrlValue.ORDER_URL + "confirm_receiver/", jb, this);
    }

    //物流
    private void logisticsData() {
        // Missing credentials are sent as empty strings. Any exception, including one thrown by
        // the post call, is caught and ignored, so no request goes out and nothing is shown.
        JSONObject jb = new JSONObject();
        try {
            jb.put("method", "wuLiuInfo");
            jb.put("userid", TextUtils.isEmpty(userId) ? "" : userId);
            jb.put("token", !TextUtils.isEmpty(token) ? token : "");
            JSONObject jb_ = new JSONObject();
            jb_.put("orderId", serOrderUuid);
            jb.put("params", jb_);
            AsyncHttpClientHelper.with().post("wuLiuInfo", UrlValue.MYORDER, jb, this);
        } catch (Exception e) {

        }
    }

    /**
     * Replaces any open confirm dialog with a new one whose title comes from deleteFlag. The
     * message is left empty.
     */
    private void initDialog() {
        releaseDialog();
        cancelDialog = new ConfirmCancelDialog(this);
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
     * Dismisses the dialog only if it is showing, but always drops the reference so the next
     * initDialog builds a fresh one.
     */
    private void releaseDialog() {
        if (cancelDialog != null) {
            if (cancelDialog.isShowing())
                cancelDialog.dismiss();
            cancelDialog = null;
        }
    }

    //删除我的订单
    private void deleteMyOrder() {
        // Identifies the order to delete by orderUuid (the detail uuid) under
        // "orderDetailGroupUuid". The reply is handled by deleteMyOrderSucess.
        JSONObject jb = new JSONObject();
        try {
            jb.put("method", "deleteMyOrder");
            jb.put("userid", userId);
            jb.put("token", token);
            jb.put("memberId", memberId);
            JSONObject jb_ = new JSONObject();
            jb_.put("orderDetailGroupUuid", orderUuid);
            jb.put("params", jb_);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("deleteMyOrder", UrlValue.TZWORDER, jb, this);
    }

    //取消我的订单
    private void cancelMyOrder() {
        // Like confirm receipt, this uses post_ with a body holding only serOrderUuid, and its
        // reply is checked on a top-level "code".
        JSONObject jb = new JSONObject();
        try {
            jb.put("orderUuid", serOrderUuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post_("cancel_order", UrlValue.CANCEL_ORDER_URL, jb, this);
    }

    /**
     * Runs on the main thread. Only the message "OrderDetailsActivity_OrderDatail" triggers a new
     * fetch; every event is also passed to the base class first.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        super.Event(event);
        if (event.getMessage().equals("OrderDetailsActivity_OrderDatail")) {
            getOrderDetails();
        }
    }


    /**
     * Stopping the countdown stops its end listener from fetching again or posting events after
     * the screen is gone. The base class's onDestroy runs last, after this cleanup.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog.cancel();
            shareDialog = null;
        }
        if (allOrderList != null) {
            allOrderList.clear();
            allOrderList = null;
        }
        if (logisticsDialog != null) {
            dismissLogisticsDialog();
        }
        if (countdownView != null) {
            countdownView.stop();
            countdownView = null;
        }
        if (orderInfoBean != null) {
            orderInfoBean = null;
        }
        super.onDestroy();
    }



    /**
     * Empties the dialog's data, then cancels it and drops the reference, so a later
     * initLogisticsDialog always starts fresh.
     */
    private void dismissLogisticsDialog() {
        if (logisticsDialog != null) {
            if (logisticsDialog.isShowing()) {
                logisticsDialog.dismiss();
            }
            logisticsDialog.setData(new ArrayList<>());
            logisticsDialog.cancel();
            logisticsDialog = null;
        }
    }

    @Override
    public void onShare(View view) {

    }

    /**
     * Only the dismiss icon in the logistics dialog is handled, and it tears the dialog down fully
     * rather than just hiding it.
     */
    @Override
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismissLogisticsDialog();
                break;
        }
    }

    /**
     * Back first closes an open logistics dialog and then still passes the key to the base class.
     * With no dialog open, it finishes the activity and returns false without calling the base
     * class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (logisticsDialog != null && logisticsDialog.isShowing()) {
                    dismissLogisticsDialog();
                } else {
                    finish();
                    return false;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * true hides the content and shows the error layout, whose retry button calls getOrderDetails
     * again. false does the reverse.
     */
    private void netWorkError(boolean status) {
        rl_content.setVisibility(status ? View.GONE : View.VISIBLE);
        include_layout_network_error.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty result is ignored for every tag. The remaining replies are routed by the tag given
     * when each request was posted.
     */
    @Override
    public void onSucess(String result, String methodName) {
        if (!TextUtils.isEmpty(result)) {
            if (methodName.equals("deleteMyOrder")) {//删除我的订单
                deleteMyOrderSucess(result);
            } else if (methodName.equals("orderDatail")) {//订单详情
                orderDetailsSucess(result, methodName);
            } else if (methodName.equals("cancel_order")) {//取消订单
                cancelOrderSucess(result, methodName);
            } else if (methodName.equals("wuLiuInfo")) {//物流
                getLogisticsDatas(result);
            } else if (methodName.equals("confirm_receiver")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        showToast("确认收货成功");
                        EventBus.getDefault().post(new MessageEvent("getMyOrder"));
                        getOrderDetails();

                    } else {
                        showToast("确认收货失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("确认收货失败");
                }
            } else if (methodName.equals("cancel_after_sale")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        showToast("撤销成功");
                        getOrderDetails();

                    } else {
                        showToast("撤销失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("撤销失败");
                }
            } else if (methodName.equals("jifenPay")) {
                integralPayStatus(result);
            }
        }
    }

    /**
     * The dialog only opens for a 200 code with a non-empty list. A 200 code with an empty or
     * missing list does nothing, and any other code toasts the server message.
     */
    private void getLogisticsDatas(String result) {
        LogisticsInfo logisticsInfo = new Gson().fromJson(result, LogisticsInfo.class);
        if (logisticsInfo != null && logisticsInfo.getStatus() != null) {
            if (logisticsInfo.getStatus().getCode() == 200) {
                if (logisticsInfo.getResult() != null) {
                    LogisticsInfo.ResultBean resultBean = logisticsInfo.getResult();
                    if (resultBean.getWuliuList() != null && resultBean.getWuliuList().size() > 0) {
                        initLogisticsDialog(resultBean.getWuliuList());
                    }
                }
            } else {
                showToast(logisticsInfo.getStatus().getMessage());
            }
        }
    }

    /**
     * On a 200 code, other screens are told to reload their order lists and this order is fetched
     * again, so the page redraws with the new status.
     */
    private void cancelOrderSucess(String result, String methodName) {
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getInt("code") == 200) {
                    showToast("取消成功");
                    EventBus.getDefault().post(new MessageEvent("getMyOrder"));
                    getOrderDetails();
                } else {
                    showToast("取消失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("异常");
            }
        }
    }

    /**
     * Any exception in this method, such as a parse failure, a missing status or a non-numeric
     * status string, goes to onEmpty, which shows the error page for this tag.
     */
    private void orderDetailsSucess(String result, String methodName) {
        try {
            OrderDetailsInfo orderDetailsInfo = new Gson().fromJson(result, OrderDetailsInfo.class);
            if (orderDetailsInfo != null) {
                if (orderDetailsInfo.getStatus().getCode() == 200) {
                    OrderDetailsInfo.ResultBean resultBean = orderDetailsInfo.getResult();
                    if (resultBean != null) {
                        if (resultBean.getOrderInfo() != null) {
                            orderInfoBean = resultBean.getOrderInfo();
                            // orderStatus and totalFee must be stored before initStatus runs,
                            // because it reads both. orderType and payId are set just before it
                            // for the same reason.
                            orderStatus = Integer.parseInt(orderInfoBean.getSerOrderStatus());
                            totalFee = orderInfoBean.getSerTotalFee();

                            if (orderInfoBean.getBrandList() != null && orderInfoBean.getBrandList().size() >= 0) {
                                allOrderList = orderInfoBean.getBrandList();
                                orderType = orderInfoBean.getSerOrderType();
                                payId = orderInfoBean.getIncrementId();
                                netWorkError(false);
                                initStatus(orderInfoBean);
                                initRecyclerview();
                            } else {
                                onEmpty(methodName);
                            }
                        }
                        // The address is filled separately from the order info, so it still
                        // updates even when the order info is missing.
                        if (resultBean.getAddressInfo() != null) {
                            OrderDetailsInfo.ResultBean.AddressInfoBean addressInfo = resultBean.getAddressInfo();
                            initAddress(addressInfo);
                        }

                    }
                } else {
                    onEmpty(methodName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onEmpty(methodName);
        }
    }

    /**
     * Reads the code from the nested "status" object. On success it posts "getMyOrder" and closes
     * the screen 500 ms later. On failure it shows the server message, and exceptions are only
     * printed.
     */
    private void deleteMyOrderSucess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result).getJSONObject("status");
            if (jsonObject.getInt("code") == 200) {
                EventBus.getDefault().post(new MessageEvent("getMyOrder"));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            } else {
                showToast(jsonObject.getString("message"));


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every tag gets a toast, but only a failed detail fetch swaps the content for the error
     * layout; a failed action leaves the current page visible.
     */
    @Override
    public void onEmpty(String methodName) {
        showToast("服务器错误,请稍后重试");
        if (methodName.equals("orderDatail")) {
            netWorkError(true);
        }
    }

    /**
     * Same rule as onEmpty: only the "orderDatail" tag shows the error layout.
     */
    @Override
    public void onFailures(String methodName) {
        showToast("网络错误,请稍后重试");
        if (methodName.equals("orderDatail")) {
            netWorkError(true);
        }

    }

    /**
     * Shows the base class's progress dialog for every request, whatever its tag.
     */
    @Override
    public void onShowProgress(String methodName) {
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String methodName) {
        dismissProcessDialog();
    }

    /**
     * Treated the same as onFailures: a toast for every tag, and the error layout only for the
     * detail fetch.
     */
    @Override
    public void onNetError(String methodName) {
        showToast("网络错误,请稍后重试");
        if (methodName.equals("orderDatail")) {
            netWorkError(true);
        }
    }

    /**
     * Confirming sends the request chosen by deleteFlag: 0 cancels, 1 deletes, 2 confirms receipt.
     * Only the cancel button releases the dialog here.
     */
    @Override
    public void onOkCancelClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (deleteFlag == 0) {
                    cancelMyOrder();
                } else if (deleteFlag == 1) {
                    deleteMyOrder();
                } else if (deleteFlag == 2) {
                    confirm_receiver();
                }
                break;
            case R.id.tv_cancel:
                releaseDialog();
                break;
        }
    }

    /**
     * Called by the adapter for a single item. Only item status "0" or "7" is acted on. An order
     * in status 2 opens the refund form (type 1); any other order status opens the service-type
     * picker (type 2). Both pass serOrderUuid under two keys along with the item's uuid.
     */
    @Override
    public void onStatus(View view, String status, OrderDetailsInfo.ResultBean.OrderInfoBean.BrandListBean.OrderDetailListBean orderDetailListBean, int position) {
        // 只处理状态为 0 或 7 的商品
        if (status.equals("0") || status.equals("7")) {
            if (orderStatus == 2) {
                Intent intent = new Intent(this, ApplyRefundActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("buyType", 1);
                intent.putExtra("serOrderId", serOrderUuid);
                intent.putExtra("serOrderUuId", serOrderUuid);
                intent.putExtra("serGoodsStatus", "0");
                intent.putExtra("goodsUuid", orderDetailListBean.getUuid());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, SelectServerTypeActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("serOrderId", serOrderUuid);
                intent.putExtra("serOrderUuId", serOrderUuid);
                intent.putExtra("goodsUuid", orderDetailListBean.getUuid());
                startActivity(intent);
            }
        }
    }
}
