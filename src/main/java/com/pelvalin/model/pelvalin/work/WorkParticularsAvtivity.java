/*
 * Shows a single lottery draw item. On each resume the screen requests the item with
 * getItemDetail. The reply fills the item fields, loads the matching page into a WebView built in
 * code, and handType then sets the bottom button. All HTTP replies pass through onSucess, which
 * routes them by task token to chooseNumber, initDeatils or getNumber. After a confirmation dialog
 * the button calls requestCode. A free draw gets its number at once, while a points draw offers up
 * to three numbers in NumberDialog, timed by mHandler and timer, and requestDrawIn submits the
 * pick. Shares go through ShareDialog and ShareSDKUtil, and a completed share requests a ticket in
 * addTicket.
 */
package com.pelvalin.model.pelvalin.work;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.calnodor.light.utils.FCUtils;
import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.config.WebViewConfig;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.ui.pay.order.MultiOrderActivity;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.ui.user.WebViewActivity;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.ui.user.login.LoginActivity;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.logger.LogUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DeviceMessageUtil;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.view.dialog.CancelDialog;
import com.pelvalin.model.pelvalin.work.bean.ActivityDetailsInfoEntity;
import com.pelvalin.model.pelvalin.work.cash.bean.DrawNumberEntity;
import com.pelvalin.model.pelvalin.work.cash.bean.DrawNumberInEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, dialog, HTTP and share listener, so every callback below reads and writes
 * the same fields; the instance is passed as the handler to each request and dialog.
 */
public class WorkParticularsAvtivity extends BaseActivity implements View.OnClickListener, ShareDialog.ClickBack, NumberDialog.ClickBack, CancelDialog.ClickBack, AsyncHttpClientUtils.HttpResponseHandler, PlatformActionListener {

