/*
 * Shows a bottom-sheet payment picker for VIP purchase, renewal, upgrade, deposit and balance
 * payments, then places the order over HTTP and passes the server's order data to PayHelper. The
 * caller sets the quarter price, ticket reduction and coupon uuid through the setters, calls
 * showPay(price), which builds the sheet and returns the inner Hepler, and calls builder(openType,
 * uuid) on it before the user taps pay. Taps on the sheet change shared fields (type, payType,
 * hbfqNmuber, serVipType) that the request builders read when tv_pay_go triggers openBuy. When
 * PayHelper reports status 0, user info is refreshed and a result dialog with the order's coupon
 * list is shown.
 */
package com.pelvalin.model.pelvalin.v2.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.base.BaseCommonDialog;
import com.pelvalin.model.pelvalin.utils.util.AntiShake;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;
import com.pelvalin.model.pelvalin.utils.util.ForegroundCallbacks;
import com.pelvalin.model.pelvalin.utils.util.ScreenUtils;
import com.pelvalin.model.pelvalin.utils.util.SystemUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.PayResultModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.activity.WebActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.BuyVipActivity;
import com.pelvalin.model.pelvalin.v3.utils.BuyVipResultHelper;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能 支付，直接购买 Vip,续费 Vip 等功能的Helper
 */
public class ToPayHelper {
    /* 升级VIP */
    public static final String OPEN_TYPE_VIP_UP = "UPGRADE";
    /* 自己的余额交尾款 */
    public static final String OPEN_TYPE_VIP_BALANCE = "BALANCE";
    /* 直接购买VIP */
    public static final String OPEN_TYPE_VIP_BUY = "";
    /* 直接续费Vip */
    public static final String OPEN_TYPE_VIP_AGAIN = "RENEW";
    /* 直接付押金 */
    public static final String OPEN_TYPE_VIP_DEPOSIT = "DEPOSIT";

    /**
     * The three buttons mirror select(): index 0 checks scb_wx, 1 checks scb_alipay and 2 checks
     * scb_hb.
     */
    private RadioButton scb_alipay = null;
    private RadioButton scb_wx = null;
    private RadioButton scb_hb = null;

    private BaseCommonDialog dialog;
    private Context mContext;
    /**
     * Created once per ToPayHelper and returned by showPay, so the caller and the click listener
     * share one set of order parameters.
     */
    public Hepler mHepler;
    // the sheet opens with Alipay chosen (payType "ALYAPY", scb_alipay checked)
    private int type = 1;
    private TextView payHbSubTitle;
    /**
     * Sent as hbFqNum by getVipRequest for every pay type, not only HBFQ. It is 3 until the user
     * picks the 6 or 12 plan in showHbfq.
     */
    private int hbfqNmuber = 3;
    /**
     * Rebuilt on each showHbfq call. getHbfqItem appends the first line of each plan in order, so
     * index i matches list item i.
     */
    List<String> subTitles;
    /**
     * Quarter price in whole yuan. A value above 0 both shows the month/quarter chooser and adds
     * serVipType to the buy request.
     */
    private int showQuarter;
    private RadioGroup rgQuarter;
    private RadioButton rbMonth;
    private RadioButton rbQuarter;
    /**
     * Stays null until the user checks a button in rgQuarter, so an untouched chooser sends
     * serVipType without a chosen value.
     */
    private String serVipType;
    /**
     * Subtracted only from the quarter price (button label and installment amounts). The month
     * price is never reduced here.
     */
    private int ticketReduce;
    private String serMemTicketUuid;
    /**
     * Whole-yuan month price truncated from the string given to showPay, e.g. "99.9" becomes 99.
     */
    private int totalPriceFloat;

    public ToPayHelper(Context context) {
        mContext = context;
        mHepler = new Hepler();
    }

    /**
     * The fraction is dropped (299.5 becomes 299). Must be called before showPay, which reads this
     * value to decide whether to show the quarter chooser.
     */
    public void setShowQuarter(float showQuarter) {
        this.showQuarter = (int) showQuarter;
    }

    /**
     * Truncated the same way, e.g. 20.8 becomes 20.
     */
    public void setTicketReduce(float ticketReduce) {
        this.ticketReduce = (int) ticketReduce;
    }

    public void setSerMemTicketUuid(String serMemTicketUuid) {
        this.serMemTicketUuid = serMemTicketUuid;
    }

