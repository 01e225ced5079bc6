/*
 * Drives the order confirmation screen. It reads the order type, cart type and order uuid from the
 * launching intent or from a "goods2Order" event, loads a priced order preview from the server,
 * and fills the goods, gift and coupon lists and the payment rows. The preview request depends on
 * the cart type: "2" reorders an existing order, while "0" and "1" send the stored buy request.
 * Its shared observer then leads into the coupon load and the real-name status check. The chosen
 * coupon, the selected gifts and the address live in the module and are read back at submission,
 * which checks the address, fetches management info once and may prompt about gifts before
 * creating the order.
 */
package com.pelvalin.model.pelvalin.v2.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.rp.RPSDK;
import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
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
import com.pelvalin.model.pelvalin.databinding.ItemChooserGiftBD;
import com.pelvalin.model.pelvalin.databinding.ItemsGoods2BD;
import com.pelvalin.model.pelvalin.ui.cart.address.AddressListActivity;
import com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean;
import com.pelvalin.model.pelvalin.ui.pay.PayResultActivity;
import com.pelvalin.model.pelvalin.utils.util.PreUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.Goods2Order2Model;
import com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel;
import com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.OrderModel;
import com.pelvalin.model.pelvalin.v2.model.WearRenewedModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinWCEntity;
import com.pelvalin.model.pelvalin.v2.module.DialogCheckModule;
import com.pelvalin.model.pelvalin.v2.module.OrderFillModule;
import com.pelvalin.model.pelvalin.v2.mvp.OrderFill2Cotract;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.GoodsDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.OrderDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.activity.PagerActivity;
import com.pelvalin.model.pelvalin.v2.ui.adapter.InsetGoodsAdapter;
import com.pelvalin.model.pelvalin.v2.utils.DialogUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.v3.model.ManageAppEntity;
import com.pelvalin.model.pelvalin.v3.model.StatusBean;
import com.pelvalin.model.pelvalin.v3.model.TokenBean;
import com.pelvalin.model.pelvalin.v3.utils.CouponDialogHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The module's observable fields are the shared state for the whole screen. The loader, the
 * adapters, the dialogs and the order body builder all read and write them, so a value set in one
 * flow shows up in the others.
 */
public class OrderFill2Presenter extends OrderFill2Cotract.Presenter<OrderFillModule> {

    /**
     * True until the first coupon list load, so initUseCoupon sends its request only once per
     * presenter, even though every successful preview load calls initData.
     */
    private boolean isFirst = true;
    /**
     * Built lazily in coupon(). It is reset to null whenever a coupon list load succeeds, so the
     * next dialog opens with the new lists.
     */
    private CouponDialogHelper mCouponDialogHelper;
    /**
     * Set to true when the user chooses to start real-name verification from the dialog.
     */
    private boolean doRPAuth = false;
    /**
     * Becomes true once the user confirms paying without choosing a gift, so the gift prompt in
     * submitOrder shows at most once.
     */
    private boolean hasNotice = false;
    /**
     * submitOrder returns early until this is true. Only a successful management info fetch with a
     * non-empty list sets it, and that fetch then calls submitOrder again.
     */
    private boolean hasWuliuNotice = false;

    public OrderFill2Presenter(OrderFill2Cotract.View view, OrderFillModule module, Activity activity) {
        super(view, module);
        // Kept for the calls that need a plain Activity: the real-name dialog and the phone lookup
        // in sendPaySms.
        this.activity = activity;
    }

    /**
     * Adapter for the ordered goods. initAdapter creates it, and updataList refills it from the
     * preview model.
     */
    private InsetGoodsAdapter mAdapter;
    /**
     * Shows the gifts currently selected. updataNowGifts refills it from the module's selected
     * gift list.
     */
    private GiftsAdapter mGiftsAdapter;
    /**
     * Adapter for the gift picker. initChooserConfig replaces it with a new instance on every
     * call.
     */
    private ChooserAdapter mChooserAdapter;

    @Override
    protected void onCreate() {
        super.onCreate();
        // The three extras are copied into the module before any load, because loadData chooses
        // its request from carType and reads orderType and orderUuid when it builds the request.
        getModule().getOrderType().set(getView().getIntent().getStringExtra("orderType"));
        getModule().getCarType().set(getView().getIntent().getStringExtra("carType"));
        getModule().getOrderUuid().set(getView().getIntent().getStringExtra("orderUuid"));
        Log.i("getOrderType", "onCreate: "+getModule().getOrderType().get());

    }