    /**
     * Sent as the state parameter of a points-draw number request: 2 after any dialog release, 1
     * while the user refreshes numbers; initRequestNumberData keeps the open dialog only when it
     * is 1.
     */
    private int state = 2;
    WebView webView;
    private ImageView img_work_cash;
    private ShareDialog shareDialog;
    /**
     * Draw end time in seconds, since handType multiplies it by 1000 before comparing with the
     * clock; it comes from the intent and is replaced by the detail reply only when the reply
     * carries one.
     */
    private long endTime;
    private String myUrl;
    private String id;
    private String uuid;
    private int type;
    private String score;
    private String token;
    private String refresh_price;
    private String number = null;
    private String date = null;
    private String userId = "";
    /**
     * Compared with "winner" to switch the button to the claim and purchase flow; any non-empty
     * value also selects the winning page URL in initDeatils.
     */
    private String status;
    /**
     * True when the user's points are below price; it hides the dialog's cancel button, relabels
     * OK, and makes OK post MessageEvent("1") and finish instead of requesting numbers.
     */
    private boolean isScore = false;
    private String allPrice;
    private CancelDialog cancelDialog;
    private NumberDialog numberDialog;
    /**
     * Number the user picked or the auto-picked first one; it is sent as number4 and cleared by
     * releaseNumberDialog.
     */
    private String drawNumber = "";
    /**
     * Numbers offered by the last number reply, in order; refilled by initRequestNumberData and
     * sent back as number1 to number3.
     */
    private List<String> numbers = new ArrayList<>();
    private TzwItemListBeanX.ShareInfoBean shareInfoBean;
    private boolean openState;
    /**
     * Draw open time in seconds, 0 when the reply has none, so an ended draw that has not opened
     * then always shows the awaiting-draw label.
     */
    private long openTime;
    /**
     * Claim state from the intent, used only for winners: 0, 1 and 2 give the claim, claimed and
     * expired button labels in handType.
     */
    private int activityState;
    private String price;
    private ActivityDetailsInfoEntity.ResultBean resultBean;
    private int activityType;
    private String appMetedata;
    private String versionName;

    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.work_cash_title)
    TextView work_cash_title;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.bu_extractnumb)
    Button buExtractnumb;
    @BindView(R.id.work_partui)
    LinearLayout workPartui;
    @BindView(R.id.bu_xqcollect)
    Button buCollect;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bootom;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.ll_collection)
    LinearLayout ll_collection;
    @BindView(R.id.tv_retry)
    TextView tv_retry;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workparticulars);
        // Binding must run before initview, which uses the bound tv_rule and framelayout. Details
        // are requested in onResume, not here, so they load on first show and again on every
        // return.
        ButterKnife.bind(this);
        initview();
        initData();
        initShare();
        getAppMete();
    }


    private void initview() {
        buExtractnumb = (Button) findViewById(R.id.bu_extractnumb);

        workPartui = (LinearLayout) findViewById(R.id.work_partui);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        webView = (WebView) findViewById(R.id.webview);
        img_work_cash = (ImageView) findViewById(R.id.img_finish);
        iv_share.setVisibility(View.GONE);
        img_work_cash.setOnClickListener(this);
        buExtractnumb.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        tv_rule.setOnClickListener(this);
        // User id and token are read again in onResume, so a login started from this screen takes
        // effect on return.
        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        // The WebView used by every later call is created here on the application context and
        // placed in framelayout, replacing the reference found above.
        webView = new WebView(getApplicationContext());
        framelayout.addView(webView);
    }


    private void initData() {

        Intent intent = getIntent();

        String end_time = intent.getStringExtra("end_time");

        // endTime stays 0 when the extra is missing; the detail reply may fill it later.
        if (!TextUtils.isEmpty(end_time)) {

            endTime = Long.parseLong(end_time);
        }
        id = intent.getStringExtra("id");

        activityState = intent.getIntExtra("activitystate", 0);

        //3：免费抽奖  4：积分抽奖
        type = intent.getIntExtra("type", 0);

        //1：已结束   2：进行中  3：即将开始
        activityType = intent.getIntExtra("type1", 0);

        status = intent.getStringExtra("status");

        price = intent.getStringExtra("price");

        uuid = intent.getStringExtra("uuid");

        refresh_price = intent.getStringExtra("refresh_price");

        if (activityType == 1)
            number = getIntent().getStringExtra("number");

        if (activityType == 3)
            date = getIntent().getStringExtra("date");
    }

    private void requestDetailsData() {

        // Asks the store endpoint for the item by type, id and uuid under task token
        // getItemDetail; the reply reaches initDeatils through onSucess, and a JSON error only
        // prints a stack trace and sends nothing.
        JSONObject json = new JSONObject();
        try {
            json.put("method", "getItemDetail");
            json.put("userid", userId);
            json.put("token", token);
            JSONObject param = new JSONObject();
            param.put("type", type);
            param.put("itemId", id);
            param.put("itemUUID", uuid);

            json.put("params", param);

            AsyncHttpClientHelper.with().post("getItemDetail", UrlValue.STORE, json, this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //    分享弹出框
    private void initShare() {
        shareDialog = new ShareDialog(this);
        shareDialog.setClickBack(WorkParticularsAvtivity.this);
        // The share dialog sits at the bottom edge at full width and closes on an outside touch.
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shareDialog.setCanceledOnTouchOutside(true);
    }

    //获取APP信息
    private void getAppMete() {

        // Channel tag that is appended as place to shared links: an empty meta-data value falls
        // back to a fixed default, "360" is renamed, and other values pass through unchanged;
        // versionName prefers the stored versionNumber preference over the device's version name.
        appMetedata = SystemUtils.getAppMetaData(this, "UMENG_CHANNEL");
        if (TextUtils.isEmpty(appMetedata))
            appMetedata = "YINGYONGBAO";
        else if (appMetedata.equals("360"))
            appMetedata = "QH360";
        versionName = PreUtils.getString(this, "versionNumber", DeviceMessageUtil.getVersionName());
    }

    //    选号码框
    private void initNumberDialog() {
        // Dropping any earlier dialog first also resets state to 2 and clears drawNumber.
        releaseNumberDialog();
        numberDialog = new NumberDialog(this);
        numberDialog.setClickNumberBack(WorkParticularsAvtivity.this);
        Window window = numberDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches cannot close it, so the choice ends only through OK, dismiss, back or
        // the countdown.
        numberDialog.setCanceledOnTouchOutside(false);
        numberDialog.setTv_refresh_price(refresh_price);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.img_finish:
                finish();
                break;
            // 弹出分享弹出框
            case R.id.iv_share:

                if (shareDialog != null)
                    shareDialog.show();

                break;
            case R.id.bu_extractnumb:
                // Checks run in order: a logged-out user goes to login, a winner goes to purchase,
                // a free draw asks to confirm its ticket cost, and a points draw compares the
                // stored score with price.
                if (TextUtils.isEmpty(userId)) {
                    Intent intent = new Intent(WorkParticularsAvtivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                if (!TextUtils.isEmpty(status) && status.equals("winner")) {

                    buyGoods();
                } else {

                    if (type == 3) {

                        initDialog("点击免费抽奖,会扣除" + price + "张免费抽奖券,是否确认抽奖");

                    } else {

                        score = UserInfoUtils.getUserScore(WorkParticularsAvtivity.this);

                        // Confirmation is offered only when score is non-empty and at least price,
                        // e.g. score "120" with price "100"; an empty score or "80" takes the
                        // insufficient branch, which sets isScore so OK leads away instead of
                        // drawing.
                        if (!TextUtils.isEmpty(score)
                                && (TextUtils.isEmpty(score) || (Long.parseLong(score) >= Long.parseLong(price)))) {
                            isScore = false;

                            initDialog("点击参与抽奖,会扣除" + price + "积分,是否确认抽奖");

                        } else {

                            showToast("积分不足");

                            isScore = true;

                            initDialog("您的积分不足,不能参加此次抽奖");
                        }

                    }

                }

                break;
            case R.id.tv_rule:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", UrlValue.ACTIVITY_DRAW_RULE);
                intent.putExtra("title", "活动抽奖规则");
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    private void buyGoods() {
        // Opens the order screen for one unit of this item at allPrice from the detail reply;
        // goodType follows the draw type.
        Intent intent = new Intent(this, MultiOrderActivity.class);
        intent.putExtra("allPrice", "" + allPrice);
        intent.putExtra("count", 1);
        intent.putExtra("carType", 0);
        intent.putExtra("orderType", 3);
        //3 免费抽奖 4 积分抽奖
        intent.putExtra("goodType", type == 3 ?
                "DRA_FREE" : "DRA_POINT");
        intent.putExtra("uuid", uuid);
        intent.putExtra("id", id);

        startActivity(intent);

    }

    /**
     * Marked so that script in a page can call it when this object is exposed to the WebView; the
     * argument is only logged before login opens.
     */
    @JavascriptInterface
    public void goLogin(int i) {
        Log.d("tag", "i : " + i);
        Intent intent = new Intent(WorkParticularsAvtivity.this, LoginActivity.class);
        startActivity(intent);
    }

    private void requestDrawIn() {

        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(WorkParticularsAvtivity.this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        // Submits the pick under task token chooseNumber: a points draw sends the offered numbers
        // as number1 to number3 and the pick as number4, a free draw only drawId. It must run
        // before releaseNumberDialog, which clears drawNumber.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "chooseNumber");
            jsonObject.put("userid", userId);
            jsonObject.put("token", token);
            JSONObject param = new JSONObject();
            param.put("drawId", id);
            if (type == 4) {
                if (numbers.size() > 0)
                    param.put("number1", numbers.get(0));
                if (numbers.size() > 1)
                    param.put("number2", numbers.get(1));
                if (numbers.size() > 2)
                    param.put("number3", numbers.get(2));
                param.put("number4", drawNumber);
            }
            jsonObject.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post("chooseNumber", UrlValue.ACTIVITY_IMGS, jsonObject, this);
    }

    private void handType() {
        // Starts clickable so a disabled state from an earlier call does not stick across
        // refreshes; greyed branches below switch it off again.
        buExtractnumb.setClickable(true);
        if (activityType == 1) {//已结束

            buCollect.setVisibility(View.GONE);

            buExtractnumb.setClickable(false);
            buExtractnumb.setBackgroundColor(getResources().getColor(R.color.gray_999999));
            buExtractnumb.setTextColor(getResources().getColor(R.color.gray_e6e6e6));

            // If the draw is neither open nor past openTime, the label is left as it was.
            if (openState) {
                buExtractnumb.setText("已开奖");
            } else if (openTime * 1000 <= System.currentTimeMillis()) {
                buExtractnumb.setText("已停止抽奖,待开奖");
            }

        } else if (activityType == 3) {//即将开始

            buExtractnumb.setText("即将开始");
            buExtractnumb.setClickable(false);
            buExtractnumb.setBackgroundColor(getResources().getColor(R.color.gray_999999));
            buExtractnumb.setTextColor(getResources().getColor(R.color.gray_e6e6e6));

        } else if (activityType == 2) {//进行中

            if (type == 3) {

                buExtractnumb.setClickable(true);
                buExtractnumb.setText("免费抽奖");
                buExtractnumb.setBackgroundResource(R.drawable.select_bg_black_gray);

            } else if (type == 4) {

                buExtractnumb.setText("参与抽奖");
                buExtractnumb.setClickable(true);
                buExtractnumb.setBackgroundResource(R.drawable.select_bg_black_gray);
            }

            // Times are in seconds: with endTime 100 the draw counts as stopped once the clock
            // passes 100000 ms, and this overrides the running labels just set.
            if (endTime * 1000 <= System.currentTimeMillis()) {

                buExtractnumb.setText("已停止抽奖,待开奖");
                buExtractnumb.setClickable(false);
                buExtractnumb.setBackgroundColor(getResources().getColor(R.color.gray_999999));
                buExtractnumb.setTextColor(getResources().getColor(R.color.gray_e6e6e6));
            }
        }

        work_cash_title.setText(type == 3 ? "免费抽奖" : "积分抽奖");

        // Winner status is checked after the activity state, so its label replaces any chosen
        // above.
        if (!TextUtils.isEmpty(status) && status.equals("winner")) {

            if (activityState == 0) {

                buExtractnumb.setClickable(true);
                buExtractnumb.setText("立即领取");
                buExtractnumb.setBackgroundResource(R.drawable.select_bg_black_gray);

            } else if (activityState == 1) {

                buExtractnumb.setText("已领取");
                buExtractnumb.setClickable(false);
                buExtractnumb.setBackgroundColor(getResources().getColor(R.color.gray_999999));
                buExtractnumb.setTextColor(getResources().getColor(R.color.gray_e6e6e6));

            } else if (activityState == 2) {

                buExtractnumb.setText("已过期");
                buExtractnumb.setClickable(false);
                buExtractnumb.setBackgroundColor(getResources().getColor(R.color.gray_999999));
                buExtractnumb.setTextColor(getResources().getColor(R.color.gray_e6e6e6));

            }
        }
    }

    //抽奖dialog
    private void initDialog(String title) {
        // Only one confirmation dialog exists at a time; the previous one is dismissed first.
        releaseDialog();
        cancelDialog = new CancelDialog(this);
        cancelDialog.setCanceledOnTouchOutside(true);
        cancelDialog.setClickBack(this);
        cancelDialog.setTv_title(title);
        // isScore must already be set by the caller, since it decides the cancel button and the OK
        // label.
        cancelDialog.setIsGoneCancel(isScore);
        cancelDialog.setTv_Ok(isScore ? "去赚取" : "确定");
        cancelDialog.setTv_Cancel("取消");
        cancelDialog.show();

    }

    private void releaseDialog() {
        if (cancelDialog != null) {
            if (cancelDialog.isShowing()) {
                cancelDialog.dismiss();
            }
            cancelDialog = null;
        }
    }

    // 释放选择号码框
    private void releaseNumberDialog() {
        // Resetting state and drawNumber here means every path that closes the number dialog also
        // forgets the pick and the refresh mode; numbers is kept.
        state = 2;
        drawNumber = "";
        if (numberDialog != null) {
            if (numberDialog.isShowing()) {
                numberDialog.dismiss();
            }
            numberDialog = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-reading login data on each resume picks up a login finished in LoginActivity, and the
        // detail request below refreshes the page and button every time the screen returns.
        userId = UserInfoUtils.getUserId(this);

        if (!TextUtils.isEmpty(userId)) {

            EventBus.getDefault().post(new MessageEvent("getuserinfo"));
        }
        token = UserInfoUtils.getUsertoken(this);
        score = UserInfoUtils.getUserScore(this);

        requestDetailsData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The countdown is removed before the handler is dropped so timer does not fire after the
        // activity is gone.
        if (mHandler != null) {
            mHandler.removeCallbacks(timer);
            mHandler = null;
        }

        WebViewConfig.destroy(webView);

        if (numbers != null) {
            numbers.clear();
            numbers = null;
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }

    //    获取抽奖号码
    private void requestCode() {
        // 登录判断
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(WorkParticularsAvtivity.this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        // Requests numbers under getFreeRandom for a free draw or getRandom for a points draw, and
        // onSucess sends both replies to getNumber. It reads resultBean, so the detail reply must
        // have arrived first. Numbers already offered go back as number1 to number3, and a points
        // draw also sends state.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("method", type == 3 ? "getFreeRandom" : "getRandom");
            jsonObject.put("userid", userId);
            jsonObject.put("token", token);
            JSONObject param = new JSONObject();
            param.put("drawId", resultBean.getTzwItemDrawId());
            if (type == 4) {
                param.put("state", state);
            }
            if (numbers.size() > 0)
                param.put("number1", numbers.get(0));
            if (numbers.size() > 1)
                param.put("number2", numbers.get(1));
            if (numbers.size() > 2)
                param.put("number3", numbers.get(2));
            jsonObject.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //积分抽奖或免费抽奖
        AsyncHttpClientHelper.with().post(type == 3 ? "getFreeRandom" : "getRandom", UrlValue.ACTIVITY_IMGS, jsonObject, this);
    }

    //--------------------分享弹框点击回调------------------------
    @Override
    public void onShare(View view) {

        // Repeated taps on the same share view are dropped, and a logged-out user gets no share
        // and no message.
        if (AntiShake.check(view.getId()))
            return;

        if (!UserInfoUtils.isLogin(this))
            return;

        switch (view.getId()) {
            case R.id.ll_wx_circle: //微信朋友圈
                if (shareInfoBean != null) {
                    try {
                        // Web share links carry the channel tag and version name as extra query
                        // parameters joined with '&'.
                        ShareSDKUtil.shareWXM(this, shareInfoBean.getTitle(), shareInfoBean.getUrl()
                                + "&place=" + appMetedata + "&versionNumber=" + versionName, shareInfoBean.getDesc(),
                                shareInfoBean.getIcon(), this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.ll_wx: //微信
                //点击微信，分享微信小程序
                if (shareInfoBean != null) {
                    // The mini-program share runs only when setInstallPermission() returns true;
                    // its path carries the item uuid, type and user id.
                    if (setInstallPermission())
                        ShareSDKUtil.shareWXMINIPROGRAM("pages/activeDetail/activeDetail?itemUUID=" + uuid
                                        + "&type=" + type + "&userId=" + userId,
                                shareInfoBean.getTitle(), shareInfoBean.getDesc(), shareInfoBean.getUrl(),
                                shareInfoBean.getIcon(), this);
                }

                break;

            case R.id.ll_sina: //微博
                if (shareInfoBean != null) {
                    try {
                        ShareSDKUtil.shareSinaWeiBo(shareInfoBean.getTitle(), shareInfoBean.getUrl()
                                        + "&place=" + appMetedata + "&versionNumber=" + versionName,
                                shareInfoBean.getDesc(), shareInfoBean.getIcon(), WorkParticularsAvtivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    //    点击选择号码
    @Override
    public void onClicks(View view) {

        // A number tap highlights its slot index and stores its text; OK submits, refresh asks for
        // new numbers, and dismiss stops the countdown and closes the dialog.
        switch (view.getId()) {
            case R.id.tv_number1:
                numberDialog.setTvStatus(0);
                drawNumber = ((TextView) view).getText().toString();
                break;
            case R.id.tv_number2:
                numberDialog.setTvStatus(1);
                drawNumber = ((TextView) view).getText().toString();
                break;
            case R.id.tv_number3:
                numberDialog.setTvStatus(2);
                drawNumber = ((TextView) view).getText().toString();
                break;
            case R.id.ll_ok:

                if (!TextUtils.isEmpty(drawNumber)) {
                    mHandler.removeCallbacks(timer);
                    // The number goes to luckyDraw as an unquoted script literal, so the page
                    // starts its draw before the asynchronous submission below returns.
                    webView.loadUrl("javascript:luckyDraw(" + drawNumber + ")");
                    // requestDrawIn reads drawNumber, so it must run before releaseNumberDialog
                    // clears it.
                    requestDrawIn();
                    releaseNumberDialog();
                } else {
                    showToast("请选择号码");
                }
                break;
            case R.id.ll_refresh:
                // state 1 marks this as a refresh, so initRequestNumberData refills the open
                // dialog instead of rebuilding it.
                state = 1;
                requestCode();
                break;
            case R.id.iv_dismiss:
                mHandler.removeCallbacks(timer);
                releaseNumberDialog();
                break;
            default:
                break;
        }

    }

    //确定取消按钮点击
    @Override
    public void onOkCancelClick(View view) {
        // OK with too few points posts MessageEvent("1") and closes this screen, and otherwise
        // starts the number request; either button releases the dialog afterwards.
        switch (view.getId()) {
            case R.id.tv_ok:
                if (isScore) {
                    EventBus.getDefault().post(new MessageEvent("1"));
                    finish();
                } else {
                    requestCode();
                }
                break;
        }
        releaseDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        releaseNumberDialog();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)

    @Override
    public void Event(MessageEvent event) {
        // The base class handles the event first, on the main thread, and then this screen closes
        // on its own finish message.
        super.Event(event);
        if (event.getMessage().equals("WorkParticularsAvtivity_finish")) {
            finish();
        }
    }

    // ----------------回调------------------------------
    @Override
    public void onSucess(String result, String taskToken) {
        // Empty results go nowhere. An add_user_ticket reply is ignored, and any token other than
        // chooseNumber and getItemDetail, such as getRandom or getFreeRandom, is treated as a
        // number reply.
        if (!TextUtils.isEmpty(result))
            if (taskToken.equals("chooseNumber")) {
                chooseNumber(result);
            } else if (taskToken.equals("getItemDetail")) {
                initDeatils(result);
            } else if (!taskToken.equals("add_user_ticket")) {
                getNumber(result);
            }

    }

    private void initDeatils(String result) {

        // Replaces the intent values with the server's item data, then loads the page and updates
        // the button; a parse error, including a non-numeric date, skips the page load and button
        // update.
        try {
            ActivityDetailsInfoEntity detailsInfoEntity = new Gson().fromJson(result, ActivityDetailsInfoEntity.class);
            if (detailsInfoEntity != null) {
                resultBean = detailsInfoEntity.getResult();
                if (resultBean != null) {
                    shareInfoBean = resultBean.getShareInfo();
                    iv_share.setVisibility(shareInfoBean == null ? View.GONE : View.VISIBLE);

                    id = resultBean.getTzwItemDrawId();
                    uuid = resultBean.getTzwItemDrawUuid();
                    activityType = resultBean.getActiveType();
                    price = resultBean.getTzwItemDrawMoney();
                    refresh_price = resultBean.getTzwItemDrawRefurbish();
                    allPrice = resultBean.getTzwItemDrawPrice();
                    openState = resultBean.isOpenState();

                    // An empty end date keeps the intent value, while an empty open date becomes
                    // 0.
                    endTime = TextUtils.isEmpty(resultBean.getTzwItemDrawEndDate()) ? endTime :
                            Long.parseLong(resultBean.getTzwItemDrawEndDate());

                    openTime = TextUtils.isEmpty(resultBean.getTzwItemDrawOpenDate()) ? 0 :
                            Long.parseLong(resultBean.getTzwItemDrawOpenDate());

                    // A non-empty status selects the winning page; e.g. id 7, type 4, user 12 and
                    // activeType 2 give the base URL plus ?itemId=7&type=4&userId=12&activeType=2.
                    myUrl = (TextUtils.isEmpty(status) ? UrlValue.ACTIVITY_DETAILS_URL_NEW : UrlValue.WINNING) + "?itemId=" + id +
                            "&type=" + type + "&userId=" + userId + "&activeType=" + activityType;

                    LogUtils.d("tag url:", myUrl);
                    webView.loadUrl(myUrl);
                    WebViewConfig.initWebViewConfig(webView, webViewClient);
                    handType();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //    提交选择的号码
    private void chooseNumber(String result) {
        // Code 200 means the pick was accepted: the countdown stops and user info is refreshed
        // through the getuserinfo event; other codes show the server message.
        try {
            DrawNumberInEntity drawNumberEntity = new Gson().fromJson(result, DrawNumberInEntity.class);
            if (drawNumberEntity != null) {
                if (drawNumberEntity.getStatus().getCode() == 200) {
                    mHandler.removeCallbacks(timer);
                    ToastUtil.show(this, "参与成功", 2000);
                    EventBus.getDefault().post(new MessageEvent("getuserinfo"));
                } else {
                    ToastUtil.show(this, drawNumberEntity.getStatus().getMessage(), 2000);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //号码
    private void getNumber(String result) {

        // A 200 reply goes to initRequestNumberData on the UI thread because it touches views and
        // the dialog; other codes stop the countdown and show the server message.
        try {
            DrawNumberEntity drawNumberEntity = new Gson().fromJson(result, DrawNumberEntity.class);
            if (drawNumberEntity.getStatus().getCode() == 200) {
                if (drawNumberEntity != null) {
                    DrawNumberEntity.ResultBean bean = drawNumberEntity.getResult();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initRequestNumberData(bean);
                        }
                    });
                }
            } else {
                mHandler.removeCallbacks(timer);
                ToastUtil.show(this, drawNumberEntity.getStatus().getMessage(), 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A free draw takes its single number directly and starts the page draw with no dialog. A
     * points draw fills NumberDialog with up to three numbers and starts the countdown. With no
     * numbers at all, the dialog closes.
     */
    private void initRequestNumberData(DrawNumberEntity.ResultBean bean) {
        mHandler.removeCallbacks(timer);
        if (bean != null) {
            numbers.clear();
            if (type == 3) {
                if (!TextUtils.isEmpty(bean.getNumber())) {
                    drawNumber = bean.getNumber();
                    webView.loadUrl("javascript:luckyDraw(" + bean.getNumber() + ")");
                    showToast("参与成功");
                } else {
                    releaseNumberDialog();
                    showToast("暂无号码");
                }

            } else {

                if (TextUtils.isEmpty(bean.getNumber1()) && TextUtils.isEmpty(bean.getNumber2()) && TextUtils.isEmpty(bean.getNumber3())) {
                    showToast("暂无号码");
                    releaseNumberDialog();
                    mHandler.removeCallbacks(timer);

                    return;
                }

                // On a refresh the open dialog is kept and only the pick is cleared; otherwise a
                // fresh dialog replaces any old one and resets state to 2.
                if (state == 1) {
                    drawNumber = "";
                    if (numberDialog == null) {
                        initNumberDialog();
                    }
                } else {
                    initNumberDialog();
                }

                // Empty slots are shown blank and left out of numbers, so numbers.get(0) is the
                // first non-empty number the reply gave.
                if (!TextUtils.isEmpty(bean.getNumber1())) {
                    numbers.add(bean.getNumber1());
                    numberDialog.setTv_number1(bean.getNumber1());
                } else
                    numberDialog.setTv_number1("");
                if (!TextUtils.isEmpty(bean.getNumber2())) {
                    numbers.add(bean.getNumber2());
                    numberDialog.setTv_number2(bean.getNumber2());
                } else
                    numberDialog.setTv_number2("");
                if (!TextUtils.isEmpty(bean.getNumber3())) {
                    numbers.add(bean.getNumber3());
                    numberDialog.setTv_number3(bean.getNumber3());
                } else
                    numberDialog.setTv_number3("");
                if (numberDialog != null && !numberDialog.isShowing())
                    numberDialog.show();

                // The first tick runs one second later; timer describes the whole count.
                secondsLeft = 15;
                mHandler.removeCallbacks(timer);
                mHandler.postDelayed(timer, 1000);
            }
        }
    }

    @Override
    public void onFailures(String taskToken) {
        // Shared by every request, so the message does not say which one failed.
        showToast("服务器异常,请稍后重试");
    }

    @Override
    public void onShowProgress(String taskToken) {
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String taskToken) {
        dismissProcessDialog();
    }

    @Override
    public void onEmpty(String taskToken) {
    }

    @Override
    public void onNetError(String taskToken) {
        showToast("网络异常,请稍后重试");
    }

    /**
     * Shows the progress dialog while a page loads, and keeps every link inside this WebView by
     * loading it here and returning true.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProcessDialog();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissProcessDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        // The ticket request is posted through runOnUiThread, as are the failure and cancel toasts
        // below.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                addTicket();
            }
        });
    }

    private void addTicket() {

        // 分享点击添加用券
        try {

            // Asks for a SHARE ticket for the member after a completed share; onSucess ignores its
            // reply, so only the failure and network-error toasts can show.
            JSONObject json = new JSONObject();
            json.put("category", "COMMON");
            json.put("type", "SHARE");
            json.put("memberId", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            json.put("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
            AsyncHttpClientHelper.with().post_("add_user_ticket", UrlValue.ADD_TICKET_URL, json,
                    this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("分享失败");
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("分享取消");
            }
        });

    }

    /**
     * Runs timer on the main thread; onDestroy removes pending ticks and sets it to null.
     */
    private Handler mHandler = new Handler();//把handler变为类的成员变量
    /**
     * Seconds shown in the dialog; reset to 15 each time numbers arrive.
     */
    public int secondsLeft = 15;
    // 选号倒计时，超时自动选择第一个号码
    private Runnable timer = new Runnable() {
        // Each tick shows secondsLeft, lowers it and reposts itself a second later. From 15 the
        // dialog shows 15 down to 0, and the 17th tick, about 17 seconds in, finds -1 and submits
        // numbers.get(0) as if the user chose it; with no numbers the countdown just stops.
        public void run() {

            if (secondsLeft < 0) {
                mHandler.removeCallbacks(this);
                if (numbers != null && numbers.size() > 0) {

                    drawNumber = numbers.get(0);

                    showToast("已超过15s 已自动为您选择第一个");

                    webView.loadUrl("javascript:luckyDraw(" + drawNumber + ")");

                    // As with OK, the pick is submitted before releaseNumberDialog clears
                    // drawNumber.
                    requestDrawIn();

                    releaseNumberDialog();
                }

                return;
            }

            if (numberDialog != null)
                numberDialog.setTv_second(secondsLeft);
            secondsLeft--;
            mHandler.postDelayed(this, 1000);
        }
    };
}
