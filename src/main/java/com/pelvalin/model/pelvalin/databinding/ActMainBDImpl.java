/*
 * Binds a MainModule's five Boolean LiveData flags to the icons of five tab radio buttons. Setting
 * the module, or a change in one of the LiveData values, sets bits in mDirtyFlags under a lock and
 * asks for a rebind. executeBindings later takes and clears those bits, re-reads only the flags
 * whose bits are set, picks one of two drawables per flag and hands it to
 * DataBindingUtils.loadTextDrawable. The LiveData slot indices 0 to 4 are shared by
 * updateLiveDataRegistration, onFieldChange and the low dirty bits, so all three must stay in
 * step. The constructor maps the views before invalidateAll schedules the first full bind.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.utils.DataBindingUtils;

/**
 * Concrete binding for ActMainBD; the view fields and mModule it fills and reads are inherited
 * from that superclass.
 */
public class ActMainBDImpl extends ActMainBD {

    /**
     * There are no included layouts, so mapBindings gets null here and finds views only through
     * the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the 12-entry bindings array. Slots 0 to 5 are not
        // listed; those are the root and the five tab buttons whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_video, 6);
        sViewsWithIds.put(R.id.rl_main, 7);
        sViewsWithIds.put(R.id.root, 8);
        sViewsWithIds.put(R.id.tabhost, 9);
        sViewsWithIds.put(R.id.tv_holiday_notice, 10);
        sViewsWithIds.put(R.id.ic_add, 11);
    }
    /**
     * Layout root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActMainBDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array and must cover every index the private constructor
        // reads, 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActMainBDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields, matching LiveData slots 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration. Each cast must match the view at that
        // index, or construction fails with ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Starts with every bit set; the invalidateAll call at the end replaces this with the
        // single invalidate-all bit.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the five tab buttons after mapping, so the views no
        // longer carry layout tags.
        this.rootLayout.setTag(null);
        this.tabActivity.setTag(null);
        this.tabHome.setTag(null);
        this.tabMall.setTag(null);
        this.tabRent.setTag(null);
        this.tabUser.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; until a module is set, all five flags read as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 6 (0x40) alone is part of every per-tab mask in
                // executeBindings (0x61 to 0x70), so all five tabs are redrawn.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a LiveData change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only variable id accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the value was not applied.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.MainModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the module and sets bit 5 (0x20). That bit is part of every per-tab mask, so on the
     * next bind all five flags are re-read and re-registered against the new module.
     */
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.MainModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property 45 before rebinding, so listeners on the binding itself see the
        // change.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings.
        // The casts rely on slots 0 to 4 holding only MutableLiveData<Boolean>, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsShowTimeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModuleIsRentChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModuleIsMallChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModuleIsUserChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModuleIsHomeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 (0x1) dirty for the show-time flag only when fieldId is 0, meaning the LiveData
     * value itself changed. The four methods below do the same with bits 1 to 4.
     */
    private boolean onChangeModuleIsShowTimeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModuleIsShowTimeChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Rent flag, slot 1, bit 0x2.
     */
    private boolean onChangeModuleIsRentChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModuleIsRentChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mall flag, slot 2, bit 0x4.
     */
    private boolean onChangeModuleIsMallChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModuleIsMallChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * User flag, slot 3, bit 0x8.
     */
    private boolean onChangeModuleIsUserChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModuleIsUserChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Home flag, slot 4, bit 0x10.
     */
    private boolean onChangeModuleIsHomeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModuleIsHomeChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false. A null module or a null LiveData leaves them that
        // way, and the affected tabs then get the false-branch drawable.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> moduleIsShowTimeChecked = null;
        boolean moduleIsShowTimeCheckedGetValue = false;
        boolean moduleIsRentCheckedGetValue = false;
        // Reads mModule once, so the whole pass works on the same module even if setModule runs
        // meanwhile.
        com.pelvalin.model.pelvalin.v2.module.MainModule module = mModule;
        android.graphics.drawable.Drawable moduleIsHomeCheckedTabHomeContextGetDrawableModuleIsHomeCheckedGetValueR_drawable_av_main_tab_home_hR_drawable_main_tab_home_n = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> moduleIsHomeChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> moduleIsUserChecked = null;
        boolean moduleIsUserCheckedGetValue = false;
        android.graphics.drawable.Drawable moduleIsShowTimeCheckedTabActivityContextGetDrawableModuleIsShowTimeCheckedGetValueR_drawable_av_main_tab_show_time_hR_drawable_main_tab_tanmi_n = null;
        android.graphics.drawable.Drawable moduleIsMallCheckedTabMallContextGetDrawableModuleIsMallCheckedGetValueR_drawable_av_main_tab_mall_hR_drawable_main_tab_mall_n = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> moduleIsRentChecked = null;
        android.graphics.drawable.Drawable moduleIsRentCheckedTabRentContextGetDrawableModuleIsRentCheckedGetValueR_drawable_av_main_tab_rent_hR_drawable_main_tab_rent_n = null;
        android.graphics.drawable.Drawable moduleIsUserCheckedTabUserContextGetDrawableModuleIsUserCheckedGetValueR_drawable_av_main_tab_user_hR_drawable_main_tab_user_n = null;
        boolean moduleIsMallCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> moduleIsMallChecked = null;
        boolean moduleIsHomeCheckedGetValue = false;

