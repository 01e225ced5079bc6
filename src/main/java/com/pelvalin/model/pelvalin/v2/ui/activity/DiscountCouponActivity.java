/*
 * Shows the user's coupons for an order and sends back the one picked. initActivity reads the
 * business type, operations type and price from the intent. It then sets up the list with a "no
 * coupon" header and loads the usable and unusable coupon lists in one request. Usable coupons are
 * added first, and unUsablePosition marks where the unusable ones begin. Tapping the header or a
 * usable row posts the choice (null for none) on RxBus under OrderFillActivity's tag and closes
 * the screen; rows at or after unUsablePosition ignore taps and are drawn dimmed.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnodor.light.adapter.BaseHolder;
import com.calnodor.light.adapter.BaseRecyclerAdapter;
import com.calnodor.light.http.BaseHttpObserver;
import com.calnodor.light.model.EventMessage;
import com.calnodor.light.model.StateModel;
import com.calnodor.light.rxjava.RxBus;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.IOUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.databinding.ActDiscountBD;
import com.pelvalin.model.pelvalin.databinding.ItemDiscountBD;
import com.pelvalin.model.pelvalin.databinding.LoadMoreBD;
import com.pelvalin.model.pelvalin.databinding.TopDiscountBD;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.net.MS2Entity;
import com.pelvalin.model.pelvalin.v2.mvp.DiscountCouponCotract;
import com.pelvalin.model.pelvalin.v2.net.HttpConstant;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;
import com.pelvalin.model.pelvalin.v2.net.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

public class DiscountCouponActivity extends DiscountCouponCotract.View {
    private DiscountCouponAdapter mAdapter;
    /**
     * Header row binding; its check box stands for "use no coupon" and is cleared again in
     * useDiscountCoupon before the screen closes.
     */
    private TopDiscountBD topBD;
    private String businessType;
    private String operationsType;
    private String category;
    private float mPrice;
    private String range;
    private int page;
    /**
     * Number of usable coupons from the last successful load; data positions below it are usable.
     * It stays 0 until data arrives, so no coupon row counts as usable before then.
     */
    private int unUsablePosition = 0;

    @Override
    protected void initActivity() {
        mAdapter = new DiscountCouponAdapter();
        getViewDataBinding().recyclerview.setLayoutManager(new LinearLayoutManager(FCUtils.getContext()));
        getViewDataBinding().recyclerview.setAdapter(mAdapter);
        // The recycler view is passed as parent only for layout params; attachToRoot is false so
        // the adapter, not the inflater, places the header.
        topBD = DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_discount_coupon_top, getViewDataBinding().recyclerview, false);
        topBD.getRoot().setOnClickListener(v->{
            topBD.check.setChecked(true);
            // The -1 position is never checked, because a null model skips the usability test.
            useDiscountCoupon(null,-1);
        });
        mAdapter.addHeaderBinding(topBD);
        mAdapter.setOnItemClickListener(((holder, realPosition, model) -> useDiscountCoupon(model,realPosition)));
        Intent intent = getIntent();
        // The "category" extra goes into businessType and "range" into operationsType; both and
        // mPrice are sent to getDiscountCouponList. The price falls back to 0 when the extra is
        // missing.
        businessType = intent.getStringExtra("category");
        operationsType = intent.getStringExtra("range");
        mPrice = intent.getFloatExtra("price", 0);
        page = 1;
        // A null binding marks the first load, the only path that issues the network request.
        loadData(null);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_discount_coupon;
    }

    public void textClick(View view) {
        MS2FC.toWeb(HttpConstant.H5_DISCOUNT_COUPON_REGULAR, null);
    }
    public void use(View view){
        // The clicked view's parent must be the row's root, because getChildViewHolder needs a
        // direct child of the recycler view. The header size is taken off to get the data
        // position: with one header, adapter position 3 becomes data position 2.
        DiscountCouponHolder holder = (DiscountCouponHolder)getViewDataBinding()
                .recyclerview.getChildViewHolder((View)view.getParent());
        useDiscountCoupon(holder.getBinding().getModel(),
                holder.getAdapterPosition() - mAdapter.getHeaderSize());
    }
    /**
     * A null model means "use no coupon" (the header row) and skips the position check. For a
     * coupon, the position counts data rows only, without the header.
     */
    private void useDiscountCoupon(DiscountCouponModel modelBean,int position){
        if(modelBean != null){
            // Coupons at or after unUsablePosition are not usable
            if(position >= unUsablePosition){
                return;
            }
        }
        // Reached only for the header choice or a usable coupon, so the header tick is cleared
        // whichever was chosen.
        topBD.check.setChecked(false);
        // The receiver must listen on the same tag, OrderFillActivity's class name plus
        // "useDiscountCoupon". A null payload means no coupon was chosen.
        RxBus.get().post(new EventMessage(1, OrderFillActivity.class.getName()+"useDiscountCoupon", modelBean));
        // The event is posted before closing, so the listener gets the choice while this screen is
        // finishing.
        close();
    }
    
    private void loadData(final LoadMoreBD loadMoreBD){
        if(loadMoreBD == null) {
            RetrofitFactory.getInstence()
                    .API()
                    .getDiscountCouponList(businessType,
                            UserInfoUtils.getUserMemberId(FCUtils.getContext()),
                            operationsType, mPrice)
                    .compose(IOUtils.setThread())
                    .subscribe(new BaseHttpObserver<DiscountCouponModel.MyCoupons,MS2Entity<DiscountCouponModel.MyCoupons>>(){

                        @Override
                        protected void onSuccees(MS2Entity<DiscountCouponModel.MyCoupons> entity) throws Exception {
                            // Both lists empty counts as no data; on this first-load path the
                            // error view is shown rather than an empty list.
                            if (entity.getData().getUsableList().size()+entity.getData().getUnUsableList().size() <= 0){
                                if (loadMoreBD != null) {
                                    loadMoreBD.getState().setEmptyState(-2);
                                }else {
                                    getViewDataBinding().setIsShowError(true);
                                }
                            }else {
                                // With 3 usable and 2 unusable coupons, data positions 0 to 2 are
                                // usable and 3 to 4 are not, so unUsablePosition becomes 3. The
                                // two addDatas calls below must keep this order for that split to
                                // hold.
                                unUsablePosition = entity.getData().getUsableList().size();
                                mAdapter.addDatas(entity.getData().getUsableList());
                                mAdapter.addDatas(entity.getData().getUnUsableList());
                                // If a footer is present it is dropped, so getTailSize() returns
                                // to 0 and bindData can add a footer again at the new end.
                                if(mAdapter.getTailSize() > 0){
                                    mAdapter.removedTail(0);
                                }
                            }
                        }

                        @Override
                        protected void onFailure(Throwable e, boolean isNetWorkError) {
                            // String.valueOf turns a null message into the text "null" instead of
                            // passing null to Log.
                            Log.e("onFailure",String.valueOf(e.getMessage()));
                            if (loadMoreBD != null) {
                                loadMoreBD.getState().setEmptyState(404);
                            }else {
                                getViewDataBinding().setIsShowError(true);
                            }
                        }
                    });
        }else {
            // The footer path makes no request; it sets state -2 at once, the same value used for
            // an empty result, so the footer shows that nothing more comes.
            loadMoreBD.getState().setEmptyState(-2);
        }
    }
    public void loadMore(){
        Log.e("加载更多***","加载更多****");
        // Inflated without a parent because the adapter attaches it as a tail binding.
        LoadMoreBD loadMoreBD = (LoadMoreBD)DataBindingUtil.inflate(LayoutInflater.from(FCUtils.getContext()), R.layout.item_loadmore, null, false);
        // State 0 is the footer's starting state, replaced by loadData right after.
        loadMoreBD.setState(new StateModel(0));
        mAdapter.addTailBinding(loadMoreBD);
        loadData(loadMoreBD);
    }

    class DiscountCouponAdapter extends BaseRecyclerAdapter<DiscountCouponModel, DiscountCouponHolder>{

        @Override
        protected DiscountCouponHolder onCreate(ViewDataBinding binding, int viewType) {
            return new DiscountCouponHolder((ItemDiscountBD) binding);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_discount_coupon;
        }

        @Override
        public void bindData(final DiscountCouponHolder DiscountCouponHolder, int position, DiscountCouponModel datas) {
            // The position is a data position, so comparing it with unUsablePosition decides if
            // the row is drawn as usable.
            DiscountCouponHolder.updata(datas,position < unUsablePosition);
            // Fires only while there is no footer and the last data row is bound. If
            // getItemCount() counts header, data and tail, one header and five coupons give 6 - 1
            // - 0 - 1 = 4, the last data index. Adding the footer makes getTailSize() 1, which
            // stops repeat calls.
            if (getTailSize() < 1 && position == getItemCount()-getHeaderSize()-getTailSize()-1){
                Log.e("bindData****","getItemCount()=" + getItemCount()+"/getDatas().size()="+getDatas().size()+"/RealPosition="+position);
                loadMore();
            }
        }
    }

    class DiscountCouponHolder extends BaseHolder<ItemDiscountBD>{
        /**
         * These span objects belong to the holder and are set again on each bind; setting a span
         * already on a builder moves it instead of adding a second one.
         */
        public final ForegroundColorSpan colorGolden = new ForegroundColorSpan(Color.parseColor("#cba970"));
        public final AbsoluteSizeSpan size12 = new AbsoluteSizeSpan(FCUtils.sp2px(12));
        public final AbsoluteSizeSpan size36 = new AbsoluteSizeSpan(FCUtils.sp2px(36));
        public final ForegroundColorSpan color6 = new ForegroundColorSpan(FCUtils.getColor(R.color.gray_666666));
        public DiscountCouponHolder(ItemDiscountBD binding) {
            super(binding);
        }

        /**
         * isSelected means the coupon is usable; it controls the golden colour and the row's
         * alpha.
         */
        public void updata(DiscountCouponModel modelBean,boolean isSelected){
            getBinding().setModel(modelBean);
            String viewWay = null;
            String unit = "折";
            String defaultUnit = null;
            SpannableStringBuilder preferentialContent = new SpannableStringBuilder();
            SpannableStringBuilder limitContent = new SpannableStringBuilder();
            // The first non-empty of these four fields supplies the shown value and its fallback
            // unit: "折" for a discount, "天" for the day-based fields.
            if (StringUtil.noNull(modelBean.getSerShoppingDiscount())){
                viewWay = modelBean.getSerShoppingDiscount();
                defaultUnit = "折";
            }else if (StringUtil.noNull(modelBean.getSerAddDays())){
                viewWay = modelBean.getSerAddDays();
                defaultUnit = "天";
            }else if (StringUtil.noNull(modelBean.getSerExperiencePlatinumDays())){
                viewWay = modelBean.getSerExperiencePlatinumDays();
                defaultUnit = "天";
            }else if (StringUtil.noNull(modelBean.getSerAllZeroRentDays())){
                viewWay = modelBean.getSerAllZeroRentDays();
                defaultUnit = "天";
            }
            // serViewWay overrides the value for five cases. The three shopping cases keep unit
            // "折", the two zero-rent cases use "天", and any other value keeps the field chosen
            // above with its fallback unit, which stays null if no field matched.
            switch (modelBean.getSerViewWay()){
                case "AMERICAN_SHOPPING":
                    viewWay = modelBean.getSerAmericanShoppingDiscount();
                    break;
                case "PICK_AMERICAN":
                    viewWay = modelBean.getSerPickAmericanShoppingDiscount();
                    break;
                case "PICK_SHOPPING":
                    viewWay = modelBean.getSerPickShoppingDiscount();
                    break;
                case "GOLDEN_ZERO":
                    viewWay = String.valueOf(modelBean.getSerGoldenZeroRentDays());
                    unit = "天";
                    break;
                case "All_ZERO":
                    viewWay = modelBean.getSerAllZeroRentDays();
                    unit = "天";
                    break;
                default:
                    unit = defaultUnit;
                    break;
            }
            if (StringUtil.noNull(viewWay)) {
                preferentialContent.append(viewWay);
                // The size span is set before the unit is appended and is exclusive at both ends,
                // so only the number is drawn at 36sp.
                preferentialContent.setSpan(size36,0,preferentialContent.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                preferentialContent.append(unit);
                preferentialContent.append("\n").append(modelBean.getSerTicketPrimaryName());
                // The golden colour covers the number, unit and primary name, but not the deputy
                // name appended after it.
                if (isSelected)
                    preferentialContent.setSpan(colorGolden,0,preferentialContent.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                preferentialContent.append("\n").append(modelBean.getSerTicketDeputyName());
                getBinding().setHeadText(preferentialContent);
                // Head and detail text are only set when a value was found; otherwise the binding
                // keeps whatever text it already had.
                limitContent.append(modelBean.getSerPushContent());
                limitContent.setSpan(color6,0,limitContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                limitContent.setSpan(size12,0,limitContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The first ten characters of each time string are shown, so both strings must be
                // at least ten characters long or substring throws.
                limitContent.append("\n")
                        .append(modelBean.getSerEffectiveTime().substring(0, 10))
                        .append("\t-\t").append(modelBean.getSerUnEffectiveTime().substring(0, 10));
                getBinding().setDetailsText(limitContent);
            }
            // Unusable rows are drawn at 30% opacity; usable ones are fully opaque.
            if (isSelected){
                itemView.setAlpha(1.0f);
            }else {
                itemView.setAlpha(0.3f);
            }
        }
        private void floatAnim(View v, int startDelay){
            List<Animator> animatorList = new ArrayList<>();
            ObjectAnimator anim = ObjectAnimator.ofFloat(v, "translationX", -6f, 6f, -6f);
            anim.setDuration(1500);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setRepeatMode(ValueAnimator.INFINITE);
            anim.start();
            animatorList.add(anim);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(v, "translationY", -3f, 3f, -3f);
            anim2.setDuration(1000);
            anim2.setRepeatCount(ValueAnimator.INFINITE);
            anim2.setRepeatMode(ValueAnimator.INFINITE);
            anim2.start();
            animatorList.add(anim2);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorList);
            animatorSet.setStartDelay(startDelay);
            animatorSet.start();
        }
    }
    private boolean isNormal(DiscountCouponModel modelBean,String range,float totalPriceFloat){
        if (modelBean == null || !StringUtil.noNull(range)){
            return false;
        }
        if (!range.equals(modelBean.getMemDrawUseRange()))
            return false;
        if (totalPriceFloat < modelBean.getFullReduction())
            return false;
        if (totalPriceFloat - modelBean.getReduce() < 0)
            return false;
        long startTime = Long.valueOf(modelBean.getCreateTime()+"000");
        long endTime = Long.valueOf(modelBean.getExpireDay()+"000");
        if (FCUtils.getNowTime()-startTime <= 0 || endTime-FCUtils.getNowTime() <= 1000*60*2){
            return false;
        }
        return true;
    }
    private boolean isNormal(DiscountCouponModel modelBean){
        if (HttpParameters.getOrderType(businessType).equals(modelBean.getSerUserCase()))
            return true;
        return false;
    }
}
