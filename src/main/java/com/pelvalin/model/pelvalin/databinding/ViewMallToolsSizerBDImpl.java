/*
 * Keeps the mall sort and filter bar in step with a ShoppingMallModule2. It reads seven
 * observables from the module (screen-classify flag and text, three sort states, level1 and
 * business type), turns them into arrow and sort icons and visibilities, and forwards clicks on
 * five views to module methods. Shared state is mDirtyFlags. invalidateAll, setModule and the
 * onChange handlers OR bits into it under the instance lock, and executeBindings takes and clears
 * them, then redoes only the updates whose mask overlaps those bits. Each observable read is
 * registered under the local id that onFieldChange switches on, so a later change of its value
 * sets its bit and triggers another pass.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.BR;
import com.pelvalin.model.pelvalin.R;

/**
 * Implements the callback Listener so each OnClickListener made in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ViewMallToolsSizerBDImpl extends ViewMallToolsSizerBD implements com.pelvalin.model.pelvalin.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to resolve
     * beyond the eight indexed views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The two Group views get no public field; they are kept here only so executeBindings can
     * switch their visibility (indexes 4 and 6 of the bindings array).
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of eight views, indexed as the private constructor
     * unpacks them.
     */
    public ViewMallToolsSizerBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMallToolsSizerBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per module observable, with ids 0 to 6 as in onFieldChange.
        // Array order is: 0 sideHead (the root), 1 screenClassify, 2 sortPrice, 3 sortSales, 5
        // screen, 7 sortTime.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        // Tags are cleared once the views are mapped; setRootTag below then stores this binding on
        // the root so a later bind call can find it.
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.screen.setTag(null);
        this.screenClassify.setTag(null);
        this.sideHead.setTag(null);
        this.sortPrice.setTag(null);
        this.sortSales.setTag(null);
        this.sortTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id: 1 screenClassify, 2 sortPrice, 3 sortSales, 4 screen,
        // 5 sortTime. These ids match the setOnClickListener calls under bit 0x100 and the cases
        // in _internalCallbackOnClick.
        mCallback16 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100 and requests the first
        // rebind. That bit is in every mask in executeBindings and is the only one that attaches
        // the click listeners and the screen icon, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, matching executeBindings,
        // which takes and clears the flags in one locked step.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including the 0x100 that invalidateAll leaves
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same id that setModule passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller that this binding has no such variable.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every block mask of executeBindings, so a new module refreshes every bound
     * value. The click listeners and the screen icon are the exception; they wait for 0x100.
     */
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2 Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets listeners on this binding hear that its module property changed, before the rebind
        // is requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 screenClassify,
        // 1 sortPrice, 2 sortTime, 3 sortSales, 4 screenClassifyText, 5 level1, 6 businessType.
        // Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleScreenClassify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleSortPrice((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModuleSortTime((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModuleSortSales((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModuleScreenClassifyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModuleLevel1((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel.Level1>) object, fieldId);
            case 6 :
                return onChangeModuleBusinessType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit for its observable, in case order 0x1, 0x2, 0x4, 0x8, 0x10, 0x20,
     * 0x40. It returns true only for BR._all, the id an observable reports when its value changes
     * as a whole, and ignores any other field id.
     */
    private boolean onChangeModuleScreenClassify(androidx.databinding.ObservableBoolean Module, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSortPrice(androidx.databinding.ObservableInt Module, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSortTime(androidx.databinding.ObservableInt Module, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSortSales(androidx.databinding.ObservableInt Module, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleScreenClassifyText(androidx.databinding.ObservableField<java.lang.String> Module, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0x1e0. A level1 change therefore recomputes screenClassify's
     * visibility but not the two Groups, whose mask 0x1c0 leaves it out.
     */
    private boolean onChangeModuleLevel1(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel.Level1> Module, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleBusinessType(androidx.databinding.ObservableField<java.lang.String> Module, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModule once so that every block below works from the same module.
        com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2 module = mModule;
        // These defaults are what the views show when the module or an observable is null. A false
        // flag gives the bottom arrow, a sort state of 0 gives ic_sort_normal, and a null business
        // type leaves group 4 VISIBLE and group 6 GONE.
        androidx.databinding.ObservableBoolean moduleScreenClassify = null;
        boolean moduleScreenClassifyGet = false;
        int moduleScreenClassifyArrowRes = 0;
        android.graphics.drawable.Drawable moduleScreenClassifyDrawable = null;
        java.lang.String moduleScreenClassifyTextGet = null;
        androidx.databinding.ObservableInt moduleSortPrice = null;
        int moduleSortPriceGet = 0;
        boolean moduleSortPriceGetInt2 = false;
        boolean moduleSortPriceIsSelectedInt1 = false;
        android.graphics.drawable.Drawable moduleSortPriceIsSelectedDrawableModuleSortPriceIsTailDrawableModuleSortPriceIsTailDrawableModuleSortPriceIsSelectedDrawable1ModuleSortPriceIsTailDrawableModuleSortPriceIsTailDrawable = null;
        androidx.databinding.ObservableInt moduleSortTime = null;
        int moduleSortTimeGet = 0;
        boolean moduleSortTimeGetInt2 = false;
        boolean moduleSortTimeIsSelectedInt1 = false;
        android.graphics.drawable.Drawable moduleSortTimeIsSelectedDrawableModuleSortTimeIsTailDrawableModuleSortTimeIsTailDrawableModuleSortTimeIsSelectedDrawable2ModuleSortTimeIsTailDrawableModuleSortTimeIsTailDrawable = null;
        androidx.databinding.ObservableInt moduleSortSales = null;
        int moduleSortSalesGet = 0;
        boolean moduleSortSalesGetInt2 = false;
        boolean moduleSortSalesIsSelectedInt1 = false;
        android.graphics.drawable.Drawable moduleSortSalesIsSelectedDrawableModuleSortSalesIsTailDrawableModuleSortSalesIsTailDrawableModuleSortSalesIsSelectedDrawable3ModuleSortSalesIsTailDrawableModuleSortSalesIsTailDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> moduleScreenClassifyText = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel.Level1> moduleLevel1 = null;
        com.pelvalin.model.pelvalin.v2.model.GoodsLevelModel.Level1 moduleLevel1Get = null;
        boolean moduleLevel1GetJavaLangObjectNull = false;
        java.lang.String moduleLevel1Num = null;
        boolean moduleLevel1NumNoNull = false;
        boolean moduleLevel1HasNum = false;
        androidx.databinding.ObservableField<java.lang.String> moduleBusinessType = null;
        java.lang.String moduleBusinessTypeGet = null;
        boolean moduleBusinessTypeEqualsZhulin = false;
        boolean moduleBusinessTypeEqualsZhulinModuleLevel1HasNum = false;
        int moduleBusinessTypeEqualsZhulinViewGONEViewVISIBLE = 0;
        int moduleBusinessTypeEqualsZhulinViewVISIBLEViewGONE = 0;
        int moduleBusinessTypeEqualsZhulinModuleLevel1HasNumViewVISIBLEViewINVISIBLE = 0;

        // Bits from 0x200 upward are ORed only into this local copy and record which branch each
        // test took. They gate the level1 steps further down and are never written back to
        // mDirtyFlags.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is 0x100 (invalidateAll) | 0x80 (new module) | 0x1 (screenClassify changed).
            if ((dirtyFlags & 0x181L) != 0) {
                    if (module != null) {
                        // read Module.screenClassify
                        moduleScreenClassify = module.getScreenClassify();
                    }
                    // Runs even when the observable is null, so id 0 moves to the current module's
                    // observable and stops listening to one from an earlier module.
                    updateRegistration(0, moduleScreenClassify);

                    if (moduleScreenClassify != null) {
                        // read Module.screenClassify.get()
                        moduleScreenClassifyGet = moduleScreenClassify.get();
                    }
                    if ((dirtyFlags & 0x181L) != 0) {
                        if(moduleScreenClassifyGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // Example: get() true gives ic_arrows_2top; false, or a missing module, gives
                    // ic_arrows_2bottom.
                    moduleScreenClassifyArrowRes = (moduleScreenClassifyGet)
                            ? (R.drawable.ic_arrows_2top)
                            : (R.drawable.ic_arrows_2bottom);
                    moduleScreenClassifyDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(screenClassify.getContext(), moduleScreenClassifyArrowRes);
            }

            // 0x182 is full invalidation, new module or a sortPrice change (0x2).
            if ((dirtyFlags & 0x182L) != 0) {
                if (module != null) {
                    // read Module.sortPrice
                    moduleSortPrice = module.getSortPrice();
                }
                updateRegistration(1, moduleSortPrice);

                if (moduleSortPrice != null) {
                    // read Module.sortPrice.get()
                    moduleSortPriceGet = moduleSortPrice.get();
                }
                // read Module.sortPrice.get() == 2
                moduleSortPriceGetInt2 = (moduleSortPriceGet) == (2);
                // The sort state is tested for 2 first, then 1. A value of 2 sets 0x10000000 and
                // picks ic_sort_tail. A value of 1 sets 0x8000000 then 0x4000 and picks
                // ic_sort_top. 0 or any other value gives ic_sort_normal.
                if(moduleSortPriceGetInt2) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                // The test for 1 runs only when the value is not 2. Otherwise the flag stays
                // false, and the ternary below never reads it in that case.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    // read Module.sortPrice.get() == 1
                    moduleSortPriceIsSelectedInt1 = (moduleSortPriceGet) == (1);
                    if(moduleSortPriceIsSelectedInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                moduleSortPriceIsSelectedDrawableModuleSortPriceIsTailDrawableModuleSortPriceIsTailDrawableModuleSortPriceIsSelectedDrawable1ModuleSortPriceIsTailDrawableModuleSortPriceIsTailDrawable = moduleSortPriceGetInt2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(sortPrice.getContext(), R.drawable.ic_sort_tail) : moduleSortPriceIsSelectedInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(sortPrice.getContext(), R.drawable.ic_sort_top) : androidx.appcompat.content.res.AppCompatResources.getDrawable(sortPrice.getContext(), R.drawable.ic_sort_normal);
            }

            // Same 2, 1, other rule for sortTime, under mask 0x184 and local bits 0x4000000,
            // 0x2000000, 0x1000 and 0x800.
            if ((dirtyFlags & 0x184L) != 0) {
                if (module != null) {
                    // read Module.sortTime
                    moduleSortTime = module.getSortTime();
                }
                updateRegistration(2, moduleSortTime);

                if (moduleSortTime != null) {
                    // read Module.sortTime.get()
                    moduleSortTimeGet = moduleSortTime.get();
                }
                // read Module.sortTime.get() == 2
                moduleSortTimeGetInt2 = (moduleSortTimeGet) == (2);
                if(moduleSortTimeGetInt2) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    // read Module.sortTime.get() == 1
                    moduleSortTimeIsSelectedInt1 = (moduleSortTimeGet) == (1);
                    if(moduleSortTimeIsSelectedInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                moduleSortTimeIsSelectedDrawableModuleSortTimeIsTailDrawableModuleSortTimeIsTailDrawableModuleSortTimeIsSelectedDrawable2ModuleSortTimeIsTailDrawableModuleSortTimeIsTailDrawable = moduleSortTimeGetInt2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(sortTime.getContext(), R.drawable.ic_sort_tail) : moduleSortTimeIsSelectedInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(sortTime.getContext(), R.drawable.ic_sort_top) : androidx.appcompat.content.res.AppCompatResources.getDrawable(sortTime.getContext(), R.drawable.ic_sort_normal);
            }

            // Same rule for sortSales, under mask 0x188 and local bits 0x400000, 0x200000,
            // 0x1000000 and 0x800000.
            if ((dirtyFlags & 0x188L) != 0) {
                if (module != null) {
                    // read Module.sortSales
                    moduleSortSales = module.getSortSales();
                }
                updateRegistration(3, moduleSortSales);

                if (moduleSortSales != null) {
                    // read Module.sortSales.get()
                    moduleSortSalesGet = moduleSortSales.get();
                }
                // read Module.sortSales.get() == 2
                moduleSortSalesGetInt2 = (moduleSortSalesGet) == (2);
                if(moduleSortSalesGetInt2) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    // read Module.sortSales.get() == 1
                    moduleSortSalesIsSelectedInt1 = (moduleSortSalesGet) == (1);
                    if(moduleSortSalesIsSelectedInt1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                moduleSortSalesIsSelectedDrawableModuleSortSalesIsTailDrawableModuleSortSalesIsTailDrawableModuleSortSalesIsSelectedDrawable3ModuleSortSalesIsTailDrawableModuleSortSalesIsTailDrawable = moduleSortSalesGetInt2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(sortSales.getContext(), R.drawable.ic_sort_tail) : moduleSortSalesIsSelectedInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(sortSales.getContext(), R.drawable.ic_sort_top) : androidx.appcompat.content.res.AppCompatResources.getDrawable(sortSales.getContext(), R.drawable.ic_sort_normal);
            }

            // Only reads the text here; it is applied to screenClassify further down under the
            // same mask, 0x190.
            if ((dirtyFlags & 0x190L) != 0) {
                if (module != null) {
                    // read Module.screenClassifyText
                    moduleScreenClassifyText = module.getScreenClassifyText();
                }
                updateRegistration(4, moduleScreenClassifyText);

                if (moduleScreenClassifyText != null) {
                    // read Module.screenClassifyText.get()
                    moduleScreenClassifyTextGet = moduleScreenClassifyText.get();
                }
            }

            // 0x1e0 is 0x100 | 0x80 | 0x40 (businessType) | 0x20 (level1). level1 is included
            // because screenClassify's visibility depends on both values.
            if ((dirtyFlags & 0x1e0L) != 0) {
                if (module != null) {
                    // read Module.businessType
                    moduleBusinessType = module.getBusinessType();
                }
                updateRegistration(6, moduleBusinessType);

                if (moduleBusinessType != null) {
                    // read Module.businessType.get()
                    moduleBusinessTypeGet = moduleBusinessType.get();
                }

                // The constant is the receiver, so a null business type counts as not equal
                // instead of throwing.
                moduleBusinessTypeEqualsZhulin = "ZHULIN".equals(moduleBusinessTypeGet);
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if(moduleBusinessTypeEqualsZhulin) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Bit 0x80000, meaning not ZHULIN, is the only gate for the level1 reads below;
                // 0x100000 marks the ZHULIN case.
                if ((dirtyFlags & 0x1e0L) != 0) {
                    if(moduleBusinessTypeEqualsZhulin) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    // Example: ZHULIN sets mboundView4 GONE and mboundView6 VISIBLE; any other
                    // value, null included, does the reverse.
                    moduleBusinessTypeEqualsZhulinViewGONEViewVISIBLE = moduleBusinessTypeEqualsZhulin ? android.view.View.GONE : android.view.View.VISIBLE;
                    moduleBusinessTypeEqualsZhulinViewVISIBLEViewGONE = moduleBusinessTypeEqualsZhulin ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
        }

        // level1 is only needed when the business type is not "ZHULIN"
        if ((dirtyFlags & 0x80000L) != 0) {

                if (module != null) {
                    // read Module.level1
                    moduleLevel1 = module.getLevel1();
                }
                // Registered only on the not-ZHULIN path, so id 5 is not re-pointed while the type
                // is ZHULIN.
                updateRegistration(5, moduleLevel1);

                if (moduleLevel1 != null) {
                    // read Module.level1.get()
                    moduleLevel1Get = moduleLevel1.get();
                }
                // Despite its name, this is true when level1 holds a value. It picks local bit
                // 0x100000000 (present) or 0x80000000 (absent).
                moduleLevel1GetJavaLangObjectNull = (moduleLevel1Get) != (null);

            if ((dirtyFlags & 0x80000L) != 0) {
                if(moduleLevel1GetJavaLangObjectNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // num is read only when level1 is present; the result of StringUtil.noNull on it becomes
        // the second half of the test below.
        if ((dirtyFlags & 0x100000000L) != 0) {

                if (moduleLevel1Get != null) {
                    // read Module.level1.get().num
                    moduleLevel1Num = moduleLevel1Get.getNum();
                }

                moduleLevel1NumNoNull = com.calnodor.light.utils.StringUtil.noNull(moduleLevel1Num);
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                // Both halves must hold. For example, with level1 null this is false whatever num
                // is.
                moduleLevel1HasNum = ((moduleLevel1GetJavaLangObjectNull) && (moduleLevel1NumNoNull));
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

                // ZHULIN makes screenClassify VISIBLE whatever level1 holds. Otherwise it is
                // VISIBLE only when moduleLevel1HasNum is true, and INVISIBLE otherwise, which
                // hides it but keeps its space in the layout.
                moduleBusinessTypeEqualsZhulinModuleLevel1HasNum = moduleBusinessTypeEqualsZhulin ? true : moduleLevel1HasNum;
                if(moduleBusinessTypeEqualsZhulinModuleLevel1HasNum) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }

                moduleBusinessTypeEqualsZhulinModuleLevel1HasNumViewVISIBLEViewINVISIBLE = moduleBusinessTypeEqualsZhulinModuleLevel1HasNum ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // The Groups update only under 0x1c0, so a change to level1 alone (0x20) leaves them as
        // they were.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView4.setVisibility(moduleBusinessTypeEqualsZhulinViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(moduleBusinessTypeEqualsZhulinViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x100, so the listeners and the fixed shape_plus icon on screen
        // are applied once per full invalidation, not on each module change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.screen.setOnClickListener(mCallback19);
            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.screen, androidx.appcompat.content.res.AppCompatResources.getDrawable(screen.getContext(), R.drawable.shape_plus), 0, 14, 14);
            this.screenClassify.setOnClickListener(mCallback16);
            this.sortPrice.setOnClickListener(mCallback17);
            this.sortSales.setOnClickListener(mCallback18);
            this.sortTime.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Passes null through when the module or its text observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.screenClassify, moduleScreenClassifyTextGet);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            this.screenClassify.setVisibility(moduleBusinessTypeEqualsZhulinModuleLevel1HasNumViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.screenClassify, moduleScreenClassifyDrawable, 2, 10, 10);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.sortPrice, moduleSortPriceIsSelectedDrawableModuleSortPriceIsTailDrawableModuleSortPriceIsTailDrawableModuleSortPriceIsSelectedDrawable1ModuleSortPriceIsTailDrawableModuleSortPriceIsTailDrawable, 2, 14, 14);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.sortSales, moduleSortSalesIsSelectedDrawableModuleSortSalesIsTailDrawableModuleSortSalesIsTailDrawableModuleSortSalesIsSelectedDrawable3ModuleSortSalesIsTailDrawableModuleSortSalesIsTailDrawable, 2, 14, 14);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils.loadTextDrawable(this.sortTime, moduleSortTimeIsSelectedDrawableModuleSortTimeIsTailDrawableModuleSortTimeIsTailDrawableModuleSortTimeIsSelectedDrawable2ModuleSortTimeIsTailDrawableModuleSortTimeIsTailDrawable, 2, 14, 14);
        }
    }
    /**
     * Assigned once in the constructor; the same instances are attached again on each full
     * invalidation.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * sourceId is the id given to each OnClickListener: 1 openScreenClassify, 2 changeSortPrice, 3
     * changeSortSales, 4 openScreen, 5 changeSortTime. Every case reads mModule at click time and
     * does nothing while it is null, so a click before setModule is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2 module = mModule;
                // Module != null
                boolean moduleJavaLangObjectNull = false;

                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {

                    module.openScreenClassify();
                }
                break;
            }
            case 2: {
                com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2 module = mModule;
                // Module != null
                boolean moduleJavaLangObjectNull = false;

                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {

                    module.changeSortPrice();
                }
                break;
            }
            // Id 3 belongs to sortSales's listener, mCallback18, not to sortTime.
            case 3: {
                com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2 module = mModule;
                // Module != null
                boolean moduleJavaLangObjectNull = false;

                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {

                    module.changeSortSales();
                }
                break;
            }
            case 4: {
                com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2 module = mModule;
                // Module != null
                boolean moduleJavaLangObjectNull = false;

                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {

                    module.openScreen();
                }
                break;
            }
            case 5: {
                com.pelvalin.model.pelvalin.v2.ui.pager.module.ShoppingMallModule2 module = mModule;
                // Module != null
                boolean moduleJavaLangObjectNull = false;

                moduleJavaLangObjectNull = (module) != (null);
                if (moduleJavaLangObjectNull) {

                    module.changeSortTime();
                }
                break;
            }
        }
    }
}