    @Override
    protected void onEvent(int code, String type, Object object) {
        // The event type is matched by substring, and the first branch that matches wins. A
        // "goods2Order" event replaces all three order keys and the preview model directly, with
        // no network load, then refreshes the list and the address. The map must hold Strings
        // under these keys and a Goods2OrderModel under "model", or the casts fail.
        if (type.contains("goods2Order")) {
            Map<String, Object> map = (Map) object;
            getModule().getOrderType().set((String) map.get("orderType"));
            getModule().getCarType().set((String) map.get("carType"));
            getModule().getOrderUuid().set((String) map.get("orderUuid"));
            getModule().getModel().set((Goods2OrderModel) map.get("model"));
            updataList();
            updataLocation();
        } else if (code == 1 && type.contains("openOrderFill")) {
            if (object instanceof JsonObject) {
                getModule().getBuyRequestData().setValue((JsonObject) object);
            }
        } else if (type.contains("getAddress")) {
            updataLocation();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void updataLocation() {
        // The saved address is a JSON string in preferences, keyed by the current user id. When
        // nothing is stored under that key, the current address is left unchanged.
        String address = PreUtils.getString(FCUtils.getContext(), UserInfoUtils.getUserId(FCUtils.getContext()), "");
        if (!TextUtils.isEmpty(address)) {
            Gson gson = new Gson();
            // Gson builds the bean from the stored JSON, and a non-null result replaces whatever
            // address the module held.
            AddAddressBean.AddressListBean bean = gson.fromJson(address, AddAddressBean.AddressListBean.class);
            if (bean != null)
                getModule().getAddress().set(bean);
        }

    }

    @Override
    public void toLocation() {
        Intent intent = new Intent(FCUtils.getContext(), AddressListActivity.class);
        // The extra "getAddress" is set to 1 for the address list screen.
        intent.putExtra("getAddress", 1);
        getView().toActivity(intent);
    }

    @Override
    protected void loadData() {
        // The full-page loading state shows only while the goods list is empty, so a refresh with
        // goods already on screen reloads without it.
        if (mAdapter == null || mAdapter.getDatas().size() <= 0) {
            startLoading();
        }
        // One observer is created on the first load and reused for every later load and refresh.
        // Its callbacks always act on the presenter's current module.
        if (mRootObserver == null) {
            mRootObserver = new BaseHttpObserver<Goods2Order2Model, MS2Entity<Goods2Order2Model>>() {

                @Override
                protected void onSuccees(MS2Entity<Goods2Order2Model> t) throws Exception {
                    endLoading(1);
                    // The user's score, read from stored user info and parsed as a float, goes
                    // into the binding as points on each successful load.
                    getView().getViewDataBinding().setUserPoints(MSUtils.getFloat(UserInfoUtils.getUserScore(FCUtils.getContext())));

                    getModule().getModel().set(t.getData().getConfirmOrder());
                    // The server address fills in only while none is chosen and when it carries a
                    // phone number. Otherwise the address from updataLocation stays.
                    if (getModule().getAddress().get() == null && t.getData().getAddress() != null && StringUtil.noNull(t.getData().getAddress().getPhone())) {
                        getModule().getAddress().set(t.getData().getAddress()); // 地址后端返回才更新地址
                    }
                    // initData runs after the model is set, because the list refresh, the coupon
                    // request and the discount text all read the new preview model.
                    initData();
                }

                @Override
                protected void onFailure(Throwable e, boolean isNet) {
                    // A network failure shows the 404 page state. Any other failure shows the
                    // server message, and confirming that dialog closes the screen.
                    if (isNet)
                        endLoading(404);
                    else
                        showCheckDialog(new DialogCheckModule("温馨提示", e.getMessage(), "确认", null) {
                            @Override
                            public void confirm() {
                                getView().close();
                            }
                        });
                }
            };

        }
        // Only carType "2", "1" or "0" sends a request. Any other value, including null, sends
        // nothing, and the loading state started above stays as it is. The coupon uuid is the
        // chosen coupon's, or an empty string when none is chosen.
        if ("2".equals(getModule().getCarType().get()))
            loadDataForOrder(getModule().getOrderUuid().get(), getModule().getDiscountCoupon().get() != null ? getModule().getDiscountCoupon().get().getUuid() : "", mRootObserver);
        else if ("1".equals(getModule().getCarType().get()) || "0".equals(getModule().getCarType().get()))
            loadDataForBuy(getModule().getBuyRequestData().getValue(), getModule().getCarType().get(), getModule().getOrderType().get(), getModule().getDiscountCoupon().get() != null ? getModule().getDiscountCoupon().get().getUuid() : "", mRootObserver);
    }

    /**
     * Adds the member, the cart type, the shopping cart type and the coupon to the buy request
     * from the "openOrderFill" event, then posts it. The object is changed in place, and with
     * Gson's addProperty a repeat call overwrites these four keys rather than adding copies.
     */
    protected static void loadDataForBuy(JsonObject obj, String carType, String orderType, String couponUuid,
                                         BaseHttpObserver<Goods2Order2Model, MS2Entity<Goods2Order2Model>> httpObs) {
        // With no buy request stored yet, nothing is sent and the observer is never called.
        if (obj == null)
            return;
        obj.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        obj.addProperty("carType", carType);
        obj.addProperty("shoppingCarType", orderType);
        obj.addProperty("couponUuid", couponUuid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        Log.d("订单填写", "data=" + obj.toString());

        RetrofitFactory.getInstence()
                .API()
                .postGoods2Order(body)
                .compose(IOUtils.setThread())
                .subscribe(httpObs);
    }

    /**
     * Builds a new body with only the order uuid and the coupon uuid, and posts it to the
     * buy-again endpoint, which fills the same preview observer as a normal buy.
     */
    protected static void loadDataForOrder(String orderUuid, String couponUuid,
                                           BaseHttpObserver<Goods2Order2Model, MS2Entity<Goods2Order2Model>> httpObs) {
        JsonObject obj = new JsonObject();
        obj.addProperty("orderUuid", orderUuid);
        obj.addProperty("couponUuid", couponUuid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        RetrofitFactory.getInstence().API().postOrderBuyAgain2(body).compose(IOUtils.setThread()).subscribe(httpObs);
    }

    /**
     * Refreshes the goods, requests the coupon list once and updates the real-name rows. Both
     * branches run the status check, and for the YEAR and HIGH_STAR levels the deposit-deduction
     * text is set first.
     */
    protected void initData() {
        // 刷新列表
        updataList();
        initUseCoupon();

        if ("YEAR".equals(UserInfoUtils.getUserVipLevel(FCUtils.getContext())) || "HIGH_STAR".equals(UserInfoUtils.getUserVipLevel(FCUtils.getContext()))) {
            // 星耀卡设置实名认证折扣
            showRPDiscount();
            // 设置实名认证状态
            getRPAuthStatus();

        } else {
            // 获取实名认证状态
            getRPAuthStatus();
        }
    }

    /*****
     * 显示实名认证减免押金
     */
    private void showRPDiscount() {
        // Hides the verification prompt and its arrow. The deduction amount is written only when
        // the launching intent's orderType is "RENT". This reads the intent extra rather than the
        // module's orderType, which a "goods2Order" event can change.
        getView().getViewDataBinding().payment.exemptPledgeRpauth.setVisibility(View.GONE);
        getView().getViewDataBinding().payment.exemptPledgeRpauthArrow.setVisibility(View.GONE);
        if ("RENT".equals(getView().getIntent().getStringExtra("orderType")))
            getView().getViewDataBinding().payment.exemptPledge.setText("-" + MSUtils.getTextPrice(getModule().getModel().get().getNonCouponDepositDeductTotalPrice(), getModule().getOrderType().get()));
    }

    // 初始化获取可用优惠券
    private void initUseCoupon() {
        // isFirst is cleared before the request is sent, so a failed request is not retried by
        // later preview loads.
        if (!isFirst)
            return;
        isFirst = false;
        String str = "";
        if (getModule().getModel().get()!=null){
            // The cart items are serialized with Gson, and the two key names are renamed in the
            // text to the names this request uses. For example, "goodsUuid" becomes
            // "gooGoodsUuid".
            str = new Gson().toJson(getModule().getModel().get().getShoppingCarItemList());
            str = str.replace("incrementId","gooGoodsIncrementId");
            str = str.replace("goodsUuid","gooGoodsUuid");
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("serBusinessType", HttpParameters.getBusinessType(getModule().getOrderType().get()));
        obj.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        // The operation type and the service fee are added only when present. The operation type
        // comes from the first cart item, so the list must hold at least one item.
        if (!StringUtils.isNullOrEmpty(getModule().getModel().get().getShoppingCarItemList().get(0).getOperatingTypes())){
            obj.addProperty("serOperationsType", getModule().getModel().get().getShoppingCarItemList().get(0).getOperatingTypes()+"");
        }
        if (!StringUtils.isNullOrEmpty(getModule().getModel().get().getSerServiceFee()))
            obj.addProperty("serServiceFee", getModule().getModel().get().getSerServiceFee()+"");
        // An empty string is added last as a placeholder, so the cart array can be spliced in as
        // raw text below.
        obj.addProperty("shoppingCarItemList", "");
        String objStr = obj.toString();

        // With the placeholder last, the JSON ends in "shoppingCarItemList":""}. Removing the
        // final three characters, "", and }, leaves the key and its colon. The serialized array
        // and a closing brace are then appended, giving "shoppingCarItemList":[...]}. Adding any
        // property after the placeholder would break this splice.
        objStr = objStr.substring(0, objStr.length() - 3) + str + "}";
        Log.e("初始化可用优惠券", "requesJson=" +objStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), objStr);
        RetrofitFactory.getInstence()
                .API()
                .postDiscountCouponList2(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<DiscountCouponModel.MyCoupons, MS2Entity<DiscountCouponModel.MyCoupons>>() {
                    @Override
                    protected void onSuccees(MS2Entity<DiscountCouponModel.MyCoupons> t) throws Exception {
                        // A missing usable list leaves both stored lists and any chosen coupon
                        // unchanged.
                        if(t.getData().getUsableList() == null)return;
                        getModule().getAvailableCoupon().set(t.getData().getUsableList());
                        getModule().getUnvailableCoupon().set(t.getData().getUnUsableList());
                        // Clearing the helper makes the next coupon() call build a new dialog with
                        // these lists.
                        mCouponDialogHelper = null;
                        for (DiscountCouponModel model :
                                t.getData().getUsableList()) {
                            // A new-member coupon, or a coupon with view way "GOLDEN_ZERO" or
                            // "All_ZERO", is selected automatically. The loop does not stop at the
                            // first match, so with several matches the last one in the list wins.
                            if(model != null && ("NEW_MEMBER".equals(model.getSerTicketCouponType()) || "GOLDEN_ZERO".equals(model.getSerViewWay()) || "All_ZERO".equals(model.getSerViewWay()))){
                                getModule().getDiscountCoupon().set(model);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNet) {
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                    }
                });
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void loadDataForBuy(JsonObject data) {
        loadData();
    }

    @Override
    public void updateUserVipType() {
        if (mAdapter != null) {
            mAdapter.setMemberOrder(MSUtils.isVip() || getModule().getIsUseVipCoupon().get()); // 设置是否是会员购买模式
            // The redraw happens only when the adapter holds goods, so setting the mode before the
            // first load does no work.
            if (mAdapter.getDatas().size() > 0)
                mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void submitOrder() {
        // An address is accepted only if it has a non-empty uuid, because that uuid is sent as
        // serOrderAddressId.
        if (getModule().getAddress().get() != null && StringUtil.noNull(getModule().getAddress().get().getUuid())) {
            if (!hasWuliuNotice) {

                // The first submit only starts the management info fetch. On a non-empty result,
                // that fetch calls submitOrder again with the flag set.
                getManageAppInfo();
                return;
            }

            // noGift is 1 when no gift is selected, and have is 1 when the preview allows at least
            // one gift. Together they prompt once, for example with giftsCount 2 and nothing
            // chosen. Confirming sets hasNotice and re-enters this method.
            int noGift = getModule().getSelectedGift().get() != null && getModule().getSelectedGift().get().size() > 0 ? 0 : 1;
            int have = getModule().getModel().get().getGiftsCount() != null && getModule().getModel().get().getGiftsCount() > 0 ? 1 : 0;
            if (noGift != 0 && have != 0 && !hasNotice) { // 没有选择礼品提示
                getView().showCheckView(new DialogCheckModule("提示", "您还未选择赠品，是否继续支付？", "支付", "取消") {
                    @Override
                    public void confirm() {
                        hasNotice = true;
                        submitOrder();
                    }
                });
                return;
            }

            // Points orders pay when there is a remaining cash total: a total of 5 goes straight
            // to payment. A total of 0 first asks whether to spend points, then creates the order
            // without payment.
            if ("POINTS".equals(getModule().getOrderType().get()) || "POINTS".equals(HttpParameters.getOrderType(getModule().getOrderType().get()))) {
                if (MSUtils.getFloat(getModule().getModel().get().getSerTotalPrice()) > 0) {
                    submitOrder(true);
                } else {
                    getView().showCheckView(new DialogCheckModule("支付提醒", "是否使用积分购买该商品？", "支付", "取消") {
                        @Override
                        public void confirm() {
                            submitOrder(false);
                        }
                    });
                }
            } else if (MSUtils.getFloat(getModule().getModel().get().getSerTotalPrice()) <= 0) { // 0元购买，无需支付
                submitOrder(false);
            } else {
                submitOrder(true);
            }
        } else {
            FCUtils.showToast("请填写地址");
        }
    }

    private void getManageAppInfo() {
        // The request body is an empty JSON object.
        JsonObject obj = new JsonObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        RetrofitFactory.getInstence().API().getManageInfo(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<List<ManageAppEntity>, MS2Entity<List<ManageAppEntity>>>() {
            @Override
            protected void onFailure(Throwable e, boolean isNet) {
                Log.d("shareInstall", String.valueOf(e.getMessage()));
            }

            @Override
            protected void onSuccees(MS2Entity<List<ManageAppEntity>> t) throws Exception {
                // Only a non-empty list lets submission continue. An empty list or a failure
                // leaves hasWuliuNotice false, so the next tap on submit fetches again.
                if (t != null && t.getData() != null && t.getData().size() > 0) {
                    hasWuliuNotice = true;
                    submitOrder();
                }
            }
        });
    }

    private void getRPAuthStatus() {
        // Cash purchases hide the real-name row and skip the status request.
        if ("CASH".equals(getModule().getOrderType().get())) { // 购买不考虑直接隐藏掉
            getView().getViewDataBinding().payment.realNameTitle.setVisibility(View.GONE);
            getView().getViewDataBinding().payment.realName.setVisibility(View.GONE);
            getView().getViewDataBinding().payment.realNameArrow.setVisibility(View.GONE);
        } else {
            JSONObject json = new JSONObject();
            json.put("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            RetrofitFactory.getInstence().API().getPeopleAuthStatus(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<StatusBean, MS2Entity<StatusBean>>() {
                @Override
                protected void onSuccees(MS2Entity<StatusBean> t) {
                    // Status "1" means the user is verified. In any other case the verification
                    // prompt replaces the deduction text, and the real-name row is shown.
                    if ("1".equals(t.getData().status)) {//已实名认证，隐藏
                        // For RENT orders the deduction is shown and the goods list is redrawn.
                        if ("RENT".equals(getModule().getOrderType().get())) {
                            showRPDiscount();
                            updataList();
                        }
                        getView().getViewDataBinding().payment.realNameTitle.setVisibility(View.GONE);
                        getView().getViewDataBinding().payment.realName.setVisibility(View.GONE);
                        getView().getViewDataBinding().payment.realNameArrow.setVisibility(View.GONE);
                    } else {// 未认证
                        getView().getViewDataBinding().payment.exemptPledge.setVisibility(View.GONE);
                        getView().getViewDataBinding().payment.exemptPledgeRpauth.setVisibility(View.VISIBLE);
                        getView().getViewDataBinding().payment.exemptPledgeRpauthArrow.setVisibility(View.GONE);
                        if ("CASH".equals(getModule().getOrderType().get())) {
                            getView().getViewDataBinding().payment.realNameTitle.setVisibility(View.GONE);
                            getView().getViewDataBinding().payment.realName.setVisibility(View.GONE);
                            getView().getViewDataBinding().payment.realNameArrow.setVisibility(View.GONE);
                        } else {
                            getView().getViewDataBinding().payment.realNameTitle.setVisibility(View.VISIBLE);
                            getView().getViewDataBinding().payment.realName.setVisibility(View.VISIBLE);
                            getView().getViewDataBinding().payment.realNameArrow.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                protected void onFailure(Throwable e, boolean isNet) {
                    Log.e(getClass().getName(), "请求失败：" + e.getMessage());
                }
            });
        }

    }

    private Disposable mDisposable;
    private BaseHttpObserver<Goods2Order2Model, MS2Entity<Goods2Order2Model>> mRootObserver;
    private Activity activity;

    /**
     * Builds the create-order body from the module. For example, pay true means the order goes to
     * payment after creation, and pay false means it opens the result screen. The address, the
     * model and its first cart item must all be present, since they are read without checks.
     */
    public void submitOrder(boolean pay) {
        getView().showLoadingView(false);
        JsonObject obj = new JsonObject();
        obj.addProperty("carType", getModule().getCarType().get());
        obj.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        if (getModule().getDiscountCoupon().get() != null)
            obj.addProperty("couponUuid", getModule().getDiscountCoupon().get().getUuid());
        // The rental cycle count comes from the first cart item and is sent only for non-VIP
        // users.
        if (!MSUtils.isVip())
            obj.addProperty("serSumCycle", getModule().getModel().get().getShoppingCarItemList().get(0).getSerRentCycle());  // 周期数

        obj.addProperty("fkGoods", getModule().getModel().get().getShoppingCarItemList().get(0).getGoodsUuid());
        obj.addProperty("serOrderAddressId", getModule().getAddress().get().getUuid());
        obj.addProperty("serOrderType", HttpParameters.getOrderTypeInt(getModule().getOrderType().get()));
        obj.addProperty("serOrderSource", "ANDROID");
        obj.addProperty("serMemo", getModule().getEmphasis().get());
        obj.addProperty("serTotalFee", getModule().getModel().get().getSerTotalPrice());
        // The goods are identified by cart type: "0" sends the first item's specification and
        // count, "1" sends every cart item's uuid, and "2" sends the existing order's uuid.
        if ("0".equals(getModule().getCarType().get())) {
            obj.addProperty("specificationUuid", getModule().getModel().get().getShoppingCarItemList().get(0).getSpecificationUuid());
            obj.addProperty("quantity", getModule().getModel().get().getShoppingCarItemList().get(0).getCount());
        } else if ("1".equals(getModule().getCarType().get())) {
            JsonArray array = new JsonArray();
            for (OrderGoodsModel good :
                    getModule().getModel().get().getShoppingCarItemList()) {
                array.add(good.getUuid());
            }
            obj.add("shoppingCarItemUuidList", array);
        } else if ("2".equals(getModule().getCarType().get())) {
            obj.addProperty("orderUuid", getModule().getOrderUuid().get());
        }
        // giftList is always sent. It is an empty array when no gift is selected, and otherwise
        // holds each gift's merchandise id and first spec id.
        JsonArray array = new JsonArray();
        if (getModule().getSelectedGift().get() != null) {
            for (WearRenewedModel model :
                    getModule().getSelectedGift().get()) {
                JsonObject json = new JsonObject();
                json.addProperty("goodsUuid", model.getMerchandiseId());
                json.addProperty("specUuid", model.getFirstSpecId());
                array.add(json);
            }
        }
        obj.add("giftList", array);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());

        Log.e("测试buy", obj.toString());
        RetrofitFactory.getInstence()
                .API()
                .postOrderCreate(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<OrderModel, PelvalinWCEntity<OrderModel>>() {
                    @Override
                    protected void onSuccees(PelvalinWCEntity<OrderModel> t) throws Exception {
                        getView().hideLoadingView();
                        // These events ask the goods detail and order detail screens to finish,
                        // and the pager screen to go back, so they do not stay behind the created
                        // order.
                        RxBus.get().post(new EventMessage(1, GoodsDetailsActivity.class.getName() + "finish"));
                        RxBus.get().post(new EventMessage(1, OrderDetailsActivity.class.getName() + "finish"));
                        RxBus.get().post(new EventMessage(1, PagerActivity.class.getName() + "back"));
                        // With payment, the SMS request is sent without waiting for it, and the
                        // order's ids, type, totals and number are handed to MS2GHH.toPay.
                        if (pay) {
                            // 发送短信
                            sendPaySms();
                            OrderModel model = t.getData();
                            // 下单成功，进入支付
                            MS2GHH.toPay(model.getIncrementId(), model.getSerOrderUuid(), model.getSerOrderType(), getModule().getCarType().get(), model.getSerTotalFee(), model.getSerSumDeposit(), model.getSerOrderNo());
                        } else {
                            FCUtils.showToast("下单成功");
                            // Without payment, the result screen gets a status of 1 and the
                            // order's totals, ids and type, along with the user id and token, and
                            // this screen finishes.
                            Intent intent = new Intent(getView(), PayResultActivity.class);
                            OrderModel model = t.getData();
                            intent.putExtra("status", 1);
                            intent.putExtra("totalPrice", model.getSerTotalFee());
                            intent.putExtra("orderId", model.getIncrementId());
                            intent.putExtra("carType", getModule().getCarType().get());
                            intent.putExtra("orderType", model.getSerOrderType());
                            intent.putExtra("userid", UserInfoUtils.getUserId(FCUtils.getContext()));
                            intent.putExtra("token", UserInfoUtils.getUsertoken(FCUtils.getContext()));
                            intent.putExtra("orderUuid", model.getSerOrderUuid());
                            intent.putExtra("deposit", model.getSerSumDeposit());
                            getView().startActivity(intent);
                            getView().finish();
                        }
                        // When a VIP coupon was used, the user info is reloaded from the network
                        // after the order is created.
                        if (getModule().getIsUseVipCoupon().get()) {
                            UserInfoUtils.updateUserInfoForNet();
                        }
                        getView().close();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNet) {
                        getView().hideLoadingView();
                        // The dialog's confirm does nothing, so the user stays on the form and can
                        // submit again.
                        showCheckDialog(new DialogCheckModule("温馨提示", e.getMessage(), "确认", null) {
                            @Override
                            public void confirm() {

                            }
                        });
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                    }
                });



    }

    @Override
    public void initAdapter(RecyclerView mRcResult, RecyclerView mRcGifts) {
        // Both layout managers refuse vertical scrolling, so neither list scrolls on its own.
        mRcResult.setLayoutManager(new LinearLayoutManager(FCUtils.getContext()) {
            //禁止recyclerview滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRcGifts.setLayoutManager(new LinearLayoutManager(FCUtils.getContext()) {
            //禁止recyclerview滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapters are created only once, so calling this again reattaches the same data. The
        // member mode is set before they are attached.
        if (mAdapter == null)
            mAdapter = new InsetGoodsAdapter();
        if (mGiftsAdapter == null)
            mGiftsAdapter = new GiftsAdapter();
        updateUserVipType();
        mRcResult.setAdapter(mAdapter);
        mRcGifts.setAdapter(mGiftsAdapter);
    }

    @Override
    public void coupon() {
        // The helper is created on the first open with the coupon lists held at that time. Later
        // openings reuse those lists until a coupon list load replaces them.
        if (mCouponDialogHelper == null)
            mCouponDialogHelper = new CouponDialogHelper(getView(), getModule().getAvailableCoupon().get(), getModule().getUnvailableCoupon().get());
        // The current choice is passed in on each opening, so the dialog marks the coupon already
        // in use.
        mCouponDialogHelper.setSelectedCouponModel(getModule().getDiscountCoupon().get());
        mCouponDialogHelper.showCouponDialog(new CouponDialogHelper.CheckCouponListener() {
            @Override
            public void onChecked(DiscountCouponModel couponModel) {
                // Picking a coupon only stores it in the module. It is sent with the next preview
                // load or with the order.
                getModule().getDiscountCoupon().set(couponModel);
            }
        });
    }

    private void updataList() {
        // The refill is posted to the UI thread. It expects initAdapter to have created mAdapter,
        // and the service fee is set before the items are added.
        FCUtils.runOnUIThread(() -> {
            if (mAdapter != null && mAdapter.getDatas().size() > 0)
                mAdapter.clearData();
            mAdapter.setServiceFee(getModule().getModel().get().getSerServiceFee());
            mAdapter.addDatas(getModule().getModel().get().getShoppingCarItemList());
        });

    }

    @Override
    public void initChooserConfig(RecyclerView mRcResult) {
        // A new adapter is created on every call, so the picker always starts from the current
        // gift list.
        mRcResult.setAdapter(mChooserAdapter = new ChooserAdapter());
        if (mChooserAdapter != null && mChooserAdapter.getDatas().size() > 0)
            mChooserAdapter.clearData();
        mChooserAdapter.addDatas(getModule().getGiftList().get());
    }

    @Override
    public void updataNowGifts() {
        if (mGiftsAdapter == null)
            return;
        // Clears the adapter, then refills it from the selected list.
        if (mGiftsAdapter.getDatas().size() > 0)
            mGiftsAdapter.clearData();
        mGiftsAdapter.addDatas(getModule().getSelectedGift().get());
        // The selected list is changed in place by add and remove, which does not fire a change on
        // the observable field. This call notifies its observers explicitly.
        getModule().getSelectedGift().notifyChange();

    }

    @Override
    public void toRPAuth() {
        // The entity is rendered through Html.fromHtml, and its text is used as the currency sign
        // in the message.
        Spanned p = Html.fromHtml("&yen");
        p.toString();
        String msg = "YEAR".equals(UserInfoUtils.getUserMemLevelType(FCUtils.getContext())) ? "星耀卡可享全额免押\n非星耀卡可享" + p.toString() + "1000元免押"
                : "星耀卡可享全额免押\n非星耀卡可享" + p.toString() + "1000元免押";
        // The dialog's confirm and a click on R.id.tv_go do the same thing: mark that verification
        // was started, request a token, and close the dialog.
        DialogCheckModule module = new DialogCheckModule("实名认证", msg, "立即前往", null, true) {

            @Override
            public void confirm() {
                doRPAuth = true;
                getRPAuthToken();
                DialogUtils.getInstance().dismissDialog();
            }
        };
        DialogUtils.getInstance().showTrueNameDialog(activity, module, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_go) {
                    doRPAuth = true;
                    getRPAuthToken();
                    DialogUtils.getInstance().dismissDialog();
                }
            }
        });
    }

    private void getRPAuthToken() {
        // The loading view stays on until the token request ends. On success, the token goes to
        // the RPSDK flow.
        getView().showLoadingView();
        RetrofitFactory.getInstence().API().getPeopleAuthToken(UserInfoUtils.getUserMemberId(FCUtils.getContext()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<TokenBean, MS2Entity<TokenBean>>() {
                    @Override
                    protected void onSuccees(MS2Entity<TokenBean> t) throws Exception {
                        getView().hideLoadingView();
                        toRPAuth(t.getData().token);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNet) {
                        getView().hideLoadingView();
                    }
                });
    }

    private void toRPAuth(String token) {
        RPSDK.start(token, getView(), new RPSDK.RPCompletedListener() {
            @Override
            public void onAuditResult(RPSDK.AUDIT audit, String s) {
                Log.i("user_auth", "audit:" + audit.toString());
                // Any result other than AUDIT_NOT means verification was attempted, so the status
                // is checked again to update the real-name and deduction rows.
                if (audit != RPSDK.AUDIT.AUDIT_NOT) { // 已进行认证，刷新认证状态
                    getRPAuthStatus();

                }
            }
        });
    }

    @Override
    public void updataGifts() {
        // Requests the first page of gifts, up to 50 items of active type "GIFTS". Only that page
        // is ever shown in the picker.
        getView().showLoadingView();
        JsonObject obj = new JsonObject();
        obj.addProperty("pageNo", 1);
        obj.addProperty("pageSize", 50);
        obj.addProperty("desc", "NO");
        obj.addProperty("pickActiveTypeEnum", "GIFTS");
        RetrofitFactory.getInstence()
                .API()
                .postGoodsGifts(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString()))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<List<WearRenewedModel>, MS2Entity<List<WearRenewedModel>>>() {
                    @Override
                    protected void onSuccees(MS2Entity<List<WearRenewedModel>> t) throws Exception {
                        getView().hideLoadingView();
                        getModule().getGiftList().set(t.getData());
                        // An empty selection list is created here if none exists, so
                        // ChooserHolder.check can add to it.
                        if (getModule().getSelectedGift().get() == null) {
                            getModule().getSelectedGift().set(new ArrayList<>());
                        }
                        if (mChooserAdapter != null)
                            mChooserAdapter.notifyDataSetChanged();

                        // The picker dialog opens only after the gift list is stored. A failure
                        // shows a toast instead.
                        getView().showChooserDialog();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNet) {
                        getView().hideLoadingView();
                        if (isNet)
                            FCUtils.showToast("网络错误请稍后再试");
                        else
                            FCUtils.showToast(e.getMessage());
                        Log.e(getClass().getName(), "请求失败：" + e.getMessage());
                    }
                });
    }

    /**
     * Sends the user's phone number to the payment SMS endpoint. Both callbacks are empty, so the
     * result has no effect on the order flow.
     */
    public void sendPaySms() {
        JsonObject obj = new JsonObject();
        obj.addProperty("userPhone", UserInfoUtils.getUserPhone(activity));
        RetrofitFactory.getInstence().API().sendPaySms(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString())).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
            @Override
            protected void onSuccees(MS2Entity<Object> t) throws Exception {

            }

            @Override
            protected void onFailure(Throwable e, boolean isNet) {

            }
        });
    }

    /**
     * Gift picker adapter. Its rows are bound to ChooserHolder, which adds and removes gifts in
     * the module's selected list.
     */
    class ChooserAdapter extends BaseRecyclerAdapter<WearRenewedModel, ChooserHolder> {

        @Override
        public void bindData(ChooserHolder holder, int position, WearRenewedModel model) {
            // A row is checked when any selected gift has the same merchandise id. Rows with an
            // empty id are never checked.
            boolean isChecked = false;
            if (StringUtil.noNull(model.getMerchandiseId()) && getModule().getSelectedGift().get() != null) {
                for (WearRenewedModel model1 :
                        getModule().getSelectedGift().get()) {
                    if (model.getMerchandiseId().equals(model1.getMerchandiseId()))
                        isChecked = true;
                }

            }
            holder.updata(model, isChecked);
        }

        @Override
        protected ChooserHolder onCreate(ViewDataBinding b, int viewType) {
            return new ChooserHolder((ItemChooserGiftBD) b);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_chooser_gift;
        }
    }

    /**
     * Shows the selected gifts on the order form, binding each model directly to the item layout.
     */
    class GiftsAdapter extends BaseRecyclerAdapter<WearRenewedModel, BaseHolder<ItemsGoods2BD>> {

        @Override
        public void bindData(BaseHolder<ItemsGoods2BD> holder, int position, WearRenewedModel model) {
            holder.getBinding().setModel(model);
        }

        @Override
        protected BaseHolder<ItemsGoods2BD> onCreate(ViewDataBinding b, int viewType) {
            return new BaseHolder<>((ItemsGoods2BD) b);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.items_goods2;
        }
    }

    public class ChooserHolder extends BaseHolder<ItemChooserGiftBD> {

        /**
         * The bound layout reads this value for the row's check state. setHolper gives the layout
         * access to this holder, including check().
         */
        public ObservableBoolean isChecked = new ObservableBoolean(false);

        public ChooserHolder(ItemChooserGiftBD binding) {
            super(binding);
            binding.setHolper(this);
        }

        public void updata(WearRenewedModel model, boolean isChecked) {
            getBinding().setModel(model);
            this.isChecked.set(isChecked);
        }

        /**
         * Toggles the row's gift. A gift that is already selected is removed and the row turns
         * unchecked, whatever value was requested. A new gift is added only while fewer than
         * giftsCount are selected: with giftsCount 2 and two chosen, a third tap shows the limit
         * toast and stays unchecked.
         */
        public void check(boolean isChecked) {
            if (StringUtil.noNull(getBinding().getModel().getMerchandiseId()) && getModule().getSelectedGift().get() != null) {
                for (WearRenewedModel model1 :
                        getModule().getSelectedGift().get()) {
                    if (getBinding().getModel().getMerchandiseId().equals(model1.getMerchandiseId())) {
                        // The loop breaks right after the removal, so it does not keep iterating
                        // over the changed list.
                        getModule().getSelectedGift().get().remove(model1);
                        updataNowGifts();
                        isChecked = false;
                        break;
                    }

                }
                if (isChecked) {
                    if (getModule().getSelectedGift().get().size() >= getModule().getModel().get().getGiftsCount()) {
                        FCUtils.showToast("只能选择" + getModule().getModel().get().getGiftsCount() + "件赠品");
                        isChecked = false;
                    } else {
                        getModule().getSelectedGift().get().add(getBinding().getModel());
                    }
                    updataNowGifts();
                }
                this.isChecked.set(isChecked);

            } else {
                // A model with no merchandise id, or no selection list yet, cannot be toggled, and
                // only a toast is shown.
                FCUtils.showToast("未知错误");
            }
        }
    }

}
