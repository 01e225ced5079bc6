/*
 * Implements FgBuyVipBD by walking the inflated fragment_buy_vip tree into a 22-slot array and
 * casting each slot into the parent constructor. It keeps a dirty-flag word, guarded by
 * synchronized(this), that decides whether a rebind is pending. Every lifecycle call is forwarded
 * to the included network-error binding: invalidateAll, hasPendingBindings, setLifecycleOwner, and
 * executeBindings through executeBindingsOn. Changes reported by that binding reach onFieldChange
 * as local field 0 and set a dirty bit. The title is stored but no binding expression reads it.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot layout: 0 is the root FrameLayout, 1 is the included network-error binding, and 2 to 21 are
 * the views listed in sViewsWithIds.
 */
public class FgBuyVipBDImpl extends FgBuyVipBD {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables must agree on the total of 22 slots passed to mapBindings. setIncludes(0,
        // ...) says the include sits inside the view at slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_network_error"},
            new int[] {1},
            new int[] {com.pelvalin.model.pelvalin.R.layout.include_layout_network_error});
        // Maps each view id to its array slot. For example, R.id.btn_submit goes to slot 18, which
        // the constructor casts to TextView and passes as btnSubmit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.parent_ll, 2);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.chat, 3);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.parent_scroll, 4);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.content_ll, 5);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.pager_vip_img, 6);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.iv_vip_privilege, 7);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_action, 8);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.fl_new_people_zp, 9);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_first_zpt, 10);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.fl_new_people_reduce, 11);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_first_discount, 12);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.fl_activity_reduce, 13);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_activity_discount, 14);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_coupon_discount, 15);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_total_price, 16);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_total_money, 17);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.btn_submit, 18);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.btn_help_pay, 19);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.cb_agreement, 20);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_agreement, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FgBuyVipBDImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 22-entry array by walking root and matching ids against
        // sViewsWithIds and the include table, before the private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FgBuyVipBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, index 0, used for vipError, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag so that setRootTag below can mark it as owned by this binding.
        this.mboundView0.setTag(null);
        // Registers vipError as a child binding so that its lifecycle and rebinds follow this one.
        setContainedBinding(this.vipError);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the included layout
        // is bound without a caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. Any nonzero value makes hasPendingBindings
                // true, and executeBindings resets the flags to 0.
                mDirtyFlags = 0x4L;
        }
        vipError.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now;
        // executePendingBindings on this binding forces it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the writers in invalidateAll, onChangeVipError and executeBindings,
            // so a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are 0.
        if (vipError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the generated variable id of "title"
        if (62 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell that
            // this layout ignores them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Only stores the value read by getTitle; it sets no dirty bit and requests no rebind.
        this.mTitle = Title;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle owner as its
        // container.
        vipError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the vipError binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVipError((com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipError(com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding VipError, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets dirty bit 0x1 and returns true, which tells ViewDataBinding that the
            // change needs a rebind. Other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change arriving while the included binding
            // executes sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this layout has no binding expressions of its
        // own.
        executeBindingsOn(vipError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
