/*
 * Fills the guide views from a SplashModule.GuideModule. The first four entries of module.images
 * become backgrounds of other1 to other4, the first two are reused for other5 and other6 with
 * different size arguments, and module.title goes to otherTitle. There are no observable fields,
 * so only setModule and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the whole module and updates all seven views together, while bg and
 * both groups receive no values.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class ItemGuideBDImpl extends ItemGuideBD  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by resource id into slots 8 to 10. Slots 1 to 7 are found
        // through binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.symmetry_group, 9);
        sViewsWithIds.put(R.id.other_group, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGuideBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 root, 1 to 4 other1 to other4, 5 otherTitle, 6 other5, 7 other6, 8 bg, 9
        // symmetryGroup and 10 otherGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGuideBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.other1.setTag(null);
        this.other2.setTag(null);
        this.other3.setTag(null);
        this.other4.setTag(null);
        this.other5.setTag(null);
        this.other6.setTag(null);
        this.otherTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full rebind, and it lies inside mask 0x3, so all seven views
                // are refreshed.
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
        // Only id 45 is accepted. Other ids return false and leave mModule unchanged.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.SplashModule.GuideModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.SplashModule.GuideModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Flag 0x1 is also inside mask 0x3, so a new module re-reads every image and the
            // title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this binding registers no observables.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setModule call made during binding schedule a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> modulePojoNumberImagesJavaLangObjectNullModuleImages = null;
        java.lang.Integer moduleImagesJavaLangIntegerGetInt0 = null;
        int moduleImagesJavaLangIntegerGetInt0UnboxInt = 0;
        int moduleImagesJavaLangIntegerGetInt3UnboxInt = 0;
        java.lang.Integer moduleImagesJavaLangIntegerGetInt2 = null;
        com.pelvalin.model.pelvalin.v2.module.SplashModule.GuideModule module = mModule;
        int moduleImagesJavaLangIntegerGetInt2UnboxInt = 0;
        int moduleTitle = 0;
        int moduleImagesJavaLangIntegerGetInt1UnboxInt = 0;
        java.lang.Integer moduleImagesJavaLangIntegerGetInt1 = null;
        java.lang.Integer moduleImagesJavaLangIntegerGetInt3 = null;

        // Both defined flags fall inside mask 0x3, so any pending flag recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null module the list stays null and the title stays 0, so every view is
                // loaded with 0.
                if (module != null) {
                    // read Module.images
                    modulePojoNumberImagesJavaLangObjectNullModuleImages = module.images;
                    // read Module.title
                    moduleTitle = module.title;
                }


                // read (Module.images) != (null) ? Module.images.get(0) : null
                moduleImagesJavaLangIntegerGetInt0 = ((modulePojoNumberImagesJavaLangObjectNullModuleImages) != (null)) ? (getFromList(modulePojoNumberImagesJavaLangObjectNullModuleImages, 0)) : (null);
                // read (Module.images) != (null) ? Module.images.get(3) : null
                moduleImagesJavaLangIntegerGetInt3 = ((modulePojoNumberImagesJavaLangObjectNullModuleImages) != (null)) ? (getFromList(modulePojoNumberImagesJavaLangObjectNullModuleImages, 3)) : (null);
                // read (Module.images) != (null) ? Module.images.get(2) : null
                moduleImagesJavaLangIntegerGetInt2 = ((modulePojoNumberImagesJavaLangObjectNullModuleImages) != (null)) ? (getFromList(modulePojoNumberImagesJavaLangObjectNullModuleImages, 2)) : (null);
                // read (Module.images) != (null) ? Module.images.get(1) : null
                moduleImagesJavaLangIntegerGetInt1 = ((modulePojoNumberImagesJavaLangObjectNullModuleImages) != (null)) ? (getFromList(modulePojoNumberImagesJavaLangObjectNullModuleImages, 1)) : (null);


                // read (Module.images) != (null) ? Module.images.get(0) : null
                moduleImagesJavaLangIntegerGetInt0UnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(moduleImagesJavaLangIntegerGetInt0);
                // read (Module.images) != (null) ? Module.images.get(3) : null
                moduleImagesJavaLangIntegerGetInt3UnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(moduleImagesJavaLangIntegerGetInt3);
                // read (Module.images) != (null) ? Module.images.get(2) : null
                moduleImagesJavaLangIntegerGetInt2UnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(moduleImagesJavaLangIntegerGetInt2);
                // read (Module.images) != (null) ? Module.images.get(1) : null
                moduleImagesJavaLangIntegerGetInt1UnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(moduleImagesJavaLangIntegerGetInt1);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // getFromList yields null for a null list or an index past its end, and safeUnbox
            // turns null into 0. With two images, for example, other3 and other4 receive 0 while
            // the other four views get the two real values.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadBackgroundUrl(this.other1, moduleImagesJavaLangIntegerGetInt0UnboxInt, 184, 144);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadBackgroundUrl(this.other2, moduleImagesJavaLangIntegerGetInt1UnboxInt, 184, 144);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadBackgroundUrl(this.other3, moduleImagesJavaLangIntegerGetInt2UnboxInt, 184, 144);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadBackgroundUrl(this.other4, moduleImagesJavaLangIntegerGetInt3UnboxInt, 184, 144);
            // Indexes 0 and 1 are used again, with 375 instead of 144 as the last argument.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadBackgroundUrl(this.other5, moduleImagesJavaLangIntegerGetInt0UnboxInt, 184, 375);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadBackgroundUrl(this.other6, moduleImagesJavaLangIntegerGetInt1UnboxInt, 184, 375);
            // The int title goes through the same loader as the images, with 375 and 88.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadBackgroundUrl(this.otherTitle, moduleTitle, 375, 88);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
