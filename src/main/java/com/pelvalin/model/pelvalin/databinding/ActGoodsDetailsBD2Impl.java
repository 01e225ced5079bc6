/*
 * Binds the goods-details screen to a GoodsDetails2Module. It resolves 14 view slots, one of which
 * holds an included container binding, and watches seven observables of the module plus the
 * included binding. Each observable and each variable owns one bit in mDirtyFlags: setters and
 * onFieldChange callbacks OR their bit in, and executeBindings swaps the flags to zero under the
 * lock and tests them against masks so that only affected views are recomputed. The canBuy and
 * isReservation values choose the buy buttons' backgrounds, and five inputs feed
 * GoodsDetails2Cotract.showTotalPrice. The module and callback are also handed to the container
 * binding.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.Goods2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;
import com.pelvalin.model.pelvalin.v2.module.GoodsDetails2Module;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;
import com.pelvalin.model.pelvalin.v2.mvp.GoodsDetails2Cotract;

public class ActGoodsDetailsBD2Impl extends ActGoodsDetailsBD2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 (the NestedScrollView) holds the layout_goods_details2_container include, whose
        // binding lands in slot 5. Slots 0 to 3 are views with expressions and 6 to 13 are plain
        // id views, which makes the 14 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, 
            new String[] {"layout_goods_details2_container"},
            new int[] {5},
            new int[] {com.pelvalin.model.pelvalin.R.layout.layout_goods_details2_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.root, 6);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.banner, 7);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.indicator, 8);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.bar, 9);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.drawer, 10);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.change, 11);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.server, 12);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.photo, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActGoodsDetailsBD2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array; the private constructor unpacks it into the
        // superclass fields and local fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActGoodsDetailsBD2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields: the observables registered at ids 0 and 2 to 7, plus the container
        // at id 1. The casts must match the superclass parameter order, for example slot 2 is
        // createOrder and slot 1 is putShoppingcar.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[11]
            , (com.pelvalin.model.pelvalin.databinding.LayoutGoodsDetails2ContainerBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.BigImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.GoodsDetails2Layout) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Attaches the container as a child of this binding so its pending state and lifecycle
        // follow this one.
        setContainedBinding(this.container);
        this.createOrder.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[4];
        this.scrollView.setTag(null);
        this.putShoppingcar.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit; every mask that executeBindings tests against
                // mDirtyFlags includes it, so all views are recomputed on the next pass.
                mDirtyFlags = 0x400L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then the container's.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 45 and 7 are the same ones the setters pass to notifyPropertyChanged; an unknown
        // id returns false without side effects.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.GoodsDetails2Module) variable);
        }
        else if (7 == variableId) {
            setClickCallback((com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.GoodsDetails2Module Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x100 is in every module mask (0x5fd, 0x52d, 0x510, 0x5c0, 0x580, 0x500), so a new
            // module recomputes all derived values and re-registers each observable slot against
            // the new module's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setClickCallback(@Nullable com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            // 0x200 appears only in mask 0x600, so a new callback only re-sets the container's
            // callback and recomputes nothing else.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The container binding shares the lifecycle owner with this one.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Only fieldId 0 sets a bit: number
        // 0x1, container 0x2, rentTermDays 0x4, nowSpecification 0x8, buyText 0x10, model 0x20,
        // isReservation 0x40, canBuy 0x80. Any other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeContainer((com.pelvalin.model.pelvalin.databinding.LayoutGoodsDetails2ContainerBinding) object, fieldId);
            case 2 :
                return onChangeModuleRentTermDays((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModuleNowSpecification((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel.SpecificationInfo>) object, fieldId);
            case 4 :
                return onChangeModuleBuyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModuleModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model>) object, fieldId);
            case 6 :
                return onChangeModuleIsReservation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModuleCanBuy((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleNumber(androidx.databinding.ObservableInt Number, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainer(com.pelvalin.model.pelvalin.databinding.LayoutGoodsDetails2ContainerBinding Container, int fieldId) {
        // The 0x2 bit is in no mask below; container changes reach its views only through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleRentTermDays(androidx.databinding.ObservableInt RentTermDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleNowSpecification(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel.SpecificationInfo> ModuleNowSpecification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleBuyText(androidx.databinding.ObservableField<java.lang.String> ModuleBuyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model> ModuleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsReservation(androidx.databinding.ObservableBoolean ModuleIsReservation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleCanBuy(androidx.databinding.ObservableBoolean ModuleCanBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetails2Module module = mModule;
        BuyClickCallback moduleClickCallback = mClickCallback;
        // These defaults (null, 0, false) are what the views receive when the module or any
        // observable in the chain is null.
        Drawable createOrderBackground = null;
        Drawable putShoppingcarBackground = null;
        boolean moduleCanBuyGet = false;
        int moduleNumberGet = 0;
        int moduleRentTermDaysGet = 0;
        int rentMoneyDiscount = 0;
        String serBusinessType = null;
        String moduleBuyTextGet = null;
        GoodsSpecificationModel.SpecificationInfo moduleNowSpecificationGet = null;

        // 0x5fd is every module-related bit; when only the callback (0x200) or the container (0x2)
        // changed, this whole block is skipped.
        if ((dirtyFlags & 0x5fdL) != 0) {

            // 0x52d covers full, module, model, nowSpecification, rentTermDays and number, which
            // are the price inputs used by showTotalPrice.
            if ((dirtyFlags & 0x52dL) != 0) {
                ObservableInt moduleNumber = null;
                ObservableInt moduleRentTermDays = null;
                ObservableField<GoodsSpecificationModel.SpecificationInfo> moduleNowSpecification = null;
                ObservableField<GoodsDetails2Model> moduleModel = null;
                if (module != null) {
                    moduleNumber = module.getNumber();
                    moduleRentTermDays = module.getRentTermDays();
                    moduleNowSpecification = module.getNowSpecification();
                    moduleModel = module.getModel();
                }
                // Registering on every qualifying pass keeps each listener on the current module's
                // observables after setModule swaps modules.
                updateRegistration(0, moduleNumber);
                updateRegistration(2, moduleRentTermDays);
                updateRegistration(3, moduleNowSpecification);
                updateRegistration(5, moduleModel);

                if (moduleNumber != null) {
                    moduleNumberGet = moduleNumber.get();
                }
                if (moduleRentTermDays != null) {
                    moduleRentTermDaysGet = moduleRentTermDays.get();
                }
                if (moduleNowSpecification != null) {
                    moduleNowSpecificationGet = moduleNowSpecification.get();
                }
                // The chain is model, then goods for serBusinessType and goodsExtra for the
                // discount; any null link keeps the default.
                GoodsDetails2Model model = null;
                if (moduleModel != null) {
                    model = moduleModel.get();
                }
                Goods2Model goods = null;
                Goods2Model.Extra goodsExtra = null;
                if (model != null) {
                    goods = model.getGooGoods();
                    goodsExtra = model.getGoodsExtra();
                }
                if (goods != null) {
                    serBusinessType = goods.getSerBusinessType();
                }
                // safeUnbox turns a missing extra or a null discount into 0; for example, with no
                // goodsExtra the price is computed with a discount of 0.
                rentMoneyDiscount = ViewDataBinding.safeUnbox(goodsExtra != null ? goodsExtra.getRentMoneyDiscount() : null);
            }

            // 0x510 covers full, module and buyText.
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableField<String> moduleBuyText = null;
                if (module != null) {
                    moduleBuyText = module.getBuyText();
                }
                updateRegistration(4, moduleBuyText);

                if (moduleBuyText != null) {
                    moduleBuyTextGet = moduleBuyText.get();
                }
            }

            // 0x5c0 covers full, module, canBuy and isReservation, the inputs to both button
            // backgrounds.
            if ((dirtyFlags & 0x5c0L) != 0) {
                ObservableBoolean moduleCanBuy = null;
                if (module != null) {
                    moduleCanBuy = module.getCanBuy();
                }
                updateRegistration(7, moduleCanBuy);

                if (moduleCanBuy != null) {
                    moduleCanBuyGet = moduleCanBuy.get();
                }
                if((dirtyFlags & 0x580L) != 0) {
                    // These bits record the canBuy result for putShoppingcar (0x4000 true, 0x2000
                    // false).
                    dirtyFlags |= moduleCanBuyGet ? 0x4000L : 0x2000L;
                }
                if((dirtyFlags & 0x5c0L) != 0) {
                    // For createOrder, 0x8000 marks canBuy false, which is the only case in which
                    // isReservation is read below.
                    dirtyFlags |= moduleCanBuyGet ? 0x10000L : 0x8000L;
                }
                if((dirtyFlags & 0x580L) != 0) {
                    // Only mask 0x580 reaches here, so an isReservation change alone does not
                    // alter this background: canBuy true gives bt_bg_submit, false gives
                    // bt_bg_lose.
                    putShoppingcarBackground = AppCompatResources.getDrawable(putShoppingcar.getContext(),
                            moduleCanBuyGet ? R.drawable.bt_bg_submit : R.drawable.bt_bg_lose);
                }
            }
        }

        // only read when the goods can't be bought: ordering stays possible unless it is a reservation
        boolean notReservation = false;
        // Slot 6 is registered only on passes where canBuy is false.
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableBoolean moduleIsReservation = null;
            if (module != null) {
                moduleIsReservation = module.isReservation();
            }
            updateRegistration(6, moduleIsReservation);
            // A null observable counts as not reserved, so notReservation becomes true.
            notReservation = !(moduleIsReservation != null ? moduleIsReservation.get() : false);
        }
        if ((dirtyFlags & 0x5c0L) != 0) {
            // If canBuy is true the result is enabled whatever isReservation holds. If canBuy is
            // false and the goods are reserved, it is false || false, which picks bt_bg_lose; if
            // canBuy is false and not reserved, it picks bt_bg_submit.
            boolean createOrderEnabled = moduleCanBuyGet || notReservation;
            dirtyFlags |= createOrderEnabled ? 0x1000L : 0x800L;
            createOrderBackground = AppCompatResources.getDrawable(createOrder.getContext(),
                    createOrderEnabled ? R.drawable.bt_bg_submit : R.drawable.bt_bg_lose);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The callback goes only to the container; no view in this layout reads it directly.
            this.container.setClickCallback(moduleClickCallback);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Passing the module on lets the container bind its own fields from the same data.
            this.container.setModule(module);
        }
        if ((dirtyFlags & 0x5c0L) != 0) {
            ViewBindingAdapter.setBackground(this.createOrder, createOrderBackground);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // A null buy text is passed through unchanged when the module or its field is missing.
            TextViewBindingAdapter.setText(this.createOrder, moduleBuyTextGet);
        }
        if ((dirtyFlags & 0x52dL) != 0) {
            // The price text itself is formatted by showTotalPrice; this binding only gathers the
            // five inputs.
            GoodsDetails2Cotract.showTotalPrice(this.mboundView3, moduleNowSpecificationGet, serBusinessType, rentMoneyDiscount, moduleNumberGet, moduleRentTermDaysGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            ViewBindingAdapter.setBackground(this.putShoppingcar, putShoppingcarBackground);
        }
        // Runs the container's pending bindings after this binding's own views are set.
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
