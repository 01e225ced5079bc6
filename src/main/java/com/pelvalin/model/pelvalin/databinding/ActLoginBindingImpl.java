/*
 * Binds the login layout's views to the fields declared in ActLoginBinding without binding any
 * data. The static block maps 19 view ids to array slots; the constructor has mapBindings fill a
 * 20-slot array and passes each slot to the superclass in parameter order. No variables or
 * observed fields exist, so the one dirty bit is set by invalidateAll and cleared by
 * executeBindings with no view updates in between.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class ActLoginBindingImpl extends ActLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 are reached through view ids; slot 0, the root ConstraintLayout, has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_recycler, 1);
        sViewsWithIds.put(R.id.img_return, 2);
        sViewsWithIds.put(R.id.tv_quick_login, 3);
        sViewsWithIds.put(R.id.iv_quick_login_big, 4);
        sViewsWithIds.put(R.id.tv_pwd_login, 5);
        sViewsWithIds.put(R.id.tv_register_login, 6);
        sViewsWithIds.put(R.id.input_layout, 7);
        sViewsWithIds.put(R.id.ed_phonenumber_layout, 8);
        sViewsWithIds.put(R.id.ed_phonenumber, 9);
        sViewsWithIds.put(R.id.ed_password_layout, 10);
        sViewsWithIds.put(R.id.login_password, 11);
        sViewsWithIds.put(R.id.ed_code_layout, 12);
        sViewsWithIds.put(R.id.edit_code, 13);
        sViewsWithIds.put(R.id.bu_getyzm, 14);
        sViewsWithIds.put(R.id.retrieve_mima, 15);
        sViewsWithIds.put(R.id.cb_agreement, 16);
        sViewsWithIds.put(R.id.user_agreement, 17);
        sViewsWithIds.put(R.id.bu_login, 18);
        sViewsWithIds.put(R.id.img_weixn, 19);
    }

    public ActLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots hold indexes 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange receives no calls for registered fields. Argument
        // order follows the superclass parameter list, not slot numbers: buGetyzm is second but
        // lives in slot 14.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        // Here root is the superclass's ConstraintLayout field, while the next line's root is the
        // constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules a pass, which clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, so hasPendingBindings is true only between this call
                // and the next pass.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is ignored and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in the views depends on data, so the pass only clears the flags to end the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
