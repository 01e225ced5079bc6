/*
 * Runs the order confirmation screen for buy-now, cart and buy-again orders, driven by the int
 * extras carType (0 buy now, 1 cart, 2 buy again) and orderType (1 points, 2 cash, 3 gift
 * extraction). Every resume asks the server for order details; buy-again first fetches cart item
 * uuids and then makes the same details request with them. The reply fills the address block and
 * price views, and is flattened into header, item and footer rows for the RecyclerView, whose
 * remark inputs write back into those rows. Pressing pay posts addOrder, but points orders must
 * first pass an SMS code check in a dialog whose resend countdown runs on a static handler and the
 * static secondsLeft. All network replies come back through onSucess and the other callbacks, told
 * apart by the method tag passed with each request.
 */
package com.pelvalin.model.pelvalin.ui.pay.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.config.MessageEvent;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.ui.pay.PayResultActivity;
import com.pelvalin.model.pelvalin.ui.pay.SelectPayMethodActivity;
import com.pelvalin.model.pelvalin.ui.pay.bean.CarOrderInfo;
import com.pelvalin.model.pelvalin.ui.pay.bean.CreateOrdersDetailsInfo;
import com.pelvalin.model.pelvalin.ui.pay.bean.MultiOrderInfo;
import com.pelvalin.model.pelvalin.ui.pay.bean.OrderInfo;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.handler.UIHandler;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.view.dialog.VerifyPhoneNumberDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多个订单
 */
