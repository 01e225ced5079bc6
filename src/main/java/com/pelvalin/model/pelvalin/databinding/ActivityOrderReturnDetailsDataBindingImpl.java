/*
 * Binds an OrderReturnDetailsModel to the order-return details layout. It maps the inflated view
 * tree into typed fields and watches four observable properties of the model: brand name, over
 * info, show-around flag and type. It pushes their current values into a text, a visibility and
 * the nested include_over binding. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose masks match. Both included bindings share this binding's
 * lifecycle owner and are invalidated, checked for pending work and executed together with it.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The superclass holds the public view fields and mViewModel; this class fills them from the
 * mapped view array and reads them when binding.
 */
public class ActivityOrderReturnDetailsDataBindingImpl extends ActivityOrderReturnDetailsDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes ;
    @Nullable
    private static final SparseIntArray sViewsWithIds ;
    static {
        // Ten slots in the binding array: 0 is the root ConstraintLayout, 1 the LinearLayout
        // hosting include_over, 2 and 3 the two TextViews that receive bound values, 4 and 5 the
        // two included bindings, and 6 to 9 the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Parent index 0 gets the layout_mycollect_tab include stored in slot 4; parent index 1
        // gets include_over stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_mycollect_tab"},
            new int[] {4},
            new int[] {com.pelvalin.model.pelvalin.R.layout.layout_mycollect_tab});
        sIncludes.setIncludes(1, 
            new String[] {"include_over"},
            new int[] {5},
            new int[] {com.pelvalin.model.pelvalin.R.layout.include_over});
        // Each resource id found in the tree is stored at the slot given here, so the constructor
        // can pass it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.line0, 6);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.line1, 7);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.recyclerView, 8);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.group, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrderReturnDetailsDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-element array from the two static tables; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrderReturnDetailsDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.pelvalin.model.pelvalin.databinding.IncludeOverBinding) bindings[5]
            , (com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.brandName.setTag(null);
        this.hangAround.setTag(null);
        // The includes become contained bindings, and onFieldChange handles ids 1 and 4 by casting
        // to these two binding types.
        setContainedBinding(this.includeOver);
        setContainedBinding(this.layoutMycollectTab);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first full bind; without it nothing is written to the views until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 is present in every mask executeBindings tests
                // (0xc1, 0xc4, 0xc8, 0xe0), so the next pass rereads and rewrites all four model
                // properties.
                mDirtyFlags = 0x80L;
        }
        // The children keep their own pending state apart from mDirtyFlags, so they must be
        // invalidated separately.
        layoutMycollectTab.invalidateAll();
        includeOver.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the included bindings are asked
        // next, and pending work in any of them makes the result true.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is accepted, and it goes to setViewModel; any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (66 == variableId) {
            setViewModel((com.pelvalin.model.pelvalin.v2.module.OrderReturnDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalin.model.pelvalin.v2.module.OrderReturnDetailsModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every property mask, so a new model, or null, makes the next pass reread
            // all four properties and move their listeners to the new observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so they run under the same lifecycle as this binding.
        this.layoutMycollectTab.setLifecycleOwner(lifecycleOwner);
        this.includeOver.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either a slot passed to updateRegistration (0, 2, 3, 5) or one of the
        // included bindings (1, 4); each handler sets only its own bit so executeBindings can skip
        // unrelated work, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutMycollectTab((com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOverInfo((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.OverInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowAround((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIncludeOver((com.pelvalin.model.pelvalin.databinding.IncludeOverBinding) object, fieldId);
            case 5 :
                return onChangeViewModelType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the property dirty; other field
        // ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside the 0xed mask, so an included-layout change causes no model reads; the
     * child is refreshed by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeLayoutMycollectTab(com.pelvalin.model.pelvalin.databinding.LayoutMycollectTabBinding LayoutMycollectTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverInfo(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.OverInfo> ViewModelOverInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAround(androidx.databinding.ObservableBoolean ViewModelIsShowAround, int fieldId) {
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
    private boolean onChangeViewModelType(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step so a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBrandNameGet = null;
        androidx.databinding.ObservableInt viewModelType = null;
        androidx.databinding.ObservableBoolean viewModelIsShowAround = null;
        com.pelvalin.model.pelvalin.v2.model.OverInfo viewModelOverInfoGet = null;
        int viewModelTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandName = null;
        int viewModelTypeGetOneViewVISIBLEViewGONE = 0;
        boolean viewModelTypeGetOne = false;
        boolean viewModelIsShowAroundGet = false;
        int viewModelIsShowAroundViewVISIBLEViewGONE = 0;
        com.pelvalin.model.pelvalin.v2.module.OrderReturnDetailsModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.OverInfo> viewModelOverInfo = null;

        // 0xed is the union of the four property masks; 0x2 and 0x10 are left out, so changes in
        // the includes skip this whole block.
        if ((dirtyFlags & 0xedL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.brandName
                    viewModelBrandName = viewModel.brandName;
                }
                // Slot 0 is re-registered on every pass through this branch so it follows the
                // current model's brandName; with a null model the slot gets null and the old
                // listener is dropped.
                updateRegistration(0, viewModelBrandName);


                // Example: with a model whose brandName holds "A", a new-model pass matches 0x40
                // in 0xc1 and the text becomes "A"; with a null model the value stays null and
                // setText receives null.
                if (viewModelBrandName != null) {
                    // read viewModel.brandName.get()
                    viewModelBrandNameGet = viewModelBrandName.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                // overInfo is read through a getter while the other three properties are read as
                // fields; null handling is the same.
                if (viewModel != null) {
                    // read viewModel.overInfo
                    viewModelOverInfo = viewModel.getOverInfo();
                }
                updateRegistration(2, viewModelOverInfo);


                if (viewModelOverInfo != null) {
                    // read viewModel.overInfo.get()
                    viewModelOverInfoGet = viewModelOverInfo.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowAround
                    viewModelIsShowAround = viewModel.isShowAround;
                }
                updateRegistration(3, viewModelIsShowAround);


                // A null model or null isShowAround leaves the flag false, which maps to GONE for
                // hangAround.
                if (viewModelIsShowAround != null) {
                    // read viewModel.isShowAround.get()
                    viewModelIsShowAroundGet = viewModelIsShowAround.get();
                }
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelIsShowAroundGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isShowAround.get() ? View.VISIBLE : View.GONE
                viewModelIsShowAroundViewVISIBLEViewGONE = ((viewModelIsShowAroundGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateRegistration(5, viewModelType);


                // Without a model the type stays 0, so the comparison below is false and
                // include_over's root is hidden; only a type of exactly 1 shows it, e.g. 2 gives
                // GONE.
                if (viewModelType != null) {
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType.get();
                }


                // read viewModel.type.get() == 1
                viewModelTypeGetOne = (viewModelTypeGet) == (1);
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelTypeGetOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.type.get() == 1 ? View.VISIBLE : View.GONE
                viewModelTypeGetOneViewVISIBLEViewGONE = ((viewModelTypeGetOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // recomputed; otherwise the locals' defaults would overwrite it.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, viewModelBrandNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.hangAround.setVisibility(viewModelIsShowAroundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Visibility goes to the include's root, while its content comes from setOverInfo
            // below; the two are driven by separate bits, 0x20 for type and 0x4 for overInfo.
            this.includeOver.getRoot().setVisibility(viewModelTypeGetOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.includeOver.setOverInfo(viewModelOverInfoGet);
        }
        // Children run after this binding's own writes, so include_over applies the OverInfo just
        // handed to it in the same pass.
        executeBindingsOn(layoutMycollectTab);
        executeBindingsOn(includeOver);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.brandName
        flag 1 (0x2L): layoutMycollectTab
        flag 2 (0x4L): viewModel.overInfo
        flag 3 (0x8L): viewModel.isShowAround
        flag 4 (0x10L): includeOver
        flag 5 (0x20L): viewModel.type
        flag 6 (0x40L): viewModel
        flag 8 (0x100L): viewModel.isShowAround.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isShowAround.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.type.get() == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.type.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
