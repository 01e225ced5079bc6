/*
 * Concrete binding for a layout with a VIP card. Its one expression picks the background of the
 * vipExperience text from a HomeModule3 variable. setModule, and changes to the module's two
 * ObservableBoolean fields, each set a bit in mDirtyFlags and schedule a rebind. executeBindings
 * then reads isShareChannel and, only when that is false, couponsGeted, and applies one of three
 * drawables. Each read re-registers the observable it came from, so replacing a field's
 * ObservableBoolean moves change tracking to the new one.
 */
package com.pelvalin.model.pelvalin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.HomeModule3;

public class InsetHomeVipBDImpl extends InsetHomeVipBD  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings uses only the id table.
        sIncludes = null;
        // Slots 0 and 1 have no entry here; they hold the two views whose tags the constructor
        // clears. Slots 2 to 4 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.title, 2);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.vip_know, 3);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.list, 4);
    }

    public InsetHomeVipBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count; every index used by the id table and by the private constructor
        // must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InsetHomeVipBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable fields that onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // this.root is the parent's field, not the constructor's root parameter.
        this.root.setTag(null);
        this.vipExperience.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidation bit. 0x1, 0x2 and 0x4 mark changes to isShareChannel,
                // couponsGeted and the module, and 0x10 to 0x80 are set only on the local copy
                // inside executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id that setModule also notifies; any other id is reported as not set.
        if (26 == variableId) {
            setModule((HomeModule3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable HomeModule3 Module) {
        // The module is stored before the flag is raised, so the pass that the flag triggers reads
        // the new module.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 26 changed, then requests the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsShareChannel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleCouponsGeted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleIsShareChannel(androidx.databinding.ObservableBoolean ModuleIsShareChannel, int fieldId) {
        // Only fieldId 0, which an ObservableBoolean sends on a value change, sets the flag.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModuleCouponsGeted(androidx.databinding.ObservableBoolean ModuleCouponsGeted, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableBoolean moduleIsShareChannel = null;
        androidx.databinding.ObservableBoolean moduleCouponsGeted = null;
        boolean moduleCouponsGetedGet = false;
        // The module is read once per pass, so a module set during the pass takes effect in the
        // next one.
        com.pelvalin.model.pelvalin.v2.module.HomeModule3 module = mModule;
        android.graphics.drawable.Drawable androidDrawableBgVipExperienceHAndroidDrawableBgVipExperienceN = null;
        android.graphics.drawable.Drawable vipExperienceBackground = null;
        boolean moduleIsShareChannelGet = false;

        // 0xf covers all four input bits, so any change, or an invalidation, re-reads
        // isShareChannel.
        if ((dirtyFlags & 0xfL) != 0) {


                if (module != null) {
                    // read module.isShareChannel
                    moduleIsShareChannel = module.getIsShareChannel();
                }
                // Registering a null observable still drops the listener from the old one on local
                // field 0.
                updateRegistration(0, moduleIsShareChannel);


                if (moduleIsShareChannel != null) {
                    // read module.isShareChannel.get()
                    moduleIsShareChannelGet = moduleIsShareChannel.get();
                }
            // Records which branch the background takes: 0x80 for the share drawable and 0x40 for
            // the coupon-based drawable.
            if((dirtyFlags & 0xfL) != 0) {
                if(moduleIsShareChannelGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the coupon state is only read when the share-channel background is not used
        if ((dirtyFlags & 0x40L) != 0) {
                if (module != null) {
                    // read module.couponsGeted
                    moduleCouponsGeted = module.getCouponsGeted();
                }
                // Local field 1 is re-registered only on this path; when isShareChannel is true,
                // the registration from an earlier pass stays in place.
                updateRegistration(1, moduleCouponsGeted);


                if (moduleCouponsGeted != null) {
                    // read module.couponsGeted.get()
                    moduleCouponsGetedGet = moduleCouponsGeted.get();
                }
            if((dirtyFlags & 0x40L) != 0) {
                // 0x20 selects the h drawable and 0x10 the n drawable; these bits change only the
                // local dirtyFlags.
                if(moduleCouponsGetedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read module.couponsGeted.get() ? @drawable/bg_vip_experience_h : @drawable/bg_vip_experience_n
                androidDrawableBgVipExperienceHAndroidDrawableBgVipExperienceN = moduleCouponsGetedGet
                        ? getDrawableFromResource(this.vipExperience, R.drawable.bg_vip_experience_h)
                        : getDrawableFromResource(this.vipExperience, R.drawable.bg_vip_experience_n);
        }

        // Example: isShareChannel false and couponsGeted true set 0x40 and then 0x20, so the
        // background is bg_vip_experience_h. isShareChannel true sets 0x80 and skips the coupon
        // read.
        if ((dirtyFlags & 0xfL) != 0) {
                // read module.isShareChannel.get() ? @drawable/bg_vip_experience_share : the coupon-state drawable
                vipExperienceBackground = moduleIsShareChannelGet
                        ? getDrawableFromResource(this.vipExperience, R.drawable.bg_vip_experience_share)
                        : androidDrawableBgVipExperienceHAndroidDrawableBgVipExperienceN;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A null module makes both booleans false, so the background falls through to
            // bg_vip_experience_n.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vipExperience, vipExperienceBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