public class MultiOrderActivity extends  BaseActivity implements AsyncHttpClientUtils.HttpResponseHandler , VerifyPhoneNumberDialog.CallBack{
    /**
     * Refreshed from stored user info on every resume by initUserInfo, then copied into the
     * request bodies for details, order creation and code verification.
     */
    private String userid, token, memberId;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    // 多个订单数据
    private ArrayList<MultiOrderInfo> multiOrderInfos;
    /**
     * Replaced by a new adapter each time order details arrive with at least one row; its remark
     * callback writes back into multiOrderInfos or remark.
     */
    private MultipleItemQuickAdapter adapter;
    // 商品id
    private String id;
    // 商品备注
    private String remark;
    // 商品数量
    private int totalCount;
    // 商品总额
    private String totalPrice;
    // 优惠活动金额
    @BindView(R.id.tv_amount_activity)
    TextView tv_amount_activity;
    // 优惠卷金额
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    // 运费
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    // 订单总额
    @BindView(R.id.order_total_price)
    TextView order_total_price;
    // 地址
    @BindView(R.id.rel_address)
    RelativeLayout rel_address;
    // 地址名称
    @BindView(R.id.address_user_name)
    TextView address_user_name;
    // 地址电话号码
    @BindView(R.id.address_user_number)
    TextView address_user_number;
    // 地址
    @BindView(R.id.address_user_addres)
    TextView address_user_addres;
    /**
     * Entry point for placing the order; its text is changed to the confirm label for gift
     * extraction orders (orderType 3).
     */
    @BindView(R.id.btn_ok)
    TextView btn_ok;
    @BindView(R.id.txt_all_order_price)
    TextView txt_all_order_price;
    // 购物车ID
    private ArrayList<String> carIds;
    // 购物车类型
    private int carType;
    @BindView(R.id.goods_total_price)
    TextView goods_total_price;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Stays null until the server details or a "getAddress" event supply one; the pay click is
     * refused while it is null, and startOrder reads its id. initDetailsData only fills it while
     * it is still null, so an address the user picked survives later refreshes.
     */
    private AddAddressBean.AddressListBean addressBean;
    // 无地址
    @BindView(R.id.rl_no_address)
    RelativeLayout rl_no_address;
    // 支付ID
    private String payId;
    // 商品uuid，再次购买时为订单uuid
    private String uuid;
    // 积分兑换--1, 现金购买--2, 赠品提取--3
    private int orderType;
    @BindView(R.id.include_layout_network_error)
    View include_layout_network_error;
    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.iv_price01)
    ImageView iv_price01;
    @BindView(R.id.iv_price02)
    ImageView iv_price02;
    @BindView(R.id.iv_price03)
    ImageView iv_price03;
    // 电话号码
    private String phone;
    /**
     * Static so the static UIMyHandler can reach the dialog directly; it is dismissed and nulled
     * in releaseVerifyPhoneNumberDialog.
     */
    private static VerifyPhoneNumberDialog verifyPhoneNumberDialog;
    // 赠品提货类型
    private String goodType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and views must be bound before initView
        // writes the title; intData reads the extras once, and onResume relies on the carType and
        // carIds it sets.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_order);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind(this);
        initView();
        intData();
    }

    /**
     * Runs on every resume, so coming back from the address list or any other screen fetches the
     * details again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initUserInfo();
        // A cart order with no cart ids sends no request at all; buy-again goes through the
        // buy_again call, whose reply later calls initOrderDetails with the returned uuid list.
        if(carType == 1 && carIds.size() <= 0){
            return;
        } else  if(carType == 2){
            initBuyAgainOrderDetails();
        } else {
            initOrderDetails(null);
        }
    }

    private void initUserInfo() {
        tv_title.setFocusable(true);
        tv_title.setFocusableInTouchMode(true);
        userid = UserInfoUtils.getUserId(this);
        memberId = UserInfoUtils.getUserMemberId(this);
        token = UserInfoUtils.getUsertoken(this);
        phone = UserInfoUtils.getUserPhone(this);
    }

    private void initView() {
        tv_title.setText("填写订单");
    }
    // 点击事件处理
    @OnClick({R.id.img_return, R.id.btn_ok, R.id.rel_address, R.id.rl_no_address, R.id.tv_retry})
    public void onClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // branch runs.
        if(AntiShake.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.img_return:
                // 返回
                finish();
                break;
            // Both address views open the same list with getAddress set to 1; Event handles the
            // "getAddress" message that carries an address.
            case R.id.rl_no_address: {
                // 地址为空，无地址
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("getAddress", 1);
                startActivity(intent);
                break;
            }
            case R.id.rel_address: {
                // 地址
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("getAddress", 1);
                startActivity(intent);
                break;
            }
            case R.id.btn_ok:
                // 付款
                if (addressBean == null) {
                    showToast("请选择收货地址");
                    return;
                }
                // Points orders must pass SMS verification first, and startOrder then runs from
                // the verifyAuthCode success branch in onSucess; cash and gift orders post the
                // order at once.
                if (orderType == 1) {
                    initVerifyPhoneNumberDialog();
                } else {
                    startOrder();
                }
                break;
            // Same choice as onResume, but without the empty-cart guard.
            case R.id.tv_retry:
                //刷新重试
                if(carType == 2){
                    initBuyAgainOrderDetails();
                } else{
                    initOrderDetails(null);
                }
                break;
        }
    }

    /**
     * Called from getDetailsGoodsList only when rows exist; a new layout manager and a new adapter
     * are built on each call.
     */
    private void initRecyclerview() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        // 超过3项时从底部开始排列
        if (multiOrderInfos.size() > 3) {
            llm.setStackFromEnd(true);
        }
        recyclerView.setLayoutManager(llm);
        adapter = new MultipleItemQuickAdapter(multiOrderInfos);
        // setDraw receives true only for gift extraction (orderType 3).
        adapter.setDraw(orderType == 3 ? true : false);
        recyclerView.setAdapter(adapter);
        adapter.setITextWatcher(new MultipleItemQuickAdapter.ITextWatcher() {
            @Override
            public void getEdittextContent(String content, int groupPosition) {
                // Buy-now orders keep one remark, sent later as beizhu. Cart orders store the text
                // on every row whose group position matches, so all items of one brand group share
                // it: with rows in groups 0, 0, 0, 1, editing group 0 updates the first three.
                if (carType == 0) {
                    remark = content;
                } else {
                    for (int i = 0; i < multiOrderInfos.size(); i++) {
                        MultiOrderInfo multiOrderInfo_ = multiOrderInfos.get(i);
                        if (multiOrderInfo_.getGroupPosition() == groupPosition) {
                            multiOrderInfo_.setRemarks(content);
                            multiOrderInfos.set(i, multiOrderInfo_);
                        }
                    }
                }
            }
        });
    }

    /**
     * Defaults when an extra is missing are carType 0, orderType 1 and count 0; string extras are
     * then null.
     */
    private void intData() {
        multiOrderInfos = new ArrayList<>();
        try {
            // 获取购物车列表数据
            carIds = new ArrayList<>();
            // The list created on the line above is replaced by the extra, so carIds is null when
            // the intent carries no "carIds".
            carIds = getIntent().getStringArrayListExtra("carIds");
            carType = getIntent().getIntExtra("carType", 0);
            // 订单总额
            totalPrice = getIntent().getStringExtra("allPrice");
            orderType = getIntent().getIntExtra("orderType", 1);
            // 商品数量
            totalCount = getIntent().getIntExtra("count", 0);
            // 赠品提取类型
            goodType = getIntent().getStringExtra("goodType");
            uuid = getIntent().getStringExtra("uuid");
            // 商品id
            id = getIntent().getStringExtra("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 再次购买订单详情
    private void initBuyAgainOrderDetails(){
        // Sends the previous order's uuid; the reply is handled in the "buy_again" branch of
        // onSucess.
        JSONObject params = new JSONObject();
        try {
            params.put("orderUuid", uuid);
            AsyncHttpClientHelper.with().post_("buy_again", UrlValue.ORDER_BUY_AGAIN_URL, params,this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // 订单详情
    private void initOrderDetails(JSONArray shoppingCarUuidList) {
        // A null argument means the uuid list is built from carIds, which only happens for carType
        // 1; a non-null list, from the buy_again reply, is sent as it stands. Buy-now requests go
        // to the buy-now URL with the goods uuid and quantity, and every other carType goes to the
        // settlement URL with the uuid list.
        JSONObject params = new JSONObject();
        String url;
        JSONArray shoppingCarUuid = new JSONArray();
        if(shoppingCarUuidList == null && carType == 1){
            for (int  i = 0; i < carIds.size(); i++){
                shoppingCarUuid.put(carIds.get(i));
            }
        }
        if (carType == 0) {
            url = UrlValue.SHOP_NOW_GENERATE_ORDER_URL;
        } else {
            url = UrlValue.SETTLEMENT_GENERATE_ORDER_URL;
        }
        try {
            // orderType 3 sends the goodType extra, 2 sends "CASH", and any other value, 1
            // included, sends "POINTS".
            params.put("shoppingCarType", orderType == 3 ? goodType : (orderType == 2 ? "CASH" : "POINTS"));
            params.put("userid", userid);
            params.put("serMemberUuid", memberId);
            if(carType == 0){
                params.put("fkGoods", uuid);
                params.put("quantity", totalCount);
            }else {
                params.put("shoppingCarItemUuidList", shoppingCarUuidList == null ? shoppingCarUuid: shoppingCarUuidList);
            }
            // The "orderDetails" tag routes the reply to the first branch of onSucess, and a
            // failure or network error with this tag shows the error layout.
            AsyncHttpClientHelper.with().post_("orderDetails", url, params,this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 开始下单
    private void startOrder() {
        // The body wraps a method name and the user credentials around a nested params object. It
        // is only reached when addressBean is not null, either from the pay click or after code
        // verification.
        JSONObject params = new JSONObject();
        try {
            params.put("method", "addOrder");
            params.put("userid", userid);
            params.put("token", token);
            JSONObject parameters = new JSONObject();
            parameters.put("addressId", addressBean.getId());
            // carType is reduced to two values: 0 stays 0, and both 1 and 2 are sent as 1.
            parameters.put("carType", carType == 0 ? 0 : 1);
            // 赠品提取时 DRA_FREE 代表免费提取, 否则为购买
            parameters.put("orderType",orderType == 3 ? (goodType.equals("DRA_FREE") ? 3 : 4):orderType);
            // Cart and buy-again orders send one order line per kept row, with its cart uuid and
            // remark.
            if (carType == 1 || carType == 2) {
                JSONArray orderLineList = new JSONArray();
                String goodsId = "";
                for (int i = 0; i < multiOrderInfos.size(); i++) {
                    MultiOrderInfo multiOrderInfo = multiOrderInfos.get(i);
                    // Rows with an empty goods id are skipped, and each row is compared only with
                    // the last kept goods id, so only adjacent repeats are dropped: goods ids A,
                    // A, B, A give lines for the first, third and fourth rows.
                    if (!TextUtils.isEmpty(multiOrderInfo.getGoodsId()) && !goodsId.equals(multiOrderInfo.getGoodsId())) {
                        goodsId = multiOrderInfo.getGoodsId();
                    } else {
                        continue;
                    }
                    JSONObject orderLineObject = new JSONObject();
                    orderLineObject.put("shoppingCarUuid", multiOrderInfo.getCarId());
                    // An empty remark is sent as "" so the key is present on every line.
                    orderLineObject.put("remarks", TextUtils.isEmpty(multiOrderInfo.getRemarks()) ? "" : multiOrderInfo.getRemarks());
                    orderLineList.put(orderLineObject);
                }
                parameters.put("orderLineList", orderLineList);
            } else {
                // Buy-now orders send the single item's id, price and count, repeat orderType as
                // type, and send the one remark as beizhu.
                parameters.put("itemId", id);
                parameters.put("price", totalPrice);
                parameters.put("count", totalCount);
                parameters.put("type", orderType);
                parameters.put("beizhu", TextUtils.isEmpty(remark) ? "" : remark);
            }
            params.put("params", parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent with post, unlike the post_ used for the detail and buy-again calls; the reply
        // arrives in onSucess under the "addOrder" tag.
        AsyncHttpClientHelper.with().post("addOrder", UrlValue.TZWORDER, params, this);
    }

    // 积分兑换
    private void integralPay() {
        // Makes no network call: it runs after a successful addOrder for points orders, opens
        // PayResultActivity with status 1 and finishes this screen.
        ToastUtil.show(getApplication(), "兑换成功", 0);
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("status", 1);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("carType", carType);
        intent.putExtra("orderType", orderType);
        intent.putExtra("token", token);
        startActivity(intent);
        finish();
    }
    // 处理支付过程中的反馈
    private void integralPayStatus(String result) {
        // Reads status.code from the "jifenPay" reply. On 200 it posts a cart refresh and finishes
        // after opening the result page. Any other code shows the server message and opens the
        // result page with status 0, payId and the credentials, and this screen stays open.
        try {
            JSONObject jobj = new JSONObject(result).getJSONObject("status");
            int code = jobj.getInt("code");
            if (code == 200) {
                showToast("支付成功");
                // 发送消息，刷新购物车列表界面
                EventBus.getDefault().post(new MessageEvent("updateCartList"));
                //刷新界面
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("status", 1);
                startActivity(intent);
                finish();
            } else {
                showToast(jobj.getString("message"));
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("status", 0);
                intent.putExtra("userid", userid);
                intent.putExtra("token", token);
                intent.putExtra("memberId", memberId);
                intent.putExtra("orderId", payId);
                // The result page receives carType reduced to 0 or 1, the same way as in the order
                // body.
                intent.putExtra("carType", carType == 0 ? 0 : 1);
                intent.putExtra("orderType", orderType);
                startActivity(intent);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    // 跳转到选择支付方式的界面
    private void selectPayMethod(String orderId, String orderUuid) {
        // totalPrice here is the value held at that moment; for cart orders addOrderSucess has
        // just replaced it with the server's order total. The screen finishes, so going back skips
        // this form.
        Intent intent = new Intent(this, SelectPayMethodActivity.class);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("orderid", orderId);
        intent.putExtra("orderUuid", orderUuid);
        intent.putExtra("carType", carType == 0 ? 0 : 1);
        intent.putExtra("orderType", orderType);
        startActivity(intent);
        finish();
    }
    /**
     * Only "getAddress" messages are handled; an event without an address leaves the current one
     * in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    @Override
    public void Event(MessageEvent message) {
        if(message.getMessage().equals("getAddress")){
            addressBean=message.getAddressListBean();
            if(addressBean!=null){
                initAddress(addressBean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing the dialog first removes pending countdown messages and dismisses it before
        // the activity is torn down.
        releaseVerifyPhoneNumberDialog();
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if(addressBean!=null){
            addressBean=null;
        }
        if(multiOrderInfos!=null){
            multiOrderInfos.clear();
            multiOrderInfos = null;
        }
        if(carIds!=null){
            carIds.clear();
            carIds = null;
        }
    }

    /**
     * Each branch matches a request tag; a tag not listed here is ignored.
     */
    @Override
    public void onSucess(String responses, String method) {
        if (method.equals("orderDetails")) {
            // The whole reply is parsed with Gson, and only code 200 goes on to fill the screen;
            // any other code shows the server message.
            CreateOrdersDetailsInfo carDetailsInfo = new Gson().fromJson(responses, CreateOrdersDetailsInfo.class);
            if (carDetailsInfo.getCode() == 200) {
                if (carDetailsInfo != null && carDetailsInfo.getDetail() != null) {
                    // 初始化数据
                    initDetailsData(carDetailsInfo.getDetail());
                    // 商品数据
                    if (carDetailsInfo.getDetail().getBrandList() != null) {
                        List<CreateOrdersDetailsInfo.BrandListBean> orderLineList = carDetailsInfo.getDetail().getBrandList();
                        // Only a non-empty brand list hides the error layout and rebuilds the
                        // rows; an empty list leaves the current rows on screen.
                        if (orderLineList.size() > 0) {
                            netWorkError(false);
                            getDetailsGoodsList(orderLineList);
                        }
                    }
                }
            } else {
                showToast(carDetailsInfo.getMessage());
            }
        } else if (method.equals("addOrder")) {
            // The events below are posted after addOrderSucess, whatever status code it found.
            addOrderSucess(responses);
            try {
                //刷新抽盒记录
                EventBus.getDefault().post(new MessageEvent("DrawHistoryActivity_list"));
                // 重新获取订单数据
                EventBus.getDefault().post(new MessageEvent("getMyOrder"));
                // 关闭商品详情
                EventBus.getDefault().post(new MessageEvent("ProductActivity_finish"));
                // 关闭工作室详情
                MessageEvent messageEvent = new MessageEvent("WorkParticularsAvtivity_finish");
                // 同时关闭购物车界面
                messageEvent.setMessage_("MiCartActivity_finish");
                // One event carries two message strings: its main message and message_.
                EventBus.getDefault().post(messageEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (method.equals("jifenPay")) {
            integralPayStatus(responses);
        } else if(method.equals("buy_again")){
            //再次购买
            try {
             // This reply carries code at the top level, while the addOrder and SMS replies keep
             // it inside a status object.
             JSONObject jsonObject = new JSONObject(responses);
             if(jsonObject.getInt("code") == 200){
                 JSONObject detail = jsonObject.getJSONObject("detail");
                 // org.json's getJSONObject and getJSONArray throw JSONException for a missing key
                 // instead of returning null, so a reply without the list ends in the catch below
                 // and sends no details request.
                 if((detail != null && detail.getJSONArray("shoppingCarUuidList") != null)){
                    initOrderDetails(detail.getJSONArray("shoppingCarUuidList"));
                 }
             }else{
                 showToast(jsonObject.getString("message"));
             }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (method.equals("getPhoneCode") || method.equals("verifyAuthCode")) {
            // Both SMS-related replies share the nested status object, so one parse serves both
            // tags.
            try {
                JSONObject jsonObject = new JSONObject(responses);
                JSONObject status = jsonObject.getJSONObject("status");

                if(status != null){
                    if(status.getInt("code") == 200){
                        if(method.equals("verifyAuthCode")){
                            // The dialog is released first, which also stops the countdown, and
                            // then the points order is posted.
                            releaseVerifyPhoneNumberDialog();
                            startOrder();
                        }else if(method.equals("getPhoneCode")){
                            // Any pending tick is removed before the first new one, due in one
                            // second, so two countdowns never run at once.
                            myHandler.removeMessages(1);
                            myHandler.sendEmptyMessageDelayed(1, 1000);
                            showToast("验证码已发送,请注意查收");
                        }
                    }else{
                        showToast(status.getString("message"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The address block is filled only while no address has been chosen.
     */
    private void initDetailsData(CreateOrdersDetailsInfo.DetailBean orderDetailsBean) {
        if (addressBean == null) {
            if (orderDetailsBean.getAddress() != null)
                initAddress(addressBean = orderDetailsBean.getAddress());
        }
        // Without a price area none of the price views change.
        CreateOrdersDetailsInfo.PriceArea priceAreaBean = orderDetailsBean.getPriceArea();
        if (priceAreaBean != null) {
            // 商品总额
            totalPrice = priceAreaBean.getSerTotalPrice();
            // 活动优惠金额
            String activityRelief = priceAreaBean.getActivityRelief();
            String deliverMethod = priceAreaBean.getDeliverMethod();
            String freight = priceAreaBean.getFreight();
            String discount = priceAreaBean.getDiscount();
            tv_amount_activity.setText(DateUtils.addComma(activityRelief));
            tv_coupon_price.setText(DateUtils.addComma(discount));
            tv_freight.setText(DateUtils.addComma(freight));
            String totalPrice_ = DateUtils.addComma(totalPrice);
            // Points orders show the integer part only, so "120.00" becomes "120". split takes a
            // regex, so "[.]" matches a literal dot, where a bare "." would match every character.
            if(!TextUtils.isEmpty(totalPrice_)){
                if(orderType == 1){
                    if(totalPrice_.contains(".")){
                        String[] split = totalPrice_.split("[.]");
                        totalPrice_ = split[0];
                    }
                }
            }
            // Gift extraction shows the goods price in both the goods total and the activity
            // discount views, and sets the payable total to zero, so later screens receive "0".
            if(orderType == 3){
                // 赠品提取时 ,订单金额 0.00
                iv_price01.setVisibility(View.VISIBLE);
                iv_price02.setVisibility(View.VISIBLE);
                iv_price03.setVisibility(View.VISIBLE);
                iv_price.setVisibility(View.VISIBLE);
                goods_total_price.setText(totalPrice_);
                tv_amount_activity.setText(totalPrice_);
                totalPrice = "0";
                order_total_price.setText("0.00");
                btn_ok.setText("确认");
                txt_all_order_price.setText("商品金额");
            }else{
                // The stored totalPrice is cut at the dot as well for points orders, apart from
                // the display copy; it was not run through addComma.
                if(orderType == 1 && !TextUtils.isEmpty(totalPrice) && totalPrice.contains(".")){
                    String[] split = totalPrice.split("[.]");
                    totalPrice = split[0];
                }
                // iv_price and iv_price01 are hidden for points orders and shown for cash orders.
                iv_price01.setVisibility(orderType == 1 ? View.GONE : View.VISIBLE);
                iv_price.setVisibility(orderType == 1 ? View.GONE : View.VISIBLE);
                goods_total_price.setText(orderType == 1 ? totalPrice_ + "积分" : totalPrice_);
                order_total_price.setText(orderType == 1 ? totalPrice_ + "积分" : totalPrice_);
                txt_all_order_price.setText(orderType == 1 ? "积分总额" : "商品金额");
            }
        }
    }

    /**
     * An address with an empty id counts as no address, and the empty-address view is shown
     * instead.
     */
    private void initAddress(AddAddressBean.AddressListBean mAddressListBean) {
        if (mAddressListBean != null && !TextUtils.isEmpty(mAddressListBean.getId())) {
            rl_no_address.setVisibility(View.GONE);
            rel_address.setVisibility(View.VISIBLE);
            address_user_name.setText(mAddressListBean.getUserName());
            address_user_number.setText(mAddressListBean.getPhone());
            address_user_addres.setText(mAddressListBean.getAddressStr() + "  " + mAddressListBean.getDetail());
        } else {
            rl_no_address.setVisibility(View.VISIBLE);
            rel_address.setVisibility(View.GONE);
        }
    }

    /**
     * Flattens brand groups into adapter rows: a title row (type 1, skipped for points orders),
     * one item row (type 2) per non-null item, and a footer row (type 3) per group. A brand with
     * no items takes no group number. With brands A (2 items), B (0 items) and C (1 item) on a
     * cash order, the rows are title A/0, item, item, footer 0, title C/1, item, footer 1.
     */
    private void getDetailsGoodsList(List<CreateOrdersDetailsInfo.BrandListBean> carRecordBeanList) {
        if (multiOrderInfos != null) {
            multiOrderInfos.clear();
        }
        if (multiOrderInfos == null) {
            multiOrderInfos = new ArrayList<>();
        }
        // Starts at -1 so the first brand that has items gets group position 0.
        int groupPosition = -1;
        for (CreateOrdersDetailsInfo.BrandListBean shoppingCarRecodsBean : carRecordBeanList) {
            //判断是否都没有商品
            if(shoppingCarRecodsBean != null && shoppingCarRecodsBean.getShoppingCarItemList() != null && shoppingCarRecodsBean.getShoppingCarItemList().size() != 0){
                groupPosition += 1;
                if(orderType != 1){
                    MultiOrderInfo multiOrderInfoTitle = new MultiOrderInfo(1);
                    multiOrderInfoTitle.setTitle(shoppingCarRecodsBean.getSerBarndName());
                    multiOrderInfoTitle.setGroupPosition(groupPosition);
                    multiOrderInfos.add(multiOrderInfoTitle);
                }
                List<CreateOrdersDetailsInfo.BrandListBean.ShoppingCarItemListBean> shoppingCarItemList_ = shoppingCarRecodsBean.getShoppingCarItemList();
                for (CreateOrdersDetailsInfo.BrandListBean.ShoppingCarItemListBean shoppingCarItemListBean : shoppingCarItemList_) {
                    if(shoppingCarItemListBean != null){
                        MultiOrderInfo multiOrderInfo = new MultiOrderInfo(2);
                        multiOrderInfo.setCarId(shoppingCarItemListBean.getUuid());
                        multiOrderInfo.setCount(shoppingCarItemListBean.getCount());
                        multiOrderInfo.setExpress("顺丰 包邮");
                        multiOrderInfo.setGoodsId(shoppingCarItemListBean.getGooGoodsUuid());
                        multiOrderInfo.setTzwItemName(shoppingCarItemListBean.getGooGoodsName());
                        multiOrderInfo.setTzwItemId(shoppingCarItemListBean.getGooGoodsIncrementId());
                        multiOrderInfo.setTzwItemP1(shoppingCarItemListBean.getGooGoodsDefaultImgUrl());
                        multiOrderInfo.setTzwItemPrice1(shoppingCarItemListBean.getGooGoodsCurrentPrice());
                        // 同组商品具有相同备注
                        multiOrderInfo.setGroupPosition(groupPosition);
                        // Items whose type is "CASH" become row type 2, and every other type
                        // becomes 1.
                        multiOrderInfo.setType(shoppingCarItemListBean.getType().equals("CASH") ? 2 : 1);
                        multiOrderInfos.add(multiOrderInfo);
                    }
                }
                // The footer stores its group through setPosition, not setGroupPosition, so the
                // remark callback's group match never updates it.
                MultiOrderInfo multiOrderInfoDetails = new MultiOrderInfo(3);
                multiOrderInfoDetails.setCount("0");
                multiOrderInfoDetails.setPosition(groupPosition);
                multiOrderInfos.add(multiOrderInfoDetails);
            }
        }
        // With no rows the RecyclerView keeps whatever adapter it had.
        if(multiOrderInfos.size() > 0){
            initRecyclerview();
        }
    }

    /**
     * The reply is parsed as CarOrderInfo for carType 1 or 2 and as OrderInfo for carType 0; any
     * other carType parses nothing. Points orders end in integralPay; other orders take the
     * order's increment id into payId together with its uuid.
     */
    private void addOrderSucess(String result) {
        if (!TextUtils.isEmpty(result)) {
           if(carType == 1 || carType == 2){
               CarOrderInfo orderInfo = new Gson().fromJson(result, CarOrderInfo.class);
               if (orderInfo != null) {
                   if (orderInfo.getStatus().getCode() == 200) {
                       if (orderType == 1) {
                           integralPay();
                       } else {
                           payId = orderInfo.getResult().getOrder().getIncrementId();
                           String uuId = orderInfo.getResult().getOrder().getUuid();
                           // For cart orders the amount passed on to the payment method screen is
                           // the server's order total, not the total from the details reply.
                           totalPrice = orderInfo.getResult().getOrder().getSerTotalFee();
                           selectPayMethod(payId, uuId);
                       }
                   } else {
                       showToast(orderInfo.getStatus().getMessage());
                   }
               }
           }
            if (carType == 0) {
                OrderInfo orderInfo = new Gson().fromJson(result, OrderInfo.class);
                if (orderInfo != null) {
                    if (orderInfo.getStatus().getCode() == 200) {
                        if (orderType == 1) {
                            //积分兑换
                            integralPay();
                        } else {
                            payId = orderInfo.getResult().getOrder().getIncrementId();
                            String uuId = orderInfo.getResult().getOrder().getUuid();
                            // For buy-now orders, cash goes to payment method selection and gift
                            // extraction goes straight to the result page; any other orderType
                            // leaves the screen as it is.
                            if (orderType == 2) {
                                // 现金
                                selectPayMethod(payId, uuId);
                            } else if (orderType == 3) {
                                // 赠品
                                // 兑换成功//刷新界面
                                EventBus.getDefault().post(new MessageEvent("WorkParticularsAvtivity_finish"));
                                ToastUtil.show(getApplication(), "领取成功", 0);
                                Intent intent = new Intent(this, PayResultActivity.class);
                                intent.putExtra("status", 1);
                                intent.putExtra("totalPrice", totalPrice);
                                intent.putExtra("carType", carType == 0 ? 0 : 1);
                                intent.putExtra("orderType", orderType);
                                intent.putExtra("token", token);
                                startActivity(intent);
                                finish();
                            }
                        }
                    } else {
                        showToast(orderInfo.getStatus().getMessage());
                    }
                }
            }
        }
    }

    /**
     * Every failure shows a toast, but only the details request switches the screen to the retry
     * layout.
     */
    @Override
    public void onFailures(String method) {
        showToast("服务器异常,请稍后重试");
        if(method.equals("orderDetails")){
            netWorkError(true);
        }
    }

    /**
     * An empty reply causes no change on screen.
     */
    @Override
    public void onEmpty(String method) {

    }

    /**
     * The progress dialog is tied to each request through these two callbacks.
     */
    @Override
    public void onShowProgress(String method) {
        showProcessDialog();
    }

    @Override
    public void onHideProgress(String method) {
        dismissProcessDialog();
    }

    @Override
    public void onNetError(String method) {
        showToast("网络异常,请稍后重试");
        if(method.equals("orderDetails")){
            netWorkError(true);
        }
    }
    // status = true,有网络异常
    private void netWorkError(boolean status){
        // The list and the error layout are always shown one at a time.
        recyclerView.setVisibility(status ? View.GONE : View.VISIBLE);
        include_layout_network_error.setVisibility(status ? View.VISIBLE : View.GONE);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN tries to hide the keyboard; the event is still passed to super, so taps
        // reach their views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            SystemUtils.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }
    // 验证码倒计时秒数
    public static int secondsLeft = 60;
    /**
     * Counts down in the static secondsLeft, which is shared by all instances;
     * releaseVerifyPhoneNumberDialog resets it to 60.
     */
    private static class UIMyHandler extends UIHandler<MultiOrderActivity> {
        public UIMyHandler(MultiOrderActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MultiOrderActivity activity = ref.get();
            // Ticks stop when the activity is gone or finishing, or the dialog is not showing. secondsLeft
            // is then left at its current value.
            if (activity == null || activity.isFinishing() || !verifyPhoneNumberDialog.isShowing()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Shows secondsLeft and then counts down: 60, 59 … 0. It then resets secondsLeft to 60 and enables
                    // the button again, about 61 seconds after the code was sent.
                    verifyPhoneNumberDialog.setTv_get_code("重新发送(" + secondsLeft + ")");
                    // The resend button stays disabled on every tick until the count reaches zero.
                    verifyPhoneNumberDialog.setTvClickable(false);
                    if (secondsLeft <= 0) {
                        // 倒计时为0
                        //设置默认
                        secondsLeft = 60;
                        // Clears any queued tick so the finished countdown cannot restart by
                        // itself.
                        removeMessages(1);
                        verifyPhoneNumberDialog.setTv_get_code("重新发送");
                        verifyPhoneNumberDialog.setTvClickable(true);
                        return;
                    }
                    //倒计时数字减一
                    secondsLeft--;
                    // Each tick schedules the next one a second later.
                    sendEmptyMessageDelayed(1, 1000);
                    break;
            }
        }
    }

    /**
     * Releasing first keeps a single dialog and a single countdown, and resets secondsLeft to 60.
     */
    private void initVerifyPhoneNumberDialog() {
        releaseVerifyPhoneNumberDialog();
        verifyPhoneNumberDialog = new VerifyPhoneNumberDialog(this);
        verifyPhoneNumberDialog.setCancelable(true);
        verifyPhoneNumberDialog.setCanceledOnTouchOutside(true);
        verifyPhoneNumberDialog.setCallBack(this);
        verifyPhoneNumberDialog.show();
    }

    private void releaseVerifyPhoneNumberDialog(){
        // myHandler is set by a field initializer, which runs when the activity is constructed, so
        // it is not null here.
        myHandler.removeMessages(1);
        secondsLeft = 60;
        if(verifyPhoneNumberDialog != null){
            verifyPhoneNumberDialog.dismiss();
            verifyPhoneNumberDialog = null;
        }
    }

    /**
     * Callback from the dialog: the close icon releases it, get-code requests an SMS, and OK
     * verifies the typed code, which must not be empty.
     */
    @Override
    public void onClickVerify(View view, String editText) {
        switch (view.getId()) {
            case R.id.iv_dismiss:
                releaseVerifyPhoneNumberDialog();
                break;
            case R.id.tv_get_code:
                // 获取验证码
                getCode();
                break;
            case R.id.tv_ok:
                // 核实验证码
                if (TextUtils.isEmpty(editText)) {
                    showToast("请您输入验证码");
                    return;
                }
                verifyAuthCode(editText);
                break;
        }
    }

    /**
     * Uses the phone number stored for the user and a fixed type 3; the countdown starts only when
     * the success reply arrives.
     */
    private void getCode() {
        JSONObject params = new JSONObject();
        try {
            params.put("method", "getPhoneCode");
            JSONObject parameters = new JSONObject();
            parameters.put("phone", phone);
            parameters.put("type", 3);
            params.put("params", parameters);
            AsyncHttpClientHelper.with().post("getPhoneCode", UrlValue.USER, params, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the credentials along with the phone and code; a status code of 200 in the reply
     * places the order.
     */
    private void verifyAuthCode(String msg) {
        JSONObject params = new JSONObject();
        try {
            params.put("method", "verifyAuthCode");
            params.put("userid", userid);
            params.put("token", token);
            JSONObject parameters = new JSONObject();
            parameters.put("phone", phone);
            parameters.put("code", msg);
            params.put("params", parameters);
            AsyncHttpClientHelper.with().post("verifyAuthCode", UrlValue.USER, params, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built with this activity during construction, before onCreate, so every method in the file
     * can use it.
     */
    private UIMyHandler myHandler = new UIMyHandler(this);
}
