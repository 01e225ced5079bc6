/*
 * Fills the dialog_check views from a DialogCheckModule: the title and button texts, the confirm
 * button's minimum width, and whether the cancel and explain views are shown. State changes set
 * bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears
 * those bits in one locked step; if a relevant bit was set, it reads the module once and writes
 * every view. Bit 0x1 means a new module was set and 0x2 means everything must be redone, so the
 * mask 0x3 covers both. No observable fields are registered, so later changes inside the module
 * are not picked up on their own.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;

public class DLCheckBDImpl extends DLCheckBD {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container has no binding expression, so it is found by its view id and placed
        // in slot 5 of the bindings array; the other views are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DLCheckBDImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a six-slot array: slot 0 is the root, 1 title, 2 explain, 3
        // confirm, 4 cancel and 5 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DLCheckBDImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this layout registers no observables; the casts follow the
        // slot order set by mapBindings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used to locate these views, so the tags are free for other
        // use.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.explain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, so the views show the module's state, or the null
        // defaults, without waiting for setModule.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, because 0x2 alone already forces
                // a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is handled here and it routes to setModule; any other id returns
        // false so the caller can tell it was not applied.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.DialogCheckModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.DialogCheckModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Sets the module bit before listeners are notified and the rebind is requested, so
            // the pass that follows sees the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically. A change that arrives during the pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleGetCancelText = null;
        int moduleGetMinBottomWidth = 0;
        java.lang.String moduleGetConfirmText = null;
        java.lang.String moduleGetTitleText = null;
        com.pelvalin.model.pelvalin.v2.module.DialogCheckModule module = mModule;
        int moduleCancelVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int moduleExplainVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String moduleGetExplainText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null module every value keeps its default: texts stay null and the
                // minimum width stays 0, so the views are cleared rather than left showing old
                // data.
                if (module != null) {
                    // read module.getCancelText()
                    moduleGetCancelText = module.getCancelText();
                    // read module.getConfirmText()
                    moduleGetConfirmText = module.getConfirmText();
                    // read module.getMinBottomWidth()
                    moduleGetMinBottomWidth = module.getMinBottomWidth();
                    // read module.getTitleText()
                    moduleGetTitleText = module.getTitleText();
                    // read module.getExplainText()
                    moduleGetExplainText = module.getExplainText();
                }


                // read StringUtil.noNull(module.getCancelText())
                boolean modulegetCancelTextNoNullCancelCancelVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = StringUtil.noNull(moduleGetCancelText);
                // read StringUtil.noNull(module.getExplainText())
                boolean modulegetExplainTextNoNullExplainExplainVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = StringUtil.noNull(moduleGetExplainText);
            if((dirtyFlags & 0x3L) != 0) {
                if(modulegetCancelTextNoNullCancelCancelVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modulegetExplainTextNoNullExplainExplainVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read StringUtil.noNull(module.getCancelText()) ? View.VISIBLE : View.GONE
                moduleCancelVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((modulegetCancelTextNoNullCancelCancelVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtil.noNull(module.getExplainText()) ? View.VISIBLE : View.GONE
                moduleExplainVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((modulegetExplainTextNoNullExplainExplainVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility comes from StringUtil.noNull applied to the same text: true gives
            // VISIBLE, and false gives GONE, which removes the view from the layout instead of
            // leaving an empty gap.
            this.cancel.setVisibility(moduleCancelVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
            // getMinBottomWidth is applied as the confirm button's minimum width in pixels; the
            // value 0 used without a module sets no lower bound.
            this.confirm.setMinWidth(moduleGetMinBottomWidth);
            this.explain.setVisibility(moduleExplainVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless relayout on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancel, moduleGetCancelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, moduleGetConfirmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explain, moduleGetExplainText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, moduleGetTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
