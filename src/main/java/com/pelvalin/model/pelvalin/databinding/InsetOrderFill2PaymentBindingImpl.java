/*
 * Binds an order-fill payment panel to five inputs: an order type string, a discount coupon, a
 * VIP-coupon flag, a goods/order model and the user's points. Together these set the text and
 * visibility of the thirty-five mapped views. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears that mask, adds branch bits to a local copy, and writes only the view groups whose inputs
 * changed. The order type "CASH", "RENT" or "POINTS" decides which rows show, the model supplies
 * prices and points, and the coupon adds days to the tenancy line.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel;
import com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel;
import com.pelvalin.model.pelvalin.v2.mvp.OrderFill2Cotract;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

public class InsetOrderFill2PaymentBindingImpl extends InsetOrderFill2PaymentBinding  {

    /**
     * No included layouts and no views located by id alone, so mapBindings finds every view
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView30;
    /**
     * Bits: 0x1 order type, 0x2 coupon, 0x8 model, 0x10 user points, 0x20 everything. The starting
     * value of -1 makes hasPendingBindings true before the first pass. Higher bits exist only in
     * executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public InsetOrderFill2PaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the tagged views under roots into an array of 35 slots, indices 0
        // to 34, which the private constructor then unpacks.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 35, sIncludes, sViewsWithIds));
    }
    private InsetOrderFill2PaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange never has anything to track.
        // Each cast must match the type of the view at that index in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate each view, so those tags no
        // longer hold layout markers.
        this.balancePayment.setTag(null);
        this.balancePaymentPledge.setTag(null);
        this.balancePaymentPledgeTitle.setTag(null);
        this.balancePaymentTitle.setTag(null);
        this.coupon.setTag(null);
        this.couponTitle.setTag(null);
        this.exemptPledge.setTag(null);
        this.exemptPledgeRpauth.setTag(null);
        this.exemptPledgeRpauthArrow.setTag(null);
        this.exemptPledgeTitle.setTag(null);
        this.gift.setTag(null);
        this.giftTitle.setTag(null);
        this.goodsPrice.setTag(null);
        this.goodsPriceTitle.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.pledge.setTag(null);
        this.pledgeTitle.setTag(null);
        this.points.setTag(null);
        this.pointsDiscount.setTag(null);
        this.pointsDiscountTitle.setTag(null);
        this.pointsTitle.setTag(null);
        this.postage.setTag(null);
        this.postageTitle.setTag(null);
        this.priceService.setTag(null);
        this.priceServiceTitle.setTag(null);
        this.realName.setTag(null);
        this.realNameArrow.setTag(null);
        this.realNameTitle.setTag(null);
        this.rentPrice.setTag(null);
        this.rentPriceTitle.setTag(null);
        this.tenanciesPrice.setTag(null);
        this.tenanciesTitle.setTag(null);
        // Links the root views to this binding. invalidateAll then schedules the first full pass,
        // which writes every group.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 forces a full rebind; 0x1-0x10 mark the single variables
        synchronized(this) {
                // Plain assignment rather than OR: every mask tested in executeBindings contains
                // 0x20, so this bit alone makes all groups rebind.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the pass
        // are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the binding constants for orderType, coupon, isUseVipCoupon, model and
        // userPoints. An unknown id returns false so the caller can tell the variable was not
        // bound here, and a value of the wrong type throws ClassCastException at the cast.
        if (49 == variableId) {
            setOrderType((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setCoupon((com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel) variable);
        }
        else if (35 == variableId) {
            setIsUseVipCoupon((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setModel((com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel) variable);
        }
        else if (64 == variableId) {
            setUserPoints((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderType(@Nullable java.lang.String OrderType) {
        // Store, mark the variable's bit, notify listeners of the property id, then schedule a
        // pass. The same pattern is used by setCoupon, setModel and setUserPoints with their own
        // bits and ids.
        this.mOrderType = OrderType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsUseVipCoupon(@Nullable java.lang.Boolean IsUseVipCoupon) {
        this.mIsUseVipCoupon = IsUseVipCoupon;
    }
    @Override
    public void setModel(@Nullable com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setUserPoints(@Nullable java.lang.Float UserPoints) {
        // A null here is unboxed to 0 by safeUnbox when compared against the needed points.
        this.mUserPoints = UserPoints;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock. A setter that runs during this pass sets fresh bits
        // and schedules another pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep all derivations in this pass on the same values even if a setter runs
        // meanwhile.
        java.lang.String orderType = mOrderType;
        com.pelvalin.model.pelvalin.v2.model.DiscountCouponModel discountCoupon = mCoupon;
        com.pelvalin.model.pelvalin.v2.model.Goods2OrderModel model = mModel;
        java.lang.Float userPoints = mUserPoints;
        // Branch results are ORed into the local dirtyFlags as marker bits that later steps test.
        // For example, 0x8000000000 means CASH, 0x100000000000 not CASH, 0x80000000000 RENT,
        // 0x4000000 enough points, 0x800 coupon present and 0x800000 model present.
        boolean orderTypeCASH = false;
        boolean orderTypeRENT = false;
        boolean orderTypePOINTS = false;
        java.lang.String pointsDiscountTitleText = null;
        int rentVisibility = 0;
        int pointsVisibility = 0;
        int notPointsVisibility = 0;
        boolean couponNotNull = false;
        java.lang.String modelSerServiceFee = null;
        java.lang.String modelSerRemainPoint = null;
        java.lang.String modelDeposit = null;
        java.lang.String modelSerNeededCash = null;
        java.lang.String modelSerSumDeposit = null;
        java.lang.String modelSerNeededPoint = null;
        float modelSerNeededPointFloat = 0;
        java.lang.String modelRentAroundTime = null;
        boolean modelNotNull = false;
        java.lang.String modelGift = null;
        java.lang.String modelCouponStr = null;
        java.lang.String modelItemPrice = null;
        java.lang.String modelSerPointDiscount = null;
        int giftVisibility = 0;
        boolean pointsNotEnough = false;
        java.lang.String couponSerAddDays = null;
        boolean couponHasAddDays = false;
        boolean depositPositive = false;
        boolean neededPointPositive = false;
        java.lang.String pointsText = null;
        java.lang.String modelNonCouponDepositDeductTotalPrice = null;
        boolean hasDepositDeduct = false;
        boolean showCouponAddDays = false;
        boolean showDepositDeduct = false;
        boolean showPostage = false;
        int postageVisibility = 0;
        boolean cashWithPoints = false;
        boolean rentWithDeposit = false;
        int mboundView16Visibility = 0;
        java.lang.String couponAddDaysText = null;
        java.lang.String depositDeductText = null;
        boolean itemPriceGreater = false;
        boolean itemPricePositive = false;
        int balancePaymentVisibility = 0;
        java.lang.String tenanciesPriceText = null;
        boolean showGoodsPrice = true;
        int goodsPriceVisibility = 0;
        // Runs when the order type, model or full bind is dirty (0x29). The equals calls on the
        // literals let a null order type count as none of the three types.
        if ((dirtyFlags & 0x29L) != 0) {
            orderTypeCASH = "CASH".equals(orderType);
            orderTypeRENT = "RENT".equals(orderType);
            if((dirtyFlags & 0x21L) != 0) {
                if(orderTypeCASH) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(orderTypeCASH) {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(orderTypeRENT) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(orderTypeRENT) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
        // RENT shows the pledge, tenancy, service, rent-price and exempt-pledge rows and titles
        // the discount row with title_pledge_discounts. Any other type hides those rows and uses
        // title_vip_discounts.
        if((dirtyFlags & 0x21L) != 0) {
            if(orderTypeRENT) {
                pointsDiscountTitleText = pointsDiscountTitle.getResources().getString(R.string.title_pledge_discounts);
            }
            else {
                pointsDiscountTitleText = pointsDiscountTitle.getResources().getString(R.string.title_vip_discounts);
            }
            if(orderTypeRENT) {
                rentVisibility = android.view.View.VISIBLE;
            }
            else {
                rentVisibility = android.view.View.GONE;
            }
        }
        // Only runs when the order type or full bind is dirty (0x21). For POINTS the points rows
        // become VISIBLE while the coupon rows and mboundView30 become GONE; CASH or RENT gives
        // the reverse.
        if((dirtyFlags & 0x21L) != 0) {
            orderTypePOINTS = "POINTS".equals(orderType);
            if((dirtyFlags & 0x21L) != 0) {
                if(orderTypePOINTS) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x100000000000L) != 0) {
                if(orderTypePOINTS) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if(orderTypePOINTS) {
                pointsVisibility = android.view.View.VISIBLE;
            }
            else {
                pointsVisibility = android.view.View.GONE;
            }
            if(orderTypePOINTS) {
                notPointsVisibility = android.view.View.GONE;
            }
            else {
                notPointsVisibility = android.view.View.VISIBLE;
            }
        }
        }
        if((dirtyFlags & 0x2aL) != 0) {
            // Sets 0x800 when a coupon is present, so the add-days lookup below runs only for a
            // non-null coupon.
            couponNotNull = discountCoupon != null;
            if((dirtyFlags & 0x2aL) != 0) {
                if(couponNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x3b covers every input bit except 0x4, so changing only the VIP flag skips this block.
        if((dirtyFlags & 0x3bL) != 0) {
            if((dirtyFlags & 0x29L) != 0) {
            // The five price strings feed the 0x29 write group. They stay null when the model is
            // null, and showPrice then receives null.
            if(model != null) {
                modelSerServiceFee = model.getSerServiceFee();
                modelSerRemainPoint = model.getSerRemainPoint();
                modelDeposit = model.getDeposit();
                modelSerNeededCash = model.getSerNeededCash();
                modelSerSumDeposit = model.getSerSumDeposit();
            }
            }
        if((dirtyFlags & 0x38L) != 0) {
            if(model != null) {
                // Needed points are read and converted through MSUtils.getFloat for the comparison
                // with the user's points below.
                modelSerNeededPoint = model.getSerNeededPoint();
            }
            modelSerNeededPointFloat = MSUtils.getFloat(modelSerNeededPoint);
        }
        if((dirtyFlags & 0x2aL) != 0) {
            if(model != null) {
                modelRentAroundTime = model.getRentAroundTime();
            }
        }
        if((dirtyFlags & 0x28L) != 0) {
            modelNotNull = model != null;
            if((dirtyFlags & 0x28L) != 0) {
                if(modelNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // These four strings feed the model-only (0x28) write group.
            if(model != null) {
                modelGift = model.getGift();
                modelCouponStr = model.getCouponStr();
                modelItemPrice = model.getItemPrice();
                modelSerPointDiscount = model.getSerPointDiscount();
            }
            // The gift row, its title and separators 2 and 3 are VISIBLE only when
            // StringUtil.noNull reports the gift text as present.
            boolean giftNotEmpty = StringUtil.noNull(modelGift);
            if((dirtyFlags & 0x28L) != 0) {
                if(giftNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if(giftNotEmpty) {
                giftVisibility = android.view.View.VISIBLE;
            }
            else {
                giftVisibility = android.view.View.GONE;
            }
        }
        }
        if((dirtyFlags & 0x38L) != 0) {
            // Example: needed "120" with userPoints 100 gives 120 > 100, so points are short and
            // 0x8000000 is set. A null userPoints counts as 0, so any positive need is short.
            pointsNotEnough = modelSerNeededPointFloat > ViewDataBinding.safeUnbox(userPoints);
            if((dirtyFlags & 0x38L) != 0) {
                if(pointsNotEnough) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        if((dirtyFlags & 0x800L) != 0) {
            if(discountCoupon != null) {
                couponSerAddDays = discountCoupon.getSerAddDays();
            }
            // Whether the coupon carries add days, as StringUtil.noNull reports, decides whether
            // the tenancy line gets the extra-days suffix.
            couponHasAddDays = StringUtil.noNull(couponSerAddDays);
        }
        // True only when RENT was flagged and the deposit converts to a value above 0.
        depositPositive = (dirtyFlags & 0x80000000000L) != 0 && MSUtils.getFloat(modelDeposit) > 0;
        // Entered for the enough-points, CASH or model-present branch bits. Each inner step checks
        // its own bit.
        if((dirtyFlags & 0x8004800000L) != 0) {
        if((dirtyFlags & 0x8004000000L) != 0) {
            if(model != null) {
                modelSerNeededPoint = model.getSerNeededPoint();
            }
            // Positive needed points count only on the CASH branch. This feeds cashWithPoints
            // below.
            neededPointPositive = (dirtyFlags & 0x8000000000L) != 0 && MSUtils.getFloat(modelSerNeededPoint) > 0;
            if((dirtyFlags & 0x4000000L) != 0) {
                    // Example: needed "80" with userPoints 100 is enough, so the text is
                    // text_subtract followed by "80".
                    pointsText = points.getResources().getString(R.string.text_subtract) + modelSerNeededPoint;
            }
        }
        if((dirtyFlags & 0x800000L) != 0) {
            if(model != null) {
                modelNonCouponDepositDeductTotalPrice = model.getNonCouponDepositDeductTotalPrice();
            }
            // The deduct price is read only when the model is present (0x800000), so
            // hasDepositDeduct stays false for a null model.
            hasDepositDeduct = StringUtil.noNull(modelNonCouponDepositDeductTotalPrice);
        }
        }
        // POINTS is recomputed here because the non-CASH bits can come from the 0x29 path
        // (0x100000000000) or the 0x21 path (0x10000000). When only the model changed, the 0x21
        // block above is skipped, yet the goods-price rule below still needs orderTypePOINTS.
        if((dirtyFlags & 0x100010000000L) != 0) {
            orderTypePOINTS = "POINTS".equals(orderType);
            if((dirtyFlags & 0x21L) != 0) {
                if(orderTypePOINTS) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x100000000000L) != 0) {
                if(orderTypePOINTS) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        if((dirtyFlags & 0x2aL) != 0) {
            // The coupon suffix shows only for a non-null coupon whose add days are present. It
            // sets 0x800000000 so the suffix text is built below.
            showCouponAddDays = couponNotNull ? couponHasAddDays : false;
            if(showCouponAddDays) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
        }
        if((dirtyFlags & 0x28L) != 0) {
            // The exempt-pledge deduct text shows only for a non-null model with a deduct price.
            // It sets 0x8000 for the text step below.
            showDepositDeduct = modelNotNull ? hasDepositDeduct : false;
            if(showDepositDeduct) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        // When points are short, this replaces the subtract text. When neither the model nor the
        // points are dirty, the text is null and the points row is not written at all.
        if((dirtyFlags & 0x38L) != 0) {
            if(pointsNotEnough) {
                pointsText = points.getResources().getString(R.string.text_no_prices);
            }
        }
        else {
            pointsText = null;
        }
        if((dirtyFlags & 0x21L) != 0) {
            // Postage shows for CASH and POINTS, and is hidden for RENT and any other value.
            showPostage = orderTypeCASH ? true : orderTypePOINTS;
            if(showPostage) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            if(showPostage) {
                postageVisibility = android.view.View.VISIBLE;
            }
            else {
                postageVisibility = android.view.View.GONE;
            }
        }
        if((dirtyFlags & 0x29L) != 0) {
            // A CASH order with positive needed points enables the balance-payment check. A RENT
            // order with a positive deposit hides mboundView16: a deposit of "200" makes it GONE,
            // while "0" leaves it VISIBLE.
            cashWithPoints = orderTypeCASH ? neededPointPositive : false;
            rentWithDeposit = orderTypeRENT ? depositPositive : false;
            if(cashWithPoints) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(rentWithDeposit) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if(rentWithDeposit) {
                mboundView16Visibility = android.view.View.GONE;
            }
            else {
                mboundView16Visibility = android.view.View.VISIBLE;
            }
        }
        if((dirtyFlags & 0x800000000L) != 0) {
            // Example: add days "7" gives the plus string, then "7", then the day string, which is
            // later appended to the rent-around time.
            java.lang.String addDays = discountCoupon != null ? discountCoupon.getSerAddDays() : couponSerAddDays;
            java.lang.String plusAddDays = tenanciesPrice.getResources().getString(R.string.plus) + addDays;
            couponAddDaysText = plusAddDays + tenanciesPrice.getResources().getString(R.string.day);
        }
        if((dirtyFlags & 0x2000028000L) != 0) {
            // On the CASH-with-points branch (0x20000), the needed points are read again from the
            // model for the comparison with the item price.
            java.lang.String neededPoint = (dirtyFlags & 0x20000L) != 0 && model != null ? model.getSerNeededPoint() : modelSerNeededPoint;
            if((dirtyFlags & 0x8000L) != 0) {
                java.lang.String deductTotalPrice = model != null ? model.getNonCouponDepositDeductTotalPrice() : modelNonCouponDepositDeductTotalPrice;
                // The deduct amount is prefixed with text_negative for the exempt-pledge line.
                depositDeductText = exemptPledgeRpauth.getResources().getString(R.string.text_negative) + deductTotalPrice;
            }
            if((dirtyFlags & 0x2000020000L) != 0) {
                modelItemPrice = model != null ? model.getItemPrice() : modelItemPrice;
                if((dirtyFlags & 0x20000L) != 0) {
                    // The comparison uses whatever MSUtils.isGreater returns for the item price
                    // against the needed points. It is only computed on the CASH-with-points
                    // branch.
                    itemPriceGreater = MSUtils.isGreater(modelItemPrice, neededPoint);
                }
                // A positive item price counts only on the POINTS branch (0x2000000000). For a
                // POINTS order this decides whether the goods price shows.
                itemPricePositive = (dirtyFlags & 0x2000000000L) != 0 && MSUtils.getFloat(modelItemPrice) > 0;
            }
        }
        // Without a deduct, the exempt-pledge line gets R.string.null_string instead.
        if((dirtyFlags & 0x28L) != 0) {
            if(!showDepositDeduct) {
                depositDeductText = exemptPledgeRpauth.getResources().getString(R.string.null_string);
            }
        }
        else {
            depositDeductText = null;
        }
        if((dirtyFlags & 0x29L) != 0) {
            // The balance rows are VISIBLE only for a CASH order with positive needed points where
            // isGreater(itemPrice, neededPoint) holds. Every other order type hides them.
            itemPriceGreater = cashWithPoints ? itemPriceGreater : false;
            if(itemPriceGreater) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            if(itemPriceGreater) {
                balancePaymentVisibility = android.view.View.VISIBLE;
            }
            else {
                balancePaymentVisibility = android.view.View.GONE;
            }
        }
        if((dirtyFlags & 0x2aL) != 0) {
            // Example: rent-around time "30" with add days "7" gives "30" followed by the coupon
            // suffix. Without add days, R.string.null_string is appended instead.
            tenanciesPriceText = modelRentAroundTime + (showCouponAddDays ? couponAddDaysText : tenanciesPrice.getResources().getString(R.string.null_string));
        }
        // Keeps itemPricePositive only when the order is POINTS on the non-CASH path, so RENT
        // never shows the goods price.
        if((dirtyFlags & 0x100000000000L) == 0 || !orderTypePOINTS) {
            itemPricePositive = false;
        }
        if((dirtyFlags & 0x29L) != 0) {
            // The goods price shows for CASH always, for POINTS only when the item price is above
            // 0, and never for RENT.
            if(!orderTypeCASH) {
                showGoodsPrice = itemPricePositive;
            }
            if(showGoodsPrice) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            if(showGoodsPrice) {
                goodsPriceVisibility = android.view.View.VISIBLE;
            }
            else {
                goodsPriceVisibility = android.view.View.GONE;
            }
        }
        // batch finished
        if((dirtyFlags & 0x29L) != 0) {
            // Writes the group that depends on order type and model. Each showPrice and
            // showRemainPoint call receives the order type along with the value.
            this.balancePayment.setVisibility(balancePaymentVisibility);
            DataBindingUtils.showPrice(this.balancePayment, modelSerNeededCash, orderType);
            DataBindingUtils.showPrice(this.balancePaymentPledge, modelSerSumDeposit, orderType);
            this.balancePaymentTitle.setVisibility(balancePaymentVisibility);
            this.goodsPrice.setVisibility(goodsPriceVisibility);
            this.goodsPriceTitle.setVisibility(goodsPriceVisibility);
            this.mboundView16.setVisibility(mboundView16Visibility);
            DataBindingUtils.showPrice(this.pledge, modelDeposit, orderType);
            OrderFill2Cotract.showRemainPoint(this.pointsTitle, modelSerRemainPoint, orderType);
            DataBindingUtils.showPrice(this.rentPrice, modelSerServiceFee, orderType);
        }
        if((dirtyFlags & 0x28L) != 0) {
            // Writes the group that depends only on the model. goodsPrice is always formatted with
            // "CASH", whatever the order type.
            TextViewBindingAdapter.setText(this.coupon, modelCouponStr);
            TextViewBindingAdapter.setText(this.exemptPledgeRpauth, depositDeductText);
            TextViewBindingAdapter.setText(this.gift, modelGift);
            this.gift.setVisibility(giftVisibility);
            this.giftTitle.setVisibility(giftVisibility);
            DataBindingUtils.showPrice(this.goodsPrice, modelItemPrice, "CASH");
            this.mboundView2.setVisibility(giftVisibility);
            this.mboundView3.setVisibility(giftVisibility);
            TextViewBindingAdapter.setText(this.pointsDiscount, modelSerPointDiscount);
        }
        if((dirtyFlags & 0x21L) != 0) {
            // Writes the group that depends only on the order type: row visibility and the
            // discount title chosen above.
            this.coupon.setVisibility(notPointsVisibility);
            this.couponTitle.setVisibility(notPointsVisibility);
            this.exemptPledge.setVisibility(rentVisibility);
            this.exemptPledgeRpauth.setVisibility(rentVisibility);
            this.exemptPledgeTitle.setVisibility(rentVisibility);
            this.mboundView30.setVisibility(notPointsVisibility);
            this.pledge.setVisibility(rentVisibility);
            this.pledgeTitle.setVisibility(rentVisibility);
            this.points.setVisibility(pointsVisibility);
            TextViewBindingAdapter.setText(this.pointsDiscountTitle, pointsDiscountTitleText);
            this.pointsTitle.setVisibility(pointsVisibility);
            this.postage.setVisibility(postageVisibility);
            this.postageTitle.setVisibility(postageVisibility);
            this.priceService.setVisibility(rentVisibility);
            this.priceServiceTitle.setVisibility(rentVisibility);
            this.rentPrice.setVisibility(rentVisibility);
            this.rentPriceTitle.setVisibility(rentVisibility);
            this.tenanciesPrice.setVisibility(rentVisibility);
            this.tenanciesTitle.setVisibility(rentVisibility);
        }
        if((dirtyFlags & 0x38L) != 0) {
            // The points text depends on both the model's needed points and the user's points.
            TextViewBindingAdapter.setText(this.points, pointsText);
        }
        if((dirtyFlags & 0x2aL) != 0) {
            // The tenancy line combines the model's rent-around time with the coupon's add days,
            // so a change to either rewrites it.
            TextViewBindingAdapter.setText(this.tenanciesPrice, tenanciesPriceText);
        }
    }
}
