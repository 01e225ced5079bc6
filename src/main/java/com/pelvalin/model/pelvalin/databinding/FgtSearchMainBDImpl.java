/*
 * Wraps the LinearLayout root of fragment_search_main and hands six child views, found by id, to
 * the FgtSearchMainBD superclass. The public constructor calls mapBindings to fill a seven-slot
 * array. The private constructor casts the slots and then marks the binding dirty through
 * invalidateAll. setPresenter and invalidateAll set bits in mDirtyFlags under the object's lock
 * and ask for a rebind, and executeBindings later takes the same lock and clears the bits.
 * hasPendingBindings reports whether any bit is still set.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for fragment_search_main. presenter is only stored; no view shows it.
 */
public class FgtSearchMainBDImpl extends FgtSearchMainBD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so the ids
        // start at 1.
        sViewsWithIds.put(R.id.record_title, 1);
        sViewsWithIds.put(R.id.record_clear, 2);
        sViewsWithIds.put(R.id.record_nothing, 3);
        sViewsWithIds.put(R.id.record, 4);
        sViewsWithIds.put(R.id.hot_title, 5);
        sViewsWithIds.put(R.id.hot, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FgtSearchMainBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six ids above; mapBindings walks the view tree under
        // root and puts each matched view into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FgtSearchMainBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange can simply return false. The casts follow the order of the superclass
        // constructor's parameters, not the slot order, so bindings[6] is passed first.
        super(bindingComponent, root, 0
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has matched it; setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for a full rebind. Assigning it, rather than OR-ing, replaces
                // the all-ones value from the field initializer, which Java runs right after the
                // superclass constructor returns and before this constructor's body.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only when the id is BR.presenter; any other id is left unset and reported
        // as false. A value that is not a Presenter makes the cast throw ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.pelvalin.model.pelvalin.v2.mvp.SearchMainCotract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pelvalin.model.pelvalin.v2.mvp.SearchMainCotract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets the presenter bit (flag 0) under the same lock that executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on any flag, so the bits are simply zeroed; hasPendingBindings then
            // returns false until the next setter call or invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
