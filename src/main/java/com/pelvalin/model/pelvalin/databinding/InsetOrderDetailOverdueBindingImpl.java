/*
 * Shows overdue days and overdue fee from an OrderDetailsModule, each in a pair of views that is
 * hidden when its value is not above zero. The module's two observable fields are registered under
 * local ids 0 and 1, so a change to either one marks only its own dirty bit and refreshes only its
 * own pair. Setting a new module or invalidating marks bits that cover both pairs. Every pass runs
 * through executeBindings, which snapshots mDirtyFlags under the object lock.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public class InsetOrderDetailOverdueBindingImpl extends InsetOrderDetailOverdueBinding  {

    /**
     * No included layouts or id-only views are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * mboundView0 takes the same visibility as tvOverDueDays, and mboundView1 the same as
     * tvOverDueDaysFee; neither gets text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public InsetOrderDetailOverdueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Four view slots are mapped, and the private constructor casts them.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    private InsetOrderDetailOverdueBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 2 tells the base class to track two observable fields, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, views[0], 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOverDueDays.setTag(null);
        this.tvOverDueDaysFee.setTag(null);
        setRootTag(views);
        // Replaces the all-ones initial flags with 0x8, so the first pass covers both pairs of
        // views.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x8, which falls inside both 0xd and 0xe, so both pairs are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only id 45 is accepted; any other id returns false. A value that is not an
     * OrderDetailsModule throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45: module variable id
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.OrderDetailsModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which lies inside both masks. The next pass then re-reads both observable
     * fields and moves the registrations onto the new module's fields.
     */
    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.OrderDetailsModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for overdueMoney and 1 for
     * overdueDays. A true result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleOverdueMoney((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModuleOverdueDays((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other fieldId returns false and changes nothing.
     */
    private boolean onChangeModuleOverdueMoney(androidx.databinding.ObservableField<java.lang.Integer> ModuleOverdueMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for overdueMoney, but it marks bit 0x2.
     */
    private boolean onChangeModuleOverdueDays(androidx.databinding.ObservableField<java.lang.Integer> ModuleOverdueDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change arriving mid-pass sets fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer moduleOverdueMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> moduleOverdueDays = null;
        java.lang.Integer moduleOverdueDaysGet = null;
        java.lang.String moduleOverdueMoneyText = null;
        java.lang.String moduleOverdueDaysText = null;
        int moduleOverdueMoneyGetInt = 0;
        int moduleOverdueDaysVisibility = 0;
        com.pelvalin.model.pelvalin.v2.module.OrderDetailsModule module = mModule;
        boolean moduleOverdueDaysJavaLangObjectNull = false;
        boolean moduleOverdueMoneyJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.Integer> moduleOverdueMoney = null;
        boolean moduleOverdueDaysInt0 = false;
        boolean moduleOverdueMoneyInt0 = false;
        int moduleOverdueMoneyVisibility = 0;

        // 0xf covers the four source bits. Within it, 0xd (0x1|0x4|0x8) selects the fee pair and
        // 0xe (0x2|0x4|0x8) selects the days pair. For example, a change to overdueDays alone
        // gives 0x2, which matches 0xe but not 0xd, so only the days views are touched.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {

                        // read module != null
                        moduleOverdueMoneyJavaLangObjectNull = (module) != (null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(moduleOverdueMoneyJavaLangObjectNull) {
                                // read module.overdueMoney
                                moduleOverdueMoney = module.getOverdueMoney();
                        }
                    }
                    // Registers the current field, or null when the module is null, in slot 0, so
                    // later changes to that field reach onChangeModuleOverdueMoney.
                    updateRegistration(0, moduleOverdueMoney);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read module != null
                        moduleOverdueDaysJavaLangObjectNull = (module) != (null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(moduleOverdueDaysJavaLangObjectNull) {
                                // read module.overdueDays
                                moduleOverdueDays = module.getOverdueDays();
                        }
                    }
                    // Slot 1 likewise follows the current module's overdueDays.
                    updateRegistration(1, moduleOverdueDays);
                }


                // The text is the text_price string followed by the value. safeUnbox turns a null
                // value into 0, so with a null module or an empty field the visibility becomes 8,
                // while the text ends in the word null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (moduleOverdueMoney != null) {
                                // read module.overdueMoney.get()
                                moduleOverdueMoneyGet = moduleOverdueMoney.get();
                        }


                        // read @string/text_price + module.overdueMoney.get()
                        moduleOverdueMoneyText = tvOverDueDaysFee.getResources().getString(R.string.text_price) + moduleOverdueMoneyGet;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(module.overdueMoney.get())
                        moduleOverdueMoneyGetInt = androidx.databinding.ViewDataBinding.safeUnbox(moduleOverdueMoneyGet);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(module.overdueMoney.get()) > 0
                        moduleOverdueMoneyInt0 = (moduleOverdueMoneyGetInt) > (0);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(moduleOverdueMoneyInt0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read (module.overdueMoney.get() > 0) ? (0) : (8)
                        moduleOverdueMoneyVisibility = ((moduleOverdueMoneyInt0) ? (0) : (8));
                }
                // Example: overdueDays holding 3 gives "3" followed by the day string and
                // visibility 0 (VISIBLE). Holding 0 or null gives visibility 8 (GONE).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (moduleOverdueDays != null) {
                                // read module.overdueDays.get()
                                moduleOverdueDaysGet = moduleOverdueDays.get();
                        }
                        // read module.overdueDays.get() > 0
                        moduleOverdueDaysInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(moduleOverdueDaysGet)) > (0);


                        // read module.overdueDays.get() + @string/day
                        moduleOverdueDaysText = (moduleOverdueDaysGet) + tvOverDueDays.getResources().getString(R.string.day);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(moduleOverdueDaysInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read (module.overdueDays.get() > 0) ? (0) : (8)
                        moduleOverdueDaysVisibility = ((moduleOverdueDaysInt0) ? (0) : (8));
                }
        }
        // Both views in a pair take the same computed visibility, so they appear or vanish
        // together.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView0.setVisibility(moduleOverdueDaysVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverDueDays, moduleOverdueDaysText);
            this.tvOverDueDays.setVisibility(moduleOverdueDaysVisibility);
        }
        // The fee pair is only refreshed when a bit in 0xd is set.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(moduleOverdueMoneyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverDueDaysFee, moduleOverdueMoneyText);
            this.tvOverDueDaysFee.setVisibility(moduleOverdueMoneyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.overdueMoney
        flag 1 (0x2L): module.overdueDays
        flag 2 (0x4L): module
        flag 3 (0x8L): null
        flag 4 (0x10L): module.overdueDays.get() > 0 ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): module.overdueDays.get() > 0 ? View.VISIBLE : View.GONE (true)
        flag 6 (0x40L): module.overdueMoney.get() > 0 ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): module.overdueMoney.get() > 0 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
