/*
 * Binds a user screen layout, its fourteen mapped view slots and three included layout bindings,
 * to a UserMainModule4 and a UserMainContract4.Presenter. The setters and the observable-change
 * handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes a
 * snapshot of those bits, clears them under the lock, and pushes only the affected values into
 * views and nested bindings. Clicks on five views go through numbered OnClickListener objects back
 * into _internalCallbackOnClick, which forwards them to whatever presenter is current. The
 * included bindings follow this one for invalidation, pending-work checks, lifecycle owner and
 * execution.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalin.model.pelvalin.BR;

public class FgtMainUser4BDImpl extends FgtMainUser4BD implements com.pelvalin.model.pelvalin.generated.callback.OnClickListener.Listener {

    /**
     * Parent slot 6 holds one included layout, bound at slot 8, and parent slot 7 holds two, bound
     * at slots 9 and 10. The size of 14 must match the slot count passed to mapBindings, or
     * indexes 8 to 13 would fall outside the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixes slots 11 to 13 for views that are found by id rather than by tag, so mapBindings can
     * place user_bg, user_bgg and bar_bg.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(6, 
            new String[] {"inset_main_user4_card"},
            new int[] {8},
            new int[] {com.pelvalin.model.pelvalin.R.layout.inset_main_user4_card});
        sIncludes.setIncludes(7, 
            new String[] {"inset_main_user4_container", "inset_main_user4_tools"},
            new int[] {9, 10},
            new int[] {com.pelvalin.model.pelvalin.R.layout.inset_main_user4_container,
                com.pelvalin.model.pelvalin.R.layout.inset_main_user4_tools});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.user_bg, 11);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.user_bgg, 12);
        sViewsWithIds.put(com.pelvalin.model.pelvalin.R.id.bar_bg, 13);
    }
    // views
    @NonNull
    private final com.pelvalin.model.pelvalin.v2.ui.wiget.UserMainRootLayout2 rootView;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each callback object carries the source id it reports to _internalCallbackOnClick:
     * mCallback9 is 1, mCallback10 is 2, mCallback11 is 3, mCallback12 is 4 and mCallback13 is 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array by index.
     */
    public FgtMainUser4BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FgtMainUser4BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observed-field slots, which matches the localFieldId cases
        // 0 to 5 in onFieldChange. Every bindings index used here must agree with the slots fixed
        // in the static tables.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[13]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.NestedScrollLayout) bindings[7]
            , (com.pelvalin.model.pelvalin.databinding.InsetMainUser4ContainerBinding) bindings[9]
            , (android.view.View) bindings[1]
            , (com.pelvalin.model.pelvalin.databinding.InsetMainUser4ToolsBinding) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.pelvalin.model.pelvalin.databinding.InsetMainUser4CardBinding) bindings[8]
            );
        // Tags set on views during mapping are cleared once the view is held in a field.
        // setContainedBinding registers an included binding with this one, which is how its
        // changes reach onFieldChange as slots 0, 3 and 5.
        this.container.setTag(null);
        setContainedBinding(this.containerLayout);
        this.rootView = (com.pelvalin.model.pelvalin.v2.ui.wiget.UserMainRootLayout2) bindings[0];
        this.rootView.setTag(null);
        this.stting.setTag(null);
        setContainedBinding(this.toolsLayout);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.userVipSign.setTag(null);
        this.userVipType.setTag(null);
        this.vipCard.setTag(null);
        setContainedBinding(this.vipCardLayout);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass already sees every callback field assigned. The listeners
        // are only attached when flag 0x100 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x100 alone. Every mask tested in
                // executeBindings (0x156, 0x142, 0x144, 0x150, 0x100, 0x180, 0x140) includes
                // 0x100, so the next pass recomputes every view.
                mDirtyFlags = 0x100L;
        }
        vipCardLayout.invalidateAll();
        containerLayout.invalidateAll();
        toolsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true when this binding has dirty bits or any of the three included bindings has
        // pending work. The lock only guards the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipCardLayout.hasPendingBindings()) {
            return true;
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
        boolean variableSet = true;
        // Ids 45 and 53 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, meaning the variable does not belong to this layout. A value of the wrong
        // type fails the cast with ClassCastException.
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
            // Flag 0x40 is part of every module-derived mask (0x142, 0x144, 0x150, 0x140), so a
            // new module makes all module reads and vipCardLayout.setModule run again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only mask 0x180 tests flag 0x80, so a new presenter reaches toolsLayout alone. The
            // click handlers read mPresenter at click time instead.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each included binding so they observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vipCardLayout.setLifecycleOwner(lifecycleOwner);
        containerLayout.setLifecycleOwner(lifecycleOwner);
        toolsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding: slots 1, 2
        // and 4 are module observables registered in executeBindings, and slots 0, 3 and 5 are the
        // included layouts. A true result marks the change as needing a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVipCardLayout((com.pelvalin.model.pelvalin.databinding.InsetMainUser4CardBinding) object, fieldId);
            case 1 :
                return onChangeModuleIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModuleUserVipType((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeToolsLayout((com.pelvalin.model.pelvalin.databinding.InsetMainUser4ToolsBinding) object, fieldId);
            case 4 :
                return onChangeModuleUserModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean>) object, fieldId);
            case 5 :
                return onChangeContainerLayout((com.pelvalin.model.pelvalin.databinding.InsetMainUser4ContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipCardLayout(com.pelvalin.model.pelvalin.databinding.InsetMainUser4CardBinding VipCardLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A change reported for a specific
        // property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsVip(androidx.databinding.ObservableBoolean ModuleIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls inside mask 0x142, so only the visibility of userVipSign is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleUserVipType(androidx.databinding.ObservableField<java.lang.CharSequence> ModuleUserVipType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls inside mask 0x144, which refreshes only the userVipType text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolsLayout(com.pelvalin.model.pelvalin.databinding.InsetMainUser4ToolsBinding ToolsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleUserModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean> ModuleUserModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 falls inside mask 0x150, which rebuilds the userName text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerLayout(com.pelvalin.model.pelvalin.databinding.InsetMainUser4ContainerBinding ContainerLayout, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int moduleIsVipViewVISIBLEViewGONE = 0;
        boolean moduleIsVipGet = false;
        boolean moduleUserModelNotNull = false;
        androidx.databinding.ObservableBoolean moduleIsVip = null;
        com.pelvalin.model.pelvalin.v2.module.UserMainModule4 module = mModule;
        androidx.databinding.ObservableField<java.lang.CharSequence> moduleUserVipType = null;
        java.lang.CharSequence moduleUserVipTypeGet = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean> moduleUserModel = null;
        com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean moduleUserModelGet = null;
        java.lang.String moduleUserModelName = null;
        com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4.Presenter presenter = mPresenter;

        // 0x156 is the union of the three module masks below. When it is skipped, the locals keep
        // their defaults, but no view that uses them is written either.
        if ((dirtyFlags & 0x156L) != 0) {


            if ((dirtyFlags & 0x142L) != 0) {

                    if (module != null) {
                        // read module.isVip
                        moduleIsVip = module.getIsVip();
                    }
                    // Moves the observer to the current isVip object, or removes it when module is
                    // null, so later changes arrive as localFieldId 1.
                    updateRegistration(1, moduleIsVip);


                    if(moduleIsVip != null) {
                        // read module.isVip.get()
                        moduleIsVipGet = moduleIsVip.get();
                    }
                    if ((dirtyFlags & 0x142L) != 0) {
                        if(moduleIsVipGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read module.isVip.get() ? View.VISIBLE : View.GONE
                    moduleIsVipViewVISIBLEViewGONE = ((moduleIsVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                if ((dirtyFlags & 0x144L) != 0) {

                        if (module != null) {
                            // read module.userVipType
                            moduleUserVipType = module.getUserVipType();
                        }
                        // Re-points observer slot 2 at the current userVipType field. A null
                        // module leaves moduleUserVipTypeGet null, which setText shows as empty.
                        updateRegistration(2, moduleUserVipType);


                        if (moduleUserVipType != null) {
                            // read module.userVipType.get()
                            moduleUserVipTypeGet = moduleUserVipType.get();
                        }
                }


                if ((dirtyFlags & 0x150L) != 0) {

                        if (module != null) {
                            // read module.userModel
                            moduleUserModel = module.getUserModel();
                        }
                        // Re-points observer slot 4 at the current userModel field, so replacing
                        // the bean inside it triggers onChangeModuleUserModel.
                        updateRegistration(4, moduleUserModel);


                        if (moduleUserModel != null) {
                            // read module.userModel.get()
                            moduleUserModelGet = moduleUserModel.get();
                        }
                        // moduleUserModelNotNull stays false if the module, the field or its value
                        // is null. Flag 0x400 then records the non-null branch for the name read
                        // below.
                        if (moduleUserModelGet != null) {
                            moduleUserModelNotNull = true;
                        }
                        if((dirtyFlags & 0x150L) != 0) {
                            if(moduleUserModelNotNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
        }
        // getUserName is read only under 0x400, the branch where the bean was seen as non-null.
        if ((dirtyFlags & 0x400L) != 0) {

                // read module.userModel.get().userName
                moduleUserModelName = ((moduleUserModelGet != null) ? (moduleUserModelGet.getUserName()) : (null));
        }
        java.lang.String userNameText = null;

        if ((dirtyFlags & 0x150L) != 0) {

            // Example: when a bean is present, its userName is shown, even if that name is null.
            // When there is no module, no field or no bean, the fixed placeholder string is shown
            // instead.
            userNameText = ((moduleUserModelNotNull) ? (moduleUserModelName) : ("登录/注册"));
        }
        // The callback objects never change, so they are attached only on a full invalidation,
        // which the constructor triggers.
        if ((dirtyFlags & 0x100L) != 0) {

            this.stting.setOnClickListener(mCallback9);
            this.userName.setOnClickListener(mCallback11);
            this.userPhoto.setOnClickListener(mCallback10);
            this.userVipType.setOnClickListener(mCallback12);
            this.vipCard.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolsLayout.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameText);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.userVipSign.setVisibility(moduleIsVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userVipType, moduleUserVipTypeGet);
        }
        // The included card binding receives the module itself and decides from its own flags what
        // to redraw.
        if ((dirtyFlags & 0x140L) != 0) {

            this.vipCardLayout.setModule(module);
        }
        // The included bindings execute after this one so they see values just pushed into them,
        // such as the presenter in toolsLayout.
        executeBindingsOn(vipCardLayout);
        executeBindingsOn(containerLayout);
        executeBindingsOn(toolsLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as assigned at the binding's start: 1 stting, 2 userPhoto, 3
        // userName, 4 userVipType and 5 vipCard. Ids 2 and 3 both lead to toUser. Each case reads
        // mPresenter once into a local so the check and the call use the same object, and a click
        // does nothing while no presenter is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toStting();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toUser();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toUser();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toVip();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.nullOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipCardLayout
        flag 1 (0x2L): module.isVip
        flag 2 (0x4L): module.userVipType
        flag 3 (0x8L): toolsLayout
        flag 4 (0x10L): module.userModel
        flag 5 (0x20L): containerLayout
        flag 6 (0x40L): module
        flag 7 (0x80L): presenter
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): module.userModel.get() == null
        flag 10 (0x400L): module.userModel.get() != null
        flag 11 (0x800L): !module.isVip.get()
        flag 12 (0x1000L): module.isVip.get()
    flag mapping end*/
}