        // 0x7f covers bits 0 to 6. If none of them is set there is nothing to recompute, and the
        // apply steps at the end also skip, since every mask lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is invalidate-all (0x40), module (0x20) and show-time LiveData (0x1) together.
            // Example: if only isRentChecked changed, dirtyFlags is 0x2; 0x2 & 0x61 is 0, so this
            // block is skipped and only the 0x62 blocks run.
            if ((dirtyFlags & 0x61L) != 0) {

                if (module != null) {
                    // read module.isShowTimeChecked
                    moduleIsShowTimeChecked = module.getIsShowTimeChecked();
                }
                // Re-registers slot 0 with the current LiveData so that later changes reach
                // onFieldChange. This runs even when the LiveData is null.
                updateLiveDataRegistration(0, moduleIsShowTimeChecked);


                // safeUnbox turns a null LiveData value into false.
                if (moduleIsShowTimeChecked != null) {
                    // read module.isShowTimeChecked.getValue()
                    moduleIsShowTimeCheckedGetValue = ViewDataBinding.safeUnbox(moduleIsShowTimeChecked.getValue());
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(moduleIsShowTimeCheckedGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Same steps for the rent flag, with mask 0x62 and slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                if (module != null) {
                    // read module.isRentChecked
                    moduleIsRentChecked = module.getIsRentChecked();
                }
                updateLiveDataRegistration(1, moduleIsRentChecked);


                if (moduleIsRentChecked != null) {
                    // read module.isRentChecked.getValue()
                    moduleIsRentCheckedGetValue = ViewDataBinding.safeUnbox(moduleIsRentChecked.getValue());
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(moduleIsRentCheckedGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Mall flag, with mask 0x64 and slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                if (module != null) {
                    // read module.isMallChecked
                    moduleIsMallChecked = module.getIsMallChecked();
                }
                updateLiveDataRegistration(2, moduleIsMallChecked);


                if (moduleIsMallChecked != null) {
                    // read module.isMallChecked.getValue()
                    moduleIsMallCheckedGetValue = ViewDataBinding.safeUnbox(moduleIsMallChecked.getValue());
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(moduleIsMallCheckedGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // User flag, with mask 0x68 and slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                if (module != null) {
                    // read module.isUserChecked
                    moduleIsUserChecked = module.getIsUserChecked();
                }
                updateLiveDataRegistration(3, moduleIsUserChecked);


                if (moduleIsUserChecked != null) {
                    // read module.isUserChecked.getValue()
                    moduleIsUserCheckedGetValue = ViewDataBinding.safeUnbox(moduleIsUserChecked.getValue());
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(moduleIsUserCheckedGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Home flag, with mask 0x70 and slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                if (module != null) {
                    // read module.isHomeChecked
                    moduleIsHomeChecked = module.getIsHomeChecked();
                }
                updateLiveDataRegistration(4, moduleIsHomeChecked);


                if (moduleIsHomeChecked != null) {
                    // read module.isHomeChecked.getValue()
                    moduleIsHomeCheckedGetValue = ViewDataBinding.safeUnbox(moduleIsHomeChecked.getValue());
                }
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(moduleIsHomeCheckedGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // Each drawable is resolved with its own tab's context. A true flag selects the
                // first resource and false selects the second.
                if((dirtyFlags & 0x61L) != 0) {

                        // read (ModuleIsShowTimeChecked) ? (@drawable/av_main_tab_show_time_h) : (@drawable/main_tab_tanmi_n)
                        moduleIsShowTimeCheckedTabActivityContextGetDrawableModuleIsShowTimeCheckedGetValueR_drawable_av_main_tab_show_time_hR_drawable_main_tab_tanmi_n = androidx.appcompat.content.res.AppCompatResources.getDrawable(tabActivity.getContext(), moduleIsShowTimeCheckedGetValue ? R.drawable.av_main_tab_show_time_h : R.drawable.main_tab_tanmi_n);
                }
                if((dirtyFlags & 0x62L) != 0) {

                        // read (ModuleIsRentChecked) ? (@drawable/av_main_tab_rent_h) : (@drawable/main_tab_rent_n)
                        moduleIsRentCheckedTabRentContextGetDrawableModuleIsRentCheckedGetValueR_drawable_av_main_tab_rent_hR_drawable_main_tab_rent_n = androidx.appcompat.content.res.AppCompatResources.getDrawable(tabRent.getContext(), moduleIsRentCheckedGetValue ? R.drawable.av_main_tab_rent_h : R.drawable.main_tab_rent_n);
                }
                if((dirtyFlags & 0x64L) != 0) {

                        // read (ModuleIsMallChecked) ? (@drawable/av_main_tab_mall_h) : (@drawable/main_tab_mall_n)
                        moduleIsMallCheckedTabMallContextGetDrawableModuleIsMallCheckedGetValueR_drawable_av_main_tab_mall_hR_drawable_main_tab_mall_n = androidx.appcompat.content.res.AppCompatResources.getDrawable(tabMall.getContext(), moduleIsMallCheckedGetValue ? R.drawable.av_main_tab_mall_h : R.drawable.main_tab_mall_n);
                }
                if((dirtyFlags & 0x68L) != 0) {

                        // read (ModuleIsUserChecked) ? (@drawable/av_main_tab_user_h) : (@drawable/main_tab_user_n)
                        moduleIsUserCheckedTabUserContextGetDrawableModuleIsUserCheckedGetValueR_drawable_av_main_tab_user_hR_drawable_main_tab_user_n = androidx.appcompat.content.res.AppCompatResources.getDrawable(tabUser.getContext(), moduleIsUserCheckedGetValue ? R.drawable.av_main_tab_user_h : R.drawable.main_tab_user_n);
                }
                if((dirtyFlags & 0x70L) != 0) {

                        // read (ModuleIsHomeChecked) ? (@drawable/av_main_tab_home_h) : (@drawable/main_tab_home_n)
                        moduleIsHomeCheckedTabHomeContextGetDrawableModuleIsHomeCheckedGetValueR_drawable_av_main_tab_home_hR_drawable_main_tab_home_n = androidx.appcompat.content.res.AppCompatResources.getDrawable(tabHome.getContext(), moduleIsHomeCheckedGetValue ? R.drawable.av_main_tab_home_h : R.drawable.main_tab_home_n);
                }
        }
        // Applies the drawables under the same masks as above, so a tab is redrawn only when its
        // own flag, the module or invalidate-all is dirty. The numeric arguments differ per tab
        // and are passed through unchanged.
        if ((dirtyFlags & 0x61L) != 0) {

            DataBindingUtils.loadTextDrawable(this.tabActivity, moduleIsShowTimeCheckedTabActivityContextGetDrawableModuleIsShowTimeCheckedGetValueR_drawable_av_main_tab_show_time_hR_drawable_main_tab_tanmi_n, 1, 22, 22);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            DataBindingUtils.loadTextDrawable(this.tabHome, moduleIsHomeCheckedTabHomeContextGetDrawableModuleIsHomeCheckedGetValueR_drawable_av_main_tab_home_hR_drawable_main_tab_home_n, 1, 22, 20);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            DataBindingUtils.loadTextDrawable(this.tabMall, moduleIsMallCheckedTabMallContextGetDrawableModuleIsMallCheckedGetValueR_drawable_av_main_tab_mall_hR_drawable_main_tab_mall_n, 1, 20, 20);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            DataBindingUtils.loadTextDrawable(this.tabRent, moduleIsRentCheckedTabRentContextGetDrawableModuleIsRentCheckedGetValueR_drawable_av_main_tab_rent_hR_drawable_main_tab_rent_n, 1, 21, 21);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            DataBindingUtils.loadTextDrawable(this.tabUser, moduleIsUserCheckedTabUserContextGetDrawableModuleIsUserCheckedGetValueR_drawable_av_main_tab_user_hR_drawable_main_tab_user_n, 1, 20, 20);
        }
    }
    // bits 0-4: module live data fields, bit 5: module, bit 6: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
