/*
 * Binds deposit information to a ConstraintLayout of five TextViews: a type title and value, a
 * price title and value, and an explanation. The status, points and price setters each set their
 * own bit in mDirtyFlags, notify their property id and schedule a rebind, while invalidateAll sets
 * bit 0x10. executeBindings then uses masks over these bits. A status change touches only the type
 * and explanation views. A price or points change only redoes the price text, and a price change
 * also redoes the price title's visibility.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class LayoutPledgeTypeBindingImpl extends LayoutPledgeTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings collects just six tagged
        // views: the root and five TextViews.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout; in this class it is referenced only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPledgeTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Bindings are mapped by index: 1 price title, 2 price, 3 type title, 4 type, 5 explain. The
     * superclass takes them in its own parameter order, so the casts below follow that order
     * rather than index order.
     */
    private LayoutPledgeTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.explain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pledgePrice.setTag(null);
        this.pledgePriceTitle.setTag(null);
        this.pledgeType.setTag(null);
        this.pledgeTypeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x10, which every mask in executeBindings includes, so the next
     * pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
     * Ids 44, 61, 51 and 54 map to model, status, points and price, matching the ids each setter
     * notifies; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setModel((com.pelvalin.model.pelvalin.v2.model.OrderModel) variable);
        }
        else if (61 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setPoints((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvalin.model.pelvalin.v2.model.OrderModel Model) {
        this.mModel = Model;
    }
    /**
     * Sets bit 0x2, notifies id 61 and schedules a rebind; several setter calls made before that
     * rebind are handled in one pass.
     */
    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Same pattern as setStatus, with bit 0x4 and id 51.
     */
    @Override
    public void setPoints(@Nullable java.lang.String Points) {
        this.mPoints = Points;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Same pattern, with bit 0x8 and id 54; price is also the only input to the price title's
     * visibility.
     */
    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock, reads the three strings once, then writes each
     * group of views only when its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        java.lang.String points = mPoints;
        java.lang.String price = mPrice;
        java.lang.String modelGetDepositStatusStatus = null;
        boolean hasStatus = false;
        int explainVisibility = 0;
        int pledgeTypeVisibility = 0;
        boolean hasPrice = false;
        int pledgePriceTitleVisibility = 0;

        // Mask 0x12 means status or full invalidation. Example: setStatus with a value that passes
        // noNull makes explain GONE and the type value and title VISIBLE, with the value text
        // taken from the static OrderModel.getDepositStatus(status).
        if ((dirtyFlags & 0x12L) != 0) {
                // read OrderModel.getDepositStatus(status)
                modelGetDepositStatusStatus = com.pelvalin.model.pelvalin.v2.model.OrderModel.getDepositStatus(status);
                hasStatus = com.calnodor.light.utils.StringUtil.noNull(status);
            // The bit pairs 0x80/0x200 and 0x100/0x400 only record the chosen branch in this local
            // copy; mDirtyFlags is already zero.
            if((dirtyFlags & 0x12L) != 0) {
                if(hasStatus) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // the explanation is shown only while there is no status
                explainVisibility = ((hasStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                pledgeTypeVisibility = ((hasStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1c means points, price or full invalidation; the nested 0x18 test keeps a
        // points-only change from recomputing the price title's visibility. Example: setPoints
        // alone gives 0x4, and 0x4 & 0x18 is zero, so hasPrice is not evaluated.
        if ((dirtyFlags & 0x1cL) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                hasPrice = com.calnodor.light.utils.StringUtil.noNull(price);
                if((dirtyFlags & 0x18L) != 0) {
                    if(hasPrice) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                pledgePriceTitleVisibility = ((hasPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Type title and type value share one visibility, so the pair always shows or hides
        // together, opposite to explain.
        if ((dirtyFlags & 0x12L) != 0) {
            this.explain.setVisibility(explainVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pledgeType, modelGetDepositStatusStatus);
            this.pledgeType.setVisibility(pledgeTypeVisibility);
            this.pledgeTypeTitle.setVisibility(pledgeTypeVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // showPledgeText receives the text of the null_string resource together with price and
            // points, and runs whenever either of them changed.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.showPledgeText(this.pledgePrice, pledgePrice.getResources().getString(R.string.null_string), price, points);
        }
        // On a points-only pass pledgePriceTitleVisibility would still hold its default 0
        // (View.VISIBLE), so this write is guarded by 0x18 rather than 0x1c.
        if ((dirtyFlags & 0x18L) != 0) {
            this.pledgePriceTitle.setVisibility(pledgePriceTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
