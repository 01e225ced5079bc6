/*
 * Data-binding adapters that layout XML attributes invoke to fill views: image loading through
 * Glide with sizes converted from dp to px, HTML bodies for web views, compound-drawable sizing,
 * and order, payment, price, stock, date and membership text. The price adapters pick the cash and
 * points amounts, then hand each amount to MSUtils for formatting, and join the two with a plus
 * when both are positive. Overloads that share attribute names are told apart by the bound value's
 * type. Each adapter writes only to the view it is given and keeps no state between calls.
 */
package com.pelvalin.model.pelvalin.v2.utils;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;
import com.pelvalin.model.pelvalin.v2.model.OrderModel;
import com.pelvalin.model.pelvalin.v2.module.OrderCreateModule;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.ui.wiget.BuyClazzView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataBindingUtils {

    /**
     * Copies the varargs into a new array of the same length, so the caller gets an array separate
     * from the one Java built for the call; no arguments give an empty array.
     */
    public static String[] getStringArrays(String... arrays) {
        String[] strings = new String[arrays.length];
        for (int i = 0; i < arrays.length; i++) {
            strings[i] = arrays[i];
        }
        return strings;
    }

    @BindingAdapter({"loadUrl"})
    public static void loadWebUrl(WebView v, String url) {
        v.loadUrl(url);
    }

    @BindingAdapter({"initImgRes"})
    public static void loadImageResources(ImageView v, int res) {
        v.setImageResource(res);
    }

    /**
     * An URL that StringUtil.isImageUrl rejects leaves the view untouched. A width or height of 0
     * or less passes -1 instead of a converted size; for example, w=40 and h=0 override to
     * dp2px(40) by -1.
     */
    @BindingAdapter({"loadImageUrl", "w", "h"})
    public static void loadImageUrl(ImageView v, String url, int w, int h) {
        if (v != null && StringUtil.isImageUrl(url)){
            RequestOptions options = new RequestOptions()
                    .override(w > 0 ? FCUtils.dp2px(w) : -1, h > 0 ? FCUtils.dp2px(h) : -1)
                    .placeholder(R.drawable.img_load_normal)
                    .error(R.drawable.img_load_normal)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(FCUtils.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(v);
        }
    }
        @BindingAdapter({"loadImageUrlSize"})
    public static void loadImageUrl(ImageView v, String url,int size) {
        if (v != null && StringUtil.isImageUrl(url)){
            int dp2px = FCUtils.dp2px(size);
            // The square size in px is sent as a resize query on the URL, so the server scales the
            // image before download; for example, if dp2px(50) gives 100, the URL gains
            // "?x-oss-process=image/resize,h_100,w_100".
            url = url+"?x-oss-process=image/resize,h_"+dp2px+",w_"+dp2px;
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.img_load_normal)
                    .error(R.drawable.img_load_normal)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(FCUtils.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(v);
        }
    }

    @BindingAdapter({"loadImageUrl", "w", "h", "corner"})
    public static void loadImageUrl(ImageView v, String url, int w, int h, int corner) {
        if (v != null && StringUtil.isImageUrl(url)){
            RequestOptions options = new RequestOptions();
            // The corner radius and both sizes are converted from dp to px; unlike the
            // three-attribute overload, w and h are converted without a check for values of 0 or
            // less.
            options = RequestOptions.bitmapTransform(new RoundedCorners(FCUtils.dp2px(corner)))
                    .override(FCUtils.dp2px(w), FCUtils.dp2px(h))
                    .placeholder(R.drawable.img_load_normal)
                    .error(R.drawable.img_load_normal)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(FCUtils.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(v);
        }
    }

    @BindingAdapter({"loadBgRes", "w", "h"})
    public static void loadBackgroundUrl(View view, int resId, int w, int h) {
        // The load is skipped for a view that is not VISIBLE, so hidden or gone views do not fetch
        // their background.
        if (view != null && view.getVisibility() != View.VISIBLE) return;
        RequestOptions options = new RequestOptions()
                .override(FCUtils.dp2px(w), FCUtils.dp2px(h))
                .placeholder(R.drawable.img_load_normal)
                .error(R.drawable.img_load_normal)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // A ViewTarget is used because Glide's into(ImageView) sets the image content; this target
        // puts the decoded drawable on the view's background instead.
        Glide.with(FCUtils.getContext())
                .load(resId)
                .apply(options)
                .into(new ViewTarget<View, Drawable>(view) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        getView().setBackground(resource);
                    }
                });
    }

    @BindingAdapter({"loadRichWeb"})
    public static void loadRichWeb(WebView v, String url) {
        // The value is an HTML fragment, not an address; it is placed in the body of a page whose
        // viewport fits the device width and whose CSS stretches every img to full width with
        // proportional height.
        if (!StringUtil.noNull(url)) return;
        StringBuffer buffer = new StringBuffer();
        buffer.append("<html>")
                .append("<head>")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ")
                .append("<style>img{max-width: 100%; width:100% !important; height:auto;}</style>")
                .append("</head>")
                .append("<body>")
                .append(url)
                .append("</body>")
                .append("</html>");
        v.loadData(buffer.toString(), "text/html", "UTF-8");
    }

    @BindingAdapter({"productCollectionIcon"})
    public static void checkProductCollectionIcon(ImageView v, int isCheck) {
        // Only 1 selects the collected icon; any other value, including 0, shows the other icon.
        v.setImageResource(isCheck == 1 ? R.mipmap.ic_collection_yello : R.mipmap.ic_collection_black);
    }

    @BindingAdapter({"drawableWidth", "drawableHight"})
    public static void initTextDrawableSize(TextView v, int w, int h) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so i is 0 to 3
        // and null slots are skipped.
        for (int i = 0; i < v.getCompoundDrawables().length; i++) {
            Drawable drawable = v.getCompoundDrawables()[i];
            if (drawable == null) continue;
            int dpw = FCUtils.dp2px(w);
            int dph = FCUtils.dp2px(h);
            // left and top centre the resized bounds on the drawable's minimum size; for example,
            // a minimum width of 48 and dpw of 32 give left 8 and a horizontal span of 8 to 40.
            int left = (drawable.getMinimumWidth() - dpw) / 2;
            int top = (drawable.getMinimumHeight() - dph) / 2;
            // Left, top and bottom drawables keep both offsets; the right drawable (i == 2) keeps
            // only the vertical offset and starts at x 0.
            if (i <= 1) drawable.setBounds(left, top, dpw + left, dph + top);
            else if (i <= 2) drawable.setBounds(0, top, dpw, dph + top);
            else if (i <= 3)
                drawable.setBounds(left, top, dpw + left, dph + top);
            else drawable.setBounds(left, 0, dpw + left, dph);
            v.postInvalidate();
        }
    }

    @BindingAdapter({"textDrawable", "drawablePosition", "drawableWidth", "drawableHight"})
    public static void loadTextDrawable(TextView v, Drawable mipmap, int position, int w, int h) {
        // Position follows setCompoundDrawables order, 0 left, 1 top, 2 right, 3 bottom; other
        // values do nothing.
        if (mipmap == null) return;
        if (position < 0 || position > 3) return;
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are set
        // here, in px, before the view takes it.
        mipmap.setBounds(0, 0, FCUtils.dp2px(w), FCUtils.dp2px(h));
        // The view update is posted through FCUtils.runOnUIThread; an Animatable drawable is
        // started once it is attached.
        FCUtils.runOnUIThread(() -> {
            v.setCompoundDrawables(position == 0 ? mipmap : null, position == 1 ? mipmap : null,
                    position == 2 ? mipmap : null, position == 3 ? mipmap : null);
            if (mipmap instanceof Animatable){
                Animatable animatable = (Animatable) mipmap;
                animatable.start();
            }
        });
    }

    /**
     * With requireAll false, binding still calls this when only one attribute is set, passing null
     * for the missing object.
     */
    @BindingAdapter(value = {"buyModule", "buyClickCallback"}, requireAll = false)
    public static void setBuyModule(BuyClazzView buyView, OrderCreateModule module, BuyClickCallback callback){
        buyView.initData(module, callback);
    }

    @BindingAdapter({"textColor"})
    public static void setTextColor(TextView v, @Nullable Integer color) {
        if (color != null) v.setTextColor(color);
    }

    @BindingAdapter(value = {"itemOrderDrawableW", "itemOrderDrawableH", "orderTimeOut"})
    public static void updataOrderStatus(TextView v, int w, int h, String timeout) {
        if ("1".equals(timeout)) {
            Drawable drawable = FCUtils.getDrawable(R.mipmap.ic_naozhong3x);
            if (drawable != null) drawable.setBounds(0, 0, FCUtils.dp2px(w), FCUtils.dp2px(h));
            v.setCompoundDrawables(drawable, null, null, null);
        } else {
            v.setCompoundDrawables(null, null, null, null);
        }
    }

    @BindingAdapter({"orderStatus"})
    public static void getOrderStatus(TextView v, String orderStatus) {
        String orderText = OrderModel.getOrderStatusText(orderStatus);
        // The text is set in every case except when noNull accepts the mapped label and it equals
        // "全部".
        if (!StringUtil.noNull(orderText) || !orderText.equals("全部"))
            v.setText(orderText);
    }


    @BindingAdapter({"orderPayTypeWay"})
    public static void updataOrderPayType(TextView v, String payWay) {
        // Codes "1" to "4" map to fixed payment labels; an empty code or any other value leaves
        // the text unchanged.
        if (!StringUtil.noNull(payWay)) return;
        String text = null;
        switch (payWay) {
            case "1":
                text = "支付宝";
                break;
            case "2":
                text = "微信";
                break;
            case "3":
                text = "银联";
                break;
            case "4":
                text = "积分";
                break;
        }
        // The result is the pay-method resource string, then the label, then "支付".
        if (text != null)
            v.setText(FCUtils.getString(R.string.title_order_information_pay_method) + text + "支付");
    }

    @BindingAdapter(value = {"textCashPrice", "textPointsPrice"})
    public static void showTextPrice(TextView v, String cashPrice, String pointsPrice) {
        StringBuffer buffer = new StringBuffer();
        // Cash is shown when it is positive or when there is no positive points amount, so both at
        // 0 still show a cash price; for example, "0" and "100" show only points, and "10" and "5"
        // show cash + points.
        if (MSUtils.getFloat(cashPrice) > 0 || MSUtils.getFloat(pointsPrice) <= 0) {
            buffer.append(MSUtils.getTextPrice(cashPrice, "CASH"));
        }
        if (MSUtils.getFloat(pointsPrice) > 0) {
            if (MSUtils.getFloat(cashPrice) > 0) buffer.append("+");
            buffer.append(MSUtils.getTextPrice(pointsPrice, "POINTS"));
        }
        v.setText(buffer);
    }

    @BindingAdapter(value = {"textPrice", "textPriceType"}, requireAll = false)
    public static void showPrice(TextView v, float price, String type) {
        v.setText(MSUtils.getTextPrice(price, type));
    }

    @BindingAdapter(value = {"textPrice", "textPriceType"}, requireAll = false)
    public static void showPrice(TextView v, String price, String type) {
        v.setText(MSUtils.getTextPrice(price, type));
    }

    @BindingAdapter(value = {"textOriginalPrice", "textOriginalPriceType", "isShowOff"}, requireAll = false)
    public static void showGoodsPrice(TextView v, float price, String type, boolean isReplace) {
        v.setText(MSUtils.getTextGoodsPrice(price, type, isReplace));

    }

    @BindingAdapter(value = {"textOriginalPrice", "textOriginalPriceType", "replaceText"}, requireAll = false)
    public static void showGoodsPrice(TextView v, String price, String type, boolean isReplace) {
        v.setText(MSUtils.getTextGoodsPrice(price, type, isReplace));
    }
    @BindingAdapter(value = {"textItemOriginalPrice", "textItemOriginalPriceType", "replaceText"}, requireAll = false)
    public static void showItemGoodsPrice(TextView v, float price, String type, boolean isReplace) {
        v.setText(MSUtils.getTextItemGoodsPrice(price, type, isReplace,v.getTextSize()));
    }

    @BindingAdapter(value = {"textItemOriginalPrice", "textItemOriginalPriceType", "replaceText"}, requireAll = false)
    public static void showItemGoodsPrice(TextView v, String price, String type, boolean isReplace) {
        v.setText(MSUtils.getTextItemGoodsPrice(MSUtils.getFloat(price), type, isReplace,v.getTextSize()));
    }

    @BindingAdapter(value = {"textPrice", "textPriceType", "coupon"}, requireAll = false)
    public static void showPrice(TextView v, String price, String type, DiscountCouponModel coupon) {
        if (coupon == null || price == null) {
            showPrice(v, price, type);
        } else {
            // BigDecimal is used so the coupon reduction does not pick up binary float error:
            // "19.9" minus 5.0 gives 14.9. Float.toString keeps the coupon's decimal form. A price
            // that is not numeric throws NumberFormatException here.
            v.setText(MSUtils.getTextPrice(new BigDecimal(price).subtract(new BigDecimal(Float.toString(coupon.getReduce()))).floatValue(), type));
        }
    }

    @BindingAdapter(value = {"textPriceType", "textPrice", "textGoodsHours", "textGoodsDay"}, requireAll = false)
    public static void showPrice(TextView v, String type, float price, int number, int textRentTime) {
        // The total is the unit price times quantity; for rent orders a non-member also pays per
        // day: price 2, number 3 and 7 days give 42, while a VIP gets 6.
        float orderPrice = price * number;
        boolean isReplaceDays = "RENT".equals(type);
        // The bitwise | evaluates both tests, so getOrderType is always called.
        if ("RENT".equals(HttpParameters.getOrderType(type)) | isReplaceDays) {
            // non-members pay per rented day
            if (!MSUtils.isVip()) orderPrice = orderPrice * textRentTime;
        }
        // The points unit word "积分" is stripped from the formatted text.
        v.setText(StringUtil.rereplace(MSUtils.getTextPrice(orderPrice, type), "积分", ""));
    }

    @BindingAdapter(value = {"textPriceType", "textPrice", "textGoodsHours", "textGoodsDay","isMember","memberLevel"}, requireAll = false)
    public static void showVipPrice(TextView v, String type, GoodsSpecificationModel.SpecificationInfo s, int number, int textRentTime,boolean isVip,String memberLevel) {
        // Both amounts start at -1, so a side no branch sets stays negative and is skipped by the
        // "> 0" checks below.
        float cashPrice = -1;
        float pointPrice = -1;

        boolean isReplaceDays = "RENT".equals(type);
        if ("RENT".equals(HttpParameters.getOrderType(type)) | isReplaceDays) {
            if (isVip) {
                if ("DIAMOND".equals(memberLevel)){
                    cashPrice = s.getSerMemberLeaseBasePriceDiamond().floatValue();
                }else if ("PLATINUM".equals(memberLevel)) {
                    cashPrice = s.getSerMemberLeaseBasePricePlatinum().floatValue();
                }else if ("COMMON".equals(memberLevel)|| !StringUtil.noNull(memberLevel)) {
                    cashPrice = s.getSerMemberLeaseBasePricePlatinum().floatValue();
                }else {
                    cashPrice = s.getSerMemberLeaseBasePrice().floatValue();
                }

            } else {
                // Non-members are charged by rental length: 30 days or more use the M30 price, so
                // 30 takes M30 and 29 takes M15.
                if (textRentTime>= 30){
                    cashPrice = s.getSerNonmemberLeasePriceM30().floatValue();
                }else {
                    cashPrice = s.getSerNonmemberLeasePriceM15().floatValue();
                }
            }
        } else {
            // Points orders take the market value as a points price; otherwise a VIP gets the
            // group cash and points pair, and a non-member gets the market value in cash.
            if ("POINTS".equals(type) | "POINTS".equals(HttpParameters.getOrderType(type))) {
                pointPrice = s.getSerMarketVal();
            } else {
                if (isVip) {
                    cashPrice = s.getSerMarketValGroupCash();
                    pointPrice = s.getSerMarketValGroupPoint();
                } else {
                    cashPrice = s.getSerMarketVal();
                }
            }
        }
        float serCashPrice = cashPrice * number;
        float serPointPrice = pointPrice * number;
        // The text starts with the "金额" label and two tabs, then cash, a plus when both amounts
        // are positive, then points.
        StringBuffer buffer = new StringBuffer("金额\t\t");
        if (serCashPrice > 0) buffer.append(MSUtils.getTextPrice(serCashPrice, "CASH"));
        if (serPointPrice > 0) {
            if (serCashPrice>0) buffer.append("+");
            buffer.append(MSUtils.getTextPrice(serPointPrice, "POINTS"));
        }
        v.setText(buffer.toString());
    }

    @BindingAdapter(value = {"pledgeText", "textDepositPrice", "textEquivalentPrice"}, requireAll = false)
    public static void showPledgeText(TextView v, String pledgeText, String textDepositPrice, String textEquivalentPrice) {
        StringBuffer buffer = new StringBuffer();
        if (StringUtil.noNull(pledgeText)) buffer.append(pledgeText);
        if (StringUtil.noNull(textDepositPrice))
            buffer.append(MSUtils.getTextPrice(textDepositPrice, "RENT"));
        if (StringUtil.noNull(textEquivalentPrice)) {
            // The plus string appears only when both a deposit and an equivalent amount are
            // present; the deposit is formatted with the "RENT" type and the equivalent with
            // "POINTS".
            if (StringUtil.noNull(textDepositPrice))
                buffer.append(FCUtils.getString(R.string.plus));
            buffer.append(MSUtils.getTextPrice(textEquivalentPrice, "POINTS"));
        }
        v.setText(buffer.toString());
    }

    @BindingAdapter({"textInventory"})
    public static void showInventoryText(TextView v, int inventory) {
        if (inventory > 0) {
            // The count replaces the placeholder string inside the inventory template, in gray; a
            // count of 0 or less shows the out-of-stock text in red.
            v.setText(StringUtil.rereplace(FCUtils.getString(R.string.text_inventory)
                    , FCUtils.getString(R.string.replace_x), String.valueOf(inventory)));
            v.setTextColor(0xff666666);
        } else {
            v.setText("库存不足");
            v.setTextColor(0xffe94040);
        }
    }

    @BindingAdapter(value = {"goodsStartTime", "goodsEndTime"})
    public static void showTimeQuantumYMD(TextView v, String goodsStartTime, String goodsEndTime) {
        if (goodsEndTime == null | goodsStartTime == null) return;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // The inputs are epoch seconds; appending "000" turns them into milliseconds, so
        // "1700000000" becomes 1700000000000. Non-digit input throws NumberFormatException, and
        // the dates are formatted in the device's default time zone.
        long sLong = Long.valueOf(goodsStartTime + "000");
        long eLong = Long.valueOf(goodsEndTime + "000");
        StringBuffer timeBuffer = new StringBuffer();
        timeBuffer.append(sdf.format(new Date(sLong)));
        timeBuffer.append("-");
        timeBuffer.append(sdf.format(new Date(eLong)));
        v.setText(timeBuffer);
    }

    @BindingAdapter(value = {"memberLevel", "rentMonth", "rentTextPrice"}, requireAll = false)
    public static void showVipRentPrice(TextView v, String memberLevel, String rentPrice, String rentUnit) {
        StringBuffer buffer = new StringBuffer();
        if ("DIAMOND".equals(memberLevel)) {
            buffer.append("钻石\n");
        } else if ("PLATINUM".equals(memberLevel)) {
            buffer.append("星钻\n");
        } else {
            buffer.append("铂金\n");
        }
        buffer.append(MSUtils.getTextPrice(rentPrice, rentUnit)).append("/次");
        v.setText(buffer.toString());
    }

    @BindingAdapter(value = {"memberLevel", "rentMonth", "rentTextPrice"}, requireAll = false)
    public static void showVipRentPrice(TextView v, String memberLevel, Float rentPrice, String rentUnit) {
        // The boxed Float overload returns early on null, before any unboxing.
        if (rentPrice==null) return;
        StringBuffer buffer = new StringBuffer();
        if ("DIAMOND".equals(memberLevel)) {
            buffer.append("钻石\n");
        } else if ("PLATINUM".equals(memberLevel)) {
            buffer.append("星钻\n");
        } else {
            buffer.append("铂金\n");
        }
        buffer.append(MSUtils.getTextPrice(rentPrice.floatValue(), rentUnit)).append("/次");
        v.setText(buffer.toString());
    }

}
