/*
 * Concrete binding for item_home_template_viewpager whose only bound content is the included
 * layout_main_class binding held in clazz. It owns no variables, so its job is to keep the nested
 * binding in step. Invalidation, pending-binding checks, the lifecycle owner and executeBindings
 * are all passed on to clazz. A change to the whole included binding sets bit 0x1 here, and
 * invalidateAll sets bit 0x2.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class ItemHomeBDImpl extends ItemHomeBD  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The include entry places layout_main_class inside the root (slot 0)
        // at slot 1, and the three id-mapped views take slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"layout_main_class"}
            , new int[] {1}
            , new int[] {R.layout.layout_main_class});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_home_template_viewpager, 2);
        sViewsWithIds.put(R.id.item_home_template_ll_iv, 3);
        sViewsWithIds.put(R.id.item_home_template_ll_txt, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelvalin.model.pelvalin.databinding.LayoutMainClassBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.pelvalin.model.pelvalin.widget.SlidingConflictViewPager) bindings[2]
            );
        // Makes this binding the container of clazz, so the nested binding is run as part of this
        // one.
        setContainedBinding(this.clazz);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too; otherwise the next pass would not refresh its
        // views.
        clazz.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here.
        if (clazz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        clazz.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, matching the 1 passed as _localFieldCount.
        switch (localFieldId) {
            case 0 :
                return onChangeClazz((com.pelvalin.model.pelvalin.databinding.LayoutMainClassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClazz(com.pelvalin.model.pelvalin.databinding.LayoutMainClassBinding Clazz, int fieldId) {
        switch (fieldId) {
            // 0: change of the whole included binding
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true, which tells ViewDataBinding that this
                        // change needs a rebind.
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
            // The flags are cleared without being read, since no view here depends on them; the
            // pass only runs the nested binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clazz);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
