/*
 * Binds the discount screen's layout: four view slots are resolved (the root, an error TextView,
 * an included app-bar binding and a SideslipItemListView), and one variable, isShowError, drives
 * the error text's visibility. The setter and the app-bar change callback OR bits into mDirtyFlags
 * and request a rebind. executeBindings then clears the flags under a lock, updates only the views
 * whose bits are set, and finally runs the app bar's own pending bindings. The app-bar title and
 * button text come from string resources and are written only on a full rebind.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class ActDiscountBDImpl extends ActDiscountBD  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root ConstraintLayout) holds the layout_app_bar include, whose binding lands
        // in slot 2. The recyclerview id maps to slot 3, so the four slots match the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar"},
            new int[] {2},
            new int[] {com.pelvalin.model.pelvalin.R.layout.layout_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView errorText;

    public ActDiscountBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the include table and the id table, and the
        // private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActDiscountBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (id 0, the app bar) can be observed. The casts must follow the
        // superclass parameter order: bar, then the list view.
        super(bindingComponent, root, 1
            , (com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding) bindings[2]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.SideslipItemListView) bindings[3]
            );
        // Attaches the app-bar binding as a child of this one, so its changes and lifecycle are
        // tied to this binding.
        setContainedBinding(this.bar);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is reset to null once the view has been captured in a field.
        this.contentLayout.setTag(null);
        this.errorText = (android.widget.TextView) bindings[1];
        this.errorText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings a full pass over every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is the app bar changed, 0x2 is isShowError set, 0x4 is full rebind.
                // Plain assignment is enough because the full bit already covers the others.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views also refresh on the next pass.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; only if they are clear is the included app
        // bar consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id setIsShowError passes to notifyPropertyChanged; any other id returns
        // false, meaning the variable does not belong to this layout.
        if (31 == variableId) {
            setIsShowError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowError(@Nullable java.lang.Boolean IsShowError) {
        // A plain Boolean, not an observable, so the visibility changes only when this setter is
        // called again.
        this.mIsShowError = IsShowError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData-backed expressions follow the
        // same lifecycle.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.pelvalin.model.pelvalin.databinding.LayoutAppBarBinding Bar, int fieldId) {
        // Only field id 0 marks the app bar dirty (0x1); executeBindings tests no mask containing
        // 0x1, so its views refresh through executeBindingsOn alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter that runs during the pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowError = mIsShowError;
        // 0 equals View.VISIBLE, the value kept when an error is shown.
        int isShowErrorViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox maps null to false, so an unset isShowError (null) leaves the error
                // text GONE; TRUE keeps it VISIBLE.
                boolean isShowErrorUnboxed = ViewDataBinding.safeUnbox(isShowError);
                if(isShowErrorUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // the error text is only visible while an error is shown
                if (!isShowErrorUnboxed) {
                        isShowErrorViewVISIBLEViewGONE = View.GONE;
                }
        }

        // 0x6 covers isShowError (0x2) and full rebind (0x4); an app-bar change alone leaves
        // visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.errorText.setVisibility(isShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            bar.setTitle(getRoot().getResources().getString(R.string.title_discount_coupon));
            bar.setButtonText(getRoot().getResources().getString(R.string.button_rule));
        }
        // Runs the app bar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