    /**
     * Blocks the calling thread with blockingLast on a buyVip request built from the current
     * Hepler state, whatever openType is.
     */
    public PayResultModel getDFPayData() {
        return mHepler.getDFPayData();
    }

    public class Hepler {

        private String openType;
        private String uuid;
        private String payType = "ALYAPY";
        private List<DiscountCouponModel> couponList;

        private Hepler() {
        }

        /**
         * Must run before pay is tapped. With openType still null, openBuy falls through to
         * getRequest, which matches no case and returns null, so the user only sees the failure
         * toast.
         */
        public void builder(String vipType, String uuid) {
            this.openType = vipType;
            this.uuid = uuid;
        }

        /**
         * 开始请求支付接口
         */
        private void openBuy() {
            Observable<MS2Entity<PayResultModel>> request;
            /*
             * 判断是 购买/续费 还是 补余额、缴押金、升级
             */
            if ("".equals(openType) || OPEN_TYPE_VIP_AGAIN.equals(openType)) {
                /* 购买 或者续费 */
                request = getVipRequest();
            } else {
                /* 补余额 缴押金 升级VIP */
                request = getRequest();
            }

            // request is null only when getRequest meets an openType other than the four it knows.
            if (null != request) {
                submit(request);
            } else {
                FCUtils.showToast("支付失败");
            }
        }

        public PayResultModel getDFPayData() {
            // Unlike submit, there is no thread switch here: the result is awaited synchronously
            // on the caller's thread.
            MS2Entity<PayResultModel> body = getVipRequest().blockingLast();
            return body.getData();
        }


        /**
         * Registered with PayHelper for each payment, and only status 0 acts. The VIP level is
         * read before the network refresh, so showPayResult receives the level from before
         * payment.
         */
        private PayHelper.PayListener payListener = payStatus -> {
            if (payStatus == 0) {
                Activity currentActivity = ForegroundCallbacks.getInstance().getCurrentActivity();
                String userVipLevel = UserInfoUtils.getUserVipLevel(currentActivity);
                if (currentActivity instanceof BuyVipActivity) {
                    ((BuyVipActivity) currentActivity).refreshData();
                }
                // The result dialog and the web callback run only after the user-info refresh
                // calls back. Its time value is reformatted to a date-only pattern for the page.
                UserInfoUtils.updateUserInfoForNet(time -> {
                    showPayResult(currentActivity, userVipLevel);//显示支付结果
                    if (currentActivity instanceof WebActivity) {//如果在网页上支付，那么需要执行网页上的回调函数
                        time = DateUtils.changeTimeFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");
                        ((WebActivity) currentActivity).runJsMethod("popupPayFn('" + time + "')");
                    }
                });
            }
        };

        /**
         * 显示支付结果及优惠券
         *
         * @param vipLevel 支付之前的 VIP 等级
         */
        public void showPayResult(Context context, String vipLevel) {
            // couponList is whatever the last successful order response carried, or null if no
            // order has succeeded yet.
            BuyVipResultHelper helper = new BuyVipResultHelper(context, couponList, vipLevel);
            helper.showDialog();
        }

        private void submit(Observable<MS2Entity<PayResultModel>> pay) {
            pay
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<PayResultModel, MS2Entity<PayResultModel>>() {
                        @Override
                        protected void onSuccees(MS2Entity<PayResultModel> t) throws Exception {
                            PayResultModel data = t.getData();
                            if (null != data) {
                                // Saved before payment starts so payListener's result dialog can
                                // show these coupons later.
                                couponList = data.getTicketList();
                                if ("WEIXIN".equals(payType)) {
                                    data.setAppid("YOUR_WECHAT_APP_ID");
                                    PayHelper.getInstance()
                                            .setPayListener(payListener)
                                            .toWXPay(data.getWXString(), "YOUR_WECHAT_APP_ID");
                                } else if ("ALYAPY".equals(payType) || "HBFQ".equals(payType)) {
                                    PayHelper.getInstance()
                                            .setPayListener(payListener)
                                            .toAlipay(mContext, data.getOrderStr());
                                }
                            } else {
                                FCUtils.showToast("网络错误");
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetworkError) {
                            if (isNetworkError) {
                                FCUtils.showToast("网络错误");
                            } else {
                                // Non-network failures show the exception's message text directly
                                // to the user.
                                FCUtils.showToast(e.getMessage());
                            }
                        }
                    });
        }


