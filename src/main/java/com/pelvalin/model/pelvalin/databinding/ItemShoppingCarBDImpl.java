/*
 * Binds one shopping-cart row. A ShappingCarModule.Item, an expired flag, an edit flag and a
 * ShappingCarPresenter.Holder feed the checkbox, image, title, tag text, quantity texts and a view
 * group in the inflated layout. Each setter and each observable change sets a bit in mDirtyFlags
 * and requests a rebind; executeBindings later takes the bits and rewrites only the views whose
 * inputs changed. Clicks on four views go through the generated OnClickListener with source ids 1
 * to 4 into _internalCallbackOnClick, which reads the current item and passes a check toggle or a
 * new quantity to the holder. The item's goods, number and isCheck observables are watched under
 * local field ids 0, 1 and 2.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel;
import com.pelvalin.model.pelvalin.v2.module.ShappingCarModule;
import com.pelvalin.model.pelvalin.v2.presenter.ShappingCarPresenter;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;

public class ItemShoppingCarBDImpl extends ItemShoppingCarBD implements com.pelvalin.model.pelvalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Click listeners made in the constructor with source ids 1 (43), 2 (44), 3 (45) and 4 (46);
     * each calls back into _internalCallbackOnClick with its id, so one handler can tell the views
     * apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ItemShoppingCarBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 11 views of the layout into an array, indexed as the private
        // constructor reads them; no included layouts or id-only views are declared, so both
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCarBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2 in onFieldChange; the base
        // class receives eight row views picked from the array by index.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags the layout left on each view are cleared once the array is built, and
        // the root is handled through setRootTag.
        this.check.setTag(null);
        this.goodsImg.setTag(null);
        this.goodsNumber.setTag(null);
        this.goodsNumberMinus.setTag(null);
        this.goodsNumberPlus.setTag(null);
        this.goodsNumberText.setTag(null);
        this.goodsTabs.setTag(null);
        this.goodsTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 4);
        // Starts with a full rebind, so the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, and it replaces the all-ones start value:
                // 0x80 alone is in every top-level mask of executeBindings, so every view is
                // rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, that is between a setter or observable change and the
        // next executeBindings, which clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated variable id; each id is the one its setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.ShappingCarModule.Item) variable);
        }
        else if (27 == variableId) {
            setIsLoseEfficacy((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setHolper((com.pelvalin.model.pelvalin.v2.presenter.ShappingCarPresenter.Holder) variable);
        }
        else if (26 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its own bit under the lock (module 0x8, expired 0x10,
     * holder 0x20, edit 0x40), notifies property listeners and schedules a rebind; null is
     * accepted and later read as false or as absent data.
     */
    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.ShappingCarModule.Item Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsLoseEfficacy(@Nullable java.lang.Boolean IsLoseEfficacy) {
        this.mIsLoseEfficacy = IsLoseEfficacy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setHolper(@Nullable com.pelvalin.model.pelvalin.v2.presenter.ShappingCarPresenter.Holder Holper) {
        // Bit 0x20 appears in no mask of executeBindings; the holder is read only when a click
        // arrives.
        this.mHolper = Holper;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is module.goods, 1
        // module.number, 2 module.isCheck; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleGoods((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel>) object, fieldId);
            case 1 :
                return onChangeModuleNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModuleIsCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleGoods(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.OrderGoodsModel> ModuleGoods, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports when set, marks 0x1; other
        // property ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleNumber(androidx.databinding.ObservableInt ModuleNumber, int fieldId) {
        // As with goods, a set on the ObservableInt marks 0x2, which the quantity texts depend on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsCheck(androidx.databinding.ObservableBoolean ModuleIsCheck, int fieldId) {
        // A set on the ObservableBoolean marks 0x4, which drives only the checkbox state.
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
        // Flags are copied and cleared in one locked step, so a change made while this pass runs
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound variables are copied into locals once, so every branch below sees the same
        // values even if a setter runs meanwhile.
        ShappingCarModule.Item module = mModule;
        java.lang.Boolean isLoseEfficacy = mIsLoseEfficacy;
        ShappingCarPresenter.Holder holper = mHolper;
        java.lang.Boolean isEdit = mIsEdit;
        OrderGoodsModel moduleGoodsGet = null;
        java.lang.String goodsName = null;
        java.lang.String goodsNumberTextString = null;
        java.lang.String goodsNumberString = null;
        boolean checkGet = false;
        java.lang.String imgUrl = null;
        ObservableField<OrderGoodsModel> module_goods = null;

        // Masks combine input bits: 0x89 is goods, module or full; 0x8a is number, module or full;
        // 0x8c is isCheck, module or full. So a new module re-reads all three observables.
        if ((dirtyFlags & 0x8fL) != 0) {
            if ((dirtyFlags & 0x89L) != 0) {
                if (module != null) {
                    // read module.goods
                    module_goods = module.getGoods();
                }
                // Registering under id 0 moves the listener onto the current goods observable, so
                // a later set on it reaches onChangeModuleGoods; with no module the registration
                // receives null.
                updateRegistration(0, module_goods);

                if (module_goods != null) {
                    // read module.goods.get()
                    moduleGoodsGet = module_goods.get();
                }

                // Missing goods leave name and url null, and those nulls are still written to the
                // title and image below.
                if (moduleGoodsGet != null) {
                    // read module.goods.get().goodsName
                    goodsName = moduleGoodsGet.getGoodsName();
                    // read module.goods.get().imgUrl
                    imgUrl = moduleGoodsGet.getImgUrl();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                ObservableInt module_number = null;
                if (module != null) {
                    // read module.number
                    module_number = module.getNumber();
                }
                updateRegistration(1, module_number);

                int moduleNumberGet = 0;
                if (module_number != null) {
                    // read module.number.get()
                    moduleNumberGet = module_number.get();
                }
                // Both texts are a string resource followed by the count; a null item or number
                // gives count 0, and number 3 appends "3" to each prefix.
                goodsNumberTextString = goodsNumberText.getResources().getString(R.string.null_string) + moduleNumberGet;
                goodsNumberString = goodsNumber.getResources().getString(R.string.text_number_x) + moduleNumberGet;
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                ObservableBoolean module_isCheck = null;
                if (module != null) {
                    // read module.isCheck
                    module_isCheck = module.isCheck();
                }
                updateRegistration(2, module_isCheck);

                if (module_isCheck != null) {
                    // read module.isCheck.get()
                    checkGet = module_isCheck.get();
                }
            }
        }

        boolean isLoseEfficacyUnboxed = false;
        Drawable goodsImgForeground = null;
        int goodsTabsColor = 0;
        int goodsNumberColor = 0;
        // 0xd9 is module, goods, expired, edit or full. The higher bits set below are not inputs
        // but branch choices made in this pass: the expired flag picks 0x200/0x8000/0x800000 or
        // 0x100/0x4000/0x400000, and 0x800/0x200000 or 0x400/0x100000, the latter pair gating the
        // edit and visibility steps.
        if ((dirtyFlags & 0xd9L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset expired flag renders as not
            // expired.
            isLoseEfficacyUnboxed = ViewDataBinding.safeUnbox(isLoseEfficacy);
            if ((dirtyFlags & 0x90L) != 0) {
                if (isLoseEfficacyUnboxed) {
                    dirtyFlags |= 0x200L | 0x8000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x100L | 0x4000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0xd9L) != 0) {
                if (isLoseEfficacyUnboxed) {
                    dirtyFlags |= 0x800L | 0x200000L;
                } else {
                    dirtyFlags |= 0x400L | 0x100000L;
                }
            }
            // 0x1000 is set only for a row that is not expired while 0xd0 (expired, edit or full)
            // is dirty; it gates the edit-dependent title colour.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (isLoseEfficacyUnboxed) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // An expired row gets gray_ea tag and count text and the sold-out foreground;
            // otherwise both texts use gray_999999 and the foreground is cleared with null.
            if ((dirtyFlags & 0x90L) != 0) {
                goodsTabsColor = isLoseEfficacyUnboxed ? getColorFromResource(goodsTabs, R.color.gray_ea)
                        : getColorFromResource(goodsTabs, R.color.gray_999999);
                // expired goods get the "sold out" foreground
                goodsImgForeground = isLoseEfficacyUnboxed
                        ? AppCompatResources.getDrawable(goodsImg.getContext(), R.drawable.fg_goods_sold_out) : null;
                goodsNumberColor = isLoseEfficacyUnboxed ? getColorFromResource(goodsNumber, R.color.gray_ea)
                        : getColorFromResource(goodsNumber, R.color.gray_999999);
            }
        }

        boolean isEditUnboxed = false;
        int goodsTitleColor = 0;
        // Reached only through 0x400, 0x1000 or 0x100000, each set only for a row that is not
        // expired, so isEdit is unboxed only then.
        if ((dirtyFlags & 0x101400L) != 0) {
            isEditUnboxed = ViewDataBinding.safeUnbox(isEdit);
            // 0x20000 marks an editing row that is not expired, the one case in which the goods
            // type is checked below.
            if ((dirtyFlags & 0x100400L) != 0) {
                if (isEditUnboxed) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= isEditUnboxed ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // For a row that is not expired the title is gray_999999 while editing and
                // gray_666666 otherwise.
                goodsTitleColor = getColorFromResource(goodsTitle,
                        isEditUnboxed ? R.color.gray_999999 : R.color.gray_666666);
            }
        }
        // An expired row overrides the title with gray_ea. The else branch runs only when 0xd0 is
        // clean, and then the colour is not applied.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (isLoseEfficacyUnboxed) {
                goodsTitleColor = getColorFromResource(goodsTitle, R.color.gray_ea);
            }
        } else {
            goodsTitleColor = 0;
        }

        int goodsNumberVisibility = 0;
        boolean isSale = false;
        // Goods are read again here because the earlier read needs 0x89, while this branch can be
        // reached through an edit change alone.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (module != null) {
                // read module.goods
                module_goods = module.getGoods();
            }
            updateRegistration(0, module_goods);
            if (module_goods != null) {
                // read module.goods.get()
                moduleGoodsGet = module_goods.get();
            }
            // read ("XIAOSHOU").equals(module.goods.get().serBusinessType)
            isSale = "XIAOSHOU".equals(moduleGoodsGet != null ? moduleGoodsGet.getSerBusinessType() : null);
        }

        int editGoodsNumberVisibility = 0;
        int groupVisibility = 0;
        // For a row that is not expired, editing with the matching type makes isSale true, hiding
        // goodsNumber (8 is View.GONE) and showing the group at bindings[10] (0 is View.VISIBLE);
        // not editing forces isSale false, so goodsNumber shows and the group is hidden.
        if ((dirtyFlags & 0x100400L) != 0) {
            if (!isEditUnboxed) {
                isSale = false;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= isSale ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= isSale ? 0x8000000L : 0x4000000L;
            }
            editGoodsNumberVisibility = (dirtyFlags & 0x400L) != 0 && isSale ? 8 : 0;
            groupVisibility = (dirtyFlags & 0x100000L) != 0 && !isSale ? 8 : 0;
        }
        long visibilityDirty = dirtyFlags & 0xd9L;
        // An expired row shows goodsNumber and hides the group, whatever the edit state decided.
        if (visibilityDirty != 0) {
            if (isLoseEfficacyUnboxed) {
                editGoodsNumberVisibility = 0;
            }
            if (isLoseEfficacyUnboxed) {
                groupVisibility = 8;
            }
            goodsNumberVisibility = editGoodsNumberVisibility;
        } else {
            groupVisibility = 0;
        }

        if ((dirtyFlags & 0x8cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.check, checkGet);
        }
        // Listeners are attached only on the full-rebind bit, first set by the constructor; they
        // read the current item when clicked, so later item changes need no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.check.setOnClickListener(mCallback43);
            this.goodsNumberMinus.setOnClickListener(mCallback45);
            this.goodsNumberPlus.setOnClickListener(mCallback46);
            this.mboundView3.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.goodsImg.setForeground(goodsImgForeground);
            this.goodsNumber.setTextColor(goodsNumberColor);
            this.goodsTabs.setTextColor(goodsTabsColor);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Image and title follow the goods read above; null url and name are passed on
            // unchanged.
            DataBindingUtils.loadImageUrl(this.goodsImg, imgUrl, 86, 86);
            TextViewBindingAdapter.setText(this.goodsTitle, goodsName);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            TextViewBindingAdapter.setText(this.goodsNumber, goodsNumberString);
            TextViewBindingAdapter.setText(this.goodsNumberText, goodsNumberTextString);
        }
        if (visibilityDirty != 0) {
            this.goodsNumber.setVisibility(goodsNumberVisibility);
            this.mboundView10.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.goodsTitle.setTextColor(goodsTitleColor);
        }
    }
    /**
     * Source ids 1 and 2 (the checkbox and the view at bindings[3]) both ask the holder for the
     * inverse of the current check state; 3 and 4 (minus and plus) pass the count minus or plus
     * one, so count 1 on minus sends changeNumber(0). Nothing happens while the holder, the item
     * or the observable is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holper
        com.pelvalin.model.pelvalin.v2.presenter.ShappingCarPresenter.Holder holper = mHolper;
        // module
        com.pelvalin.model.pelvalin.v2.module.ShappingCarModule.Item module = mModule;

        switch(sourceId) {
            case 1: {
                if (holper != null && module != null) {
                    // module.isCheck
                    ObservableBoolean moduleIsCheck = module.isCheck();
                    if (moduleIsCheck != null) {
                        // read holper.check(!module.isCheck.get())
                        holper.check(!moduleIsCheck.get());
                    }
                }
                break;
            }
            case 2: {
                if (holper != null && module != null) {
                    // module.isCheck
                    ObservableBoolean moduleIsCheck = module.isCheck();
                    if (moduleIsCheck != null) {
                        // read holper.check(!module.isCheck.get())
                        holper.check(!moduleIsCheck.get());
                    }
                }
                break;
            }
            case 3: {
                if (holper != null && module != null) {
                    // module.number
                    ObservableInt moduleNumber = module.getNumber();
                    if (moduleNumber != null) {
                        // read holper.changeNumber(module.number.get() - 1)
                        holper.changeNumber(moduleNumber.get() - 1);
                    }
                }
                break;
            }
            case 4: {
                if (holper != null && module != null) {
                    // module.number
                    ObservableInt moduleNumber = module.getNumber();
                    if (moduleNumber != null) {
                        // read holper.changeNumber(module.number.get() + 1)
                        holper.changeNumber(moduleNumber.get() + 1);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
