/*
 * Binds an AfterSaleFillModule to the fill layout: the module's title text goes to the title view,
 * and the first entry of the model's order detail list goes to the nested goods binding. The
 * constructor maps a five-slot view array, links the goods binding and invalidates everything.
 * After that, setModule, changes in the title or model observables and invalidateAll set bits in
 * mDirtyFlags. executeBindings rereads only the getters those bits select and then runs the goods
 * binding. The toolbar and view pager are exposed as fields but receive no values here.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class ActAfterSaleFillBDImpl extends ActAfterSaleFillBD  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root container at slot 0 includes items_goods, whose binding lands in slot 2. Bar
        // and viewpager are found by id in slots 3 and 4, and the title takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"items_goods"},
            new int[] {2},
            new int[] {R.layout.items_goods});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActAfterSaleFillBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActAfterSaleFillBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, ids 0 to 2, used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.pelvalin.model.pelvalin.databinding.ItemsGoodsBD) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager) bindings[4]
            );
        setContainedBinding(this.goods);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate the root and title are cleared after mapping; the views found by
        // id are not touched.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, which is in both read masks, so the first
        // pass reads both the title and the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        goods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.AfterSaleFillModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.AfterSaleFillModule Module) {
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x8 is in both read masks (0x19 and 0x1c), so a new module rereads both getters
            // and re-registers both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id n maps to bit 1 << n: 0 is the title, 1 the goods binding and 2 the model. Each
        // handler sets its bit only for field id 0, which is the id ObservableField.set notifies
        // with.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGoods((com.pelvalin.model.pelvalin.databinding.ItemsGoodsBD) object, fieldId);
            case 2 :
                return onChangeModuleModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.AfterSaleModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleTitle(androidx.databinding.ObservableField<java.lang.String> ModuleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods(com.pelvalin.model.pelvalin.databinding.ItemsGoodsBD Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in neither read mask, so a goods change only causes a pass to run,
                    // and that pass ends by executing the goods binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.AfterSaleModel> ModuleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        java.lang.String moduleTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> moduleTitle = null;
        com.pelvalin.model.pelvalin.v2.model.AfterSaleModel.Info moduleModelListIndexInfo = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.AfterSaleModel> moduleModel = null;
        com.pelvalin.model.pelvalin.v2.module.AfterSaleFillModule module = mModule;
        java.util.List<com.pelvalin.model.pelvalin.v2.model.AfterSaleModel.Info> moduleModelListIndex = null;
        com.pelvalin.model.pelvalin.v2.model.AfterSaleModel moduleModelGet = null;

        // 0x1d combines the title mask 0x19 and the model mask 0x1c; the goods bit 0x2 is left
        // out.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (module != null) {
                        // read module.getTitle()
                        moduleTitle = module.getTitle();
                    }
                    updateRegistration(0, moduleTitle);


                    if (moduleTitle != null) {
                        // read module.getTitle().get()
                        moduleTitleGet = moduleTitle.get();
                    }
            }
            // Example: setting the model field to a new AfterSaleModel sets 0x4. Since 0x4 & 0x1c
            // is nonzero and 0x4 & 0x19 is zero, only the goods item is recomputed and the title
            // stays as it is.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (module != null) {
                        // read module.getModel()
                        moduleModel = module.getModel();
                    }
                    updateRegistration(2, moduleModel);


                    if (moduleModel != null) {
                        // read module.getModel().get()
                        moduleModelGet = moduleModel.get();
                    }


                    if (moduleModelGet != null) {
                        // read module.getModel().get().getOrderDetailList()
                        moduleModelListIndex = moduleModelGet.getOrderDetailList();
                    }


                    // getFromList returns null when the index is outside the list. An empty order
                    // detail list therefore gives goods a null item, just as a null module, model
                    // or list does.
                    if (moduleModelListIndex != null) {
                        // read module.getModel().get().getOrderDetailList()[0]
                        moduleModelListIndexInfo = getFromList(moduleModelListIndex, 0);
                    }
            }
        }
        // Only index 0 is bound; any further order details are not shown by this binding.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.goods.setGoods(moduleModelListIndexInfo);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, moduleTitleGet);
        }
        // Runs the goods binding after setGoods so the item reaches its views in the same pass.
        executeBindingsOn(goods);
    }
    /**
     * Overwritten with 0x10 by the constructor's invalidateAll before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.title
        flag 1 (0x2L): goods
        flag 2 (0x4L): module.model
        flag 3 (0x8L): module
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
