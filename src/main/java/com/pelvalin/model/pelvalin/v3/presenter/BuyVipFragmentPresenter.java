/*
 * Drives a VIP card purchase screen: it loads the card list, shows it in a swipeable ViewPager,
 * and keeps the selected card, the chosen coupon and the server-quoted price in step. Call
 * initVipList before start, because the list callback writes to the pager and the page-selection
 * callback reads the loaded list. Each card change, from the initial load or from paging, clears
 * the coupon and quote and asks preBuyVip for a new price. A coupon picked in the dialog also
 * triggers a new quote. submit hands the latest quote to the payment helper, or requests a quote
 * when none has arrived.
 */
package com.pelvalin.model.pelvalin.v3.presenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.google.gson.JsonObject;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.ToastUtil;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.helper.ToPayHelper;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;
import com.pelvalin.model.pelvalin.v2.ui.fragment.BuyVipFragment;
import com.pelvalin.model.pelvalin.v3.contract.BasePresenter;
import com.pelvalin.model.pelvalin.v3.model.PrePayEntity;
import com.pelvalin.model.pelvalin.v3.model.VipEntity;
import com.pelvalin.model.pelvalin.v3.utils.AnimatorEndListener;
import com.pelvalin.model.pelvalin.v3.utils.CouponDialogHelper;
import com.pelvalin.model.pelvalin.v3.widget.ZoomOutPageTransformer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyVipFragmentPresenter implements BasePresenter {
    /**
     * The vip type to preselect, compared with getSerVipType; when it is empty or matches no card,
     * the first card is selected.
     */
    private String defaultCard;
    private List<VipEntity> vipCardList;
    private BuyVipFragment fragment;
    private VipEntity currentVipCard;
    private DiscountCouponModel couponModel;
    /**
     * Pay price from the latest accepted quote as a string; it is passed to the payment helper on
     * submit.
     */
    private String totalPrice;
    /**
     * Latest quote for the current card and coupon; it is set to null whenever either changes, so
     * submit can tell that a quote is still pending.
     */
    private PrePayEntity prePayEntity;
    /**
     * Keeps scaleView to a single run for the presenter's lifetime, even across retries and
     * reloads.
     */
    private boolean isScaled = false;
    private CardPagerAdapter couponPagerAdapter;
    private ViewPager vipBanner;

    public BuyVipFragmentPresenter(BuyVipFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Loading the card list is the only work done on start; pager setup must already have happened
     * through initVipList.
     */
    @Override
    public void start() {
        getVipList();
    }

    private void getVipList() {
        // Hides any earlier error layout before the request, so a retry starts from a clean
        // screen.
        showError(false);
        RetrofitFactory.getInstence().API().getVipList(UserInfoUtils.getUserMemberId(fragment.getApplication())).compose(IOUtils.setThread()).subscribe(new BaseHttpObserver<List<VipEntity>, MS2Entity<List<VipEntity>>>() {
            @Override
            protected void onSuccees(MS2Entity<List<VipEntity>> listMS2Entity) throws Exception {
                // A null or empty list is treated like a failed request and shows the error
                // layout.
                if (listMS2Entity.getData() != null && listMS2Entity.getData().size() > 0) {
                    int currentItem = 0;
                    // Runs after the data arrives, when the layout has been measured and the
                    // heights it reads are real.
                    scaleView();
                    vipCardList = listMS2Entity.getData();
                    if (!TextUtils.isEmpty(defaultCard)) {
                        boolean needSetFirstItem = true;
                        // Linear search in which the first card whose type matches wins; the break
                        // stops later duplicates from overriding it.
                        for (int i = 0; i < vipCardList.size(); i++) {
                            if (vipCardList.get(i).getSerVipType().equals(defaultCard)) {
                                currentItem = i;
                                needSetFirstItem = false;
                                setCurrentCardInfo(vipCardList.get(i));
                                break;
                            }
                        }
                        if (needSetFirstItem) {
                            setCurrentCardInfo(vipCardList.get(0));
                        }
                    } else {
                        setCurrentCardInfo(vipCardList.get(0));
                    }
                    // A new adapter is built on every successful load, backed by the same list
                    // that onPageSelected indexes.
                    couponPagerAdapter = new CardPagerAdapter(listMS2Entity.getData());
                    vipBanner.setAdapter(couponPagerAdapter);
                    // currentItem is the index of the matched card, or 0 when there was no match
                    // or no default.
                    vipBanner.setCurrentItem(currentItem);
                    return;
                }
                showError(true);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                showError(true);
            }
        });
    }

    private void showError(boolean isError) {
        IncludeLayoutNetworkErrorBinding error = fragment.getViewDataBinding().vipError;
        error.errorParent.setVisibility(isError ? View.VISIBLE : View.GONE);
        // The retry listener is bound again on every call; tapping it reruns getVipList, which
        // hides this layout first.
        error.tvRetry.setOnClickListener(v -> getVipList());
    }

    /**
     * 内容超出可用高度时缩小内容区域并滚动到居中位置
     */
    private void scaleView() {

        if (!isScaled) {
            ScrollView parentScroll = fragment.getViewDataBinding().parentScroll;
            LinearLayout parent = fragment.getViewDataBinding().parentLl;
            LinearLayout child = fragment.getViewDataBinding().contentLl;

            int height = parent.getHeight();
            int childHeight = child.getHeight();
            int cHeight = fragment.getViewDataBinding().chat.getHeight();

            Log.e("djb", "height == " + height + " || " + parentScroll.getHeight() + " || " + child.getHeight() + " || " + cHeight);

            // Scale is the parent height minus the chat view height, divided by the content
            // height. For example, a parent of 1000, chat of 200 and content of 1000 give a scale
            // of 0.8, and off = (1000 - 800) / 2 = 100.
            float scale = Float.parseFloat(String.valueOf(height - cHeight)) / Float.parseFloat(String.valueOf(childHeight));
            int off = (int) ((childHeight - (scale * childHeight)) / 2.0f);

            Log.e("djb", "scale == " + scale + " || off == " + off);
            parentScroll.setVerticalScrollBarEnabled(false);

            // Consuming every touch stops the user from scrolling, so only the smoothScrollTo
            // below moves the view.
            parentScroll.setOnTouchListener((v, event) -> true);
            // Shrinking happens only when the content plus chat are taller than the parent, as in
            // 1000 + 200 > 1000. Otherwise the scale is ignored, but isScaled is still set.
            if ((childHeight + cHeight) > height) {

                AnimatorSet as = new AnimatorSet();
                ObjectAnimator a0 = ObjectAnimator.ofFloat(child, "scaleX", 1, scale);
                ObjectAnimator a1 = ObjectAnimator.ofFloat(child, "scaleY", 1, scale);
                as.setDuration(200);
                as.setInterpolator(new DecelerateInterpolator());
                as.play(a0).with(a1);
                as.start();
                as.addListener(new AnimatorEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Scaling uses the view's default centre pivot, which leaves an empty band
                        // of off pixels above the shrunken content. Scrolling by off brings the
                        // content up to the top.
                        parentScroll.smoothScrollTo(0, off);
                    }
                });
            }
            isScaled = true;
        }

    }

    public VipEntity getCurrentVipCard() {
        return currentVipCard;
    }

    private void setCurrentCardInfo(VipEntity entity) {
        currentVipCard = entity;
        fragment.showCardInfo(entity);
        // When no user id is stored, the card's own price is shown at once; otherwise the total
        // waits for the quote below.
        if (StringUtils.isNullOrEmpty(UserInfoUtils.getUserId(FCUtils.getContext()))) {
            fragment.showTotalPrice(entity.getSerVipPrice());
        }
        // A coupon or quote belongs to the previous card, so both are cleared before a new quote
        // is requested.
        couponModel = null;
        prePayEntity = null;
        getPreparePrice();
    }

    public DiscountCouponModel getCouponModel() {
        return couponModel;
    }

    /**
     * 默认卡片vipType
     *
     * @param defaultCard
     * @param vipBanner
     */
    public void initVipList(String defaultCard, ViewPager vipBanner) {
        this.defaultCard = defaultCard;
        this.vipBanner = vipBanner;

        // The negative page margin lets neighbouring cards overlap the current one. The true flag
        // makes the pager draw pages in reverse order while the transformer zooms them.
        vipBanner.setOffscreenPageLimit(1);
        vipBanner.setPageMargin(-370);
        vipBanner.setPageTransformer(true, new ZoomOutPageTransformer());
        vipBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes the list loaded by getVipList, which is the same list the
                // adapter was built from.
                setCurrentCardInfo(vipCardList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void submit() {
        // Paying needs a quote. Without one, tapping only requests a new quote, and the user must
        // submit again once it arrives.
        if (prePayEntity != null) {
            ToPayHelper helper = new ToPayHelper(fragment.getContext());
            helper.setTicketReduce(prePayEntity.getTicketReduce());
            helper.setSerMemTicketUuid(prePayEntity.getMemTicketUuid());
            // The payment helper gets the quote's ticket reduction and coupon uuid, together with
            // the total price and the card uuid.
            helper.showPay(totalPrice).builder("", currentVipCard.getUuid());
        } else {
            getPreparePrice();
        }
    }

    /**
     * 展示优惠券弹窗
     */
    public void showCouponDialog() {
        JsonObject params = new JsonObject();
        // The request asks for card-purchase coupons for this member, the current card's open type
        // and its deliver price.
        params.addProperty("serBusinessType", "BuyCard");
        params.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        params.addProperty("vipOpenType", currentVipCard.getOpenType());
        params.addProperty("serVipPayPrice", currentVipCard.getSerDeliverPrice());

        String json = params.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.getInstence().API()
                .postDiscountCouponList2(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<DiscountCouponModel.MyCoupons, MS2Entity<DiscountCouponModel.MyCoupons>>() {
                    @Override
                    protected void onSuccees(MS2Entity<DiscountCouponModel.MyCoupons> myCoupons) throws Exception {
                        fragment.hideLoadingView();
                        // The dialog opens only when the usable list is not null and at least one
                        // of the two lists is non-empty; otherwise a toast reports that no coupons
                        // exist.
                        if (myCoupons.getData().getUsableList() != null && (myCoupons.getData().getUnUsableList().size() !=0 || myCoupons.getData().getUsableList().size() !=0) ) {
                            CouponDialogHelper helper = new CouponDialogHelper(fragment.getContext(), myCoupons.getData().getUsableList(), myCoupons.getData().getUnUsableList());
                            // The coupon already chosen is passed in, so the dialog opens with it
                            // preselected.
                            helper.setSelectedCouponModel(couponModel);
                            helper.showCouponDialog(needUseCouponModel -> {
                                couponModel = needUseCouponModel;
                                // 设置优惠券提示标签
                                setCouponPrice();
                                // The coupon label is updated first, then a new quote is requested
                                // that includes the picked coupon's uuid.
                                getPreparePrice();
                            });
                        } else {
                            ToastUtil.showShort(FCUtils.getContext(), "暂无优惠券");
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Log.e("onFailure", String.valueOf(e.getMessage()));
                        fragment.hideLoadingView();
                    }
                });
    }

    private void setCouponPrice() {
        if (couponModel != null) {
            String price = "";
            // The amount shown depends on the coupon's display way, and each way reads a different
            // field. An unknown way leaves the price empty, so only the negative-sign prefix is
            // shown.
            switch (couponModel.getSerViewWay()) {
                case "DEPOSIT_FREE":
                    price = String.valueOf(couponModel.getSerDepositFree());
                    break;
                case "VIP_UPGRADE":
                    price = String.valueOf(couponModel.getSerVipUpgradeDeduction());
                    break;
                case "VIP_RENEW":
                    price = String.valueOf(couponModel.getVipRenewDeduction());
                    break;
                case "FULL_REDUCE":
                    price = String.valueOf(couponModel.getSerReduceMoney());
                    break;
            }
            fragment.setCouponPrice(String.format("%s%s", fragment.getResources().getString(R.string.text_negative), price));
        } else {
            // With no coupon chosen, the label shows the card's usable-coupon count with a suffix
            // when the count is positive, or the card's coupon text otherwise.
            fragment.setCouponPrice(currentVipCard.getCouponCount() > 0 ? currentVipCard.getCouponCount() + "张可用" : currentVipCard.getCouponStr());
        }
    }

    private void getPreparePrice() {
        JsonObject params = new JsonObject();
        // The member uuid is added only when one is stored, and the coupon uuid only when a coupon
        // is chosen.
        if (!StringUtils.isNullOrEmpty(UserInfoUtils.getUserMemberId(FCUtils.getContext()))) {
            params.addProperty("serMemberUuid", UserInfoUtils.getUserMemberId(FCUtils.getContext()));
        }
        if (!StringUtils.isNullOrEmpty(currentVipCard.getUuid() + "")) {
            params.addProperty("uuid", currentVipCard.getUuid() + "");
        }
        if (couponModel != null) {
            params.addProperty("serMemTicketUuid", couponModel.getUuid());
        }
        // Records which card this request was for, so a reply that arrives after the user has
        // paged away can be detected.
        final VipEntity requestCard = currentVipCard;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        RetrofitFactory.getInstence().API()
                .preBuyVip(requestBody)
                .compose(IOUtils.setThread())
                .subscribe(new BaseHttpObserver<PrePayEntity, MS2Entity<PrePayEntity>>() {
                    @Override
                    protected void onSuccees(MS2Entity<PrePayEntity> entityMS2Entity) throws Exception {
                        fragment.hideLoadingView();
                        // Replies for a card that is no longer current are dropped, so an older,
                        // slower quote cannot overwrite the price of the card on screen.
                        if (requestCard != currentVipCard) {
                            return;
                        }
                        prePayEntity = entityMS2Entity.getData();
                        totalPrice = String.valueOf(prePayEntity.getSerPayPrice());
                        fragment.showTotalPrice(totalPrice);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        fragment.hideLoadingView();
                        // Only network errors are reported to the user; other failures leave the
                        // previous total and a null quote in place.
                        if (isNetWorkError) {
                            FCUtils.showToast("网络错误");
                        }
                    }
                });
    }

    /**
     * Builds one page per card, each showing that card's image loaded through Glide.
     */
    class CardPagerAdapter extends PagerAdapter {

        private Pools.Pool<View> pool;
        private List<VipEntity> vipCardList;

        public CardPagerAdapter(List<VipEntity> vipCardList) {
            this.vipCardList = vipCardList;
            pool = new Pools.SimplePool<>(getCount());
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return vipCardList != null ? vipCardList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so the page key and the view are
            // compared by identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(fragment.getActivity(), R.layout.item_vip, null);
            ImageView imageView = view.findViewById(R.id.iv_vip_img);
            // Glide.with(fragment) ties the image load to the fragment's lifecycle.
            Glide.with(fragment).load(vipCardList.get(position).getSerVipImg()).into(imageView);
            // The view is inflated with no parent, so it has to be added to the container here.
            container.addView(view);
            return view;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            pool.release(view);
        }
    }

}
