/*
 * Keeps a cart bottom bar in step with a ShappingCarModule: the price text, the confirm button's
 * text and background, and whether the price is shown. setModule, invalidateAll and listeners on
 * the module's three observable fields each record a change as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and reads only the groups they mark.
 * It re-registers listeners on whatever observables the module now returns, then writes the new
 * values to the views.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.ShappingCarModule;

public class InsetShoppingcar2BottomBindingImpl extends InsetShoppingcar2BottomBinding {

    /**
     * Both are null because the layout has no included layouts and no views found only by id;
     * every bound view carries a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /* flag mapping
        flag 0 (0x1L): Module.totalPrice
        flag 1 (0x2L): Module.isEdit
        flag 2 (0x4L): Module.isShowSubmit
        flag 3 (0x8L): Module
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings finds the three tagged views and returns them in an array of size 3, which the
     * private constructor unpacks.
     */
    public InsetShoppingcar2BottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InsetShoppingcar2BottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root listBottom, 1 is totalPrice and 2 is confirm; the 3 passed to super
        // is the number of listener slots used by updateRegistration.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.confirm.setTag(null);
        this.listBottom.setTag(null);
        this.totalPrice.setTag(null);
        // Ties this binding to the root view, so a later bind call on that view can find it.
        setRootTag(root);
        
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until the module or a field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside all three masks used by executeBindings (0x19, 0x1a, 0x1c), so
            // every view is recomputed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change that has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 is the id this binding answers to for the module; other ids return false, which tells
        // the caller the variable is not in this layout.
        if (45 == variableId) {
            setModule((ShappingCarModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModule(@Nullable ShappingCarModule Module) {
        this.mModule = Module;
        synchronized (this) {
            // 0x8 is also in all three masks, so a new module refreshes every view and
            // re-registers all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for totalPrice, 1 for isEdit, 2
        // for isShowSubmit.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleTotalPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModuleIsEdit((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModuleIsShowSubmit((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleTotalPrice(ObservableField<String> ModuleTotalPrice, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when it is set; any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsEdit(ObservableBoolean ModuleIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsShowSubmit(ObservableBoolean ModuleIsShowSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int moduleIsEditViewGoneViewVisible = 0;
        boolean moduleIsEditGet = false;
        boolean moduleIsShowSubmitGet = false;
        String moduleTotalPriceGet = null;
        Drawable moduleIsShowSubmitConfirmBackground = null;
        String moduleIsEditConfirmText = null;
        ObservableField<String> moduleTotalPrice = null;
        ObservableBoolean moduleIsEdit = null;
        ObservableBoolean moduleIsShowSubmit = null;
        ShappingCarModule module = mModule;

        // 0x19 is invalidate-all plus module plus totalPrice. For example, a price change sets
        // only 0x1: it passes this mask but not 0x1a or 0x1c, so only the price text is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {


                if (module != null) {
                    // read Module.totalPrice
                    moduleTotalPrice = module.getTotalPrice();
                }
                // Registering null clears slot 0, so after the module goes away the old field no
                // longer triggers rebinds.
                updateRegistration(0, moduleTotalPrice);


                if (moduleTotalPrice != null) {
                    // read Module.totalPrice.get()
                    moduleTotalPriceGet = moduleTotalPrice.get();
                }
        }
        // Mask 0x1a covers invalidate-all, a new module or an isEdit change. With a null module,
        // isEdit reads false, so the price stays visible and confirm shows text_to_pay; in edit
        // mode the price is GONE and confirm shows delete.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (module != null) {
                    // read Module.isEdit
                    moduleIsEdit = module.isEdit();
                }
                updateRegistration(1, moduleIsEdit);


                if (moduleIsEdit != null) {
                    // read Module.isEdit.get()
                    moduleIsEditGet = moduleIsEdit.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(moduleIsEditGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read Module.isEdit.get() ? View.GONE : View.VISIBLE
                moduleIsEditViewGoneViewVisible = ((moduleIsEditGet) ? (View.GONE) : (View.VISIBLE));
                // read Module.isEdit.get() ? R.string.delete : R.string.text_to_pay
                moduleIsEditConfirmText = ((moduleIsEditGet) ? (confirm.getResources().getString(R.string.delete)) : (confirm.getResources().getString(R.string.text_to_pay)));
        }
        // Mask 0x1c; an isShowSubmit value of true picks bt_bg_submit, while false or a null
        // module picks bg_color_9.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (module != null) {
                    // read Module.isShowSubmit
                    moduleIsShowSubmit = module.isShowSubmit();
                }
                updateRegistration(2, moduleIsShowSubmit);


                if (moduleIsShowSubmit != null) {
                    // read Module.isShowSubmit.get()
                    moduleIsShowSubmitGet = moduleIsShowSubmit.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(moduleIsShowSubmitGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read AppCompatResources.getDrawable(confirm.getContext(), Module.isShowSubmit.get() ? R.drawable.bt_bg_submit : R.drawable.bg_color_9)
            moduleIsShowSubmitConfirmBackground = AppCompatResources.getDrawable(confirm.getContext(), moduleIsShowSubmitGet ? R.drawable.bt_bg_submit : R.drawable.bg_color_9);
        }


        // Views are written only after all values are computed, each group under the mask that
        // computed it, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setBackground(this.confirm, moduleIsShowSubmitConfirmBackground);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.confirm, moduleIsEditConfirmText);
            this.totalPrice.setVisibility(moduleIsEditViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is the field's current string, which is null when there is no module or no
            // price field.
            TextViewBindingAdapter.setText(this.totalPrice, moduleTotalPriceGet);
        }
    }
}
