/*
 * Lets the user pick WeChat Pay, Alipay or an Alipay instalment plan for an existing order, shows
 * the amount due, and starts the chosen payment. Order data arrives as intent extras in initView.
 * select keeps the type field, the three check boxes, the rule hints and the priceStr text in
 * step, and showHbfq passes the chosen instalment count into select(2). The pay button sets
 * isGoPay and calls getPayInfo, which gets payment parameters from the server and hands them to
 * toWXPay or toAlipay. Each outcome either shows a toast or opens PayResultActivity with the same
 * order extras and finishes this screen; onResume runs queryPay after an attempt so a success the
 * SDK did not report can still reach successPay.
 */
package com.pelvalin.model.pelvalin.ui.pay;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseActivity;
import com.pelvalin.model.pelvalin.base.loading.LoadingDialogUtils;
import com.pelvalin.model.pelvalin.ui.pay.bean.ALiPayInfo;
import com.pelvalin.model.pelvalin.ui.pay.bean.QueryPayResult;
import com.pelvalin.model.pelvalin.ui.pay.bean.WXPayInfo;
import com.pelvalin.model.pelvalin.ui.user.api.UrlValue;
import com.pelvalin.model.pelvalin.utils.asynchttpclient.AsyncHttpClientUtils;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.AsyncHttpClientHelper;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;
import com.pelvalin.model.pelvalin.view.dialog.ConfirmCancelDialog;
import com.pelvalin.model.pelvalin.widget.smoothcheckbox.SmoothCheckBox;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ConfirmCancelDialog.ClickBack so the leave-confirmation dialog reports its button
 * taps to onOkCancelClick.
 */
public class SelectPayMethodActivity extends BaseActivity implements ConfirmCancelDialog.ClickBack {

    /**
     * Holds at most one leave-confirmation dialog at a time; initDialog releases the earlier one
     * before it creates the next.
     */
    private ConfirmCancelDialog cancelDialog;

    //订单相关数据
    private String orderid, orderUuid;
    /**
     * Display text of the total, made by MSUtils.getTextPrice from the totalPrice extra. This
     * string, not the float, is shown on screen, sent as totalprice in the WeChat request and
     * passed on to PayResultActivity.
     */
    private String totalPrice;
    /**
     * Numeric form of the same extra, read only by showHbfq to work out instalment amounts.
     */
    private Float totalPriceFloat;
    /**
     * Both defaults are overwritten in initView by intent extras, so they become null if the
     * caller omits them; the ZHULIN checks wrap orderType in String.valueOf, which turns null into
     * the text null instead of throwing.
     */
    private String carType = "0";
    private String orderType = "2";
    /**
     * deposit stays the raw extra string; the ZHULIN fee code converts it with MSUtils.getFloat
     * every time it is needed.
     */
    private String userId, token, deposit;

