/*
 * Pairs the goods-detail screen's abstract View and Presenter with static helpers that write
 * styled price and deposit text into a TextView. Each helper picks amounts from a
 * SpecificationInfo using the pricingMethod string and MSUtils.isVip(). It appends pieces to one
 * SpannableStringBuilder, moving a startSpan index so that each span covers just the piece
 * appended, and calls setText once at the end. The helpers share the span constants at the top and
 * otherwise keep only locals.
 */
package com.pelvalin.model.pelvalin.v2.mvp;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.SuperscriptSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActGoodsDetailsBD2;
import com.pelvalin.model.pelvalin.ui.product.ShareDialog;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.model.BaseGoodsModel;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;
import com.pelvalin.model.pelvalin.v2.presenter.MSPresenter;
import com.pelvalin.model.pelvalin.v2.ui.activity.MSAcitvity;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

public class GoodsDetails2Cotract {

    /**
     * Shared style spans used by the helpers below, resolved once at class load. A span object can
     * be attached only once per Spannable, so a helper that needs the same style twice in one
     * builder creates a new instance.
     */
    public static final AbsoluteSizeSpan size12 = new AbsoluteSizeSpan(FCUtils.sp2px(12));
    public static final ForegroundColorSpan colorRed = new ForegroundColorSpan(Color.RED);
    public static final ForegroundColorSpan color9 = new ForegroundColorSpan(FCUtils.getColor(R.color.gray_999999));
    public static final ForegroundColorSpan color6 = new ForegroundColorSpan(FCUtils.getColor(R.color.gray_666666));
    public static final ForegroundColorSpan colorGolden = new ForegroundColorSpan(Color.parseColor("#cba970"));
    public static final ForegroundColorSpan colorWhite = new ForegroundColorSpan(Color.WHITE);
    public static final StrikethroughSpan strikethrough = new StrikethroughSpan();
    public static final SuperscriptSpan superscript = new SuperscriptSpan();
    public static final AbsoluteSizeSpan size14 = new AbsoluteSizeSpan( FCUtils.sp2px(14));
    public static final AbsoluteSizeSpan size10 = new AbsoluteSizeSpan( FCUtils.sp2px(10));
    /**
     * Activity bound to ActGoodsDetailsBD2 that declares the hooks a Presenter typed on this View
     * can call.
     */
    public static abstract class View extends MSAcitvity<ActGoodsDetailsBD2> {


        public abstract void initView();

        public abstract void addBannerIndicatorView();

        public abstract void changeBannerIndicator(int index);

        public abstract void updataVipDrawable(Drawable vipDrawable);

        public abstract android.widget.ImageView getBannerItemView();

        public abstract void showBigImage(RequestBuilder requestBuilder);

        public abstract void initBuyClickCallback(BuyClickCallback buyClickCallback);

        public abstract void showOpenBoxDialog();

        public abstract void andOne();

        public abstract void addGoodsAttribute(BaseGoodsModel.GoodsAttribute item, int positionStart, BuyClickCallback buyClickCallback);

        public abstract void putGoodsAttribute(String type,String key);
    }

    /**
     * Typed on this View and any AndroidViewModel. It also implements ShareDialog.ClickBack, so a
     * concrete presenter must provide that callback along with its own actions.
     */
    public static abstract class Presenter<M extends AndroidViewModel> extends MSPresenter<View,M> implements ShareDialog.ClickBack {

        public Presenter(View view, M model) {
            super(view, model);
        }

        public abstract void toStore();

        public abstract void toShappingCar();

        public abstract void changeCollection();

        public abstract void toServer();

        public abstract void initList(RecyclerView recyclerViewMsg, RecyclerView recyclerViewClosed, RecyclerView msgList);

        public abstract void toWeb(int type);

        public abstract void joinShoppingCar();

        public abstract void buy();

    }


