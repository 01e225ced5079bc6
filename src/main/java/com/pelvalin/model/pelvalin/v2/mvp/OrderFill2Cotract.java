/*
 * Pairs an order-filling presenter and activity view with static helpers that format the points
 * line, a bang icon, the total price and the gift title. The presenter loads purchase data from a
 * JsonObject and handles location, gifts, coupon, VIP type and submission, while the view shows
 * and hides a chooser dialog. Each helper builds its text and sets it on the TextView it is given.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActOrderFill2BD;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSAcitvity;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

public class OrderFill2Cotract {

    public static abstract class Presenter<M extends AndroidViewModel> extends MSPresenter<View, M> {

        public Presenter(View view, M m) {
            super(view, m);
        }

        public abstract void loadDataForBuy(JsonObject json);

        public abstract void toLocation();

        public abstract void initChooserConfig(RecyclerView recyclerView);

        public abstract void initAdapter(RecyclerView goodsList, RecyclerView giftList);

        public abstract void updataLocation();

        public abstract void updateUserVipType();

        public abstract void submitOrder();

        public abstract void updataGifts();

        public abstract void updataNowGifts();

        public abstract void coupon();

        public abstract void toRPAuth();
    }

    public static abstract class View extends MSAcitvity<ActOrderFill2BD> {

        public abstract void hideTestView();

        public abstract void showChooserDialog();

        public abstract void hideChooserDialog();
    }


    /**
     * Writes "积分：▲" followed by "剩余" and the points, and returns without touching the view when
     * remainPoint is missing; CASH matches either orderType itself or what
     * HttpParameters.getOrderType maps it to.
     */
    public static void showRemainPoint(TextView integralNumberRight, String remainPoint, String orderType) {
        if (!StringUtil.noNull(remainPoint)) return;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The "▲" is a placeholder: for CASH orders the image span on start-1..start draws over
        // it, and for any other order type it stays visible as text.
        builder.append("积分：▲");
        int start = builder.length();
        if ("CASH".equals(orderType) || "CASH".equals(HttpParameters.getOrderType(orderType))) {
            Drawable drawable = FCUtils.getDrawable(R.mipmap.bang);
            drawable.setBounds(0, 0, FCUtils.dp2px(13), FCUtils.dp2px(8));
            builder.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), start - 1, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = builder.length();
        }
        builder.append("剩余").append(remainPoint);
        // start was taken after the prefix, so the shared gray and 11sp spans cover only "剩余" and
        // the number.
        builder.setSpan(color3, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(size11, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        integralNumberRight.setText(builder);
    }

    /**
     * Created once at class initialization and attached on each showRemainPoint call instead of
     * being built per call.
     */
    public static final ForegroundColorSpan color3 = new ForegroundColorSpan(FCUtils.getColor(R.color.gray_333333));
    public static final AbsoluteSizeSpan size11 = new AbsoluteSizeSpan(FCUtils.sp2px(11));

    /**
     * Rebuilds the view's text from toString, which drops any existing spans, and draws the bang
     * image over its last character; e.g. a four-character text gets the image over index 3.
     */
    public static void showBang(TextView textView) {
        if (textView == null) return;
        String origin = textView.getText().toString();
        if (!StringUtil.noNull(origin)) return;
        SpannableStringBuilder builder = new SpannableStringBuilder(origin);
        int start = builder.length();
        Drawable drawable = FCUtils.getDrawable(R.mipmap.bang);
        drawable.setBounds(0, 0, FCUtils.dp2px(13), FCUtils.dp2px(8));
        builder.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), start - 1, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    public static void showTotalPrice(TextView tv, Goods2OrderModel goodsModel, DiscountCouponModel discountModel, String orderTypeCode) {
        if (goodsModel == null) return;
        StringBuffer textSb = new StringBuffer("总计:" + "\r" + "\r");
        String busTypePrice = goodsModel.getSerTotalPrice();//展示

        // Stays null for an order type other than RENT, CASH or POINTS, which makes the output
        // cash only.
        String giftTypePointsPrice = null;//赠品type 消耗积分总价

        // VIP totals never take the coupon discount; RENT shows the points deposit, while CASH and
        // POINTS show the needed points.
        if (MSUtils.isVip()) {
            if ("RENT".equals(orderTypeCode)) {
                //押金
                giftTypePointsPrice = goodsModel.getSerPointDeposit();
            } else if ("CASH".equals(orderTypeCode)) {
                //积分
                giftTypePointsPrice = goodsModel.getSerNeededPoint();
            } else if ("POINTS".equals(orderTypeCode)) {
                //积分
                giftTypePointsPrice = goodsModel.getSerNeededPoint();
            }
        } else {
            if ("CASH".equals(orderTypeCode)) {
                giftTypePointsPrice = goodsModel.getSerNeededPoint();
                if (discountModel != null && StringUtil.noNull(discountModel.getSerShoppingDiscount())) {
                    // The discounted total is total * discount / 10; if getFloat reads "200" and
                    // "8" as 200 and 8, busTypePrice becomes "160.0", the String.valueOf form of a
                    // float.
                    busTypePrice = String.valueOf(MSUtils.getFloat(goodsModel.getSerTotalPrice()) * MSUtils.getFloat(discountModel.getSerShoppingDiscount()) / 10);
                }
            } else if ("RENT".equals(orderTypeCode)) {
                giftTypePointsPrice = goodsModel.getSerPointDeposit();
            } else if ("POINTS".equals(orderTypeCode)) {
                // Non-VIP POINTS orders take the same discount, but only when the total is above
                // zero.
                if (MSUtils.getFloat(goodsModel.getSerTotalPrice()) > 0 && discountModel != null && StringUtil.noNull(discountModel.getSerShoppingDiscount())) {
                    busTypePrice = String.valueOf(MSUtils.getFloat(goodsModel.getSerTotalPrice()) * MSUtils.getFloat(discountModel.getSerShoppingDiscount()) / 10);
                }
                giftTypePointsPrice = goodsModel.getSerNeededPoint();


            }
        }


        // Cash leads when it is positive or when no points value exists; otherwise points lead.
        // E.g. cash 160 with points "50" prints the cash here and the points after "+" below, cash
        // 0 with "50" prints the points only, and cash 0 with no points prints the zero cash
        // price.
        if (MSUtils.getFloat(busTypePrice) > 0 || !StringUtil.noNull(giftTypePointsPrice)) {
            textSb.append(MSUtils.getTextPrice(busTypePrice, "CASH"));
        } else {
            if (StringUtil.noNull(giftTypePointsPrice)) {
                textSb.append(MSUtils.getTextPrice(giftTypePointsPrice, "POINTS"));
            }
        }

        if (MSUtils.getFloat(busTypePrice) > 0 && StringUtil.noNull(giftTypePointsPrice)) {
            textSb.append("\r" + "+" + "\r")
                    .append(MSUtils.getTextPrice(giftTypePointsPrice, "POINTS"));
        }
        tv.setText(textSb);
    }

    public static void showGiftTitle(TextView tv, int total, int select) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("赠品").append("\r" + "\r");
        // Set before the rest is appended, so black covers only "赠品" and its two separators; the
        // count is total minus select with no lower bound, e.g. 3 and 1 give "还可选2个赠品".
        ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("还可选").
                append(String.valueOf(total - select)).append("个赠品");
        tv.setText(ssb);
    }
}
