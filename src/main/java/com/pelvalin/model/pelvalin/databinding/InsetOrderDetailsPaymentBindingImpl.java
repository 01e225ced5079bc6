/*
 * Fills the payment summary of an order-details layout from an Order2Model, and shows or hides
 * rows according to the order type string. setModel stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings then takes and clears the
 * flags under the object lock, reads the model's getters, and applies text and visibility to the
 * views. The constructor maps the 25 layout views once and ends with invalidateAll, so the first
 * pass binds everything. executeBindings also sets further bits, only in its local copy, to record
 * which branch each order-type test took; later steps read those bits to decide which getters to
 * call.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.v2.model.Order2Model;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

public class InsetOrderDetailsPaymentBindingImpl extends InsetOrderDetailsPaymentBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra views found only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are layout views with no public field in the parent class. Each is taken from the
     * bindings slot matching the number in its name, from 13 to 24 except 17.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;

    /**
     * mapBindings collects the layout's 25 views into one array, indexed the same way the private
     * constructor reads it.
     */
    public InsetOrderDetailsPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 25, sIncludes, sViewsWithIds));
    }
    private InsetOrderDetailsPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The parent's view fields are passed in their declared order, each from a fixed slot, so
        // each slot number here must match the one mapBindings used for that view. The 0 is the
        // count of observed local fields, which matches the empty onFieldChange.
        super(bindingComponent, views[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view has its tag reset to null once it is stored.
        this.barrier.setTag(null);
        this.discountTitle.setTag(null);
        this.exemptPledgeTitle.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.pledgeTitle.setTag(null);
        this.pointsTitle.setTag(null);
        this.postageTitle.setTag(null);
        this.priceHandleTitle.setTag(null);
        this.priceServiceTitle.setTag(null);
        this.priceTitle.setTag(null);
        this.rentPriceTitle.setTag(null);
        this.tenanciesTitle.setTag(null);
        this.totalPriceTitle.setTag(null);
        this.tvExemptPledgeDiscount.setTag(null);
        this.vipDiscountTitle.setTag(null);
        // invalidateAll must run last, after every view field is assigned, because the rebind it
        // requests touches all of them.
        setRootTag(views);
        invalidateAll();
    }

    /**
     * This overwrites the flags instead of ORing them, so the initial all-ones value is replaced
     * by 0x2. Bit 0x2 alone still satisfies every 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The check runs under the same lock as the writers, so a bit set by setModel on another
     * thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 44 is accepted, the same id setModel passes to notifyPropertyChanged. Any
     * other id returns false and leaves the binding unchanged. For id 44, a value that is not an
     * Order2Model fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setModel((com.pelvalin.model.pelvalin.v2.model.Order2Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. executeBindings then leaves every model value null, so both type
     * tests fail: rows for orders other than type "5" are shown, the price row is hidden, and
     * every text gets null.
     */
    @Override
    public void setModel(@Nullable com.pelvalin.model.pelvalin.v2.model.Order2Model Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every change arrives through setModel or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setModel that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order2Model model = mModel;
        java.lang.String modelSerOrderType = null;
        java.lang.String modelSerServiceFee = null;
        java.lang.String modelSerRentCycleStr = null;
        java.lang.String modelSerHandleFee = null;
        java.lang.String modelDiscount = null;
        java.lang.String modelSerItemFee = null;
        java.lang.String modelSerTotalFee = null;
        java.lang.String modelDepositOriginal = null;
        java.lang.String modelSerExclusiveDiscount = null;
        boolean modelSerOrderTypeEqual5 = false;
        boolean modelSerOrderTypeEqual2 = false;
        int modelSerOrderTypeEqual5ViewGONEViewVISIBLE = 0;
        int modelSerOrderTypeEqual5ViewVISIBLEViewGONE = 0;

        // Bit 0x1 or 0x2 means the model, or everything, changed. With neither bit, all model
        // values stay null and no view is touched at the end.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelSerOrderType = model.getSerOrderType();
                    modelSerServiceFee = model.getSerServiceFee();
                    modelSerRentCycleStr = model.getSerRentCycleStr();
                    modelSerHandleFee = model.getSerHandleFee();
                    modelDiscount = model.getDiscount();
                    modelSerItemFee = model.getSerItemFee();
                    modelSerTotalFee = model.getSerTotalFee();
                    modelDepositOriginal = model.getDepositOriginal();
                    modelSerExclusiveDiscount = model.getSerExclusiveDiscount();
                }

                // The constant comes first in equals, so a null order type gives false rather than
                // an exception.
                modelSerOrderTypeEqual5 = "5".equals(modelSerOrderType);
                modelSerOrderTypeEqual2 = "2".equals(modelSerOrderType);
                // The order type picks one bit of each pair. Type "5" sets 0x800, 0x8000, 0x20000,
                // 0x80000, 0x2000000 and 0x8000000; any other type sets each partner bit at half
                // that value, such as 0x400 instead of 0x800.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelSerOrderTypeEqual5) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Type "2" sets 0x80 and 0x800000, and other types set 0x40 and 0x400000. Bit
                // 0x400000 later gates the type "1" test, and bit 0x80 gates the exclusive
                // discount check.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelSerOrderTypeEqual2) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // These are two opposite visibilities: the first is for rows shown only outside
                // type "5", the second for rows shown only for type "5".
                modelSerOrderTypeEqual5ViewGONEViewVISIBLE = modelSerOrderTypeEqual5 ? View.GONE : View.VISIBLE;
                modelSerOrderTypeEqual5ViewVISIBLEViewGONE = modelSerOrderTypeEqual5 ? View.VISIBLE : View.GONE;
        }

        java.lang.String modelSerSumPointDeposit = null;
        boolean modelSerOrderStatusNotEqual1 = false;
        java.lang.String modelSerItemPointFee = null;
        java.lang.String modelSerTotalPointFee = null;
        // 0xe000c00 is the union of 0x400, 0x800, 0x2000000, 0x4000000 and 0x8000000, so this
        // block runs whenever a type bit was set above. Each getter inside is called only on the
        // branch that uses it.
        if ((dirtyFlags & 0xe000c00L) != 0) {
                // A type "5" order reads the point deposit sum. A type "3" order, for example,
                // skips it and reads getSerItemPointFee and getSerTotalPointFee instead.
                if ((dirtyFlags & 0x8000800L) != 0 && model != null) {
                    modelSerSumPointDeposit = model.getSerSumPointDeposit();
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    // With a null model the status is null, which counts as not "1", so the result
                    // is true.
                    modelSerOrderStatusNotEqual1 = !"1".equals(model != null ? model.getSerOrderStatus() : null);
                }
                if ((dirtyFlags & 0x400L) != 0 && model != null) {
                    modelSerItemPointFee = model.getSerItemPointFee();
                }
                if ((dirtyFlags & 0x4000000L) != 0 && model != null) {
                    modelSerTotalPointFee = model.getSerTotalPointFee();
                }
        }

        boolean modelSerOrderTypeEqual1 = false;
        // This is reached only for orders not of type "2". A type "1" order then sets bit 0x8, the
        // only bit that allows the item fee's sign to be read below.
        if ((dirtyFlags & 0x400000L) != 0) {
                modelSerOrderTypeEqual1 = "1".equals(modelSerOrderType);
                if((dirtyFlags & 0x400000L) != 0) {
                    if(modelSerOrderTypeEqual1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        boolean modelSerHandleFeeNoNull = false;
        // Bit 0x20000 is set only for type "5", so the handle fee check runs only for those
        // orders.
        if ((dirtyFlags & 0x20000L) != 0) {
                modelSerHandleFeeNoNull = StringUtil.noNull(modelSerHandleFee);
        }
        boolean modelSerExclusiveDiscountNoNull = false;
        // Bit 0x80 is set only for type "2", so only those orders test the exclusive discount.
        if ((dirtyFlags & 0x80L) != 0) {
                modelSerExclusiveDiscountNoNull = StringUtil.noNull(modelSerExclusiveDiscount);
        }

        int vipDiscountVisibility = 0;
        int handleFeeVisibility = 0;
        java.lang.String pointsText = null;
        // Each value computed above is kept only when the order type matches, and otherwise forced
        // to false. As a result, a type "5" order shows the point deposit sum both as the points
        // text and as the point part of the total.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!modelSerOrderTypeEqual2) {
                    modelSerExclusiveDiscountNoNull = false;
                }
                // For example, a type "5" order with a point deposit sum of "120" shows "120",
                // while other types show the item point fee.
                pointsText = modelSerOrderTypeEqual5 ? modelSerSumPointDeposit : modelSerItemPointFee;
                boolean showHandleFee = modelSerOrderTypeEqual5 ? modelSerHandleFeeNoNull : false;
                if (!modelSerOrderTypeEqual5) {
                    modelSerOrderStatusNotEqual1 = false;
                }
                if (modelSerOrderTypeEqual5) {
                    modelSerTotalPointFee = modelSerSumPointDeposit;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= modelSerExclusiveDiscountNoNull ? 0x2000L : 0x1000L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= showHandleFee ? 0x200L : 0x100L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x20000000 records a type "5" order whose status is not "1"; it gates
                    // the second handle fee check below.
                    if(modelSerOrderStatusNotEqual1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                vipDiscountVisibility = modelSerExclusiveDiscountNoNull ? View.VISIBLE : View.GONE;
                handleFeeVisibility = showHandleFee ? View.VISIBLE : View.GONE;
        }
        else {
                // Without bit 0x1 or 0x2, no total point fee or status result is kept.
                modelSerTotalPointFee = null;
                modelSerOrderStatusNotEqual1 = false;
        }

        boolean modelSerItemFeePositive = false;
        // Bit 0x8 is set only for type "1" orders, so only they re-read the item fee. The fee
        // counts as positive when MSUtils.getFloat returns a value above 0.
        if ((dirtyFlags & 0x8L) != 0) {
                if (model != null) {
                    modelSerItemFee = model.getSerItemFee();
                }
                modelSerItemFeePositive = MSUtils.getFloat(modelSerItemFee) > 0.0F;
        }
        // For a type "5" order whose status is not "1", the handle fee is checked again before it
        // decides the handle title's visibility.
        if ((dirtyFlags & 0x20000000L) != 0) {
                modelSerHandleFeeNoNull = StringUtil.noNull(modelSerHandleFee);
        }
        // only an order of type "1" shows the price when the item fee is positive
        if ((dirtyFlags & 0x400000L) == 0 || !modelSerOrderTypeEqual1) {
                modelSerItemFeePositive = false;
        }

        int priceHandleTitleVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // The handle title needs three things: type "5", a status other than "1", and a
                // fee that passes StringUtil.noNull. The handle fee view mboundView22 needs only
                // type "5" and the fee check.
                if (!modelSerOrderStatusNotEqual1) {
                    modelSerHandleFeeNoNull = false;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= modelSerHandleFeeNoNull ? 0x200000L : 0x100000L;
                }
                priceHandleTitleVisibility = modelSerHandleFeeNoNull ? View.VISIBLE : View.GONE;
        }

        int priceVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // Type "2" always shows the item price, type "1" shows it only with a positive
                // fee, and every other type hides it.
                boolean showPrice = modelSerOrderTypeEqual2 ? true : modelSerItemFeePositive;
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= showPrice ? 0x20L : 0x10L;
                }
                priceVisibility = showPrice ? View.VISIBLE : View.GONE;
        }

        // All views are written together, and only when the model or everything changed. Each
        // price goes through DataBindingUtils.showPrice with the same "2" argument.
        if ((dirtyFlags & 0x3L) != 0) {
            this.exemptPledgeTitle.setVisibility(modelSerOrderTypeEqual5ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(priceVisibility);
            DataBindingUtils.showPrice(this.mboundView13, modelSerItemFee, "2");
            TextViewBindingAdapter.setText(this.mboundView14, modelSerRentCycleStr);
            this.mboundView14.setVisibility(modelSerOrderTypeEqual5ViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(modelSerOrderTypeEqual5ViewVISIBLEViewGONE);
            DataBindingUtils.showPrice(this.mboundView15, modelSerServiceFee, "2");
            this.mboundView16.setVisibility(modelSerOrderTypeEqual5ViewVISIBLEViewGONE);
            DataBindingUtils.showPrice(this.mboundView16, modelDepositOriginal, "2");
            TextViewBindingAdapter.setText(this.mboundView18, modelSerExclusiveDiscount);
            this.mboundView18.setVisibility(vipDiscountVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, pointsText);
            DataBindingUtils.showPrice(this.mboundView20, modelDiscount, "2");
            this.mboundView21.setVisibility(modelSerOrderTypeEqual5ViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(handleFeeVisibility);
            DataBindingUtils.showPrice(this.mboundView22, modelSerHandleFee, "2");
            this.mboundView23.setVisibility(modelSerOrderTypeEqual5ViewGONEViewVISIBLE);
            // The total view gets both the fee and the point total; for type "5" the point total
            // is the point deposit sum chosen above.
            DataBindingUtils.showTextPrice(this.mboundView24, modelSerTotalFee, modelSerTotalPointFee);
            this.pledgeTitle.setVisibility(modelSerOrderTypeEqual5ViewVISIBLEViewGONE);
            this.postageTitle.setVisibility(modelSerOrderTypeEqual5ViewGONEViewVISIBLE);
            this.priceHandleTitle.setVisibility(priceHandleTitleVisibility);
            this.priceServiceTitle.setVisibility(modelSerOrderTypeEqual5ViewVISIBLEViewGONE);
            this.priceTitle.setVisibility(priceVisibility);
            this.rentPriceTitle.setVisibility(modelSerOrderTypeEqual5ViewVISIBLEViewGONE);
            this.tenanciesTitle.setVisibility(modelSerOrderTypeEqual5ViewVISIBLEViewGONE);
            this.tvExemptPledgeDiscount.setVisibility(modelSerOrderTypeEqual5ViewVISIBLEViewGONE);
            this.vipDiscountTitle.setVisibility(vipDiscountVisibility);
        }
    }
    // 0x1: model changed, 0x2: invalidate all; all bits set until the first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
