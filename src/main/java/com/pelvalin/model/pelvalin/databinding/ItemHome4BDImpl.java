/*
 * Binds item_home4, whose root is a Home4ItemLayout passed straight to the parent, together with
 * eight inner views including an image, video, view pager, explain text, more view, load-more
 * group and list. setModel keeps a Home4ZoneModel, raises 0x1, notifies listeners and requests a
 * rebind. executeBindings only clears the flags, so no view reflects the model.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for item_home4. model is only stored; no view shows it.
 */
public class ItemHome4BDImpl extends ItemHome4BD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.show_root, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.explain, 5);
        sViewsWithIds.put(R.id.more, 6);
        sViewsWithIds.put(R.id.load_more_group, 7);
        // Eight ids take slots 1 to 8 and the root takes slot 0, giving the 9 slots requested
        // below.
        sViewsWithIds.put(R.id.list, 8);
    }

    public ItemHome4BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHome4BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order; for example, the explain TextView from slot 5 is
        // passed first and the Home4ItemLayout root from slot 0 is sixth. A layout root of any
        // other type makes that cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.ParallaxViewGroup) bindings[7]
            , (android.view.View) bindings[6]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.Home4ItemLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // root is the parent's field holding the slot 0 Home4ItemLayout, not the constructor
        // parameter that setRootTag receives.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x2, which replaces a pending 0x1 from setModel.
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
        if (BR.model == variableId) {
            // Non-Home4ZoneModel values throw ClassCastException; any other id returns false so
            // the caller knows it was ignored.
            setModel((com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bit 0x2 if it is already pending, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Calls the parent's requestRebind explicitly, so a pass is scheduled regardless of any
        // override in this class.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every flag; the model stays stored but is never read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
