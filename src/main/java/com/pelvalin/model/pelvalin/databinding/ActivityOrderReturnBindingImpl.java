/*
 * Implements the order-return screen binding. It maps the inflated tree into twelve slots, watches
 * three observables on OrderReturnModel plus four included bindings, and records each change as a
 * bit in mDirtyFlags. setViewModel, invalidateAll and the observable callbacks set bits and
 * request a rebind. executeBindings later snapshots and clears those bits, reads only the model
 * values they cover, sets visibilities and passes data into the included bindings, then runs those
 * bindings. The type value decides whether the over-info, address and bottom bar show, and isError
 * decides whether the network-error view shows.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class ActivityOrderReturnBindingImpl extends ActivityOrderReturnBinding {

    /**
     * Tells mapBindings which slots hold included layouts. The root (slot 0) holds the tab bar in
     * slot 4, slot 1 holds the network-error layout in slot 7, and slot 2 holds the over-info and
     * address layouts in slots 5 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_mycollect_tab"},
            new int[] {4},
            new int[] {R.layout.layout_mycollect_tab});
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_network_error"},
            new int[] {7},
            new int[] {R.layout.include_layout_network_error});
        sIncludes.setIncludes(2, 
            new String[] {"include_over", "include_address_info"},
            new int[] {5, 6},
            new int[] {R.layout.include_over,
                R.layout.include_address_info});
        // Views located by id go to slots 8 to 11; slots 0 to 3 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tv_cancel_return, 9);
        sViewsWithIds.put(R.id.tv_contact_server, 10);
        sViewsWithIds.put(R.id.tv_write_logistics_info, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks root once and fills a 12-entry array using the two tables above. The
     * private constructor then picks entries out of that array by slot.
     */
    public ActivityOrderReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven local field slots match the seven cases of onFieldChange. Each array index
        // matches a slot in the tables, for example bindings[7] is the included network-error
        // binding and bindings[8] is the RecyclerView.
        super(bindingComponent, root, 7
            , (com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) bindings[7]
            , (com.pelvalin.model.pelvalin.databinding.IncludeOverBinding) bindings[5]
            , (com.pelvalin.model.pelvalin.databinding.IncludeAddressInfoBinding) bindings[6]
            , (com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Registers each included binding as a child of this binding.
        setContainedBinding(this.includeLayoutNetworkError);
        setContainedBinding(this.includeOver);
        setContainedBinding(this.layoutAddress);
        setContainedBinding(this.layoutMycollectTab);
        // Clears the tags on the views kept in fields once mapping has placed them.
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits and the field's initial
                // value. 0x100 alone matches every mask in executeBindings, because each mask
                // includes it.
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, so their own views refresh in the same rebind.
        layoutMycollectTab.invalidateAll();
        includeOver.invalidateAll();
        layoutAddress.invalidateAll();
        includeLayoutNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, under the lock, and then each child is checked. False means
        // this binding and all four included bindings have nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMycollectTab.hasPendingBindings()) {
            return true;
        }
        if (includeOver.hasPendingBindings()) {
            return true;
        }
        if (layoutAddress.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutNetworkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 66 is accepted; any other id returns false and changes nothing. A value
        // that is not an OrderReturnModel makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 66 is the id of the viewModel variable
        if (66 == variableId) {
            setViewModel((com.pelvalin.model.pelvalin.v2.module.OrderReturnModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalin.model.pelvalin.v2.module.OrderReturnModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is inside every group mask (0x184, 0x180, 0x1a0, 0x1c0), so a new model
            // re-reads overInfo, isError, the address bean and type.
            mDirtyFlags |= 0x80L;
        }
        // Announces the change to anything observing this binding's viewModel property.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to all four included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMycollectTab.setLifecycleOwner(lifecycleOwner);
        includeOver.setLifecycleOwner(lifecycleOwner);
        layoutAddress.setLifecycleOwner(lifecycleOwner);
        includeLayoutNetworkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given when the observable was registered. Slots 2, 5 and
        // 6 are the model observables registered in executeBindings, and the other slots are the
        // included bindings. Unknown slots return false, which reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddress((com.pelvalin.model.pelvalin.databinding.IncludeAddressInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMycollectTab((com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOverInfo((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.OverInfo>) object, fieldId);
            case 3 :
                return onChangeIncludeLayoutNetworkError((com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) object, fieldId);
            case 4 :
                return onChangeIncludeOver((com.pelvalin.model.pelvalin.databinding.IncludeOverBinding) object, fieldId);
            case 5 :
                return onChangeViewModelGetAddressListBean((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean>) object, fieldId);
            case 6 :
                return onChangeViewModelType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeLayoutAddress(com.pelvalin.model.pelvalin.databinding.IncludeAddressInfoBinding LayoutAddress, int fieldId) {
        // Only a whole-object change (fieldId 0) sets a bit and returns true. Any other fieldId
        // returns false and marks nothing; the other six handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMycollectTab(com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding LayoutMycollectTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set() on overInfo sets bit 0x4, so only the 0x184 group re-runs and hands the new OverInfo
     * to includeOver.
     */
    private boolean onChangeViewModelOverInfo(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.OverInfo> ViewModelOverInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutNetworkError(com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding IncludeLayoutNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOver(com.pelvalin.model.pelvalin.databinding.IncludeOverBinding IncludeOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetAddressListBean(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> ViewModelGetAddressListBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes only the 0x1c0 group run, which recomputes the three shared visibilities from
     * type.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and reset inside the lock. A change that arrives during the pass sets
        // fresh bits and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a null model: type stays 0 and isError stays false. Every
        // controlled view then ends up GONE, and the included layouts receive null.
        androidx.databinding.ObservableInt viewModelType = null;
        com.pelvalin.model.pelvalin.v2.model.OverInfo viewModelOverInfoGet = null;
        int viewModelTypeJavaLangObjectNullViewModelTypeGetInt0 = 0;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean> viewModelGetAddressListBean = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.OverInfo> viewModelOverInfo = null;
        com.pelvalin.model.pelvalin.v2.module.OrderReturnModel viewModel = mViewModel;
        com.pelvalin.model.pelvalin.ui.cart.bean.AddAddressBean.AddressListBean viewModelGetAddressListBeanGet = null;
        int includeLayoutNetworkErrorViewLiveIsErrorGetBooleanViewmb2Viewmb8 = 0;
        int viewModelTypeJavaLangObjectNullViewModelTypeGetInt1Viewmb1Viewmb81 = 0;
        boolean viewModelLiveIsError = false;
        boolean viewModelTypeJavaLangObjectNullViewModelTypeGetInt1 = false;

        // 0x1ff covers every defined bit. Bits 0x1, 0x2, 0x8 and 0x10 pass this test but match no
        // group below, so they lead only to the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x184 = full invalidation (0x100) | new model (0x80) | overInfo changed (0x4).
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overInfo
                        viewModelOverInfo = viewModel.getOverInfo();
                    }
                    // Registers the current overInfo in slot 2, so later set() calls on it reach
                    // onChangeViewModelOverInfo.
                    updateRegistration(2, viewModelOverInfo);


                    if (viewModelOverInfo != null) {
                        // read viewModel.overInfo.get()
                        viewModelOverInfoGet = viewModelOverInfo.get();
                    }
            }
            // isError is read as a plain value and never registered, so it is re-read only when
            // the model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelLiveIsError = viewModel.getIsError();
                }
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModelLiveIsError) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isError ? View.VISIBLE : View.GONE
                includeLayoutNetworkErrorViewLiveIsErrorGetBooleanViewmb2Viewmb8 = ((viewModelLiveIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a0 adds bit 0x20, so a new address bean on its own re-runs just this group.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAddressListBean
                        viewModelGetAddressListBean = viewModel.getAddressListBean();
                    }
                    updateRegistration(5, viewModelGetAddressListBean);


                    if (viewModelGetAddressListBean != null) {
                        // read viewModel.getAddressListBean.get()
                        viewModelGetAddressListBeanGet = viewModelGetAddressListBean.get();
                    }
            }
            // Example: type set to 1 gives bit 0x40 and then VISIBLE. Type 2 or a null model gives
            // GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    updateRegistration(6, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeJavaLangObjectNullViewModelTypeGetInt0 = viewModelType.get();
                    }


                    // read viewModel.type.get() == 1
                    viewModelTypeJavaLangObjectNullViewModelTypeGetInt1 = (viewModelTypeJavaLangObjectNullViewModelTypeGetInt0) == (1);
                if((dirtyFlags & 0x1c0L) != 0) {

                    if(viewModelTypeJavaLangObjectNullViewModelTypeGetInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.type.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelTypeJavaLangObjectNullViewModelTypeGetInt1Viewmb1Viewmb81 = ((viewModelTypeJavaLangObjectNullViewModelTypeGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All three views take the one computed value, so in this block they show or hide
        // together.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.includeOver.getRoot().setVisibility(viewModelTypeJavaLangObjectNullViewModelTypeGetInt1Viewmb1Viewmb81);
            this.layoutAddress.getRoot().setVisibility(viewModelTypeJavaLangObjectNullViewModelTypeGetInt1Viewmb1Viewmb81);
            this.llBottom.setVisibility(viewModelTypeJavaLangObjectNullViewModelTypeGetInt1Viewmb1Viewmb81);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.includeLayoutNetworkError.getRoot().setVisibility(includeLayoutNetworkErrorViewLiveIsErrorGetBooleanViewmb2Viewmb8);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Passes the unwrapped OverInfo, which may be null, as the included layout's variable.
            this.includeOver.setOverInfo(viewModelOverInfoGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Passes the unwrapped address bean, which may be null, into the address layout.
            this.layoutAddress.setAddressInfo(viewModelGetAddressListBeanGet);
        }
        // Runs the included bindings after the values above are pushed into them, so they render
        // those values in this same pass.
        executeBindingsOn(layoutMycollectTab);
        executeBindingsOn(includeOver);
        executeBindingsOn(layoutAddress);
        executeBindingsOn(includeLayoutNetworkError);
    }
    /* dirty flag bits:
        0x1: layoutAddress, 0x2: layoutMycollectTab, 0x4: viewModel.overInfo,
        0x8: includeLayoutNetworkError, 0x10: includeOver, 0x20: viewModel.getAddressListBean,
        0x40: viewModel.type, 0x80: viewModel, 0x100: everything invalidated
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
