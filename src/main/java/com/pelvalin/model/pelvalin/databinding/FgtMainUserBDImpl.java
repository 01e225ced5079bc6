/*
 * Concrete binding for fragment_main_user: it maps 12 views into slots, wires three included
 * layouts as child bindings, and pushes the module and presenter into the views. A long bit mask
 * records what changed: setters and observable-field callbacks OR in bits and request a rebind,
 * and executeBindings snapshots and clears the mask under the lock. It then updates only the views
 * whose bits are set and finally runs the child bindings. Clicks on five views go through numbered
 * OnClickListener callbacks into _internalCallbackOnClick, which dispatches to the presenter if
 * one is set.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.generated.callback.OnClickListener;

public class FgtMainUserBDImpl extends FgtMainUserBD implements com.pelvalin.model.pelvalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots; slot 5 (vipCard) hosts the card include in slot 7, and
        // slot 6 (container) hosts the container and tools includes in slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, 
            new String[] {"inset_main_user_card"},
            new int[] {7},
            new int[] {com.pelvalin.model.pelvalin.R.layout.inset_main_user_card});
        sIncludes.setIncludes(6, 
            new String[] {"inset_main_user_container", "inset_main_user_tools"},
            new int[] {8, 9},
            new int[] {com.pelvalin.model.pelvalin.R.layout.inset_main_user_container,
                com.pelvalin.model.pelvalin.R.layout.inset_main_user_tools});
        // Views that have ids but no binding expressions: user_bg goes to slot 10 and bar_bg to
        // slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_bg, 10);
        sViewsWithIds.put(R.id.bar_bg, 11);
    }
    // views
    @NonNull
    private final com.pelvalin.model.pelvalin.v2.ui.wiget.UserMainRootLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback carries a source id from 1 to 5, set in the constructor, which
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FgtMainUserBDImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 12 slots using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FgtMainUserBDImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here reserves observable slots 0–4, the same ids handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (com.pelvalin.model.pelvalin.v2.ui.wiget.NestedScrollLayout) bindings[6]
            , (com.pelvalin.model.pelvalin.databinding.InsetMainUserContainerBinding) bindings[8]
            , (android.view.View) bindings[1]
            , (com.pelvalin.model.pelvalin.databinding.InsetMainUserToolsBinding) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.pelvalin.model.pelvalin.databinding.InsetMainUserCardBinding) bindings[7]
            );
        // Clears the tag mapBindings used to find this view.
        this.container.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.containerLayout);
        this.mboundView0 = (com.pelvalin.model.pelvalin.v2.ui.wiget.UserMainRootLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stting.setTag(null);
        setContainedBinding(this.toolsLayout);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        this.userVipType.setTag(null);
        this.vipCard.setTag(null);
        setContainedBinding(this.vipCardLayout);
        // Stores this binding on the root view so that bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 5);
        mCallback57 = new OnClickListener(this, 3);
        mCallback55 = new OnClickListener(this, 1);
        mCallback58 = new OnClickListener(this, 4);
        mCallback56 = new OnClickListener(this, 2);
        // Replaces the all-ones initial mask with the single full-rebind bit 0x80, so the first
        // pass binds everything, including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every check mask in executeBindings (0xa2, 0xa8, 0xc0, 0xa0), so
                // this one bit forces every section to run.
                mDirtyFlags = 0x80L;
        }
        // Children keep their own dirty state, so they must be invalidated separately.
        vipCardLayout.invalidateAll();
        containerLayout.invalidateAll();
        toolsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any child still has pending bindings.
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
        // 45 and 53 are the same property ids that setModule and setPresenter notify with; any
        // other id returns false without touching state.
        if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v2.module.UserMainModule2) variable);
        }
        else if (53 == variableId) {
            setPresenter((com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v2.module.UserMainModule2 Module) {
        this.mModule = Module;
        synchronized(this) {
            // 0x20 drives the vip-type text (0xa2), the user-name text (0xa8) and the card's
            // module (0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x40 only affects the tools child's presenter (mask 0xc0); the click callbacks read
            // mPresenter when clicked and need no rebind.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagated to each child so their observable data follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vipCardLayout.setLifecycleOwner(lifecycleOwner);
        containerLayout.setLifecycleOwner(lifecycleOwner);
        toolsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler sets its own dirty
        // bit and returns true only for a change it tracks.
        switch (localFieldId) {
            case 0 :
                return onChangeVipCardLayout((com.pelvalin.model.pelvalin.databinding.InsetMainUserCardBinding) object, fieldId);
            case 1 :
                return onChangeModuleUserVipType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolsLayout((com.pelvalin.model.pelvalin.databinding.InsetMainUserToolsBinding) object, fieldId);
            case 3 :
                return onChangeModuleUserModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean>) object, fieldId);
            case 4 :
                return onChangeContainerLayout((com.pelvalin.model.pelvalin.databinding.InsetMainUserContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipCardLayout(com.pelvalin.model.pelvalin.databinding.InsetMainUserCardBinding VipCardLayout, int fieldId) {
        // fieldId 0 is the catch-all property id; any other specific property change is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleUserVipType(androidx.databinding.ObservableField<java.lang.String> ModuleUserVipType, int fieldId) {
        // 0x2 re-reads module.userVipType.get() and resets the vip-type text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolsLayout(com.pelvalin.model.pelvalin.databinding.InsetMainUserToolsBinding ToolsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleUserModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean> ModuleUserModel, int fieldId) {
        // 0x8 re-reads the user model and recomputes the user-name text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerLayout(com.pelvalin.model.pelvalin.databinding.InsetMainUserContainerBinding ContainerLayout, int fieldId) {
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
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes made while binding set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalin.model.pelvalin.v2.module.UserMainModule2 module = mModule;
        java.lang.String moduleUserVipTypeGet = null;
        java.lang.String userModelUserName = null;
        androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean> moduleUserModel = null;
        androidx.databinding.ObservableField<java.lang.String> moduleUserVipType = null;
        boolean userModelGetResultCodeJavaLangObjectJavaLangNullSomething = false;
        java.lang.String userName2User = null;
        com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter presenter = mPresenter;
        com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean userModelGetResult = null;

        // 0xaa = 0x80|0x20|0x8|0x2: a full rebind, a new module, a new user-model value or a new
        // vip-type value all require reading from the module.
        if ((dirtyFlags & 0xaaL) != 0) {


            // 0xa2 = full | module | vip-type value.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (module != null) {
                        // read module.userVipType
                        moduleUserVipType = module.getUserVipType();
                    }
                    // Points slot 1 at the current field, or releases it when null, so later set()
                    // calls on that field reach onChangeModuleUserVipType.
                    updateRegistration(1, moduleUserVipType);


                    if (moduleUserVipType != null) {
                        // read module.userVipType.get()
                        moduleUserVipTypeGet = moduleUserVipType.get();
                    }
            }
            // 0xa8 = full | module | user-model value.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (module != null) {
                        // read module.userModel
                        moduleUserModel = module.getUserModel();
                    }
                    // Slot 3 tracks the user-model field the same way slot 1 tracks the vip type.
                    updateRegistration(3, moduleUserModel);


                    if (moduleUserModel != null) {
                        // read module.userModel.get()
                        userModelGetResult = moduleUserModel.get();
                    }


                    if (userModelGetResult != null) {
                        // read module.userModel.get() != null
                        userModelGetResultCodeJavaLangObjectJavaLangNullSomething = (userModelGetResult) != (null);
                    }
                // Only the local copy gets the branch bit: 0x200 when a user is present, 0x100
                // otherwise; the 0x200 bit gates the user-name read below.
                if((dirtyFlags & 0xa8L) != 0) {
                    if(userModelGetResultCodeJavaLangObjectJavaLangNullSomething) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Reached only when the user model is non-null, so the name is read from a present result.
        if ((dirtyFlags & 0x200L) != 0) {
                if (userModelGetResult != null)
                {
                    // read module.userModel.get().userName
                    userName2User = userModelGetResult.getUserName();
                }
        }

        // Only on a full rebind; the callbacks never change, so the listeners are set once.
        if ((dirtyFlags & 0x80L) != 0) {

            this.stting.setOnClickListener(mCallback55);
            this.userName.setOnClickListener(mCallback57);
            this.userPhoto.setOnClickListener(mCallback56);
            this.userVipType.setOnClickListener(mCallback58);
            this.vipCard.setOnClickListener(mCallback59);
        }
        // 0xc0 = full | presenter changed.
        if ((dirtyFlags & 0xc0L) != 0) {

                    this.toolsLayout.setPresenter(presenter);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // A null user model gives the fixed placeholder string; otherwise the result's
            // userName is shown, which may itself be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userModelGetResultCodeJavaLangObjectJavaLangNullSomething ? userName2User : "登录/注册");
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Null when the module or its vip-type field is null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userVipType, moduleUserVipTypeGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                    // The card child receives the same module instance.
                    this.vipCardLayout.setModule(module);
        }
        // The children run last so they see the module and presenter set above in this same pass.
        executeBindingsOn(vipCardLayout);
        executeBindingsOn(containerLayout);
        executeBindingsOn(toolsLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter, clicks are ignored. Ids map as 1 stting → toStting, 2 userPhoto, 3
        // userName and 4 userVipType → toUser, and 5 vipCard → toVip.
        if (presenterJavaLangObjectNull) {
            switch (sourceId) {
                case 5: {
                    presenter.toVip();
                    break;
                }
                case 3: {
                    presenter.toUser();
                    break;
                }
                case 1: {
                    presenter.toStting();
                    break;
                }
                case 4: {
                    presenter.toUser();
                    break;
                }
                case 2: {
                    presenter.toUser();
                    break;
                }
            }
        }
    }
}
