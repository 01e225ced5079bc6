/*
 * Implements the fragment_orderlist binding. It maps ten view slots, including two included
 * layouts, and sets the visibility of the empty, error and bottom views and the checkbox state
 * from the view model. It also shows the view model's txtTotalCount text and sends taps on
 * tvGoReturn to the presenter. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits, recomputes only the outputs whose
 * masks match, then runs the included bindings. The four booleans are read through plain getters,
 * so they refresh only when the view model is set again or everything is invalidated, whereas
 * txtTotalCount is observed and updates by itself.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class FragmentReturnOrderDataBindingImpl extends FragmentReturnOrderDataBinding implements com.pelvalin.model.pelvalin.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. Slot 0 is the root RelativeLayout and slot 1 a plain View. Slots 2
        // to 5 are the bottom LinearLayout, the checkbox and two TextViews. Slots 6 and 7 are the
        // includes placed under slot 0, and slots 8 and 9 are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_rl", "include_layout_network_error"},
            new int[] {6, 7},
            new int[] {R.layout.include_empty_rl, R.layout.include_layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trefreshlayout, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentReturnOrderDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReturnOrderDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 and 1 for the included bindings and 2 for
        // viewModel.txtTotalCount, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelvalin.model.pelvalin.databinding.IncludeEmptyRlBinding) bindings[6]
            , (com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.pelvalin.model.pelvalin.widget.smoothcheckbox.SmoothCheckBox) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.includeEmptyRl);
        setContainedBinding(this.includeLayoutNetworkError);
        this.llShoppingcarBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.smoothcheckbox.setTag(null);
        this.tvGoReturn.setTag(null);
        this.tvTotalCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit present in every mask, so the next pass recomputes all
                // outputs and sets the click listener. The includes are invalidated as well so
                // they rebind too.
                mDirtyFlags = 0x20L;
        }
        includeEmptyRl.invalidateAll();
        includeLayoutNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either included binding still has unexecuted work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmptyRl.hasPendingBindings()) {
            return true;
        }
        if (includeLayoutNetworkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 sets the presenter and id 66 sets the view model; any other id returns false.
        if (53 == variableId) {
            setPresenter((com.pelvalin.model.pelvalin.v2.presenter.OrderListReturnPresenter) variable);
        }
        else if (66 == variableId) {
            setViewModel((com.pelvalin.model.pelvalin.v2.module.OrderListReturnModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.pelvalin.model.pelvalin.v2.presenter.OrderListReturnPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x8, so a new presenter triggers a pass that
            // changes nothing on screen. The click handler reads mPresenter at tap time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvalin.model.pelvalin.v2.module.OrderListReturnModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x30 and 0x34, so a new view model re-reads all four booleans
            // and the total-count field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmptyRl.setLifecycleOwner(lifecycleOwner);
        includeLayoutNetworkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmptyRl((com.pelvalin.model.pelvalin.databinding.IncludeEmptyRlBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLayoutNetworkError((com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTxtTotalCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmptyRl(com.pelvalin.model.pelvalin.databinding.IncludeEmptyRlBinding IncludeEmptyRl, int fieldId) {
        // Only fieldId 0 counts as a change; other ids are ignored and return false. The same rule
        // holds for the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayoutNetworkError(com.pelvalin.model.pelvalin.databinding.IncludeLayoutNetworkErrorBinding IncludeLayoutNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTotalCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes that arrive while binding set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.presenter.OrderListReturnPresenter presenter = mPresenter;
        com.pelvalin.model.pelvalin.v2.module.OrderListReturnModel viewModel = mViewModel;
        boolean viewModelIsWait = false;
        int viewModelIsWaitViewVISIBLEViewGONE = 0;
        boolean viewModelIsError = false;
        int viewModelIsErrorViewVISIBLEViewGONE = 0;
        boolean viewModelHaveData = false;
        int viewModelHaveDataViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTxtTotalCountGet = null;
        boolean viewModelIsAllCheck = false;

        if ((dirtyFlags & 0x34L) != 0) {


            // With a null viewModel all four booleans stay false. The empty view is then VISIBLE,
            // the error view, the bottom bar and the slot-1 view are GONE, and the checkbox is
            // unchecked.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWait
                        viewModelIsWait = viewModel.getIsWait();
                        // read viewModel.isError
                        viewModelIsError = viewModel.getIsError();
                        // read viewModel.haveData
                        viewModelHaveData = viewModel.getHaveData();
                        // read viewModel.isAllCheck
                        viewModelIsAllCheck = viewModel.getIsAllCheck();
                    }
                // These extra bits record the chosen branch in the local copy only, matching the
                // pairs 0x40 to 0x800 in the flag mapping; the outputs below test only the lower
                // masks.
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsWait) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsError) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelHaveData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelIsWait ? View.VISIBLE : View.GONE
                    viewModelIsWaitViewVISIBLEViewGONE = ((viewModelIsWait) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelIsError ? View.VISIBLE : View.GONE
                    viewModelIsErrorViewVISIBLEViewGONE = ((viewModelIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelHaveData ? View.GONE : View.VISIBLE
                    viewModelHaveDataViewGONEViewVISIBLE = ((viewModelHaveData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: when only the value of txtTotalCount changes, dirtyFlags is 0x4. Mask 0x34
            // matches but 0x30 does not, so only the text is refreshed and the visibilities keep
            // their last values.
            if ((dirtyFlags & 0x34L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelTxtTotalCount = null;
                    if (viewModel != null) {
                        // read viewModel.txtTotalCount
                        viewModelTxtTotalCount = viewModel.txtTotalCount;
                    }
                    // Re-registering moves the observer to the current field, or drops it when
                    // viewModel or its field is null.
                    updateRegistration(2, viewModelTxtTotalCount);
                    if (viewModelTxtTotalCount != null) {
                        viewModelTxtTotalCountGet = viewModelTxtTotalCount.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A true haveData hides the empty view and a true isError shows the network error
            // view. A true isWait shows both the bottom LinearLayout and the slot-1 view.
            this.includeEmptyRl.getRoot().setVisibility(viewModelHaveDataViewGONEViewVISIBLE);
            this.includeLayoutNetworkError.getRoot().setVisibility(viewModelIsErrorViewVISIBLEViewGONE);
            this.llShoppingcarBottom.setVisibility(viewModelIsWaitViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelIsWaitViewVISIBLEViewGONE);
            this.smoothcheckbox.setChecked(viewModelIsAllCheck);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full invalidation, because mCallback41 never changes after
            // construction.
            this.tvGoReturn.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCount, viewModelTxtTotalCountGet);
        }
        // The included bindings run after this binding's own outputs are applied, which completes
        // the pass.
        executeBindingsOn(includeEmptyRl);
        executeBindingsOn(includeLayoutNetworkError);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelvalin.model.pelvalin.v2.presenter.OrderListReturnPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read when the tap happens; if none has been set yet, the tap does
        // nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.goReturn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmptyRl
        flag 1 (0x2L): includeLayoutNetworkError
        flag 2 (0x4L): viewModel.txtTotalCount
        flag 3 (0x8L): presenter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.haveData ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.haveData ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isWait ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isWait ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isError ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isError ? View.VISIBLE : View.GONE
    flag mapping end*/
}
