/*
 * Wraps the LinearLayout root of activity_goods_category and passes a Toolbar, a pager, a side
 * layout, an indicator and a title TextView to GoodsCategoryDB. setTitle stores the string, sets
 * bit 0x1 in mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits under the object's lock. It then writes mTitle into the title
 * TextView when either bit was set.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnodor.light.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Binding for activity_goods_category. A change of title rebinds the views it feeds.
 */
public class GoodsCategoryDBImpl extends GoodsCategoryDB {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not listed here: mapBindings finds the title TextView that fills it without an
        // id entry.
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.side_layout, 3);
        sViewsWithIds.put(R.id.side_normal, 4);
        sViewsWithIds.put(R.id.side_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoodsCategoryDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the title in slot 1 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsCategoryDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager) bindings[5]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.TopSideLayout) bindings[3]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title view's tag is cleared as well, because it is the one child matched without an
        // id.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; the mask 0x3 in executeBindings includes it, so the first pass
                // writes the title even if setTitle was never called.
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
        // Only BR.title is accepted, and any other id returns false. A non-String value makes the
        // cast throw.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setTitle made during the pass
            // sets 0x1 again and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single value.
        java.lang.String title = mTitle;

        // 0x3 covers the title bit and the full-rebind bit. After construction the flags are 0x2,
        // and 0x2 & 0x3 = 0x2, so the text is set. After setTitle alone they are 0x1, and 0x1 &
        // 0x3 = 0x1. A null title is passed to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
