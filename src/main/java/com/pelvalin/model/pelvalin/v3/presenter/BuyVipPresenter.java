/*
 * Drives the VIP purchase screen: it fetches the card list, shows the cards in a ViewPager and
 * keeps one current card whose price is quoted by the server. A card becomes current through
 * setCurrentCardInfo, either as the default on load or on a swipe. That method clears the coupon
 * and the last quote and asks preBuyVip for a new quote. submit pays with that quote, or requests
 * it again when none has arrived. A coupon picked in the dialog triggers a new quote, and helpPay
 * places a pay-for-other order and then shares a link to it with the card image. initVipList must
 * run before the list response arrives, since that response writes into the ViewPager it stores.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.utils.util.ShareSDKUtil;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.helper.ToPayHelper;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.PayResultModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v3.contract.BasePresenter;
import com.pelvalin.model.pelvalin.v3.model.PrePayEntity;
import com.pelvalin.model.pelvalin.v3.model.VipEntity;
import com.pelvalin.model.pelvalin.v3.ui.activity.BuyVipActivity;
import com.pelvalin.model.pelvalin.v3.utils.BitmapUtils;
import com.pelvalin.model.pelvalin.v3.utils.CouponDialogHelper;
import com.pelvalin.model.pelvalin.v3.utils.FileDownUtils;
import com.pelvalin.model.pelvalin.v3.widget.ZoomOutPageTransformer;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyVipPresenter implements BasePresenter {
    /**
     * Target of all view updates, and also the Context used to inflate card pages and load their
     * images.
     */
    private BuyVipActivity activity;
    private CardPagerAdapter couponPagerAdapter;
    private ViewPager vipBanner;
    /**
     * serVipType to preselect when the list arrives; if it is empty, the first card is selected.
     */
    private String defaultCard;
    /**
     * Server card list, whose indexes match ViewPager positions because the adapter is built from
     * the same response.
     */
    private List<VipEntity> vipCardList;
    /**
     * Card whose uuid and type every request reads; replaced on each selection.
     */
    private VipEntity currentVipCard;

    /**
     * Coupon picked in the dialog, or null. It is reset whenever the card changes, so a coupon
     * chosen for one card is not sent with another.
     */
    private DiscountCouponModel couponModel;
    /**
     * Text of serPayPrice from the latest accepted quote; submit passes it to the payment sheet.
     */
    private String totalPrice;
    /**
     * Latest quote for currentVipCard. It is null from a card change until preBuyVip answers, and
     * submit branches on that.
     */
    private PrePayEntity prePayEntity;

    public BuyVipPresenter(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        // Only the list is requested here; the first quote follows from the selection the list
        // response makes.
        getVipList();
    }

    /**
     * 获取会员列表
     */
    private void getVipList() {
        RetrofitFactory.getInstence().API()
                .getVipList(UserInfoUtils.getUserMemberId(activity))
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<List<VipEntity>, MS2Entity<List<VipEntity>>>() {
                    @Override
                    protected void onSuccees(MS2Entity<List<VipEntity>> listms2Entity) throws Exception {
                        // A null or empty list leaves the pager without an adapter and no card
                        // selected, and a failed request is ignored in the same way.
                        if (listms2Entity.getData() != null && listms2Entity.getData().size() > 0) {
                            vipCardList = listms2Entity.getData();
                            // Stays 0 when defaultCard is empty or matches no card's serVipType.
                            // When nothing matches, the first card is set.
                            int defIndex = 0;
                            if (TextUtils.isEmpty(defaultCard)) {
                                setCurrentCardInfo(vipCardList.get(0));
                            } else {
                                for (int i = 0; i < vipCardList.size(); i++) {
                                    if (vipCardList.get(i).getSerVipType().equals(defaultCard)) {
                                        setCurrentCardInfo(vipCardList.get(i));
                                        defIndex = i;
                                        break;
                                    }
                                }
                                // defIndex is also 0 when the first card matched, so its type is
                                // checked again to avoid selecting it twice. For example, with
                                // types [A, B] and default C, no card matches and A is selected
                                // here; with default A, A was already selected in the loop.
                                if (defIndex == 0 && !vipCardList.get(0).getSerVipType().equals(defaultCard)) {
                                    setCurrentCardInfo(vipCardList.get(0));
                                }
                            }
                            // currentVipCard is already set at this point, before the adapter and
                            // page are applied. setCurrentItem then scrolls to the preselected
                            // card; for example, default B in [A, B] shows page 1.
                            couponPagerAdapter = new CardPagerAdapter(listms2Entity.getData());
                            vipBanner.setAdapter(couponPagerAdapter);
                            vipBanner.setCurrentItem(defIndex);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    /**
     * Single path for making a card current, used both when the list loads and on every page
     * change.
     */
    private void setCurrentCardInfo(VipEntity vipEntity) {
        currentVipCard = vipEntity;
        activity.showCardInfo(vipEntity);
        // The coupon and quote belonged to the previous card. Clearing them makes submit wait for
        // a fresh quote.
        couponModel = null;
        prePayEntity = null;
        // A quote is requested only when a member id exists; otherwise prePayEntity stays null and
        // submit falls back to its login check.
        if (!TextUtils.isEmpty(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {
            getPreparePrice();
        }
    }

    /**
     * 初始化会员卡
     */
    public void initVipList(String defaultCard, ViewPager vipBanner) {
        this.defaultCard = defaultCard;
        this.vipBanner = vipBanner;
        // Keeps one page alive on each side. With the negative page margin, neighbouring pages
        // overlap the current one, so adjacent cards stay partly visible.
        vipBanner.setOffscreenPageLimit(1);
        vipBanner.setPageMargin(-370);
        vipBanner.setPageTransformer(true, new ZoomOutPageTransformer());
        vipBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Relies on vipCardList lining up with the adapter's list, which holds because
                // both come from the same response.
                setCurrentCardInfo(vipCardList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Works in two steps when no quote is ready: the first call only requests one, so the user
     * must submit again after it arrives.
     */
    public void submit() {
        if (prePayEntity != null) {
            ToPayHelper toPayHelper = new ToPayHelper(activity);
            // The deduction and ticket come from the quote rather than from couponModel, so the
            // payment uses the price the server computed.
            toPayHelper.setTicketReduce(prePayEntity.getTicketReduce());
            toPayHelper.setSerMemTicketUuid(prePayEntity.getMemTicketUuid());
            toPayHelper.showPay(totalPrice).builder("",currentVipCard.getUuid());
        } else {
            if (!MS2FC.isLogin())
                return;
            getPreparePrice();
        }
    }

    /**
     * Orders the current card with paymentType PAY_4_OTHER. shareHelp then shares the result's
     * order number and expiry time.
     */
    public void helpPay() {
        JsonObject param = new JsonObject();
        param.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        param.addProperty("uuid", currentVipCard.getUuid());
        param.addProperty("paymentType", "PAY_4_OTHER");
        // The coupon is optional; without one, the request carries no serMemTicketUuid.
        if (couponModel != null) {
            param.addProperty("serMemTicketUuid", couponModel.getUuid());
        }
        param.addProperty("serVipType", currentVipCard.getSerVipType());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        RetrofitFactory.getInstence().API()
                .buyVip(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<PayResultModel, MS2Entity<PayResultModel>>() {
                    @Override
                    protected void onSuccees(MS2Entity<PayResultModel> payResultModelms2Entity) throws Exception {
                        if (payResultModelms2Entity.getData() != null) {
                            shareHelp(payResultModelms2Entity.getData());

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (isNetWorkError) {
                            FCUtils.showToast("网络错误");
                        } else {
                            FCUtils.showToast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 下载分享图片
     */
    private void shareHelp(final PayResultModel payResultModel) {
        // The image download and share run only after the order has been created. A download error
        // is swallowed, so nothing is shared and no message is shown.
        FileDownUtils.downLoadImg(currentVipCard.getSerVipImg(), "share.png", new FileDownUtils.DownLoadStateListener() {
            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onSuccess(String filePath) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(filePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The stream is closed right after decoding and before scaling, because the
                // decoded Bitmap no longer needs it.
                Bitmap icon = BitmapFactory.decodeStream(fis);
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Scales the image to a fixed 600x480 thumbnail for the share card.
                icon = BitmapUtils.scaleBitmap(icon, 600, 480);
                // The page path carries the order number and expiry time as query parameters. All
                // share outcome callbacks are empty.
                ShareSDKUtil.shareWXMINIPROGRAM("pages/personalCenter/negotiation/negotiation?daifuOrderNo=" + payResultModel.getMemVipRecord().getSerVipOrderNo() + "&expireTime=" + payResultModel.getExpireTime(),
                        "我想成为悦享VIP，见证惊喜的时刻只有你",
                        "我想成为悦享VIP，见证惊喜的时刻只有你",
                        "http://www.vipshare.example/",
                        icon,
                        new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {

                            }
                        });
            }
        });
    }

    /**
     * 获取优惠券列表
     */
    public void showCouponDialog() {
        // The server filters coupons by this card's open type and deliver price, so the list
        // changes with the current card.
        JsonObject param = new JsonObject();
        param.addProperty("serBusinessType", "BuyCard");
        param.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        param.addProperty("vipOpenType", currentVipCard.getOpenType());
        param.addProperty("serVipPayPrice", currentVipCard.getSerDeliverPrice());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        RetrofitFactory.getInstence().API()
                .postDiscountCouponList2(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<DiscountCouponModel.MyCoupons, MS2Entity<DiscountCouponModel.MyCoupons>>() {
                    @Override
                    protected void onSuccees(MS2Entity<DiscountCouponModel.MyCoupons> myCouponsms2Entity) throws Exception {
                        // The loading view is hidden on both success and failure.
                        activity.hideLoadingView();
                        // The dialog opens when the usable list exists and either list has
                        // entries, so it still opens when only unusable coupons exist; otherwise a
                        // toast is shown.
                        if (myCouponsms2Entity.getData().getUsableList() != null &&
                                (myCouponsms2Entity.getData().getUnUsableList().size() != 0 ||
                                        myCouponsms2Entity.getData().getUsableList().size() != 0)) {
                            CouponDialogHelper dialogHelper = new CouponDialogHelper(activity, myCouponsms2Entity.getData().getUsableList(), myCouponsms2Entity.getData().getUnUsableList());
                            dialogHelper.setSelectedCouponModel(couponModel);
                            // Picking a coupon updates the coupon line and requests a new quote
                            // that includes that coupon's ticket uuid.
                            dialogHelper.showCouponDialog(couponModel -> {
                                BuyVipPresenter.this.couponModel = couponModel;
                                setCouponPrice();
                                getPreparePrice();
                            });
                        } else {
                            ToastUtil.showShort(FCUtils.getContext(), "暂无优惠券");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                        activity.hideLoadingView();
                    }
                });
    }

    /**
     * Builds the coupon line. With a coupon, it is the negative-sign string resource followed by
     * the deduction field chosen by serViewWay. Without one, it is the card's usable coupon count
     * or its coupon text.
     */
    private void setCouponPrice() {
        String couponPrice = "";
        if (couponModel != null) {
            String count = "";
            // A serViewWay outside these four cases leaves count empty, so only the sign is shown.
            switch (couponModel.getSerViewWay()) {
                case "VIP_UPGRADE":
                    count = String.valueOf(couponModel.getSerVipUpgradeDeduction());
                    break;
                case "FULL_REDUCE":
                    count = String.valueOf(couponModel.getSerReduceMoney());
                    break;
                case "VIP_RENEW":
                    count = String.valueOf(couponModel.getVipRenewDeduction());
                    break;
                case "DEPOSIT_FREE":
                    count = String.valueOf(couponModel.getSerDepositFree());
                    break;
            }
            couponPrice = String.format("%s%s", activity.getResources().getString(R.string.text_negative), count);
        } else {
            // For example, a couponCount of 3 shows "3张可用", while 0 falls back to getCouponStr().
            couponPrice = currentVipCard.getCouponCount() > 0 ?
                    currentVipCard.getCouponCount() + "张可用" : currentVipCard.getCouponStr();
        }
        activity.setCouponPrice(couponPrice);
    }

    /**
     * 请求支付金额
     */
    private void getPreparePrice() {
        JsonObject param = new JsonObject();
        param.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        param.addProperty("uuid", currentVipCard.getUuid());
        if (couponModel != null) {
            param.addProperty("serMemTicketUuid", couponModel.getUuid());
        }
        // The card is captured when the request is sent, and a reply for a card the user has since
        // left is dropped. For example, if A's quote arrives after B was selected, it does
        // nothing. Only the card is compared, not the coupon.
        final VipEntity requestCard = currentVipCard;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        RetrofitFactory.getInstence().API()
                .preBuyVip(body)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<PrePayEntity, MS2Entity<PrePayEntity>>() {
                    @Override
                    protected void onSuccees(MS2Entity<PrePayEntity> prePayEntityms2Entity) throws Exception {
                        if (requestCard != currentVipCard) {
                            return;
                        }
                        prePayEntity = prePayEntityms2Entity.getData();
                        totalPrice = String.valueOf(prePayEntity.getSerPayPrice());
                        activity.showTotalPrice(totalPrice);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (isNetWorkError) {
                            FCUtils.showToast("网络错误");
                        } else {
                            FCUtils.showToast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 会员卡适配器
     */
    class CardPagerAdapter extends PagerAdapter {
        private List<VipEntity> vipCardList;
        private Pools.Pool<View> pool;

        public CardPagerAdapter(List<VipEntity> vipCardList) {
            this.vipCardList = vipCardList;
            pool = new Pools.SimplePool<>(getCount());
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return vipCardList != null ? vipCardList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A view is inflated on every call and added to the container. Returning the view
            // itself makes it the page key, which isViewFromObject compares by identity and
            // destroyItem removes.
            View item = View.inflate(activity, R.layout.item_vip, null);
            ImageView ivImg = item.findViewById(R.id.iv_vip_img);
            Glide.with(activity).load(vipCardList.get(position).getSerVipImg()).into(ivImg);
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object obj) {
            container.removeView((View) obj);
        }

    }
}
