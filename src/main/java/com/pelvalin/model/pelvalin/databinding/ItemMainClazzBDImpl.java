/*
 * Connects the two ViewStubs of item_main_clazz to the item variable. setItem stores the item,
 * sets bit 0x1 and requests a rebind. executeBindings then pushes item into the binding of each
 * stub that is already inflated and runs that child binding's pending work. The root FrameLayout
 * is mapped at index 0; the stubs have ids rather than binding tags and are located through
 * sViewsWithIds at indexes 1 and 2.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo;

public class ItemMainClazzBDImpl extends ItemMainClazzBD {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array so that mapBindings can find the stubs by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vs_goods, 1);
        sViewsWithIds.put(R.id.vs_vip, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

        public ItemMainClazzBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        private ItemMainClazzBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Each ViewStub is wrapped at construction, before any inflation, so the proxies exist
            // even if a stub is never inflated.
            super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[1])
                , new ViewStubProxy((ViewStub) bindings[2])
            );
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            // Gives each proxy this binding so that, once its stub inflates, the proxy can create
            // the child binding with the same component.
            this.vsGoods.setContainingBinding(this);
            this.vsVip.setContainingBinding(this);
            setRootTag(root);
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable of its own; it makes the 0x3 mask in executeBindings match,
                // so item is pushed on the first pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 38 is accepted; other ids return false.
        if (38 == variableId) {
            setItem((NewHomeInfo.ListBean.IndZoneItemListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable NewHomeInfo.ListBean.IndZoneItemListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo.ListBean.IndZoneItemListBean item = mItem;

        // Item is forwarded only when it changed or a full refresh was requested, and only to
        // stubs inflated at that moment; a stub inflated later gets it on the next pass with 0x1
        // or 0x2 set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (this.vsGoods.isInflated()) {

                // The child binding receives the same id 38 and takes the value only if its own
                // setVariable maps that id.
                this.vsGoods.getBinding().setVariable(38, (com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo.ListBean.IndZoneItemListBean) item);
            }
            if (this.vsVip.isInflated()) {

                this.vsVip.getBinding().setVariable(38, (com.pelvalin.model.pelvalin.ui.home.bean.NewHomeInfo.ListBean.IndZoneItemListBean) item);
            }
        }
        // Runs on every pass, whatever the dirty bits, so pending changes inside an inflated
        // stub's binding are applied together with this one.
        if (this.vsGoods.getBinding() != null) {
            executeBindingsOn(this.vsGoods.getBinding());
        }
        if (this.vsVip.getBinding() != null) {
            executeBindingsOn(this.vsVip.getBinding());
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
