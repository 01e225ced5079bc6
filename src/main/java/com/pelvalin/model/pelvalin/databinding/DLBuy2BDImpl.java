/*
 * Binds a purchase layout to an OrderCreateModule, a vip type string, an isVipBuy flag and a
 * BuyClickCallback, keeping the price texts, the count, the tab highlights, the bold option and
 * the group visibilities in step with them. Setters and changes to the module's observables set
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits
 * under the lock and updates only the views whose inputs are marked. The four module observables
 * are registered again on each pass that reads them, so their later changes arrive through
 * onFieldChange. Clicks reach numbered listener stubs that route into _internalCallbackOnClick,
 * which reads the current callback and module at click time.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.generated.callback.OnClickListener;
import com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel;
import com.pelvalin.model.pelvalin.v2.module.OrderCreateModule;
import com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;

/**
 * Implements the stub listener interface so that each of the nine listeners created in the
 * constructor reports back here with its own source id.
 */
public class DLBuy2BDImpl extends DLBuy2BD implements com.pelvalin.model.pelvalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions get slots 15 to 19 in the bindings array,
     * after the bound views in slots 0 to 14, so mapBindings can still find them; all five are
     * also handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_vertical_center, 15);
        sViewsWithIds.put(R.id.line_horizontal_price_vip, 16);
        sViewsWithIds.put(R.id.clazz, 17);
        sViewsWithIds.put(R.id.number_title, 18);
        sViewsWithIds.put(R.id.line_horizontal_submit, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two constraint Groups are shown or hidden as whole units: mboundView13 by the
     * ZHULIN-and-vip condition and mboundView14 by the XIAOSHOU business type.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Listener fields are created once in the constructor with source ids 1 to 9, and those ids
     * pick the case in _internalCallbackOnClick; the numeric suffixes do not match the ids, e.g.
     * mCallback67 carries 5 and this one carries 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    /**
     * mapBindings walks the inflated tree and fills a 20-slot array, indexed by the layout's
     * binding tags plus sViewsWithIds, before the private constructor casts each slot to its view
     * type.
     */
    public DLBuy2BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DLBuy2BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching registration ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that each bound view carried for mapBindings; only the root keeps a tag,
        // set by setRootTag, so the binding can be looked up from the root view.
        this.buyNormal.setTag(null);
        this.buyVip.setTag(null);
        this.explain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.numberMinus.setTag(null);
        this.numberPlus.setTag(null);
        this.numberShow.setTag(null);
        this.price.setTag(null);
        this.priceVipDiamond.setTag(null);
        this.priceVipGolden.setTag(null);
        this.priceVipPlatinum.setTag(null);
        this.submit.setTag(null);
        this.vipRightsExplain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 5);
        mCallback70 = new OnClickListener(this, 8);
        mCallback68 = new OnClickListener(this, 6);
        mCallback71 = new OnClickListener(this, 9);
        mCallback65 = new OnClickListener(this, 3);
        mCallback64 = new OnClickListener(this, 2);
        mCallback66 = new OnClickListener(this, 4);
        mCallback63 = new OnClickListener(this, 1);
        mCallback69 = new OnClickListener(this, 7);
        // Runs last because the first pass attaches the listeners created just above under flag
        // 0x100; the all-ones initializer of mDirtyFlags has already run by this point and is
        // replaced here with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x100 alone makes every guarded branch in
                // executeBindings run, because every mask tested there includes that bit.
                mDirtyFlags = 0x100L;
        }
        // Schedules a binding pass that ends in executeBindings instead of updating the views
        // right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits left by observable changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on variable ids and returns false for an id this layout does not bind, so a
        // caller can tell the value was ignored; a value of the wrong type fails in the cast with
        // ClassCastException.
        if (68 == variableId) {
            setVipType((String) variable);
        }
        else if (37 == variableId) {
            setIsVipBuy((Boolean) variable);
        }
        else if (7 == variableId) {
            setClickCallback((com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback) variable);
        }
        else if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.OrderCreateModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipType(@Nullable String VipType) {
        // Each setter stores the value, marks its own bit (0x10 here), notifies observers with the
        // same id setVariable uses, and requests a rebind; the stored field is only read when
        // executeBindings runs.
        this.mVipType = VipType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsVipBuy(@Nullable Boolean IsVipBuy) {
        this.mIsVipBuy = IsVipBuy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setClickCallback(@Nullable com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback ClickCallback) {
        // Bit 0x40 guards no view update: the click handlers read mClickCallback when the click
        // happens, so a new callback takes effect even before the next rebind.
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.OrderCreateModule Module) {
        // A new module sets 0x80, which every module-dependent mask contains, so the next pass
        // reads all four observables again and moves its registrations onto the new instance.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 number, 1 rentTermDays, 2
        // nowSpecification, 3 submitText; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModuleRentTermDays((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModuleNowSpecification((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel.SpecificationInfo>) object, fieldId);
            case 3 :
                return onChangeModuleSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleNumber(androidx.databinding.ObservableInt ModuleNumber, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableInt and ObservableField raise on
        // set, marks the bit; any other field id is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleRentTermDays(androidx.databinding.ObservableInt ModuleRentTermDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleNowSpecification(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.v2.model.GoodsSpecificationModel.SpecificationInfo> ModuleNowSpecification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleSubmitText(androidx.databinding.ObservableField<java.lang.String> ModuleSubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        java.lang.String vipType = mVipType;
        java.lang.Boolean isVipBuy = mIsVipBuy;
        OrderCreateModule module = mModule;
        boolean vipTypeEqualsDIAMOND = false;
        boolean vipTypeEqualsGOLDEN = false;
        boolean vipTypeEqualsPLATINUM = false;
        boolean isVipBuyValue = false;
        Typeface typefaceBuyVip = null;
        Typeface typefaceBuyNormal = null;
        Drawable backgroundDiamond = null;

        // 0x1b7 covers every input except submitText and clickCallback; the values computed inside
        // this block feed the price text near the end.
        if ((dirtyFlags & 0x1b7L) != 0) {
            if ((dirtyFlags & 0x110L) != 0) {
                vipTypeEqualsDIAMOND = StringUtil.equals("DIAMOND", vipType);
                vipTypeEqualsGOLDEN = StringUtil.equals("GOLDEN", vipType);
                vipTypeEqualsPLATINUM = StringUtil.equals("PLATINUM", vipType);
                // Bits above 0x100 are set only during this pass to record which branch was taken;
                // later blocks test them to decide whether a further comparison is needed, e.g.
                // 0x2000 (vipType is not PLATINUM) gates the COMMON check.
                if (vipTypeEqualsDIAMOND) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
                if (vipTypeEqualsGOLDEN) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                if (vipTypeEqualsPLATINUM) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                // The diamond tab uses bg_buy_tab when selected and transparent otherwise,
                // resolved through the view's own context.
                backgroundDiamond = AppCompatResources.getDrawable(priceVipDiamond.getContext(),
                        vipTypeEqualsDIAMOND ? R.drawable.bg_buy_tab : R.drawable.transparent);
            }
            // safeUnbox maps a null isVipBuy to false, so by default the normal option is bold and
            // the ZHULIN vip group stays hidden.
            isVipBuyValue = ViewDataBinding.safeUnbox(isVipBuy);
            if ((dirtyFlags & 0x120L) != 0) {
                if (isVipBuyValue) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                }
                // the selected buy mode is shown in bold
                typefaceBuyVip = Typeface.defaultFromStyle(isVipBuyValue ? Typeface.BOLD : Typeface.NORMAL);
                typefaceBuyNormal = Typeface.defaultFromStyle(isVipBuyValue ? Typeface.NORMAL : Typeface.BOLD);
            }
        }

        int moduleNumberGet = 0;
        int moduleRentTermDaysGet = 0;
        GoodsSpecificationModel.SpecificationInfo moduleNowSpecificationGet = null;
        java.lang.String moduleBusinessType = null;
        java.lang.String numberShowText = null;
        java.lang.Float serMemberLeaseBasePrice = null;
        java.lang.Float serMemberLeaseBasePricePlatinum = null;
        java.lang.Float serMemberLeaseBasePriceDiamond = null;
        java.lang.String msgLimitDay = null;
        int xiaoshouVisibility = 0;
        boolean moduleBusinessTypeZHULIN = false;
        java.lang.String moduleSubmitTextGet = null;

        // 0x1bf adds submitText to 0x1b7; with a null module every value below stays at its
        // default of 0, null or false.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x1b7L) != 0) {
                ObservableInt moduleNumber = null;
                ObservableInt moduleRentTermDays = null;
                ObservableField<GoodsSpecificationModel.SpecificationInfo> moduleNowSpecification = null;
                if (module != null) {
                    moduleNumber = module.getNumber();
                    moduleRentTermDays = module.getRentTermDays();
                    moduleNowSpecification = module.getNowSpecification();
                    moduleBusinessType = module.getBusinessType();
                }
                // Registration happens on every pass through here, so swapping the module moves
                // the listeners to its observables, and a null observable clears that slot.
                updateRegistration(0, moduleNumber);
                updateRegistration(1, moduleRentTermDays);
                updateRegistration(2, moduleNowSpecification);
                if (moduleNumber != null) {
                    moduleNumberGet = moduleNumber.get();
                }
                if (moduleRentTermDays != null) {
                    moduleRentTermDaysGet = moduleRentTermDays.get();
                }
                if (moduleNowSpecification != null) {
                    moduleNowSpecificationGet = moduleNowSpecification.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    // The shown count is the null_string resource text followed by the number,
                    // e.g. number 3 appends "3"; with no module the appended number is 0.
                    numberShowText = numberShow.getResources().getString(R.string.null_string) + moduleNumberGet;
                }
                // Prices and the limit text come from the current specification; when it is null
                // they stay null and are passed on as null.
                if ((dirtyFlags & 0x184L) != 0 && moduleNowSpecificationGet != null) {
                    serMemberLeaseBasePrice = moduleNowSpecificationGet.getSerMemberLeaseBasePrice();
                    serMemberLeaseBasePricePlatinum = moduleNowSpecificationGet.getSerMemberLeaseBasePricePlatinum();
                    msgLimitDay = moduleNowSpecificationGet.getMsgLimitDay();
                    serMemberLeaseBasePriceDiamond = moduleNowSpecificationGet.getSerMemberLeaseBasePriceDiamond();
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    boolean moduleBusinessTypeXIAOSHOU = StringUtil.equals("XIAOSHOU", moduleBusinessType);
                    if (moduleBusinessTypeXIAOSHOU) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                    // GONE takes group 14 out of the layout whenever the business type is not
                    // XIAOSHOU.
                    xiaoshouVisibility = moduleBusinessTypeXIAOSHOU ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    // Computed only when module or isVipBuy is marked, because it feeds only the
                    // ZHULIN-and-vip visibility further down.
                    moduleBusinessTypeZHULIN = StringUtil.equals("ZHULIN", moduleBusinessType);
                    if (moduleBusinessTypeZHULIN) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            // submitText is registered under its own mask 0x188, so a text change alone (bit 0x8)
            // re-reads just this field and leaves the other views untouched.
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<java.lang.String> moduleSubmitText = null;
                if (module != null) {
                    moduleSubmitText = module.getSubmitText();
                }
                updateRegistration(3, moduleSubmitText);
                if (moduleSubmitText != null) {
                    moduleSubmitTextGet = moduleSubmitText.get();
                }
            }
        }

        boolean vipTypeEqualsCOMMON = false;
        // 0x2000 was set above only when vipType is not PLATINUM, so COMMON is compared only when
        // it can still change the platinum result.
        if ((dirtyFlags & 0x2000L) != 0) {
            vipTypeEqualsCOMMON = StringUtil.equals("COMMON", vipType);
        }

        int zhulinVipVisibility = 0;
        int explainVisibility = 0;
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Example: business type ZHULIN with isVipBuy true shows group 13 and the explain
            // text; any other combination hides the group with GONE but makes explain INVISIBLE,
            // so it keeps its space in the layout.
            boolean zhulinVipBuy = moduleBusinessTypeZHULIN && isVipBuyValue;
            if (zhulinVipBuy) {
                dirtyFlags |= 0x10000000L;
                dirtyFlags |= 0x100000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
                dirtyFlags |= 0x80000000L;
            }
            zhulinVipVisibility = zhulinVipBuy ? View.VISIBLE : View.GONE;
            explainVisibility = zhulinVipBuy ? View.VISIBLE : View.INVISIBLE;
        }

        boolean vipTypeEqualsEXPERIENCE = false;
        // 0x8000 means vipType is not GOLDEN, and only then does the EXPERIENCE comparison decide
        // the golden highlight.
        if ((dirtyFlags & 0x8000L) != 0) {
            vipTypeEqualsEXPERIENCE = StringUtil.equals("EXPERIENCE", vipType);
        }

        boolean vipTypeCommonOrPlatinum = false;
        Drawable backgroundGolden = null;
        if ((dirtyFlags & 0x110L) != 0) {
            // When PLATINUM matched, COMMON was never compared and stays false, which leaves the
            // OR unchanged.
            vipTypeCommonOrPlatinum = vipTypeEqualsPLATINUM || vipTypeEqualsCOMMON;
            // The golden tab is highlighted for GOLDEN or EXPERIENCE.
            boolean vipTypeGoldenOrExperience = vipTypeEqualsGOLDEN || vipTypeEqualsEXPERIENCE;
            if (vipTypeCommonOrPlatinum) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            if (vipTypeGoldenOrExperience) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
            backgroundGolden = AppCompatResources.getDrawable(priceVipGolden.getContext(),
                    vipTypeGoldenOrExperience ? R.drawable.bg_buy_tab : R.drawable.transparent);
        }

        boolean vipTypeEmpty = false;
        // 0x800 means neither PLATINUM nor COMMON matched, and only then is StringUtil.noNull
        // consulted; its negation is the third way to select platinum. Example: "EXPERIENCE" sets
        // 0x8000, 0x2000 and 0x800, so golden is highlighted and platinum depends on noNull.
        if ((dirtyFlags & 0x800L) != 0) {
            vipTypeEmpty = !StringUtil.noNull(vipType);
        }

        Drawable backgroundPlatinum = null;
        if ((dirtyFlags & 0x110L) != 0) {
            // platinum is also selected for COMMON and for an empty vip type
            boolean platinumSelected = vipTypeCommonOrPlatinum || vipTypeEmpty;
            if (platinumSelected) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
            backgroundPlatinum = AppCompatResources.getDrawable(priceVipPlatinum.getContext(),
                    platinumSelected ? R.drawable.bg_buy_tab : R.drawable.transparent);
        }

        if ((dirtyFlags & 0x120L) != 0) {
            this.buyNormal.setTypeface(typefaceBuyNormal);
            this.buyVip.setTypeface(typefaceBuyVip);
        }
        // Listeners and the vip-rights drawable size are applied only on a full rebind (0x100),
        // that is the first pass or after invalidateAll, since none of them depend on the data.
        if ((dirtyFlags & 0x100L) != 0) {
            this.buyNormal.setOnClickListener(mCallback63);
            this.buyVip.setOnClickListener(mCallback64);
            this.numberMinus.setOnClickListener(mCallback69);
            this.numberPlus.setOnClickListener(mCallback70);
            this.priceVipDiamond.setOnClickListener(mCallback67);
            this.priceVipGolden.setOnClickListener(mCallback65);
            this.priceVipPlatinum.setOnClickListener(mCallback66);
            this.submit.setOnClickListener(mCallback71);
            this.vipRightsExplain.setOnClickListener(mCallback68);
            DataBindingUtils.initTextDrawableSize(this.vipRightsExplain, 8, 8);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Runs when the module or its specification changed; a vipType change alone does not
            // redraw these three prices, since vipType is not passed to showVipRentPrice.
            TextViewBindingAdapter.setText(this.explain, msgLimitDay);
            DataBindingUtils.showVipRentPrice(this.priceVipDiamond, "DIAMOND", serMemberLeaseBasePriceDiamond, "ZHULIN");
            DataBindingUtils.showVipRentPrice(this.priceVipGolden, "GOLDEN", serMemberLeaseBasePrice, "ZHULIN");
            DataBindingUtils.showVipRentPrice(this.priceVipPlatinum, "PLATINUM", serMemberLeaseBasePricePlatinum, "ZHULIN");
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.explain.setVisibility(explainVisibility);
            this.mboundView13.setVisibility(zhulinVipVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mboundView14.setVisibility(xiaoshouVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.numberShow, numberShowText);
        }
        if ((dirtyFlags & 0x1b7L) != 0) {
            // The price text depends on nearly every input, so it is recomputed under the wide
            // 0x1b7 mask from the values read above; with no module it receives 0 for both counts
            // and a null specification.
            DataBindingUtils.showVipPrice(this.price, moduleBusinessType, moduleNowSpecificationGet, moduleNumberGet, moduleRentTermDaysGet, isVipBuyValue, vipType);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // All three backgrounds are applied together whenever vipType changes, so a tab
            // highlighted before is reset to transparent when it is no longer selected.
            ViewBindingAdapter.setBackground(this.priceVipDiamond, backgroundDiamond);
            ViewBindingAdapter.setBackground(this.priceVipGolden, backgroundGolden);
            ViewBindingAdapter.setBackground(this.priceVipPlatinum, backgroundPlatinum);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.submit, moduleSubmitTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean moduleNotNull = false;
        // mModule and mClickCallback are read once per click so the null check and the call below
        // see the same objects even if a setter runs meanwhile.
        com.pelvalin.model.pelvalin.v2.module.OrderCreateModule module = mModule;
        androidx.databinding.ObservableInt moduleNumber = null;
        boolean clickCallbackNotNull = false;
        com.pelvalin.model.pelvalin.v2.mvp.BuyClickCallback clickCallback = mClickCallback;

        switch(sourceId) {
            // Source ids come from the constructor: 1 buyNormal, 2 buyVip, 3 golden, 4 platinum, 5
            // diamond, 6 vip rights, 7 minus, 8 plus, 9 submit; with a null callback every click
            // does nothing.
            case 6: {
                clickCallbackNotNull = (clickCallback) != (null);
                if (clickCallbackNotNull) {
                    clickCallback.vipRightsExplain();
                }
                break;
            }
            case 9: {
                clickCallbackNotNull = (clickCallback) != (null);
                if (clickCallbackNotNull) {
                    clickCallback.createOrder();
                }
                break;
            }
            case 5: {
                clickCallbackNotNull = (clickCallback) != (null);
                if (clickCallbackNotNull) {
                    clickCallback.changeVipBuy("DIAMOND");
                }
                break;
            }
            // buyNormal passes false and buyVip passes true; the three price tabs instead pass
            // their vip type string to the other changeVipBuy overload.
            case 1: {
                clickCallbackNotNull = (clickCallback) != (null);
                if (clickCallbackNotNull) {
                    clickCallback.changeVipBuy(false);
                }
                break;
            }
            case 3: {
                clickCallbackNotNull = (clickCallback) != (null);
                if (clickCallbackNotNull) {
                    clickCallback.changeVipBuy("GOLDEN");
                }
                break;
            }
            case 7: {
                // Minus and plus need both module and callback, and send the count as read at
                // click time minus or plus one, e.g. 3 becomes 2 or 4.
                moduleNotNull = (module) != (null);
                clickCallbackNotNull = (clickCallback) != (null);
                if ((clickCallbackNotNull) && (moduleNotNull)) {
                    moduleNumber = module.getNumber();
                    if (moduleNumber != null) {
                        clickCallback.changeNumber((moduleNumber.get()) - (1));
                    }
                }
                break;
            }
            case 4: {
                clickCallbackNotNull = (clickCallback) != (null);
                if (clickCallbackNotNull) {
                    clickCallback.changeVipBuy("PLATINUM");
                }
                break;
            }
            case 8: {
                moduleNotNull = (module) != (null);
                clickCallbackNotNull = (clickCallback) != (null);
                if ((clickCallbackNotNull) && (moduleNotNull)) {
                    moduleNumber = module.getNumber();
                    if (moduleNumber != null) {
                        clickCallback.changeNumber((moduleNumber.get()) + (1));
                    }
                }
                break;
            }
            case 2: {
                clickCallbackNotNull = (clickCallback) != (null);
                if (clickCallbackNotNull) {
                    clickCallback.changeVipBuy(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.number
        flag 1 (0x2L): module.rentTermDays
        flag 2 (0x4L): module.nowSpecification
        flag 3 (0x8L): module.submitText
        flag 4 (0x10L): vipType
        flag 5 (0x20L): isVipBuy
        flag 6 (0x40L): clickCallback
        flag 7 (0x80L): module
        flag 8 (0x100L): rebind everything
        higher flags record the branches taken in executeBindings
    flag mapping end*/
}