        /**
         * 配置请求接口的数据
         */
        private Observable<MS2Entity<PayResultModel>> getRequest() {

            // The same uuid is sent as both uuid and serMemLevelUuid, and payType as both
            // paymentType and serPayType, so each of the endpoints below gets the keys it reads
            // from one body.
            JsonObject jsonParams = new JsonObject();
            jsonParams.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            jsonParams.addProperty("uuid", uuid);
            jsonParams.addProperty("serMemLevelUuid", uuid);
            jsonParams.addProperty("paymentType", payType);
            jsonParams.addProperty("serPayType", payType);
            jsonParams.addProperty("serMemTicketUuid", serMemTicketUuid);

            if (StringUtil.noNull(openType)) {
                jsonParams.addProperty("openType", openType);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams.toString());
            Log.e("会员支付相关", jsonParams.toString());
            if (OPEN_TYPE_VIP_UP.equals(openType)) {
                // VIP升级接口
                return RetrofitFactory.getInstence().API().postVipUp(body);
            } else if (OPEN_TYPE_VIP_BUY.equals(openType) || OPEN_TYPE_VIP_AGAIN.equals(openType)) {
                // VIP购买
                return RetrofitFactory.getInstence().API().postVipBuy(body);
            } else if (OPEN_TYPE_VIP_DEPOSIT.equals(openType)) {
                // 直接缴纳押金
                return RetrofitFactory.getInstence().API().postVipHead(body);
            } else if (OPEN_TYPE_VIP_BALANCE.equals(openType)) {
                // 补尾款
                return RetrofitFactory.getInstence().API().postVipTail(body);
            }
            // A null return tells openBuy the openType is unknown, and openBuy turns it into the
            // failure toast.
            return null;
        }

        private Observable<MS2Entity<PayResultModel>> getVipRequest() {
            JsonObject jsonParams = new JsonObject();
            jsonParams.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
            jsonParams.addProperty("uuid", uuid);
            jsonParams.addProperty("paymentType", payType);
            // Always included, even when payType is WEIXIN or ALYAPY, with the default of 3 unless
            // a plan was picked.
            jsonParams.addProperty("hbFqNum", hbfqNmuber);
            jsonParams.addProperty("serMemTicketUuid", serMemTicketUuid);


            // serVipType is sent only when the quarter option was offered through setShowQuarter.
            if (showQuarter > 0) {
                jsonParams.addProperty("serVipType", serVipType);
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams.toString());
            Log.e("会员支付相关", jsonParams.toString());
            return RetrofitFactory.getInstence().API().buyVip(body);
        }

        private void setPayType(String payType) {
            this.payType = payType;
        }
    }

    /**
     * The price is parsed with Float.valueOf, so a non-numeric string throws before any dialog
     * exists. It is truncated to whole yuan for every label, e.g. "128.80" shows as ¥128.
     */
    public Hepler showPay(String price) {
        float priceFloat = Float.valueOf(price);
        totalPriceFloat = (int) priceFloat;

        BaseCommonDialog.Builder builder = new BaseCommonDialog.Builder(mContext)
                               .view(R.layout.dialog_select_pay_type)
                                .addViewOnclick(new int[]{R.id.rl_wx_pay, R.id.rl_alipay, R.id.tv_pay_go, R.id.rl_viewgroup, R.id.rl_huabei, R.id.btn_close}, listener)
                                .cancelTouchout(true)
                                .heightpx(-1)
                                .style(R.style.ActionSheetDialogStyle)
                                .widthpx(ScreenUtils.getScreenWidth(mContext));

        dialog = builder.build();

        // The click listener, select() and showHbfq all use these fields, so they work only after
        // showPay has run once.
        scb_wx = (RadioButton) builder.getView(R.id.scb_wx);
        scb_alipay = (RadioButton) builder.getView(R.id.scb_alipay);
        scb_hb = (RadioButton) builder.getView(R.id.scb_huabei);
        payHbSubTitle = (TextView) builder.getView(R.id.pay_hb_fq_title_sub);

        // Only the check state is set: type and payType already default to Alipay, so no select
        // call is needed.
        scb_alipay.setChecked(true);

        if (showQuarter > 0) {
            showQuarter(builder);
        }

        TextView tvPayGo = (TextView) builder.getView(R.id.tv_pay_go);
        // The first label always uses the month price. The reduced quarter price appears only once
        // the user picks quarter.
        tvPayGo.setText("¥" + totalPriceFloat + " 立即支付");
        dialog.show();
        return mHepler;
    }

