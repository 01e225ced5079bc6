/*
 * Binds an IndZoneModel to the item_home2 views. The model's big image URL is loaded into img, its
 * name goes into title, and the same model is handed to the included layout_main_class binding
 * held in clazz. The included binding is treated as a child, so invalidation, pending-binding
 * checks, the lifecycle owner and each executeBindings pass are forwarded to it. mDirtyFlags
 * records whether clazz, the model or everything changed, and executeBindings clears it before
 * touching the views.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class ItemHome2BDImpl extends ItemHome2BD {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Under the root (index 0), the layout_main_class include goes into bindings slot 3 and is
        // inflated from R.layout.layout_main_class.
        sIncludes.setIncludes(0, 
            new String[] {"layout_main_class"},
            new int[] {3},
            new int[] {R.layout.layout_main_class});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id into slots 4 to 6. img and title occupy slots 1 and 2.
        sViewsWithIds.put(R.id.show_root, 4);
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.title_eu, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHome2BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHome2BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setContainedBinding uses for clazz.
        super(bindingComponent, root, 1
            , (com.pelvalin.model.pelvalin.databinding.LayoutMainClassBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView) bindings[5]
            );
        // Registers clazz as a child, so its changes arrive through onFieldChange slot 0.
        setContainedBinding(this.clazz);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so both layouts redraw fully.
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
        // Reports pending work even when only the included binding has unapplied changes.
        if (clazz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted, and any other id returns false.
        if (44 == variableId) {
            setModel((com.pelvalin.model.pelvalin.v2.model.IndZoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvalin.model.pelvalin.v2.model.IndZoneModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        clazz.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClazz((com.pelvalin.model.pelvalin.databinding.LayoutMainClassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClazz(com.pelvalin.model.pelvalin.databinding.LayoutMainClassBinding Clazz, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0x1 lies outside mask 0x6, so a change inside clazz does not redo
                        // this binding's own views. executeBindingsOn(clazz) handles it at the end
                        // of the pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.model.IndZoneModel model = mModel;
        java.lang.String modelSerName = null;
        java.lang.String modelSerBigImgUrl = null;

        // Runs for a model change (0x2) or full invalidation (0x4). A null model passes null for
        // both the URL and the title text.
        if ((dirtyFlags & 0x6L) != 0) {


                if (model != null) {
                    // read model.serBigImgUrl
                    modelSerBigImgUrl = model.getSerBigImgUrl();
                    // read model.serName
                    modelSerName = model.getSerName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.clazz.setModel(model);
            // The URL is loaded with the arguments 375 and 640.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadImageUrl(this.img, modelSerBigImgUrl, 375, 640);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelSerName);
        }
        // Runs the included binding's pending updates in the same pass, after it has received the
        // model.
        executeBindingsOn(clazz);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clazz
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
