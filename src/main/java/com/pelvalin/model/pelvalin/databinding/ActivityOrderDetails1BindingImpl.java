/*
 * Concrete binding for the order-details layout. Its two static tables tell mapBindings which slot
 * of a 40-element array receives each view or included layout. The public constructor builds that
 * array, and the private one hands the slots to the parent constructor in field order, then keeps
 * the root, one more LinearLayout and an included tab binding for itself. The layout declares no
 * variables, so a binding pass only flushes the two child bindings. Invalidation, pending checks
 * and the lifecycle owner are passed on to both children.
 */
package com.pelvalin.model.pelvalin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityOrderDetails1BindingImpl extends ActivityOrderDetails1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the slot count and must equal the size passed to mapBindings in the public
        // constructor; every slot index in both tables must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Includes inside the view at slot 0: the tab layout lands in slot 3 and the network-error
        // layout in slot 4, so those slots hold bindings, not views. The three arrays are matched
        // by position.
        sIncludes.setIncludes(0, 
            new String[] {"layout_mycollect_tab", "include_layout_network_error"},
            new int[] {3, 4},
            new int[] {com.pelvalin.model.pelvalin.R.layout.layout_mycollect_tab,
                com.pelvalin.model.pelvalin.R.layout.include_layout_network_error});
        // Maps a view id to a slot. Slots 0, 1, 3 and 4 have no entry here: 3 and 4 come from the
        // includes above, and 0 and 1 are the two LinearLayouts this class keeps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.include_reduction, 2);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.rl_content, 5);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.scrollView, 6);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_order_status, 7);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.ll_countDownView, 8);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.countDownView, 9);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.ll_address_info_top, 10);
        // tv_purchaser_, with the trailing underscore, is a different id from tv_purchaser at slot
        // 27; the parent receives slot 11 as tvPurchaser and slot 27 as tvPurchaser1.
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_purchaser_, 11);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_purchaser_phonenumber_, 12);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_purchaser_address_, 13);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_goods_brandname, 14);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.recyclerview, 15);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.rl_order_buy_info, 16);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_order_code, 17);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_order_time, 18);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.line, 19);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_pay_type, 20);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_pay_time, 21);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.ll_order_convert_info, 22);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_convert_order_code, 23);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_convert_type, 24);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_convert_time, 25);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.ll_address_info_bottom, 26);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_purchaser, 27);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_purchaser_phonenumber, 28);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_purchaser_address, 29);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.ll_order_change, 30);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_time_after_invalid, 31);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_order_code_, 32);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_generate_time, 33);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.ll_total, 34);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.iv_price06, 35);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_total_price, 36);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.rl_bottom, 37);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_bottom_right1, 38);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.tv_bottom_right, 39);
    }
    /**
     * Tab binding from slot 3. It is not a parent field, so only this class invalidates it, binds
     * it and sets its lifecycle owner.
     */
    @Nullable
    private final com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding mboundView0;
    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * LinearLayout from slot 1, kept so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrderDetails1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and uses the two static tables to place each view or
        // include in a 40-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetails1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches onFieldChange, which handles only id 0. The argument
        // order pairs slots with the parent's fields: for example, bindings[39] becomes
        // tvBottomRight and bindings[38] becomes tvBottomRight1.
        super(bindingComponent, root, 1
            , (cn.iwgang.countdownview.CountdownView) bindings[9]
            , (com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding) bindings[3];
        // Links the tab binding as a child, as the parent constructor does for the network-error
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag set in the layout, which leaves the view's tag free.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks this binding and both children dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true. No change handler sets
                // bit 0x2; it only forces a rebind, while 0x1 comes from network-error changes.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        includeLayoutNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first and then each child; a single pending one is
            // enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutNetworkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        includeLayoutNetworkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the network-error include; any other id returns false, which means no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayoutNetworkError((com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayoutNetworkError(com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding IncludeLayoutNetworkError, int fieldId) {
        // fieldId 0 is the whole-object change id. Changes to specific properties fall through and
        // return false.
        switch (fieldId) {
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
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives during the pass sets
        // them again and is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes each child's pending bindings, which is all the binding work this layout does.
        executeBindingsOn(mboundView0);
        executeBindingsOn(includeLayoutNetworkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