    /**
     * Writes the total for quantity items. cash and point start at -1, so a part that is never
     * assigned stays negative after multiplying and is dropped by the > 0 checks. For example,
     * ZHULIN with a lease price of 12.5 and quantity 2 gives cash 25 and point -2, so only cash is
     * shown. XIAOSHOU gives members group cash plus group points, and others the market value
     * only. The method returns without touching the view when data is null.
     */
    public static  void showTotalPrice(TextView totalPrice, GoodsSpecificationModel.SpecificationInfo data, String pricingMethod, int vipBuyType, int quantity, int days) {
        if (data ==null){
            return;
        }
        UserInfoUtils.getUserMemLevelType(FCUtils.getContext());//会员等级
        boolean vip = MSUtils.isVip();
        float cash = -1,point = -1;
        if ("ZHULIN".equals(pricingMethod)){
            cash = data.getSerMemberLeasePrice();
        }else  if ("XIAOSHOU".equals(pricingMethod)){
            if (vip){
                cash = data.getSerMarketValGroupCash();
                point = data.getSerMarketValGroupPoint();
            }else {
                cash = data.getSerMarketVal();
            }
        }
        cash = cash*quantity;
        point = point*quantity;
        // The prefix is two characters plus two tabs, length 4, and the check below relies on that
        // length.
        StringBuffer amount = new StringBuffer("金额\t\t");
        if (cash >0){
            amount.append(MSUtils.getTextPrice(cash,"CASH"));
        }
        if (point >0){
            // The plus only joins two parts, so a points-only total begins directly with the
            // points.
            if (cash > 0){
                amount.append("+");
            }
            amount.append(MSUtils.getTextPrice(point,"POINTS"));
        }
        // A length still at 4 means neither part was positive, for instance with an unrecognised
        // pricingMethod, so a zero formatted for that method is shown instead of an empty amount.
        if (amount.length() == 4){
            amount.append(MSUtils.getTextPrice(0,pricingMethod));
        }
        totalPrice.setText(amount.toString());
    }


