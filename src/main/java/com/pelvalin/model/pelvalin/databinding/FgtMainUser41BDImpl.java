/*
 * Binds the fragment_main_user41 layout to a UserMainModule4 and a presenter. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock, re-reads only the module values whose
 * bits are set, re-registers listeners on the observables it reads, and writes the user name, the
 * VIP sign text and visibility, and the VIP type text. Four clickable views share one click
 * handler, which dispatches on a source id to the presenter. Both included layouts are
 * invalidated, given the lifecycle owner and bound together with this one.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.generated.callback.OnClickListener;

public class FgtMainUser41BDImpl extends FgtMainUser41BD implements com.pelvalin.model.pelvalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the total number of binding slots. Slot 6, the container, holds the two included
        // layouts, which go into slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6, 
            new String[] {"inset_main_user4_container", "inset_main_user4_tools"},
            new int[] {7, 8},
            new int[] {com.pelvalin.model.pelvalin.R.layout.inset_main_user4_container,
                com.pelvalin.model.pelvalin.R.layout.inset_main_user4_tools});
        // Views found by id rather than by binding tag: userBg goes into slot 9 and barBg into
        // slot 10. Neither is ever bound; they are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.user_bg, 9);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.bar_bg, 10);
    }
    // views
    @NonNull
    private final com.pelvalin.model.pelvalin.v2.ui.wiget.UserMainRootLayout4_1 mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each listener wraps this object together with a source id. Ids 1 to 4 are attached to
     * stting, userPhoto, userName and userVipType in executeBindings, and _internalCallbackOnClick
     * switches on them.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;

    /**
     * mapBindings walks the view tree under root and returns an 11-entry array indexed by slot
     * number, which the private constructor unpacks.
     */
    public FgtMainUser41BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FgtMainUser41BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 10 barBg, 6 container, 7 containerLayout, 1 stting, 8 toolsLayout, 9 userBg,
        // 3 userName, 2 userPhoto, 5 userVipSign, 4 userVipType. The count of 6 matches the six
        // cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[10]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.NestedScrollLayout) bindings[6]
            , (com.pelvalin.model.pelvalin.databinding.InsetMainUser4ContainerBinding) bindings[7]
            , (android.view.View) bindings[1]
            , (com.pelvalin.model.pelvalin.databinding.InsetMainUser4ToolsBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.container.setTag(null);
        setContainedBinding(this.containerLayout);
        this.mboundView0 = (com.pelvalin.model.pelvalin.v2.ui.wiget.UserMainRootLayout4_1) bindings[0];
        this.mboundView0.setTag(null);
        this.stting.setTag(null);
        setContainedBinding(this.toolsLayout);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.userVipSign.setTag(null);
        this.userVipType.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 3);
        mCallback47 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 4);
        mCallback48 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x100 alone means "rebind everything". Every
                // mask that executeBindings tests against the dirty bits includes 0x100, so this
                // one bit makes each section run.
                mDirtyFlags = 0x100L;
        }
        // Cascades the full invalidation to the included bindings, so their first pass happens
        // too.
        containerLayout.invalidateAll();
        toolsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's bits or either included binding has any; it
            // is false only when all three are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerLayout.hasPendingBindings()) {
            return true;
        }
        if (toolsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 45 and 53 are accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 45: module, 53: presenter
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.UserMainModule4) variable);
        }
        else if (53 == variableId) {
            setPresenter((com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.UserMainModule4 Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x40 is part of every module mask in executeBindings, so a new module (or null)
            // recomputes all module-derived views and moves the listener registrations onto the
            // new module's observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding first, then schedules the rebind.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x80 only selects the toolsLayout presenter pass (mask 0x180). The click handlers
            // read mPresenter directly when clicked, so they need no rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so that both included bindings follow the same lifecycle
        // as this one.
        containerLayout.setLifecycleOwner(lifecycleOwner);
        toolsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isVip, 1 userVipType, 3
        // userModel, 5 isMallVip; 2 and 4 are the included bindings. Returning true makes
        // ViewDataBinding schedule a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModuleUserVipType((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeToolsLayout((com.pelvalin.model.pelvalin.databinding.InsetMainUser4ToolsBinding) object, fieldId);
            case 3 :
                return onChangeModuleUserModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean>) object, fieldId);
            case 4 :
                return onChangeContainerLayout((com.pelvalin.model.pelvalin.databinding.InsetMainUser4ContainerBinding) object, fieldId);
            case 5 :
                return onChangeModuleIsMallVip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleIsVip(androidx.databinding.ObservableBoolean ModuleIsVip, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other property id reported by the same object
        // leaves the flags unchanged and returns false; the five handlers below follow the same
        // pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleUserVipType(androidx.databinding.ObservableField<java.lang.CharSequence> ModuleUserVipType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolsLayout(com.pelvalin.model.pelvalin.databinding.InsetMainUser4ToolsBinding ToolsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleUserModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean> ModuleUserModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerLayout(com.pelvalin.model.pelvalin.databinding.InsetMainUser4ContainerBinding ContainerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsMallVip(androidx.databinding.ObservableBoolean ModuleIsMallVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, false or 0 defaults when their section is skipped. Each
        // view write below is gated by the same mask, so a default is never written to a view.
        java.lang.String userVipSignTextVAndroidStringTextMallVipTextVAndroidStringTextVip = null;
        androidx.databinding.ObservableBoolean moduleIsVip = null;
        com.pelvalin.model.pelvalin.v2.module.UserMainModule4 module = mModule;
        androidx.databinding.ObservableField<java.lang.CharSequence> moduleUserVipType = null;
        java.lang.CharSequence moduleUserVipTypeGet = null;
        java.lang.String moduleUserModelUserName = null;
        boolean moduleIsVipGet = false;
        int userVipSignVisibility = 0;
        boolean moduleIsMallVipGet = false;
        boolean moduleUserModelJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean moduleIsMallVip = null;
        com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4.Presenter presenter = mPresenter;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean> moduleUserModel = null;
        com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean moduleUserModelGet = null;
        java.lang.String userNameText = null;


        // 0x16b is 0x100|0x40|0x20|0x8|0x2|0x1: a full invalidate, a new module, or a change in
        // any of the four module observables. A change to the presenter or to an included layout
        // alone skips every module read.
        if ((dirtyFlags & 0x16bL) != 0) {


            // The mask includes isMallVip's bit 0x20 because visibility depends on both flags. For
            // example, dirty = 0x20 (only isMallVip changed) still re-reads isVip here.
            if ((dirtyFlags & 0x161L) != 0) {

                    if (module != null) {
                        // read module.isVip
                        moduleIsVip = module.getIsVip();
                    }
                    // Moves listening slot 0 onto the observable just read; with a null module,
                    // nothing is listened to in that slot.
                    updateRegistration(0, moduleIsVip);


                    if (moduleIsVip != null) {
                        // read module.isVip.get()
                        moduleIsVipGet = moduleIsVip.get();
                    }
                // The branch bits are set only in this local copy, not in mDirtyFlags. 0x2000
                // (isVip false) is tested below to decide whether isMallVip must be read for the
                // visibility.
                if((dirtyFlags & 0x161L) != 0) {
                    if(moduleIsVipGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }


            // 0x142: the VIP type text depends only on the module and its userVipType observable,
            // listened to in slot 1.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (module != null) {
                        // read module.userVipType
                        moduleUserVipType = module.getUserVipType();
                    }
                    updateRegistration(1, moduleUserVipType);


                    if (moduleUserVipType != null) {
                        // read module.userVipType.get()
                        moduleUserVipTypeGet = moduleUserVipType.get();
                    }
            }


            // 0x148: the user model section; a null module or null observable leaves
            // moduleUserModelGet null, which selects the logged-out text below.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (module != null) {
                        // read module.userModel
                        moduleUserModel = module.getUserModel();
                    }
                    updateRegistration(3, moduleUserModel);


                    if (moduleUserModel != null) {
                        // read module.userModel.get()
                        moduleUserModelGet = moduleUserModel.get();
                    }


                    // read module.userModel.get() != null
                    moduleUserModelJavaLangObjectNull = (moduleUserModelGet) != (null);
                // A non-null model sets 0x10000, which is the only gate for reading userName
                // below. A null model sets 0x8000, which nothing tests afterward.
                if((dirtyFlags & 0x148L) != 0) {
                    if(moduleUserModelJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0x160: the sign text changes only with isMallVip or the module, so an isVip-only
            // change keeps the current text.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (module != null) {
                        // read module.isMallVip
                        moduleIsMallVip = module.getIsMallVip();
                    }
                    updateRegistration(5, moduleIsMallVip);


                    if (moduleIsMallVip != null) {
                        // read module.isMallVip.get()
                        moduleIsMallVipGet = moduleIsMallVip.get();
                    }
                // The string is loaded through userVipSign's resources: text_mall_vip when
                // isMallVip is true, otherwise text_vip. A null module or observable counts as
                // false and gives text_vip.
                if((dirtyFlags & 0x160L) != 0) {
                    if(moduleIsMallVipGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read (module.isMallVip.get()) ? (R.string.text_mall_vip) : (R.string.text_vip)
                    userVipSignTextVAndroidStringTextMallVipTextVAndroidStringTextVip = userVipSign.getResources().getString(moduleIsMallVipGet ? R.string.text_mall_vip : R.string.text_vip);
            }
        }
        // moduleUserModelGet is non-null here, because 0x10000 is set only after the model was
        // read as non-null. getUserName can still return null, and that null becomes the text.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (moduleUserModelGet != null) {
                    // read module.userModel.get().userName
                    moduleUserModelUserName = moduleUserModelGet.getUserName();
                }
        }
        // When isVip is false, isMallVip is needed for the visibility even if its own section did
        // not run. Example: dirty = 0x1 with isVip false skips the 0x160 section, so this is the
        // only read and it re-registers slot 5. When that section did run, this repeats the same
        // read.
        if ((dirtyFlags & 0x2000L) != 0) {

                    if (module != null) {
                        // read module.isMallVip
                        moduleIsMallVip = module.getIsMallVip();
                    }
                    updateRegistration(5, moduleIsMallVip);


                    if (moduleIsMallVip != null) {
                        // read module.isMallVip.get()
                        moduleIsMallVipGet = moduleIsMallVip.get();
                    }
            // Same branch bits as above, set only when the sign-text section applies.
            if ((dirtyFlags & 0x160L) != 0) {
                if(moduleIsMallVipGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // moduleIsMallVipGet is overwritten with isVip OR isMallVip. The sign text was already
        // built from the raw value, so this must come after it. Example: isVip true and isMallVip
        // false gives text_vip, shown visible. If isVip is true and isMallVip was never read, the
        // false default has no effect.
        if ((dirtyFlags & 0x161L) != 0) {

                // read module.isVip.get() ? true : module.isMallVip.get()
                moduleIsMallVipGet = (moduleIsVipGet) ? true : moduleIsMallVipGet;
            if((dirtyFlags & 0x161L) != 0) {
                if(moduleIsMallVipGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // sign is shown only for VIP or mall VIP users
                userVipSignVisibility = (moduleIsMallVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // With a model present, the name is the model's userName; without one, a fixed fallback
        // text is used.
        if ((dirtyFlags & 0x148L) != 0) {

                // logged out: "login / register" prompt
                userNameText = (moduleUserModelJavaLangObjectNull) ? (moduleUserModelUserName) : ("\u767b\u5f55/\u6ce8\u518c");
        }
        // Listeners are attached only on a full invalidate. The callback fields are final, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x100L) != 0) {

            this.stting.setOnClickListener(mCallback47);
            this.userName.setOnClickListener(mCallback49);
            this.userPhoto.setOnClickListener(mCallback48);
            this.userVipType.setOnClickListener(mCallback50);
        }
        // 0x180: the presenter is forwarded to the tools layout on a presenter change or a full
        // invalidate.
        if ((dirtyFlags & 0x180L) != 0) {

                    this.toolsLayout.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // setText through the binding adapter, so an equal value does not reset the TextView's
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameText);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userVipSign, userVipSignTextVAndroidStringTextMallVipTextVAndroidStringTextVip);
        }
        if ((dirtyFlags & 0x161L) != 0) {

            this.userVipSign.setVisibility(userVipSignVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userVipType, moduleUserVipTypeGet);
        }
        // The included bindings run their own pending work after this layout's views are written.
        executeBindingsOn(containerLayout);
        executeBindingsOn(toolsLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read when the click happens, so setting it later takes effect without a
        // rebind. While it is null, every click does nothing.
        com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // Ids 1 stting → toStting, 2 userPhoto and 3 userName → toUser, 4 userVipType → toVip; any
        // other id is ignored.
        switch(sourceId) {
            case 3: {
                if (presenterJavaLangObjectNull) {
                    // presenter.toUser()
                    presenter.toUser();
                }
                break;
            }
            case 1: {
                if (presenterJavaLangObjectNull) {
                    // presenter.toStting()
                    presenter.toStting();
                }
                break;
            }
            case 4: {
                if (presenterJavaLangObjectNull) {
                    // presenter.toVip()
                    presenter.toVip();
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull) {
                    // presenter.toUser()
                    presenter.toUser();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module.isVip
        flag 1 (0x2L): module.userVipType
        flag 2 (0x4L): toolsLayout
        flag 3 (0x8L): module.userModel
        flag 4 (0x10L): containerLayout
        flag 5 (0x20L): module.isMallVip
        flag 6 (0x40L): module
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
        flag 9 (0x200L): module.isMallVip.get() is false
        flag 10 (0x400L): module.isMallVip.get() is true
        flag 11 (0x800L): module.isVip.get() ? true : module.isMallVip.get() is false
        flag 12 (0x1000L): module.isVip.get() ? true : module.isMallVip.get() is true
        flag 13 (0x2000L): module.isVip.get() is false
        flag 14 (0x4000L): module.isVip.get() is true
        flag 15 (0x8000L): module.userModel.get() == null
        flag 16 (0x10000L): module.userModel.get() != null
    flag mapping end*/
}
