/*
 * Connects the goods-details layout to a GoodsDetailsModule and keeps its web view loaded with the
 * module's URL. The constructor maps the layout's views into an array, passes them to the
 * superclass and calls invalidateAll, which schedules the first binding pass. Setting the module,
 * or a change in the module's url field reported through onFieldChange, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-registers the url
 * field under local id 0 and passes its value to DataBindingUtils.loadWebUrl. Every method here
 * reads or writes the dirty bits inside synchronized(this).
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.R;

public class ActGoodsDetailsBindingImpl extends ActGoodsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 are not listed here, and the
        // constructor reads them as the frame root and the web view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.bar, 5);
        sViewsWithIds.put(R.id.photo, 6);
    }
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    /**
     * mapBindings fills an array of 7 slots, which covers the highest index used (6) plus one.
     */
    public ActGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, only module.url under id 0. Casts follow
        // the superclass parameter order, not slot order: banner sits in slot 3 but comes first.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.BigImageView) bindings[6]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.GoodsDetailsLayout) bindings[2]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.NestedScrollWebView) bindings[1]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.web.setTag(null);
        setRootTag(root);
        // Makes sure the URL is loaded once even if no module is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; the 0x7 mask in executeBindings includes it, so
                // this bit alone forces the URL to be re-read.
                mDirtyFlags = 0x4L;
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
        // 45 is the id this binding uses for the module (see notifyPropertyChanged below); any
        // other id returns false.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.GoodsDetailsModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.GoodsDetailsModule Module) {
        // Stored before the flag is set, so the pass triggered below reads the new module.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleUrl(androidx.databinding.ObservableField<java.lang.String> Module, int fieldId) {
        // ObservableField.set reports fieldId 0, so any new URL value marks bit 0x1; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleUrlGet = null;
        com.pelvalin.model.pelvalin.v2.module.GoodsDetailsModule module = mModule;

        // Any of the three bits re-reads the URL; for example setModule alone leaves 0x2, and 0x2
        // & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> moduleUrl = null;

                if (module != null) {
                    // read module.url
                    moduleUrl = module.getUrl();
                }
                // Moves the listener for local id 0 to the current url field; with a null field
                // the old registration is dropped, so a replaced module no longer triggers
                // rebinds.
                updateRegistration(0, moduleUrl);


                if (moduleUrl != null) {
                    // read module.url.get()
                    moduleUrlGet = moduleUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs with null when either the module or its url field is null.
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadWebUrl(this.web, moduleUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.url
        flag 1 (0x2L): module
        flag 2 (0x4L): null
    flag mapping end*/
}