    private void showQuarter(BaseCommonDialog.Builder builder) {
        rgQuarter = (RadioGroup) builder.getView(R.id.rg_month_card);
        rgQuarter.setVisibility(View.VISIBLE);
        rbMonth = (RadioButton) builder.getView(R.id.rb_single_month);
        rbQuarter = (RadioButton) builder.getView(R.id.rb_single_quarter);

        setTextSpan(rbQuarter, rbMonth);

        // Each choice rewrites the pay label. For example, showQuarter 270 with ticketReduce 20
        // shows "¥250", while month shows totalPriceFloat with no reduction.
        rgQuarter.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_single_month:
                    serVipType = "MONTH";
                    TextView tvPayGo = (TextView) builder.getView(R.id.tv_pay_go);
                    tvPayGo.setText("¥" + totalPriceFloat + " 立即支付");
                    break;
                case R.id.rb_single_quarter:
                    serVipType = "QUARTER";
                    TextView tvPayGo2 = (TextView) builder.getView(R.id.tv_pay_go);
                    if (ticketReduce > 0) {
                        tvPayGo2.setText("¥" + (showQuarter - ticketReduce) + " 立即支付");
                    } else {
                        tvPayGo2.setText("¥" + showQuarter + " 立即支付");
                    }
                    break;
            }
        });

    }

    /**
     * Both spans start at index 5, which is just after "¥" in "1个月\n¥" and "3个月\n¥", so only the
     * digits are enlarged and colored. For "1个月\n¥99" the span covers "99".
     */
    private void setTextSpan(RadioButton rbQuarter, RadioButton rbMonth) {
        //月购
        SpannableStringBuilder textMonth = new SpannableStringBuilder();
        String monthStr = "1个月" + "\n" + "¥" + String.valueOf(totalPriceFloat);
        textMonth.append(monthStr);
        textMonth.setSpan(new AbsoluteSizeSpan(20, true), 5, monthStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textMonth.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 5, monthStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String presetMonth = "\n" + "季度支付更优惠哦";
        textMonth.append(presetMonth);
        rbMonth.setText(textMonth);

        SpannableStringBuilder textQuarter = new SpannableStringBuilder();
        String quarterStr = "3个月" + "\n" + "¥" + String.valueOf(showQuarter);
        textQuarter.append(quarterStr);
        textQuarter.setSpan(new AbsoluteSizeSpan(20, true), 5, quarterStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textQuarter.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 5, quarterStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Integer division: a quarter price of 299 shows 99 per month, and the remainder is
        // dropped.
        String presetQuarter = "\n" + "每月仅需¥" + String.valueOf(showQuarter / 3);
        textQuarter.append(presetQuarter);
        rbQuarter.setText(textQuarter);
    }

    private View.OnClickListener listener = view -> {
        // A click is ignored whenever AntiShake.check returns true for the view id.
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.btn_close:
                // Only dismisses and keeps the dialog reference, whereas rl_viewgroup goes through
                // closeDialog, which also clears it.
                dialog.dismiss();
                break;
            case R.id.rl_viewgroup:
                closeDialog();
                break;
            case R.id.rl_wx_pay:
                select(0);
                break;
            case R.id.rl_alipay:
                select(1);
                break;
            case R.id.rl_huabei:
                showHbfq();
                break;
            case R.id.tv_pay_go:
                // Type 0 is the WEIXIN choice. Without the app installed, the toast shows and the
                // sheet stays open.
                if (0 == type && !SystemUtils.isWeChatAppInstalled(mContext)) {
                    FCUtils.showToast("请安装微信客户端");
                    break;
                }
                // The sheet closes before the request goes out; after that the user hears back
                // only through toasts and payListener.
                closeDialog();
                mHepler.openBuy();
                break;
        }
    };

    /**
     * 关闭对话框
     */
    private void closeDialog() {
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * i is 0 for WEIXIN, 1 for ALYAPY and 2 for HBFQ. Any other value unchecks all three and
     * leaves payType unchanged, but is still stored in type.
     */
    private void select(int i) {
        type = i;
        scb_wx.setChecked(i == 0);
        scb_alipay.setChecked(i == 1);
        scb_hb.setChecked(i == 2);
        // INVISIBLE rather than GONE, so the row keeps its layout space when the subtitle is
        // hidden.
        payHbSubTitle.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);

        if (0 == i) {
            mHepler.setPayType("WEIXIN");
        } else if (1 == i) {
            mHepler.setPayType("ALYAPY");
        } else if (2 == i) {
            mHepler.setPayType("HBFQ");
        }
    }

    private void showHbfq() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.HbfqDialog);
        SpannableStringBuilder title = new SpannableStringBuilder("请选择分期");
        title.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(18)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setSpan(new ForegroundColorSpan(FCUtils.getColor(R.color.black)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setTitle(title);

        CharSequence[] strs = new CharSequence[3];
        // Uses the month price unless quarter was chosen, in which case it uses the quarter price
        // less ticketReduce, matching the pay label.
        float price = totalPriceFloat;
        if ("QUARTER".equals(serVipType)) {
            price = ticketReduce > 0 ? showQuarter - ticketReduce : showQuarter;
        }
        // Reset before the three items are built, so the subtitle list lines up with the indices
        // the list reports.
        subTitles = new ArrayList<>();
        strs[0] = getHbfqItem(price, 3, 0.023f);
        strs[1] = getHbfqItem(price, 6, 0.045f);
        strs[2] = getHbfqItem(price, 12, 0.075f);

        // Picking a plan stores its count, switches the sheet to HBFQ and copies that plan's first
        // line into the subtitle.
        builder.setItems(strs, (dialogInterface, which) -> {
            if (which == 0) {
                hbfqNmuber = 3;
            } else if (which == 1) {
                hbfqNmuber = 6;
            } else if (which == 2) {
                hbfqNmuber = 12;
            }
            select(2);
            if (which < subTitles.size()) {
                payHbSubTitle.setText(subTitles.get(which));
            }
        });

        // Cancelling re-applies the stored type. type is unchanged while this dialog is open, so
        // the earlier method stays selected.
        builder.setOnCancelListener(dialogInterface -> select(type));

        AlertDialog dialog = builder.create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getListView().setDividerHeight(FCUtils.dp2px(1));
        dialog.getListView().setDivider(new ColorDrawable(Color.GRAY));
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().getDecorView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /**
     * Works in cents. Example: price 100 for 3 periods at 0.023 gives total 10000.0, a per-period
     * principal of 3333.3 (ROUND_DOWN, scale 1 from valueOf(double)), a fee of 230 rounded then
     * divided to 76, a fee of 0.76 per period and a per-period total of 3409, shown as "34.09".
     */
    private CharSequence getHbfqItem(float price, int type, float rate) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        BigDecimal totalBigDecimal = BigDecimal.valueOf(price * 100);
        //免手续费分期
        BigDecimal perBigDecimal = totalBigDecimal.divide(new BigDecimal(type), BigDecimal.ROUND_DOWN);
        //有手续费分期, 手续费 = 总 * 费率
        BigDecimal perFeeBigDecimal = BigDecimal.valueOf(totalBigDecimal.multiply(new BigDecimal(rate)).setScale(0, BigDecimal.ROUND_HALF_EVEN).longValue()).divide(new BigDecimal(type), BigDecimal.ROUND_DOWN);

        float perFee = perFeeBigDecimal.setScale(0, BigDecimal.ROUND_HALF_EVEN).floatValue();
        float perTotal = perFeeBigDecimal.add(perBigDecimal).setScale(0, BigDecimal.ROUND_HALF_EVEN).floatValue();

        // The first line is the per-period total with its count, e.g. "34.09元", "x" and "3期"
        // separated by "\r".
        text.append(new DecimalFormat("##0.00").format(perTotal / 100)).append("元").append("\r" + "x\r" + type).append("期").append("\n");
        text.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(14)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // subTitles is null only if this runs before showHbfq has created the list.
        if (null != subTitles) {
            subTitles.add(text.toString());
        }
        // Marks where the fee line starts, so the smaller gray spans cover only that second line.
        int length = text.length();
        text.append("手续费").append(new DecimalFormat("##0.00").format(perFee / 100)).append("\r" + "x\r" + type).append("期,费率").append(new DecimalFormat("##0.0").format(rate * 100) + "%").append("\n");
        text.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(12)), length, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(FCUtils.getColor(R.color.gray_666666)), length, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }


}
