/*
 * Shows the result of a payment using the extras of the launching Intent, posts a refresh of the
 * order list, and draws either a success or a failure screen based on status. The two buttons swap
 * roles with status: on failure tv_look_order retries the payment and tv_return opens an order
 * list; on success tv_look_order opens the order list and tv_return opens the mall. A retry either
 * sends a points request from this screen or reopens SelectPayMethodActivity with the same order
 * extras. The points request's reply comes back through the HttpResponseHandler callbacks tagged
 * "jifenPay", which update status and redraw the screen.
 */
package com.pelvalin.model.pelvalin.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PayResultActivity extends BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler {
    @BindView(R.id.tv_please)
    TextView tv_please;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_look_order)
    TextView tv_look_order;

    @BindView(R.id.tv_return)
    TextView tv_return;

    /**
     * 0 means failed and any other value means succeeded; onClick reads it on every tap, so it
     * must match what is drawn.
     */
    private int status;
    /**
     * The initial "2" is replaced in initView by the "orderType" extra, which is null when that
     * extra is absent; the value picks the exchange text, the retry path, the mall channel and the
     * order list.
     */
    private String orderType = "2";
    /**
     * Read from the "orderId" extra; it is passed on as "orderid" to SelectPayMethodActivity and
     * as params.orderId in the points request.
     */
    private String payid;
    private String orderUuid;
    private String carType;
    private String totalPrice;
    private String deposit;
    private String userid;
    private String token;
    private String memberId;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        tv_title.setText("支付结果");
        // A missing status defaults to 0, which shows the failure screen. The order screens pass
        // no totalPrice, so the prefix is stripped only when one is present.
        status = getIntent().getIntExtra("status", 0);
        //去掉价格前缀
        totalPrice = getIntent().getStringExtra("totalPrice");
        // Removes every occurrence of the R.string.text_price text, so a price written as that
        // prefix followed by 99.00 is forwarded as plain 99.00 when payment is retried.
        if (totalPrice != null) totalPrice = totalPrice.replace(FCUtils.getString(R.string.text_price), "");
        userid = getIntent().getStringExtra("userid");
        token = getIntent().getStringExtra("token");
        memberId = getIntent().getStringExtra("memberId");
        payid = getIntent().getStringExtra("orderId");
        orderUuid = getIntent().getStringExtra("orderUuid");
        carType = getIntent().getStringExtra("carType");
        orderType = getIntent().getStringExtra("orderType");
        deposit = getIntent().getStringExtra("deposit");

        //通知刷新我的订单
        EventBus.getDefault().post(new MessageEvent("getMyOrder"));
        // Any nonzero status, not just 1, draws the success screen.
        if (status == 0) {
            initFail();
        } else {
            initSucess();
        }

    }

    /**
     * Runs at start-up and after a points payment returns code 200; "兑换成功" is shown only for
     * orderType "3". The button backgrounds and text colours are the reverse of initFail, so the
     * filled style moves from tv_look_order to tv_return.
     */
    private void initSucess() {
        tv_please.setVisibility(View.GONE);
        if ("3".equals(orderType)) {
            tv_status.setText("兑换成功");
        }else{
            tv_status.setText("支付成功");
        }
        iv_status.setImageResource(R.mipmap.ic_zhifuchenggong2x);
        tv_look_order.setBackgroundResource(R.drawable.select_bg_white_gray_stroke_black);
        tv_look_order.setTextColor(this.getResources().getColor(R.color.gray_333333));
        tv_return.setBackgroundResource(R.drawable.select_bg_ablack_gray);
        tv_return.setTextColor(this.getResources().getColor(R.color.white));
        tv_look_order.setText("订单详情");
        tv_return.setText("继续逛逛");

    }

    /**
     * Runs at start-up for status 0 and when the points request returns a code other than 200; it
     * resets every view that initSucess changes, so it can redraw over the success screen.
     */
    private void initFail() {
        tv_please.setVisibility(View.VISIBLE);
        tv_status.setText("支付失败");
        iv_status.setImageResource(R.mipmap.shangcheng_zhifushibai2x);

        tv_return.setBackgroundResource(R.drawable.select_bg_white_gray_stroke_black);
        tv_return.setTextColor(this.getResources().getColor(R.color.gray_333333));

        tv_look_order.setBackgroundResource(R.drawable.select_bg_ablack_gray);
        tv_look_order.setTextColor(this.getResources().getColor(R.color.white));
        tv_look_order.setText("重新付款");
        tv_return.setText("查看订单");

    }

    /**
     * The branch taken depends on status at tap time, so a successful points retry changes what
     * both buttons do without reopening the screen.
     */
    @OnClick({R.id.img_return, R.id.tv_look_order, R.id.tv_return})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_look_order:
                if (status == 0) {
                    // Order type "1" retries by sending the points request from this screen, which
                    // stays open; any other type hands the order extras to SelectPayMethodActivity
                    // and closes this screen.
                    if ("1".equals(orderType)) {
                        //积分兑换
                        convert();
                    } else {
                        Intent intent = new Intent(this, SelectPayMethodActivity.class);
                        intent.putExtra("totalPrice", totalPrice);
                        intent.putExtra("orderid", payid);
                        intent.putExtra("carType", carType);
                        intent.putExtra("orderType", orderType);
                        intent.putExtra("orderUuid", orderUuid);
                        // serOrderNo is not kept in a field and is forwarded straight from the
                        // launching Intent.
                        intent.putExtra("deposit", deposit).putExtra("serOrderNo", getIntent().getStringExtra("serOrderNo"));
                        startActivity(intent);
                        finish();
                    }
                } else {
                    toOrder(0);
                }
                break;
            case R.id.tv_return:
                if (status == 0) {
                    toOrder(0);
                } else {
                    // Only orderType "2" opens the mall with "XIAOSHOU"; every other value, null
                    // included, uses "ZHULIN".
                    if ("2".equals(orderType)) {
                        MS2FC.toShoppingMall("XIAOSHOU");
                    } else {
                        MS2FC.toShoppingMall("ZHULIN");
                    }
                    finish();
                }
                break;
        }

    }

    /**
     * Opens the rent order list when orderType is "RENT" itself or HttpParameters.getOrderType
     * maps it to "RENT", and the normal list otherwise, then closes this screen; index is passed
     * through, and every call here uses 0. String.valueOf turns a null orderType into the text
     * "null", so neither check receives null.
     */
    private void toOrder(int index) {
        if ("RENT".equals(String.valueOf(orderType)) | "RENT".equals(HttpParameters.getOrderType(String.valueOf(orderType)))) {
            MS2FC.toOrderRentListActivity(index);
        } else {
            MS2FC.toOrderNormalListActivity(index);
        }
        finish();
    }

    /**
     * 兑换
     */
    private void convert() {
        // Builds {"method":"jifenPay","userid","token","memberId","params":{"orderId","carType"}}
        // from the Intent extras. It posts this to UrlValue.TZWORDER with the tag "jifenPay",
        // which onSucess uses to route the reply to integralPayStatus.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "jifenPay");
            jsonObject.put("userid", userid);
            jsonObject.put("token", token);
            jsonObject.put("memberId", memberId);
            JSONObject params = new JSONObject();
            params.put("orderId", payid);
            params.put("carType", carType);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("jifenPay", UrlValue.TZWORDER, jsonObject, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and returns false without calling the superclass; other keys go
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 回调
     *
     * @param string 响应内容
     * @param tag    回调标志
     */
    @Override
    public void onSucess(String string, String tag) {
        // Replies with any other tag are ignored.
        if (tag.equals("jifenPay")) {
            integralPayStatus(string);
        }
    }

    /**
     * Reads status.code from the reply: 200 marks the payment done, and any other code shows the
     * server's status.message and redraws the failure screen. Malformed JSON or a missing key
     * throws JSONException, which is caught and leaves the screen as it was.
     */
    private void integralPayStatus(String string) {
        try {
            JSONObject mainJson = new JSONObject(string);
            JSONObject status = mainJson.getJSONObject("status");
            int code = status.getInt("code");
            if (code == 200) {
                showToast("支付成功");
                // 更新购物车
                EventBus.getDefault().post(new MessageEvent("updateCartList"));
                // The local variable status shadows the field, so this.status is needed here; it
                // is set before initSucess so that later taps take the success branches.
                this.status = 1;
                initSucess();
            } else {
                showToast(status.getString("message"));
                initFail();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailures(String tag) {
        // Shows only a toast; the screen and status stay unchanged, so the retry button can be
        // tapped again.
        showToast("服务器错误,请稍后重试");
    }

    /**
     * An empty reply changes nothing on screen.
     */
    @Override
    public void onEmpty(String tag) {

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
        // Like onFailures, this shows only a toast and keeps the current screen.
        showToast("网络错误,请稍后重试");
    }
}