    /**
     * Every price change is posted here and formatted once, in the observer set up in initView.
     * postValue delivers on the main thread, and if several values are posted before delivery only
     * the last one is shown.
     */
    MutableLiveData<String> priceStr = new MutableLiveData<>();

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.scb_wx)
    SmoothCheckBox scb_wx;
    @BindView(R.id.scb_alipay)
    SmoothCheckBox scb_alipay;
    @BindView(R.id.scb_hb_fq)
    SmoothCheckBox scb_hb_fq;

    @BindView(R.id.pay_hb_fq_title_sub)
    TextView pay_hb_fq_title_sub;
    @BindView(R.id.pay_alipay_other)
    TextView pay_alipay_other;
    @BindView(R.id.pay_hb_fq_other)
    TextView pay_hb_fq_other;
    /**
     * Order number sent to the payment-state query; orderid goes into the WeChat and Alipay
     * request and orderUuid into the instalment request.
     */
    private String serOrderNo;
    /**
     * Rebuilt on each showHbfq call and filled by getHbfqItem in the same order as the dialog
     * items, so the tapped index i reads its own subtitle.
     */
    List<String> subTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_method);
        // Binding has to come before initView, which reads the bound views straight away.
        ButterKnife.bind(this);
        initView();
        disableBack();
    }

    /**
     * Current method. The default 0 matches the WeChat box checked in initView, and only select
     * changes it.
     */
    private int type = 0;//0 微信 1支付宝 2花呗分期
    /**
     * Set when a payment attempt starts, so the next onResume, typically on return from the
     * payment app, runs queryPay once.
     */
    private boolean isGoPay = false;

    private void initView() {
        userId = UserInfoUtils.getUserId(this);
        token = UserInfoUtils.getUsertoken(this);
        tv_title.setText("支付方式");
        // The totalPrice extra must be a parseable number: Float.valueOf throws on null or
        // non-numeric text, so the screen cannot start without it.
        totalPriceFloat = Float.valueOf(getIntent().getStringExtra("totalPrice"));
        totalPrice = MSUtils.getTextPrice(getIntent().getStringExtra("totalPrice"), "CASH");
        deposit = getIntent().getStringExtra("deposit");
        orderid = getIntent().getStringExtra("orderid");
        orderUuid = getIntent().getStringExtra("orderUuid");
        carType = getIntent().getStringExtra("carType");
        orderType = getIntent().getStringExtra("orderType");
        serOrderNo = getIntent().getStringExtra("serOrderNo");
        scb_wx.setChecked(true, true);

        // When the text contains the fee label, its last three characters are set to 10sp and
        // grey. This works because every fee string that select posts ends in that three-character
        // label.
        priceStr.observe(this, charSequence -> {
            SpannableStringBuilder style = new SpannableStringBuilder(charSequence);
            if (StringUtil.noNull(charSequence) && charSequence.contains("手续费")) {
                AbsoluteSizeSpan firstTextSize = new AbsoluteSizeSpan(FCUtils.sp2px(10));// 10是字体大小
                style.setSpan(firstTextSize, style.length() - 3, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(FCUtils.getColor(R.color.gray_666666));
                style.setSpan(foregroundColorSpan, style.length() - 3, style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tv_price.setText(style);
        });

        priceStr.postValue(totalPrice);
    }

    @OnClick({R.id.img_return, R.id.tv_go_pay, R.id.rl_wx_pay, R.id.rl_alipay, R.id.scb_wx, R.id.scb_alipay,
            R.id.rl_hb_fq_pay, R.id.scb_hb_fq})
    public void onClick(View v) {
        // AntiShake.check returns true for a tap it treats as a repeat of this view id, and that
        // tap is ignored.
        if (AntiShake.check(v.getId())) {     //判断是否多次点击
            return;
        }
        switch (v.getId()) {
            case R.id.img_return://返回
                initDialog();
                break;
            case R.id.rl_wx_pay://微信支付
            case R.id.scb_wx://微信支付
                select(0);
                break;
            case R.id.rl_alipay://支付宝支付
            case R.id.scb_alipay://支付宝支付
                select(1);
                break;
            case R.id.rl_hb_fq_pay://花呗分期支付
            case R.id.scb_hb_fq://花呗分期
                // This tap does not call select; type 2 is applied only after a period is chosen
                // in the dialog, and cancelling leaves the old method.
                showHbfq();
                break;
            case R.id.tv_go_pay://去支付
                // The unbraced if guards only the WeChat case, so other methods skip the install
                // check. A missing client stops here before isGoPay is set, so no status query
                // follows.
                if (type == 0)
                    if (!SystemUtils.isWeChatAppInstalled(this)) {
                        showToast("请安装微信客户端");
                        return;
                    }
                // Set before the request so onResume still queries the payment state when no SDK
                // callback arrives.
                isGoPay = true;
                getPayInfo();

                break;
        }
    }

    private void showHbfq() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.HbfqDialog);
        SpannableStringBuilder sb = new SpannableStringBuilder("请选择分期");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(FCUtils.sp2px(18));// 18是字体大小
        sb.setSpan(ass, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan fcs = new ForegroundColorSpan(FCUtils.getColor(R.color.black));
        sb.setSpan(fcs, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setTitle(sb);

        // One item for each offered period: 3, 6 and 12, with fee rates of 2.3, 4.5 and 7.5
        // percent.
        CharSequence items[] = new CharSequence[3];

        Float newTotalPriceFloat;

        newTotalPriceFloat = totalPriceFloat;
        // For ZHULIN orders, matched either as the raw orderType or through
        // HttpParameters.getBusinessType, 0.6 percent of the deposit is added before the
        // instalments are worked out; a total of 100.00 with a deposit of 500 becomes 103.00.
        if ("ZHULIN".equals(String.valueOf(orderType)) || "ZHULIN".equals(HttpParameters.getBusinessType(String.valueOf(orderType)))) {
            /**租赁订单需要手续费, 比例是0.6%*/
            Float hbfqPay = MSUtils.getFloat(deposit) * 0.006f;
            newTotalPriceFloat += hbfqPay;
        }
        // Reset before the three getHbfqItem calls so the list holds exactly these three
        // subtitles, in item order.
        subTitles = new ArrayList<>();
        items[0] = getHbfqItem(newTotalPriceFloat, 3, 0.023f);
        items[1] = getHbfqItem(newTotalPriceFloat, 6, 0.045f);
        items[2] = getHbfqItem(newTotalPriceFloat, 12, 0.075f);
        // A tap stores the period count in hbfqNmuber, which getPayInfo sends, then switches to
        // type 2 and shows that item's first line as the subtitle.
        builder.setItems(items, (dialogInterface, i) -> {
            if (i == 0) {//3期
                hbfqNmuber = 3;
            } else if (i == 1) {//6期
                hbfqNmuber = 6;
            } else if (i == 2) {//12期
                hbfqNmuber = 12;
            }
            select(2);
            if (i < subTitles.size()) {
                String s = subTitles.get(i);
                pay_hb_fq_title_sub.setText(s);
            }
        });
        //取消选择分期时恢复原来的支付方式
        builder.setOnCancelListener(dialogInterface -> {
            // type still holds the previous method here because select(2) runs only on an item
            // tap, so this puts back the previous boxes and price text.
            select(type);
        });
        AlertDialog alertDialog = builder.create();
        // Pinned to the bottom at full width with zero decor padding, so the period list spans the
        // screen edge to edge.
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getListView().setDividerHeight(FCUtils.dp2px(1));
        alertDialog.getListView().setDivider(new ColorDrawable(Color.GRAY));
        alertDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().getDecorView().setLayoutParams(lp);

        alertDialog.show();
    }

    /**
     * Builds one dialog item: a 14sp first line with the amount per period and a grey 12sp second
     * line with the fee per period and the rate. All arithmetic is in cents, and amounts are
     * rounded half-even to whole cents only at the end.
     */
    private CharSequence getHbfqItem(Float totalPrice,
                                     int number, float fee) {
        // In cents the one-decimal division below keeps a tenth of a cent until the final
        // rounding.
        totalPrice = totalPrice * 100;//单位转分
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The int 1 passed to divide is the rounding mode ROUND_DOWN, and the result keeps the
        // dividend's scale of one decimal. Example: 100.00 yuan is 10000.0 cents, and over 3
        // periods that gives 3333.3.
        BigDecimal hbfqFqBase = BigDecimal.valueOf(totalPrice).divide(new BigDecimal(number), 1);
        // The total fee is price times rate rounded half-even to whole cents, then divided by the
        // period count with ROUND_DOWN at scale 0, since valueOf(long) has scale 0. Example:
        // 10000.0 times 0.023 rounds to 230, and 230 over 3 gives 76. The rate is built from a
        // float, so it is not exactly 0.023, but rounding to whole cents absorbs that.
        BigDecimal hbfqFeeBase = BigDecimal.valueOf(BigDecimal.valueOf(totalPrice).multiply(new BigDecimal(fee)).setScale(0, BigDecimal.ROUND_HALF_EVEN).longValue()).divide(new BigDecimal(number), 1);
        float hbfqFee3Base = hbfqFeeBase.setScale(0, BigDecimal.ROUND_HALF_EVEN).floatValue();
        // Capital plus fee per period, rounded to whole cents: 3333.3 plus 76 gives 3409, shown as
        // 34.09 yuan for each of 3 periods, with a fee line of 0.76 and a rate of 2.3%.
        float hbfqFqSum = hbfqFeeBase.add(hbfqFqBase).setScale(0, BigDecimal.ROUND_HALF_EVEN).floatValue();

        spannableString.append(new DecimalFormat("##0.00").format(hbfqFqSum / 100f)).append("元").append("\rx\r" + number).append("期").append("\n");
        AbsoluteSizeSpan firstTextSize = new AbsoluteSizeSpan(FCUtils.sp2px(14));// 14是字体大小
        spannableString.setSpan(firstTextSize, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Only the first line, including its newline, is recorded as the subtitle; subTitles stays
        // null until showHbfq first sets it.
        if (subTitles != null) {
            subTitles.add(spannableString.toString());
        }

        // start marks where the fee line begins so its size and colour spans cover only that line.
        int start = spannableString.length();
        spannableString.append("手续费").append(new DecimalFormat("##0.00").format(hbfqFee3Base / 100f)).append("\rx\r" + number).append("期,").append("费率").append(new DecimalFormat("##0.0").format(fee * 100) + "%").append("\n");
        AbsoluteSizeSpan secondTextSize = new AbsoluteSizeSpan(FCUtils.sp2px(12));// 12是字体大小
        spannableString.setSpan(secondTextSize, start, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(FCUtils.getColor(R.color.gray_666666));
        spannableString.setSpan(foregroundColorSpan, start, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private int hbfqNmuber = 3;

    private boolean isWXAppInstalledAndSupported() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WX_REGISTER_APP_ID");
        boolean sIsWXAppInstalledAndSupported = api.isWXAppInstalled() && api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
        return sIsWXAppInstalledAndSupported;
    }


    /**
     * 选择状态
     *
     * @param type 0 微信 1支付宝 2花呗分期
     */
    private void select(int type) {
        // Stored first; the branches below read this.type, and the parameter holds the same value.
        this.type = type;
        // Exactly one of the three boxes ends up checked, whatever was checked before.
        scb_wx.setChecked(this.type == 0, this.type == 0);
        scb_alipay.setChecked(this.type == 1, this.type == 1);
        scb_hb_fq.setChecked(this.type == 2, this.type == 2);

        // The Alipay rule shows only for type 1 and the instalment rule only for type 2; the
        // instalment subtitle becomes INVISIBLE rather than GONE, so its row keeps its height.
        pay_alipay_other.setVisibility(this.type == 1 ? View.VISIBLE : View.GONE);
        pay_hb_fq_other.setVisibility(this.type == 2 ? View.VISIBLE : View.GONE);
        pay_hb_fq_title_sub.setVisibility(this.type == 2 ? View.VISIBLE : View.INVISIBLE);
        // WeChat always resets the text to the plain total. Types 1 and 2 post fee text only for
        // ZHULIN orders with a positive deposit; otherwise nothing is posted and the plain total
        // stays on screen.
        if (type == 0) {
            priceStr.postValue(totalPrice);
        } else if (type == 1) {
            // ZHULIN orders add 0.6 percent of the deposit as a fee: a deposit of 500 adds 3, and
            // the text posted is the total, a plus set off by tabs, the formatted fee and the fee
            // label that the observer greys.
            if ("ZHULIN".equals(String.valueOf(orderType)) || "ZHULIN".equals(HttpParameters.getBusinessType(String.valueOf(orderType)))) {
                pay_alipay_other.setText(FCUtils.getString(R.string.pay_rent_alipay_rule));
                float deposit = MSUtils.getFloat(SelectPayMethodActivity.this.deposit);
                if (deposit > 0) {
                /*租赁订单需要手续费, 比例是0.6%*/
                    float hbfqPay = deposit * 0.006f;
                    if (hbfqPay > 0) {
                        priceStr.postValue(totalPrice + "\t+\t" + MSUtils.getTextPrice(hbfqPay, "CASH") + "\r手续费");
                    }
                }
            } else {
                pay_alipay_other.setText(FCUtils.getString(R.string.pay_cash_alipay_rule));
            }
        } else if (type == 2) {

            // Instalments follow the same ZHULIN fee rule and reuse the same Alipay rule strings
            // as type 1.
            if ("ZHULIN".equals(String.valueOf(orderType)) || "ZHULIN".equals(HttpParameters.getBusinessType(String.valueOf(orderType)))) {
                pay_hb_fq_other.setText(FCUtils.getString(R.string.pay_rent_alipay_rule));
                float deposit = MSUtils.getFloat(SelectPayMethodActivity.this.deposit);
                if (deposit > 0) {
                    /*租赁订单需要手续费, 比例是0.6%*/
                    float hbfqPay = deposit * 0.006f;
                    if (hbfqPay > 0) {
                        priceStr.postValue(totalPrice + "\t+\t" + MSUtils.getTextPrice(hbfqPay, "CASH") + "\r手续费");
                    }
                }
            } else {
                pay_hb_fq_other.setText(FCUtils.getString(R.string.pay_cash_alipay_rule));
            }

        }
    }

    private void getPayInfo() {
        // Instalments go through the Retrofit API with orderUuid, the member id and hbfqNmuber,
        // and return early. The orderStr from the server goes straight to toAlipay; an empty one
        // only shows a failure toast.
        if (type == 2) {//支付方式：花呗分期
            RetrofitFactory.getInstence().API().getAlipayHbfqParams(orderUuid, UserInfoUtils.getUserMemberId(FCUtils.getContext()), hbfqNmuber).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<ALiPayInfo.ResultBean, MS2Entity<ALiPayInfo.ResultBean>>() {
                @Override
                protected void onSuccees(MS2Entity<ALiPayInfo.ResultBean> t) throws Exception {
                    String s = t.getData().getOrderStr();
                    Log.d("花呗分期", s);
                    if (StringUtil.noNull(s)) {
                        toAlipay(s);
                    } else {
                        FCUtils.showToast("支付失败，请稍后再试");
                    }
                }

                @Override
                protected void onFailure(Throwable e, boolean isNetWorkError) {
                    // A failed instalment request is only logged; the user sees no message from
                    // this path.
                    Log.d("花呗分期", String.valueOf(e.getMessage()));
                }
            });
            return;
        }

        // WeChat and Alipay share one envelope posted to UrlValue.AILIAUTH: method names the
        // server action, userid and token identify the user, and params carries orderId and
        // carType, plus totalprice for WeChat only.
        JSONObject json = new JSONObject();
        String method = "";
        try {
            if (type == 0) {
                method = "getWeixinPayForApp";
            } else {
                method = "getAlipayTradeUrl";
            }
            json.put("method", method);
            json.put("userid", userId);
            json.put("token", token);

            //封装请求参数
            JSONObject gson = new JSONObject();
            gson.put("orderId", orderid);
            gson.put("carType", carType);
            if (type == 0) gson.put("totalprice", totalPrice);
            json.put("params", gson);

        } catch (JSONException e) {
            // If building the JSON fails, the request is still sent with the fields that were put
            // before the error.
            e.printStackTrace();
        }
        AsyncHttpClientHelper.with().post(method, UrlValue.AILIAUTH, json, new AsyncHttpClientUtils.HttpResponseHandler() {

            @Override
            public void onSucess(String body, String message) {
                if (!TextUtils.isEmpty(body)) {
                    // type is read when the response arrives, so the parser follows whichever
                    // method is selected at that moment.
                    if (type == 0) {//微信支付
                        WXPayInfo bean = new Gson().fromJson(body, WXPayInfo.class);
                        // Only a status code of 200 with a result goes on; any other response ends
                        // here without a message.
                        if (bean != null && bean.getStatus().getCode() == 200 && bean.getResult() != null) {
                            WXPayInfo.ResultBean tradeInfo = bean.getResult();
                            // The app id is set on the trade info before it is turned into a
                            // string, and the same id registers WXPay; the toString form of the
                            // result is the pay parameter WXPay gets.
                            tradeInfo.setAppid("YOUR_WX_APP_ID");

                            // This progress dialog stays up until a WXPay callback dismisses it.
                            showProcessDialog();
                            runOnUiThread(() -> toWXPay(tradeInfo.toString(), "YOUR_WX_APP_ID"));
                        }
                    } else if (type == 1) {//支付宝支付
                        ALiPayInfo bean = new Gson().fromJson(body, ALiPayInfo.class);
                        if (bean != null && bean.getStatus().getCode() == 200) {
                            ALiPayInfo.ResultBean result = bean.getResult();
                            // The order string from the result is passed unchanged to the Alipay
                            // SDK.
                            toAlipay(result.getOrderStr());
                        }
                    }
                }
            }

            @Override
            public void onFailures(String body) {
                // Server failures show one generic toast; no result screen opens.
                showToast("服务器异常,请稍后重试");
            }

            @Override
            public void onShowProgress(String message) {
                // The helper drives the progress dialog around the request.
                showProcessDialog();
            }

            @Override
            public void onHideProgress(String message) {
                dismissProcessDialog();
            }

            @Override
            public void onNetError(String message) {
                // Network errors also leave the user on this screen to try again.
                showToast("网络异常,请稍后重试");
            }

            // An empty response is ignored.
            @Override
            public void onEmpty(String message) {

            }
        });

    }

    /**
     * Starts WeChat Pay on the UI thread. Success opens PayResultActivity with status 1, error
     * code 3 and cancel open it with status 0, and codes 1 and 2 only show a toast and keep this
     * screen open.
     */
    private void toWXPay(final String pay_param, String wx_appid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // WXPay is initialised with the app id before every payment, so doPay always uses
                // the id passed in.
                WXPay.init(getApplicationContext(), wx_appid);//注册微信
                WXPay.getInstance().doPay(pay_param, new WXPay.WXPayResultCallBack() {

                    @Override
                    public void onSuccess() {
                        // Dismissed before the thread hop, since this screen finishes right after
                        // the result screen starts.
                        dismissProcessDialog();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(getApplication(), "支付成功", Toast.LENGTH_SHORT);
                                Intent intent1 = new Intent(SelectPayMethodActivity.this, PayResultActivity.class);
                                intent1.putExtra("status", 1);
                                intent1.putExtra("totalPrice", totalPrice);
                                intent1.putExtra("orderId", orderid);
                                intent1.putExtra("carType", carType);
                                intent1.putExtra("orderType", orderType);
                                intent1.putExtra("userid", userId);
                                intent1.putExtra("token", token);
                                intent1.putExtra("orderUuid", orderUuid);
                                // Every path to PayResultActivity passes the same set of order
                                // extras, so a new extra has to be added to each of them.
                                intent1.putExtra("deposit", deposit).putExtra("serOrderNo", serOrderNo);
                                startActivity(intent1);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(int error_code) {
                        // Dismissed on every error code, including codes that leave this screen
                        // open.
                        dismissProcessDialog();
                        switch (error_code) {
                            case 2://参数错误
                                payStatus("参数错误");
                                break;
                            case 3://支付失败
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.show(getApplication(), "支付失败", Toast.LENGTH_SHORT);
                                        Intent intent1 = new Intent(SelectPayMethodActivity.this, PayResultActivity.class);
                                        intent1.putExtra("status", 0);
                                        intent1.putExtra("totalPrice", totalPrice);
                                        intent1.putExtra("orderId", orderid);
                                        intent1.putExtra("carType", carType);
                                        intent1.putExtra("orderType", orderType);
                                        intent1.putExtra("userid", userId);
                                        intent1.putExtra("token", token);
                                        intent1.putExtra("orderUuid", orderUuid);
                                        intent1.putExtra("deposit", deposit).putExtra("serOrderNo", serOrderNo);
                                        startActivity(intent1);
                                        finish();
                                    }
                                });


                                break;
                            case 1://未安装微信或版本过低
                                payStatus("未安装微信或微信版本过低");
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On cancel the dialog is dismissed inside the UI-thread block,
                                // unlike the success and error paths.
                                dismissProcessDialog();
                                ToastUtil.show(getApplication(), "取消支付", Toast.LENGTH_SHORT);
                                Intent intent1 = new Intent(SelectPayMethodActivity.this, PayResultActivity.class);
                                intent1.putExtra("status", 0);
                                intent1.putExtra("totalPrice", totalPrice);
                                intent1.putExtra("orderId", orderid);
                                intent1.putExtra("orderUuid", orderUuid);
                                intent1.putExtra("carType", carType);
                                intent1.putExtra("orderType", orderType);
                                intent1.putExtra("userid", userId);
                                intent1.putExtra("token", token);
                                intent1.putExtra("deposit", deposit).putExtra("serOrderNo", serOrderNo);
                                startActivity(intent1);
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Builds the Alipay wrapper with the order string and starts it with toPay. Success goes
     * through successPay, error 2 and cancel open PayResultActivity with status 0, and errors 1
     * and 3 and the dealing state only show a toast.
     */
    private void toAlipay(final String appInfo) {
        Alipay alipay = new Alipay(this, appInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess(String tradeNo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // successPay may return without navigating when the app is not in the
                        // foreground; the onResume status query then repeats the check.
                        successPay();
                    }
                });
            }

            @Override
            public void onDealing() {
                // payStatus shows its toast through runOnUiThread, so it can be called from any
                // thread.
                payStatus("支付处理中...");
            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 1://支付结果解析错误
                        payStatus("支付失败:支付结果解析错误");
                        break;
                    case 3://网络连接错误
                        payStatus("支付失败:网络连接错误");
                        break;
                    case 2://支付失败
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(getApplication(), "支付失败", Toast.LENGTH_SHORT);
                                Intent intent1 = new Intent(SelectPayMethodActivity.this, PayResultActivity.class);
                                intent1.putExtra("status", 0);
                                intent1.putExtra("orderType", orderType);
                                intent1.putExtra("userid", userId);
                                intent1.putExtra("token", token);
                                intent1.putExtra("orderId", orderid);
                                intent1.putExtra("carType", carType);
                                intent1.putExtra("totalPrice", totalPrice);
                                intent1.putExtra("orderUuid", orderUuid);
                                intent1.putExtra("deposit", deposit).putExtra("serOrderNo", serOrderNo);
                                startActivity(intent1);
                                finish();
                            }
                        });
                        break;

                }
            }

            @Override
            public void onCancel() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(getApplication(), "取消支付", Toast.LENGTH_SHORT);
                        Intent intent1 = new Intent(SelectPayMethodActivity.this, PayResultActivity.class);
                        intent1.putExtra("status", 0);
                        intent1.putExtra("orderType", orderType);
                        intent1.putExtra("userid", userId);
                        intent1.putExtra("token", token);
                        intent1.putExtra("orderId", orderid);
                        intent1.putExtra("carType", carType);
                        intent1.putExtra("totalPrice", totalPrice);
                        intent1.putExtra("orderUuid", orderUuid);
                        intent1.putExtra("deposit", deposit).putExtra("serOrderNo", serOrderNo);
                        startActivity(intent1);
                        finish();
                    }
                });
            }
        });

        alipay.toPay();

    }

    /**
     * Shared success path for Alipay and queryPay. It does nothing while the app is not in the
     * foreground, so the later onResume query can still finish the flow.
     */
    private void successPay() {
        try {
            if (!SystemUtils.isAppOnForeground(this))
                return;
            showToast("支付成功");
            Intent intent1 = new Intent(this, PayResultActivity.class);
            intent1.putExtra("status", 1);
            intent1.putExtra("totalPrice", totalPrice);
            intent1.putExtra("orderId", orderid);
            intent1.putExtra("carType", carType);
            intent1.putExtra("orderType", orderType);
            intent1.putExtra("userid", userId);
            intent1.putExtra("token", token);
            intent1.putExtra("orderUuid", orderUuid);
            intent1.putExtra("deposit", deposit).putExtra("serOrderNo", serOrderNo);
            startActivity(intent1);
            finish();
        } catch (Exception e) {
            // An exception while opening the result screen is only printed, and this screen stays
            // open.
            e.printStackTrace();
        }

    }

    /**
     * Wraps showToast in runOnUiThread for callers on SDK callback threads.
     */
    private void payStatus(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the leave dialog instead of closing; super is not called for this
        // key, so the default back handling is not reached from here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initDialog() {
        // Release comes first so repeated taps never stack two dialogs.
        releaseDialog();
        cancelDialog = new ConfirmCancelDialog(this);
        // Tapping outside dismisses the dialog and keeps the user on this screen.
        cancelDialog.setCanceledOnTouchOutside(true);
        cancelDialog.setClickBack(this);
        cancelDialog.setTv_title("确认离开?");
        cancelDialog.setTv_message("15分钟内,如订单未支付将被自动取消,请尽快完成支付哦");
        cancelDialog.setTv_Cancel("确认离开");
        cancelDialog.setTv_Ok("继续支付");
        cancelDialog.show();
    }

    private void releaseDialog() {
        if (cancelDialog != null) {
            if (cancelDialog.isShowing())
                cancelDialog.dismiss();
            cancelDialog = null;
        }
    }

    @Override
    public void onOkCancelClick(View view) {
        // Only the leave button, tv_cancel, does anything: orderType 5 goes to the rent order list
        // and any other value to the normal list, then this screen finishes. The continue button
        // gets no handling here.
        if (view.getId() == R.id.tv_cancel) {
            if ("5".equals(orderType)) {
                MS2FC.toOrderRentListActivity();
            } else
                MS2FC.toOrderNormalListActivity();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isGoPay gates the query, so ordinary resumes, such as the first after onCreate, send no
        // status request.
        if(isGoPay){
            queryPay();
        }
    }

    private void queryPay(){
        // Cleared first so one payment attempt leads to at most one query.
        isGoPay = false;
        LoadingDialogUtils.getInstance().showLoadingDialog(SelectPayMethodActivity.this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderNo", serOrderNo);
        // Type 1 sends ALYAPY; types 0 and 2 both send WEIXIN.
        if(type == 1){
            jsonObject.addProperty("paymentType", "ALYAPY");
        }else {
            jsonObject.addProperty("paymentType", "WEIXIN");
        }
        // The body is the JSON text of orderNo and paymentType, sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitFactory.getInstence().API().queryPayState(body).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<QueryPayResult, MS2Entity<QueryPayResult>>() {
            @Override
            protected void onSuccees(MS2Entity<QueryPayResult> t) throws Exception {
                LoadingDialogUtils.getInstance().dismissDialog();
                // Only a SUCCESS state acts; any other state, or a failed request, just hides the
                // loading dialog and leaves the user free to pay again.
                if("SUCCESS".equals(t.getData().getOrderPayState())){
                    successPay();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                LoadingDialogUtils.getInstance().dismissDialog();
            }
        });
    }
}
