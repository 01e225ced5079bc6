/*
 * Drives an order-filling screen: it fills a shared module's fields from event-bus messages, shows
 * the goods in a list, builds the order request and sends it to an order-creation endpoint. A
 * "goods2Order" event supplies the order type, cart type and goods model, which onEvent stores
 * before filling the list and loading the saved address. submitOrder requires an address. Points
 * orders go through an SMS code dialog (getCode, then verifyAuthCode) before the request is sent
 * without payment; other orders are sent at once and then routed to payment. initAdapter must
 * create the adapter before a goods event arrives, because updataList adds rows to it.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel;
import com.pelvalin.model.pelvalin.v2.model.GoodsListPack;
import com.pelvalin.model.pelvalin.v2.model.OrderModel;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinEntity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinWCEntity;
import com.pelvalin.model.pelvalin.v2.module.OrderFillModule;
import com.pelvalin.model.pelvalin.v2.mvp.OrderFillCotract;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.DiscountCouponActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.GoodsDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.adapter.OrderGoodsListAdapter;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderFillPresenter extends OrderFillCotract.Presenter<OrderFillModule> {

    /**
     * Built once in initAdapter and filled by updataList; it also feeds typed remarks back into
     * the module.
     */
    private OrderGoodsListAdapter mAdapter;
    /**
     * Holds the resend-code countdown subscription so the subscriber can dispose it once the
     * deadline passes.
     */
    private Disposable mDisposable;

    public OrderFillPresenter(OrderFillCotract.View view, OrderFillModule module) {
        super(view, module);
    }

    @Override
    protected void onEvent(int type, String msg, Object object) {
        // Messages are matched by substring. For goods2Order the object must be a Map with keys
        // orderType, carType and model. The model is stored before updataList runs because that
        // method reads it.
        if (msg.contains("goods2Order")) {
            Log.e("收到数据了", "JOJO我不做人了");
            Map map = (Map) object;
            getModule().getOrderType().set((String) map.get("orderType"));
            getModule().getCarType().set((String) map.get("carType"));
            getModule().getModel().set((Goods2OrderModel) map.get("model"));
            updataList();
            updataLocation();
            endLoading(1);
        } else if (msg.contains("getAddress")) {
            updataLocation();
        } else if (type == 1 && msg.contains(getView().getClass().getName()) && msg.contains("useDiscountCoupon")) {
            getModule().getDiscountCoupon().set((DiscountCouponModel) object);
        }
    }

    @Override
    protected void onResume() {
        // The loading state stays until a goods2Order event has supplied the model.
        if (getModule().getModel().get() == null) startLoading();
    }

    @Override
    public void updataLocation() {
        // The address is kept as JSON in preferences under the user id. An empty value, or a parse
        // that yields null, leaves the current address unchanged.
        String s = PreUtils.getString(FCUtils.getContext(), UserInfoUtils.getUserId(FCUtils.getContext()), "");
        if (!TextUtils.isEmpty(s)) {
            AddAddressBean.AddressListBean addressListBean = new Gson().fromJson(s, AddAddressBean.AddressListBean.class);
            if (addressListBean != null) {
                getModule().getAddress().set(addressListBean);
            }
        }
    }

    @Override
    public void toLocation() {
        Intent intent = new Intent(FCUtils.getContext(), AddressListActivity.class);
        intent.putExtra("getAddress", 1);
        getView().toActivity(intent);
    }

    @Override
    public void submitOrder() {
        // An order is only possible with an address whose uuid is not empty; otherwise the user is
        // asked to fill one in.
        if (getModule().getAddress().get() != null && StringUtil.noNull(getModule().getAddress().get().getUuid())) {
            // The order counts as points if either the stored type or its HttpParameters mapping
            // equals "POINTS". Such orders must pass SMS verification before submission.
            if ("POINTS".equals(getModule().getOrderType().get()) | "POINTS".equals(HttpParameters.getOrderType(getModule().getOrderType().get()))) {
                getView().showVerifyPhoneDialog((view, code) -> {
                    // Dialog buttons: dismiss closes it, confirm checks that a code was entered
                    // and verifies it, and the get-code button requests an SMS code.
                    switch (view.getId()) {
                        case R.id.iv_dismiss:
                            getView().hideVerifyPhoneDialog();
                            break;
                        case R.id.tv_ok:
                            if (TextUtils.isEmpty(code)) {
                                FCUtils.showToast("请您输入验证码");
                                return;
                            }
                            verifyAuthCode(code);
                            break;
                        case R.id.tv_get_code:
                            getCode();
                            break;
                    }
                });
            } else {
                // Passing true means the created order goes on to payment.
                submitOrder(true);
            }
        } else {
            FCUtils.showToast("请填写地址");
        }
    }

    /**
     * 提交订单
     */
    public void submitOrder(boolean isRequire) {
        // Builds the create-order JSON from the module's fields. The goods model and the address
        // must already be set, since both are read without a null check.
        getView().showLoadingView(false);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("carType", getModule().getCarType().get());
        jsonObject.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));

        // couponUuid is sent only when a coupon has been chosen; otherwise the key is left out.
        if (getModule().getDiscountCoupon().get() != null) {
            jsonObject.addProperty("couponUuid", getModule().getDiscountCoupon().get().getUuid());
        }

        jsonObject.addProperty("serSumCycle", getModule().getModel().get().getRentAroundTime());
        jsonObject.addProperty("serOrderSource", "ANDROID");
        // fkGoods comes from the first detail of the first brand, so both lists must be non-empty.
        jsonObject.addProperty("fkGoods", getModule().getModel().get().getBrandList().get(0).getOrderDetailList().get(0).getGooGoodsUuid());
        jsonObject.addProperty("serOrderAddressId", getModule().getAddress().get().getUuid());
        jsonObject.addProperty("serOrderType", HttpParameters.getOrderTypeInt(getModule().getOrderType().get()));
        // serMemo is the remark text the adapter's text watcher stored in emphasis.
        jsonObject.addProperty("serMemo", getModule().getEmphasis().get());
        jsonObject.addProperty("serTotalFee", getModule().getModel().get().getSerTotalPrice());

        // Cart type "0" sends the specification and quantity of the first item. Type "1" instead
        // sends the uuid of every item in every brand; for example, brands holding 2 and 1 items
        // give a 3-element shoppingCarItemUuidList. Any other value adds neither.
        if ("0".equals(getModule().getCarType().get())) {
            jsonObject.addProperty("specificationUuid", getModule().getModel().get().getBrandList().get(0).getOrderDetailList().get(0).getSpecificationUuid());
            jsonObject.addProperty("quantity", getModule().getModel().get().getBrandList().get(0).getOrderDetailList().get(0).getCount());
        } else if ("1".equals(getModule().getCarType().get())) {
            JsonArray jsonArray = new JsonArray();
            for (OrderModel.GoodsBrand goodsBrand : getModule().getModel().get().getBrandList()) {
                for (OrderModel.GoodsInfo goodsInfo : goodsBrand.getOrderDetailList()) {
                    jsonArray.add(goodsInfo.getUuid());
                }
            }
            jsonObject.add("shoppingCarItemUuidList", jsonArray);
        }

        // Sent as a raw UTF-8 JSON body rather than form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Log.e("测试buy", jsonObject.toString());
        RetrofitFactory.getInstence().API().postOrderCreate(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<OrderModel, PelvalinWCEntity<OrderModel>>() {
                    @Override
                    protected void onSuccees(PelvalinWCEntity<OrderModel> orderModelPelvalinWCEntity) throws Exception {
                        getView().hideLoadingView();
                        // Tells the goods details and order details screens to finish and the
                        // pager screen to go back.
                        RxBus.get().post(new EventMessage(1, GoodsDetailsActivity.class.getName() + "finish"));
                        RxBus.get().post(new EventMessage(1, OrderDetailsActivity.class.getName() + "finish"));
                        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "back"));
                        // A normal order goes to payment with fields of the created order,
                        // including the group uuid of its first detail. A verified points order
                        // instead shows success and opens the normal order list.
                        if (isRequire) {
                            OrderModel model = orderModelPelvalinWCEntity.getData();
                            MS2GHH.toPay(
                                    model.getIncrementId(),
                                    model.getDetailList().get(0).getSerOrderDetailGroupUuid(),
                                    model.getSerOrderType(),
                                    getModule().getCarType().get(),
                                    model.getSerTotalFee(),
                                    model.getDiscount(),
                                    model.getSerOrderNo()
                            );
                        } else {
                            FCUtils.showToast("下单成功");
                            MS2FC.toOrderNormalListActivity();
                        }
                        // The screen closes in both branches once the order exists.
                        getView().close();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // On failure only the loading view is hidden, so the filled form stays for
                        // another try.
                        getView().hideLoadingView();
                        FCUtils.showToast("下单失败");
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        getView().showProcessDialog();
        JsonObject jsonObject = new JsonObject();
        // The gateway expects a method name and params object, serialized to a string and placed
        // in the outer object's "data" field, so the body is JSON nested inside a JSON string.
        jsonObject.addProperty("method", "getPhoneCode");

        JsonObject json = new JsonObject();
        json.addProperty("phone", UserInfoUtils.getUserPhone(FCUtils.getContext()));
        // Code type 3 is passed as given.
        json.addProperty("type", 3);
        jsonObject.add("params", json);

        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("data", jsonObject.toString());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject1.toString());
        Log.e("测试buy", jsonObject1.toString());
        RetrofitFactory.getInstence().API().postGetVerificationCode(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Object, PelvalinEntity<Object>>() {
                    @Override
                    protected void onSuccees(PelvalinEntity<Object> objectPelvalinEntity) throws Exception {
                        getView().hideProcessDialog();
                        FCUtils.showToast("验证码已发送至您手机");
                        // The get-code button is disabled until countDown re-enables it.
                        getView().changeGetCodeType(false);
                        // The deadline is one minute (60,000 ms) from now; countDown measures
                        // against it.
                        long time = FCUtils.getNowTime() + (1000 * 60);
                        countDown(time);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        getView().hideProcessDialog();
                        FCUtils.showToast("获取失败");
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * 验证验证码
     */
    private void verifyAuthCode(String code) {
        getView().showProcessDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("method", "verifyAuthCode");
        // Unlike getCode, the user id and token go beside the method name, not inside params.
        jsonObject.addProperty("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
        jsonObject.addProperty("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));

        JsonObject json = new JsonObject();
        json.addProperty("phone", UserInfoUtils.getUserPhone(FCUtils.getContext()));
        json.addProperty("code", code);
        jsonObject.add("params", json);

        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("data", jsonObject.toString());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject1.toString());
        RetrofitFactory.getInstence().API().postCodeVerification(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Object, PelvalinEntity<Object>>() {
                    @Override
                    protected void onSuccees(PelvalinEntity<Object> objectPelvalinEntity) throws Exception {
                        getView().hideProcessDialog();
                        getView().hideVerifyPhoneDialog();
                        // A verified code leads to submission without payment (isRequire false).
                        submitOrder(false);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        getView().hideProcessDialog();
                        FCUtils.showToast("验证失败");
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * 倒计时
     */
    private void countDown(long time) {
        // The interval emits at once and then every second. Each tick is mapped to the
        // milliseconds left before the deadline, so the label follows the clock rather than the
        // tick count.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(aLong -> {
                    Log.e("apply", "aLong=" + String.valueOf(aLong));
                    return time - FCUtils.getNowTime();
                })
                .compose(IOUtils.setThread())
                .subscribe(aLong -> {
                    StringBuilder builder = new StringBuilder();
                    builder.append("重新发送");
                    // Below 1 ms the button is re-enabled, the subscription is disposed and the
                    // label shows no number.
                    if (aLong < 1) {
                        getView().changeGetCodeType(true);
                        if (mDisposable != null) mDisposable.dispose();
                    } else {
                        // Seconds come from integer division; for example, 59,400 ms left gives
                        // "重新发送(59)", and 500 ms gives "(0)".
                        builder.append("(").append(aLong / 1000).append(")");
                    }
                    getView().updataCountDown(builder.toString());
                });
    }

    /**
     * 初始化adapter
     */
    @Override
    public void initAdapter(RecyclerView view) {
        // Vertical scrolling is turned off for this list's layout manager.
        view.setLayoutManager(new LinearLayoutManager(FCUtils.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is created only on the first call; later calls reuse it with the rows it
        // already has.
        if (mAdapter == null) {
            mAdapter = new OrderGoodsListAdapter(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    Log.w("输入过程中执行该方法", "文字变化=" + charSequence.toString());
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    Log.w("输入前确认执行该方法", "开始输入=" + charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Log.w("输入结束执行该方法", "输入结束=" + editable.toString());
                    // Only the finished text is stored; submitOrder sends it as serMemo.
                    getModule().getEmphasis().set(editable.toString());
                }
            });
        }
        // The VIP flag is set again on each call.
        mAdapter.setMemberOrder(MSUtils.isVip());
        view.setAdapter(mAdapter);
    }

    /**
     * 跳转优惠卷界面
     */
    @Override
    public void coupon() {
        Intent intent = new Intent(FCUtils.getContext(), DiscountCouponActivity.class);
        // The coupon screen is given a fixed category, a range that depends on the order type, and
        // the item price as a float. onEvent accepts the chosen coupon only through a
        // "useDiscountCoupon" message.
        intent.putExtra("category", "DEDUCTION");
        intent.putExtra("range", HttpParameters.getDiscountCouponRange(getModule().getOrderType().get()));
        intent.putExtra("price", Float.valueOf(getModule().getModel().get().getItemPrice()).floatValue());
        getView().toActivity(intent);
    }

    /**
     * Turns the grouped goods into flat adapter rows on the UI thread. The first row of a brand
     * carries the brand name and the last row carries the delivery method. With three items, row 0
     * gets the name and row 2 the delivery method; a single item gets both.
     */
    private void updataList() {
        FCUtils.runOnUIThread(() -> {
            GoodsListPack model;
            for (OrderModel.GoodsBrand goodsBrand : getModule().getModel().get().getBrandList()) {
                for (int i = 0; i < goodsBrand.getOrderDetailList().size(); i++) {
                    model = goodsBrand.getOrderDetailList().get(i);
                    if (model != null) {
                        // Each row gets the numeric order type that HttpParameters maps from the
                        // stored order type string.
                        model.setSerOrderType(HttpParameters.getOrderTypeInt(getModule().getOrderType().get()));
                    }
                    if (i == 0) {
                        model.setBrandName(goodsBrand.getSerBarndName());
                    }
                    if (i == goodsBrand.getOrderDetailList().size() - 1) {
                        model.setTypeDelivery(getModule().getModel().get().getDeliverMethod());
                    }
                    mAdapter.addData(model);
                }
            }
        });
    }

}