    /**
     * Shows the unit price. For ZHULIN this is a golden VIP tag followed by the member lease
     * price; for any other method it is the market value formatted by that method. The view is
     * left unchanged when the specification is null.
     */
    public static  void showGoodsPrice(TextView priceText, GoodsSpecificationModel.SpecificationInfo specificationModel, String pricingMethod) {
        if (specificationModel == null){
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if ("ZHULIN".equals(pricingMethod)){
            builder.append("VIP");
            // The span is exclusive at both ends, so the separator and price appended next are not
            // colored golden.
            builder.setSpan(colorGolden, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\r\t").append(MSUtils.getTextPrice(specificationModel.getSerMemberLeasePrice(),pricingMethod));
        }else {
            builder.append(MSUtils.getTextPrice(specificationModel.getSerMarketVal(),pricingMethod));
        }
        priceText.setText(builder);
    }

    /**
     * Builds the member price line and always ends it with a right-arrow image. With a non-null
     * specification, ZHULIN plus a VIP2 zero-zone type gives non-members a prefix word. GOLDEN or
     * EXPERIENCE members instead get a fixed text with two enlarged figures and leave the block
     * via break prices. Other paths append the member price times day in golden size 14; ZHULIN
     * adds a fixed suffix and tail, and XIAOSHOU adds group points at size 10 when they are
     * positive. A null specification yields only the arrow.
     */
    public static  void showVipPrice(TextView priceText, GoodsSpecificationModel.SpecificationInfo specificationModel, String pricingMethod, String leaseZeroZoneType, Integer day) {
        boolean vip = MSUtils.isVip();//是否是会员
        String userMemLevelType = UserInfoUtils.getUserMemLevelType(FCUtils.getContext());//会员等级


        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Labelled so the GOLDEN/EXPERIENCE branch can skip the rest of this block with break
        // prices and still reach the arrow code after it.
        prices:
        if (specificationModel != null){


           if (("ZHULIN".equals(pricingMethod)) && (("VIP2".equals(specificationModel.getLeaseZeroZoneType())))){
                if (!vip){
                        builder.append("星钻");
                }else {
                    if ("GOLDEN".equals(userMemLevelType) || "EXPERIENCE".equals(userMemLevelType) ){
                        builder.append("会员折扣专享").append("\t");

                        int startSpan = builder.length();
                        builder.append("5折");
                        builder.setSpan(size14,startSpan,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        builder.append("\t").append("\t").append("升级会员可享").append("\t");
                        int startSpan2 = builder.length();
                        builder.append("0元");
                        // A new size span is needed here because size14 is already attached to the
                        // first figure in this builder.
                        builder.setSpan( new AbsoluteSizeSpan(FCUtils.sp2px(14)),startSpan2,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(colorGolden, startSpan2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        builder.append("\t").append("租赁");
                        break prices;
                    }
                    if ("XIAOSHOU".equals(pricingMethod) && ("VIP2".equals(specificationModel.getLeaseZeroZoneType())) && (!"PLATINUM".equals(UserInfoUtils.getUserMemLevelType(FCUtils.getContext())))){
                        builder.append("星钻");
                    }
                }

            }

            builder.append("会员专享价").append("\t");
            int startSpan = builder.length();
            if ("ZHULIN".equals(pricingMethod)) {
                // day is unboxed in both price paths, so it must not be null. For example, a lease
                // price of 10 and day 3 formats 30 before the suffix.
                builder.append(MSUtils.getTextPrice(specificationModel.getSerMemberLeasePrice()*day,"CASH")).append("/次");
                builder.setSpan(colorGolden, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(size14,startSpan,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("\t").append("30天");
            }else if ("XIAOSHOU".equals(pricingMethod)){
                builder.append(MSUtils.getTextPrice(specificationModel.getSerMarketValGroupCash()*day,"CASH"));
                builder.setSpan(colorGolden, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(size14,startSpan,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // startSpan2 is taken after the cash span closes, so the smaller size covers only
                // the separator and the points.
                int startSpan2 = builder.length();
                if (specificationModel.getSerMarketValGroupPoint() > 0) {
                    builder.append("\t").append("+").append("\t").append(MSUtils.getTextPrice(specificationModel.getSerMarketValGroupPoint()*day,"POINTS"));
                    builder.setSpan(size10,startSpan2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // the last character is replaced by the arrow image
        String VIP = "V";
        Drawable dra = FCUtils.getDrawable(R.mipmap.ic_right_jiantou);
        // ImageSpan sizes itself from the drawable's bounds, so 4×10 dp is set before wrapping it.
        dra.setBounds(0, 0, FCUtils.dp2px(4), FCUtils.dp2px(10));
        ImageSpan otherSpan = new ImageSpan(dra, ImageSpan.ALIGN_BASELINE);
        builder.append("\t").append("\t").append(VIP);
        builder.setSpan(otherSpan, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceText.setText(builder);

    }

    /**
     * Chains optional pieces: a label, the rent price at size 14, a discount as a small
     * superscript for non-members, a hint for members, a struck grey market price, and a grey
     * remark on its own line. Each piece is styled from startSpan to the builder end, and
     * startSpan then moves past it. Null or non-positive numbers, and strings failing
     * StringUtil.noNull, drop their piece. Without a label startSpan stays 0; with a 3-character
     * label plus tab, the price span starts at 4.
     */
    public static void showVipRentText(TextView vipPrice, String vipText, String vipHint, String remark, Float rentPrice,Float marketPrice,Integer marketDiscount) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int startSpan = 0;
        if (StringUtil.noNull(vipText)){
            builder.append(vipText).append("\t");
             startSpan = builder.length();
        }

        if(rentPrice != null){
            builder.append(MSUtils.getTextPrice(rentPrice,"CASH"));
            builder.setSpan(size14,startSpan,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            startSpan = builder.length();
        }

        // The discount shows only for non-members and the hint below only for members, so at most
        // one of the two appears.
        if (marketDiscount != null && marketDiscount>0 && !MSUtils.isVip()){
            builder.append(marketDiscount+"折");
            builder.setSpan(size10,startSpan,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(superscript, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            startSpan = builder.length();
        }

        if (StringUtil.noNull(vipHint) && MSUtils.isVip()){
            builder.append("\t").append(vipHint);
            builder.setSpan(size10,startSpan,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            startSpan = builder.length();
        }

        if (marketPrice != null && marketPrice > 0){
            builder.append("\t").append(MSUtils.getTextPrice(marketPrice,"CASH"));
            builder.setSpan(color9, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(strikethrough, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            startSpan = builder.length();
        }

        if (StringUtil.noNull(remark)){
            builder.append("\n").append(remark);
            builder.setSpan(color6, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        vipPrice.setText(builder);
    }

    /**
     * The total is rentPrice × totalType × dayCount, with the discount taken as tenths from 15
     * days on. For example, rentPrice 2, totalType 1, dayCount 20 and marketDiscount 8 give 40 × 8
     * / 10 = 32. Below 15 days marketDiscount is set to 0, so no discount tag follows. rentPrice
     * is unboxed and must not be null, and neither may marketDiscount once dayCount reaches 15.
     * Members see the total struck through.
     */
    public static  void showVipRentPrice(TextView vipPrice, int totalType, int dayCount, String pricingMethod, String leaseZeroZoneType, GoodsSpecificationModel.SpecificationInfo specificationModel, Float rentPrice, Integer marketDiscount) {
        float totalPrice = 0;
            totalPrice = rentPrice * totalType * dayCount;
        if (dayCount >= 15){
            totalPrice = totalPrice * marketDiscount/10f;
        }else {
            marketDiscount = 0;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int startSpan = 0;
        // The leading newline falls inside the member strikethrough, which starts at index 0.
        builder.append("\n").append(MSUtils.getTextPrice(totalPrice,"CASH"));
        if (MSUtils.isVip()) {
            builder.setSpan(strikethrough, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        startSpan = builder.length();

        if(marketDiscount != null && marketDiscount >0){
            builder.append("\t").append(marketDiscount+"折");
            builder.setSpan(size10,startSpan,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(superscript, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            startSpan = builder.length();
        }

        vipPrice.setText(builder);
    }

    /**
     * Writes a deposit line from the activity lease cash pledge, then a grey size-10 tip line
     * ending in a question icon. When pledgeActivityCa and leaseCashPledge2 both pass
     * StringUtil.noNull, the first amount is struck and the second is shown golden at size 12.
     * Otherwise startSpan jumps to the end, so the tip styling begins after the amount.
     * specificationModel must be non-null.
     */
    public static  void showRentPledge(TextView pledgePrice,  String pledgeActivityCa, GoodsSpecificationModel.SpecificationInfo specificationModel) {
            Float leaseCashPledge = specificationModel.getSerActivityLeaseCashPledge();
            String leaseCashPledge2 = null;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("押金").append(":");
            int startSpan = builder.length();
            builder.append("\r").append(MSUtils.getTextPrice(leaseCashPledge,"CASH"));
            if (StringUtil.noNull(pledgeActivityCa) && StringUtil.noNull(leaseCashPledge2)){
                    builder.setSpan(strikethrough, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    startSpan = builder.length();
                    builder.append("\r").append("\t").append(leaseCashPledge2);
                    builder.setSpan(size12, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(colorGolden, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    startSpan = builder.length();
            }else {
                startSpan = builder.length();
            }
            // The trailing "A" is a one-character placeholder that the question icon below is
            // drawn over.
            builder.append("\n").append("押金小技巧").append("\t").append("A");
            builder.setSpan(color6, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(size10,startSpan,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Drawable dra2 = FCUtils.getDrawable(R.drawable.ic_question);
            dra2.setBounds(0, 0, FCUtils.dp2px(10), FCUtils.dp2px(10));
            ImageSpan span = new ImageSpan(dra2, ImageSpan.ALIGN_BASELINE);
            builder.setSpan(span, builder.length()-1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            pledgePrice.setText(builder);
    }

    /**
     * Chooses the shown pledge by membership. Members get the discounted member pledge under a
     * fixed label, and non-members get the activity pledge when it is positive; in both cases the
     * non-member pledge follows in struck grey. With no positive activity pledge, the label and
     * struck amount are dropped and the non-member pledge shows alone. For example, a non-member
     * with activity 99 and non-member 199 sees the label, 99 at size 14, then 199 struck.
     */
    public static  void showVipRentPledge(TextView pledgePrice,  GoodsSpecificationModel.SpecificationInfo specificationModel,String pledgeLabel,String pledgeActivityCa) {
        Float pledge = specificationModel.getSerNonmemberLeaseCashPledge();
        Float nonmemberPledge = specificationModel.getSerNonmemberLeaseCashPledge();
        boolean vip = MSUtils.isVip();
        if (vip){
            pledge = specificationModel.getSerMemberLeaseCashPledgeDiscountAfter();
            pledgeLabel = "会员专享";
        }else {
            Float activityPledge = specificationModel.getSerActivityLeaseCashPledge();
            // activityPledge is unboxed, so it must not be null for non-members.
            if (activityPledge > 0){
                pledge = activityPledge;
            }else {
                pledgeLabel = null;
                nonmemberPledge = null;
            }
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        int startSpan = 0;
        // Without a label startSpan stays 0, so size14 covers the amount from the first character.
        if (StringUtil.noNull(pledgeLabel)){
            builder.append(pledgeLabel).append("\t");
            startSpan = builder.length();
        }
        builder.append(MSUtils.getTextPrice(pledge,"CASH"));
        builder.setSpan(size14,startSpan,builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        startSpan = builder.length();
        if (nonmemberPledge != null && nonmemberPledge >0){
            builder.append("\t").append("\t").append(MSUtils.getTextPrice(nonmemberPledge,"CASH"));
            builder.setSpan(color9, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(strikethrough, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            startSpan = builder.length();
        }

        if (StringUtil.noNull(pledgeActivityCa)){
            builder.append("\n").append(pledgeActivityCa);
            builder.append("\n").append("押金小技巧").append("\t").append("A");
            // color6 starts after the struck amount and covers both added lines, placeholder
            // included.
            builder.setSpan(color6, startSpan, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The icon covers the trailing "A" placeholder of the tip line, when that line is shown.
        Drawable dra2 = FCUtils.getDrawable(R.drawable.ic_question);
        dra2.setBounds(0, 0, FCUtils.dp2px(10), FCUtils.dp2px(10));
        ImageSpan span = new ImageSpan(dra2, ImageSpan.ALIGN_BASELINE);
        if (StringUtil.noNull(pledgeActivityCa)){
            builder.setSpan(span, builder.length()-1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        pledgePrice.setText(builder);
    }



}
