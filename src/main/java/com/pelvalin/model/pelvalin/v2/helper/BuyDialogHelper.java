/*
 * Drives a bottom purchase dialog for one goods item. open builds or reuses the data binding and
 * dialog, installs a fresh OrderCreateModule, and fires two requests: one for goods parameters and
 * one for specifications. Each success handler stores its result and calls show only once the
 * other result is present, so the dialog appears after both have arrived; the parameters handler
 * also builds the attribute option rows. Option taps and the submit button go through the shared
 * clickCallback, which recomputes specification, price, stock and rent labels and then posts an
 * order or cart request. Loading and progress states reach the goods details screen as RxBus
 * events, and hide releases the binding and dialog.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.DLBuy2BD;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2GHH;
import com.pelvalin.model.pelvalin.v2.model.BaseGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.Goods2Order2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.model.net.PelvalinWCEntity;
import com.pelvalin.model.pelvalin.v2.module.OrderCreateModule;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.GoodsDetailsActivity;
import com.pelvalin.model.pelvalin.v2.ui.wiget.BuyClazzLayout;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyDialogHelper {
    private static final int BUY_DIALOG_LAYOUT = R.layout.dialog_buy2;
    private DLBuy2BD mBinding;
    private Dialog mDialog;
    /**
     * Created together with mDialog and cleared in hide; no other method in this class reads it.
     */
    AlertDialog.Builder mChangeDialogBuilder;

    /**
     * Lazily created by with() without locking. It keeps mBinding and mDialog between calls until
     * hide clears them, so only one dialog is tracked at a time.
     */
    private static BuyDialogHelper helper;

    private BuyDialogHelper() {

    }

    public static BuyDialogHelper with() {
        if (null == helper) {
            helper = new BuyDialogHelper();
        }
        return helper;
    }


    /**
     * initDialog must run before initData because initData writes into mBinding, and the label set
     * below needs the module that initData has just created. The VIP flags come from the launching
     * activity's intent extras, defaulting to false and null. Buy mode with business type ZHULIN
     * gets the trial label, other buy modes get the purchase label, and cart mode gets the
     * add-to-cart label.
     */
    public void open(Activity mActivity, boolean mIsBuy, String mGoodsUuid, String mBusinessType) {
        initDialog(mActivity);
        initData(mGoodsUuid, mBusinessType, mIsBuy);
        mBinding.setIsVipBuy(mActivity.getIntent().getBooleanExtra("isVipBuy", false));
        mBinding.setVipType(mActivity.getIntent().getStringExtra("vipType"));
        String str;
        if (mIsBuy) {
            if ("ZHULIN".equals(mBusinessType)){
                str="立即体验";
            }else {
                str="立即购买";

            }
        } else {
            str="加入购物车";
        }
        mBinding.getModule().getSubmitText().set(str);
        // The window is sized here but not shown. show is called later by whichever of the two
        // request callbacks completes second.
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (dialogWindow == null) return;
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置apk底端弹出
        lp.y = FCUtils.dp2px(0);
        WindowManager m = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
        DisplayMetrics metrics = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(metrics);
        // Example: on a 1080px-wide display where dp2px(12) is 36, the width is 1080 - 72 = 1008,
        // leaving a 12dp gap on each side. The metrics object is filled, but the width is taken
        // from getWidth.
        lp.width = m.getDefaultDisplay().getWidth() - FCUtils.dp2px(12) * 2;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);
        // Cancelling, by an outside tap or the back key, runs hide, so the next open rebuilds the
        // binding and dialog instead of keeping them.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnCancelListener(dialog -> {
            hide();
        });
    }



    /**
     * Clears the details screen's loading flag, then calls clickCallback.initData to compute the
     * first specification from the default tabs. initData dereferences mBinding, so show only
     * works after open.
     */
    public void show() {
        RxBus.get().post(new EventMessage(1, GoodsDetailsActivity.class.getName() + "changeLoading", false));
        if (mDialog != null) {
            mDialog.show();

        }
        clickCallback.initData();
    }

    public void hide() {
        // The binding and dialog are dropped rather than reused. A reused binding would otherwise
        // carry state over from the previous goods.
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
                mDialog.cancel();
            }
            mDialog = null;
        }
        if (mChangeDialogBuilder != null) {
            mChangeDialogBuilder = null;
        }
    }


    /**
     * Each object is created only when null, so after hide both are rebuilt. The layout is
     * inflated through FCUtils.getContext, while the dialog itself is tied to the activity.
     */
    private void initDialog(Activity mActivity) {
        if (null == mBinding) {
            mBinding = DLBuy2BD.bind(LayoutInflater.from(FCUtils.getContext()).inflate(BUY_DIALOG_LAYOUT, null));
        }
        if (null == mDialog) {

            mChangeDialogBuilder = new AlertDialog.Builder(mActivity);
            mDialog = new Dialog(mActivity, R.style.BuyDialogStyle);
            mDialog.setContentView(mBinding.getRoot());
        }
    }


    /**
     * Posts loading true; the matching false comes from show or from onBuyErrer. A new module
     * replaces any previous one, so goods and specification start empty, and the null checks in
     * the two success handlers rely on that.
     */
    private void initData(String mGoodsUuid, String mBusinessType, boolean mIsBuy) {
        RxBus.get().post(new EventMessage(1, GoodsDetailsActivity.class.getName() + "changeLoading", true));
        mBinding.setModule(new OrderCreateModule(mBusinessType));
        mBinding.getModule().getIsBuy().set(mIsBuy);
        mBinding.setClickCallback(clickCallback);
        loadGoodsParameters(mGoodsUuid);
        loadGoodsSpecification(mGoodsUuid);
    }


    /**
     * Sends {"fkGoods": uuid} as a JSON body. On failure the dialog is never shown, and onBuyErrer
     * resets the screen flags.
     */
    private void loadGoodsParameters(String mGoodsUuid) {
        JsonObject json = new JsonObject();
        json.addProperty("fkGoods", mGoodsUuid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8") , json.toString());
        Log.e("测试buy",json.toString());
        RetrofitFactory.getInstence().API().postGoodsParameters(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<BaseGoodsModel, PelvalinWCEntity<BaseGoodsModel>>() {
                    @Override
                    protected void onSuccees(PelvalinWCEntity<BaseGoodsModel> t) throws Exception {
                        mBinding.getModule().getGoodsModel().set(t.getData());
                        // Rows are built before show, because show's initData reads the selected
                        // tab of each row.
                        initClazz();
                        // Shows only if the specifications have already arrived; otherwise the
                        // specification handler calls show when its data lands.
                        if (mBinding.getModule().getSpecification().get()!=null){
                            show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onBuyErrer(e,isNetWorkError);
                    }
                });
    }

    /**
     * Passes the uuid directly to the API call rather than as a JSON body.
     */
    private void loadGoodsSpecification(String mGoodsUuid) {
        RetrofitFactory.getInstence().API().getGoodsTypes(mGoodsUuid)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<GoodsSpecificationModel, MS2Entity<GoodsSpecificationModel>>() {
                    @Override
                    protected void onSuccees(MS2Entity<GoodsSpecificationModel> t) throws Exception {
                        mBinding.getModule().getSpecification().set(t.getData());
                        // Mirror of the check in loadGoodsParameters, so exactly one of the two
                        // handlers triggers show when both succeed.
                        if (mBinding.getModule().getGoodsModel().get()!=null){
                            show();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onBuyErrer(e,isNetWorkError);
                    }
                });
    }

    /**
     * Does nothing once hide has cleared mBinding, for example when a response arrives after the
     * dialog was closed.
     */
    private void addClazz(View view) {
        if (mBinding != null) {
            mBinding.clazz.addView(view);
        }
    }



    /**
     * Shared by the binding (set in initData) and by every BuyClazzLayout (set in
     * initGoodsAttribute), so all tab taps and buttons come here.
     */
    BuyClickCallback clickCallback = new BuyClickCallback() {
        @Override
        public void initData() {
            updataSpecification();
            // For ZHULIN, the rent days default to the first rent option, which matches the first
            // tab highlighted when the rows were built.
            if ("ZHULIN".equals(mBinding.getModule().getBusinessType())) {
                changeRentTermDays(mBinding.getModule().getGoodsModel().get().getRentTerm().getGooBaseGoodsAttributeValueList().get(0).getRentTermDays());
            }
        }

        @Override
        public void changeTab(int index, int buttonIndex) {
            // index is the attribute row and buttonIndex the tapped option. For ZHULIN, row 0 is
            // the rent-term row placed first by initClazz, so it only changes the days; any other
            // row changes the specification key and triggers a recompute of price and stock.
            if ("ZHULIN".equals(mBinding.getModule().getBusinessType()) && index == 0) {
                changeRentTermDays(mBinding.getModule().getGoodsModel().get().getRentTerm().getGooBaseGoodsAttributeValueList().get(buttonIndex).getRentTermDays());
            } else {
                updataSpecification();
            }
        }

        @Override
        public void createOrder() {
            // The checks run in order. A VIP buy of XIAOSHOU goods is refused. A ZHULIN non-VIP
            // buy by a VIP user is refused. A ZHULIN VIP buy by a non-VIP user opens the VIP
            // purchase flow. After that, a price of 0 or less, zero stock, or an empty spec UUID
            // each stop with a toast.
            if (mBinding.getIsVipBuy() && "XIAOSHOU".equals(mBinding.getModule().getBusinessType()) ){
                FCUtils.showToast("暂时无法使用此支付方式");
                return;
            }
            if ("ZHULIN".equals(mBinding.getModule().getBusinessType()) && !mBinding.getIsVipBuy() && MSUtils.isVip()) {
                FCUtils.showToast("您已是尊享vip会员，请使用会员下单");
                return;
            }
            if ("ZHULIN".equals(mBinding.getModule().getBusinessType()) && mBinding.getIsVipBuy() && !MSUtils.isVip()) {
                MS2GHH.toVipBuy();
                return;
            }
            if (mBinding.getModule().getPrice().get() <= 0f) {
                FCUtils.showToast("网络错误");
                return;
            }
            // Reaching here means the price is above 0, which updataSpecification only sets after
            // finding a non-null info, so getNowSpecification is non-null.
            if (mBinding.getModule().getNowSpecification().get().getAmount() <= 0) {
                FCUtils.showToast("库存不足");
                return;
            }
            if (!StringUtil.noNull(mBinding.getModule().getNowSpecification().get().getSpecUUID())) {
                FCUtils.showToast("库存紧张");
                return;
            }
            // Progress is cleared by the request's success handler or by onBuyErrer.
            RxBus.get().post(new EventMessage(1, GoodsDetailsActivity.class.getName() + "changeProcess", true));

            JsonObject json = new JsonObject();

            // The same uuid goes under both keys, and the quantity is sent as a string under both
            // "quantity" and "count".
            json.addProperty("goodsUuid", mBinding.getModule().getGoodsModel().get().getUuid());//商品Uuid
            json.addProperty("fkGoods", mBinding.getModule().getGoodsModel().get().getUuid());//商品Uuid
            json.addProperty("specificationUuid", mBinding.getModule().getNowSpecification().get().getSpecUUID());//规格uuid
            json.addProperty("serSumCycle",mBinding.getModule().getRentTermDays().get());//天数
            json.addProperty("quantity", String.valueOf(mBinding.getModule().getNumber().get()));//数量
            json.addProperty("count", String.valueOf(mBinding.getModule().getNumber().get()));//数量

            json.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));//用户id
            // isBuy was fixed at open and decides between an order and a cart entry.
            if (mBinding.getModule().getIsBuy().get()) {
                toOrder(json);
            } else {
                joinShoppingCar(json);
            }

        }


        @Override
        public void changeNumber(int number) {
            if (mBinding.getModule().getNowSpecification().get() == null) return;
            // Accepts 1 through the stock amount. With an amount of 5, the value 3 is stored, 6
            // shows the stock toast, and 0 is silently ignored, so the count never drops below 1
            // through this path.
            if (number >= 1 && number <= mBinding.getModule().getNowSpecification().get().getAmount()) {
                mBinding.getModule().getNumber().set(number);
            } else {
                if (number > mBinding.getModule().getNowSpecification().get().getAmount()) {
                    FCUtils.showToast("库存不足");
                }
            }
        }

        @Override
        public void changeDays(int days) {

        }

        @Override
        public void changeVipBuy(boolean isVipBuy) {
            // Only updates the flag; price and rent labels are not recomputed until the next
            // updataSpecification.
            mBinding.setIsVipBuy(isVipBuy);
        }

        @Override
        public void changeVipBuy(String isVipBuy) {

        }

        @Override
        public void vipRightsExplain() {
            MS2GHH.toWeb("会员权益", HttpConstant.H5_VIP_RIGHTS_EXPLAIN);
        }
    };


    /**
     * Rebuilds the rows from scratch. When a rent-term attribute exists it is placed first, so for
     * ZHULIN row 0 is the rent row that changeTab, initGoodsAttribute and updataRent treat
     * specially. Each attribute adds two children, a title and an option layout, which
     * getClazzLayout relies on.
     */
    private void initClazz() {
        mBinding.clazz.removeAllViews();
        List<BaseGoodsModel.GoodsAttribute> list = mBinding.getModule().getGoodsModel().get().getGooBaseGoodsAttributeList();
        BaseGoodsModel.GoodsAttribute attribute = mBinding.getModule().getGoodsModel().get().getRentTerm();
        if (attribute != null) {
            list.add(0, attribute);
        }
        for (int i = 0; i < list.size(); i++) {
            initGoodsAttribute(list.get(i), i);
        }
    }


    /**
     * index is stored as the layout's clazz position, so callbacks can tell which row was tapped.
     * For ZHULIN, row 0 is limited to 2 lines and uses 8dp horizontal padding instead of 16dp.
     */
    private void initGoodsAttribute(BaseGoodsModel.GoodsAttribute goodsAttribute, int index) {
        TextView titleTv = new TextView(FCUtils.getContext());
        titleTv.setText(goodsAttribute.getName());
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleTv.setTextColor(FCUtils.getColor(R.color.gray_333333));
        titleTv.setIncludeFontPadding(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = FCUtils.dp2px(30);
        titleTv.setLayoutParams(params);

        BuyClazzLayout clazzLayout = new BuyClazzLayout(FCUtils.getContext(), 3);
        if ("ZHULIN".equals(mBinding.getModule().getBusinessType()) && index == 0) {
            clazzLayout.setMaxLine(2);
        }
        clazzLayout.setVerticalSpacing(FCUtils.dp2px(16));
        LinearLayout.LayoutParams clazzLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        clazzLayoutParams.topMargin = FCUtils.dp2px(24);
        clazzLayout.setLayoutParams(clazzLayoutParams);

        clazzLayout.setClazzPosition(index);
        clazzLayout.setBuyClickCallback(clickCallback);
        for (int i = 0; i < goodsAttribute.getGooBaseGoodsAttributeValueList().size(); i++) {
            BaseGoodsModel.GoodsAttributeValue valueChild = goodsAttribute.getGooBaseGoodsAttributeValueList().get(i);
            TextView textView = new TextView(FCUtils.getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.BLACK);
            textView.setText(valueChild.getName());
            textView.setGravity(Gravity.CENTER);
            textView.setIncludeFontPadding(false);
            // Only the first option gets the tab background, matching the position-0 selection
            // that initData and getSpecificationKey assume for a freshly built row.
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.bg_buy_tab);
            }
            if ("ZHULIN".equals(mBinding.getModule().getBusinessType()) && index == 0) {
                textView.setPadding(FCUtils.dp2px(8), FCUtils.dp2px(10), FCUtils.dp2px(8), FCUtils.dp2px(10));
            } else {
                textView.setPadding(FCUtils.dp2px(16), FCUtils.dp2px(10), FCUtils.dp2px(16), FCUtils.dp2px(10));
            }
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);
            clazzLayout.addView(textView);
        }

        addClazz(titleTv);
        addClazz(clazzLayout);
    }


    private void changeRentTermDays(Integer rentTermDays) {
        mBinding.getModule().getRentTermDays().set(rentTermDays);
    }

    /**
     * If no info matches the key, the return still runs finally, which clears the specification,
     * sets the number to 0 and the price to 0, and refreshes the rent labels. Any exception, such
     * as missing specification data, ends in the same reset. With no info, isLimitDay stays true.
     */
    public void updataSpecification() {
        float price = 0f;
        String key = getSpecificationKey();
        Log.e("获取规格","key:"+key);
        GoodsSpecificationModel.SpecificationInfo info = null;
        boolean isLimitDay = true;
        try {
            info = mBinding.getModule().getSpecification().get().getSpecificationInfo().get(key);
            if (info == null) return;
            isLimitDay = info.isLimitDay();
            // ZHULIN uses the member lease base price for VIP users and the non-member lease price
            // otherwise. Other types use the market value.
            if ("ZHULIN".equals(mBinding.getModule().getBusinessType())) {
                if (MSUtils.isVip()) {
                    price = info.getSerMemberLeaseBasePrice().floatValue();
                } else {
                    price = info.getSerNonmemberLeasePrice().floatValue();
                }

            } else {
                price = info.getSerMarketVal().floatValue();
            }
            Log.e("获取规格","key:"+key+"///规格id:"+info.getSpecUUID());
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            mBinding.getModule().getNowSpecification().set(info);
            mBinding.getModule().getNumber().set(info != null ? 1 : 0);
            mBinding.getModule().getPrice().set(price);
            updataRent(isLimitDay);
        }


    }

    /**
     * Joins the FkGooAttributeValueUUID of each row's selected option with "_". Values that carry
     * rent-term days are skipped, so the rent row never enters the key. For example, selections c1
     * and s2 give "c1_s2" once the trailing underscore is trimmed. If no value qualifies, it
     * returns null.
     */
    private String getSpecificationKey() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mBinding.getModule().getGoodsModel().get().getGooBaseGoodsAttributeList().size(); i++) {
            BuyClazzLayout childAt = getClazzLayout(i);
            if (childAt != null) {
                BaseGoodsModel.GoodsAttributeValue value = mBinding.getModule().getGoodsModel().get().getGooBaseGoodsAttributeList().get(i).getGooBaseGoodsAttributeValueList().get(childAt.getNowTabPosition());
                if (value != null && value.getRentTermDays() == null) {
                    builder.append(value.getFkGooAttributeValueUUID()).append("_");
                }

            }
        }
        if (builder.length() > 0) {
            return builder.substring(0, builder.length() - 1);
        }
        return null;
    }


    // children alternate between title views and option layouts
    private BuyClazzLayout getClazzLayout(int i) {
        // Row i's layout is child 2i+1: row 0 is at 1 and row 2 is at 5. The method returns null
        // if that child is missing or is not a BuyClazzLayout.
        if (mBinding.clazz.getChildAt(i * 2 + 1) instanceof BuyClazzLayout) {
            return (BuyClazzLayout) mBinding.clazz.getChildAt(i * 2 + 1);
        }
        return null;
    }

    /**
     * Acts only for ZHULIN.
     */
    public void updataRent(boolean isLimitDay) {
        if ("ZHULIN".equals(mBinding.getModule().getBusinessType())) {
            BuyClazzLayout rentClazz = getClazzLayout(0);
            // The condition reduces to: VIP buy and not limit-day. In that case the rent row and
            // its title (child 0) are hidden.
            if (mBinding.getIsVipBuy() && (!mBinding.getIsVipBuy() || !isLimitDay)) {
                if (rentClazz.getVisibility() != View.GONE) {
                    rentClazz.setVisibility(View.GONE);
                    mBinding.clazz.getChildAt(0).setVisibility(View.GONE);
                }
            } else {
                if (rentClazz.getVisibility() != View.VISIBLE) {
                    rentClazz.setVisibility(View.VISIBLE);
                    mBinding.clazz.getChildAt(0).setVisibility(View.VISIBLE);
                }
                // Each rent option is relabeled as its name, a tab, and a price. Option 0 takes
                // the M15 unit value, option 1 the M30 unit value, and later options or a missing
                // specification get 0. The suffix is per-use for VIP buys and per-day otherwise.
                if (rentClazz != null) {
                    for (int i = 0; i < rentClazz.getChildCount(); i++) {
                        StringBuffer buffer = new StringBuffer(mBinding.getModule().getGoodsModel().get().getRentTerm().getGooBaseGoodsAttributeValueList().get(i).getName());
                        float price = 0f;
                        if (i == 0 && mBinding.getModule().getNowSpecification().get() != null) {
                            price = mBinding.getModule().getNowSpecification().get().getSerNonmemberLeasePriceM15Unit();
                        } else if (i == 1 && mBinding.getModule().getNowSpecification().get() != null) {
                            price = mBinding.getModule().getNowSpecification().get().getSerNonmemberLeasePriceM30Unit();
                        }
                        buffer.append("\t").append(MSUtils.getTextPrice(price, "ZHULIN"));
                        if (mBinding.getIsVipBuy()) buffer.append("/次");
                        else buffer.append("/天");
                        rentClazz.setText(buffer.toString(), i);
                    }
                }
            }
        }
    }

    /**
     * Sets serMemberUuid again to the same value createOrder already put. On success it clears
     * progress, shows a toast and closes the dialog.
     */
    private void joinShoppingCar(JsonObject json) {
        json.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));//用户id
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8") , json.toString());
        Log.e("测试buy",json.toString());

        RetrofitFactory.getInstence().API().postJoin2ShoppingCar(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Object, MS2Entity<Object>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Object> t) throws Exception {
                        RxBus.get().post(new EventMessage(1, GoodsDetailsActivity.class.getName() + "changeProcess", false));
                        FCUtils.showToast("已加入购物车");
                        hide();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onBuyErrer(e,isNetWorkError);
                    }
                });
    }

    /**
     * Adds shoppingCarType, derived from the business type, and carType "0". The success handler
     * does not read the returned model; it only clears progress and closes the dialog.
     */
    private void toOrder(JsonObject json) {
        json.addProperty("shoppingCarType", HttpParameters.getOrderType(mBinding.getModule().getBusinessType()));//类型
        json.addProperty("carType", "0");//类型
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8") , json.toString());
        Log.e("测试buy",json.toString());
        RetrofitFactory.getInstence().API().postGoods2Order(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<Goods2Order2Model, MS2Entity<Goods2Order2Model>>() {
                    @Override
                    protected void onSuccees(MS2Entity<Goods2Order2Model> t) throws Exception {
                        RxBus.get().post(new EventMessage(1, GoodsDetailsActivity.class.getName() + "changeProcess", false));
                            hide();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        onBuyErrer(e,isNetWorkError);
                    }
                });
    }


    /**
     * Clears both loading and progress, so the details screen is reset whichever request failed.
     * String.valueOf logs "null" when the exception has no message.
     */
    private void onBuyErrer(Throwable e, boolean isNetWorkError) {
        RxBus.get().post(new EventMessage(1, GoodsDetailsActivity.class.getName() + "changeLoading", false));
        RxBus.get().post(new EventMessage(1, GoodsDetailsActivity.class.getName() + "changeProcess", false));
        FCUtils.showToast("连接网络失败，请稍后重试");
        Log.e("onFailure", String.valueOf(e.getMessage()));

    }


}
