/*
 * Binds a user page layout to a UserMainModule5 and a FragmentUser5Contract.Presenter. It shows
 * the user name, score, coupon count, VIP texts and two pending-comment badges, and switches
 * visibilities and backgrounds on whether a user model is present. It also forwards eight click
 * sources to presenter methods. Setters and observable change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * recomputes just the views whose masks match. Each pass re-registers the seven module observables
 * in slots 0 to 6 so their changes return through onFieldChange, while clicks read the presenter
 * at click time.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean;

/**
 * mDirtyFlags uses one bit per input: 0x1 to 0x40 follow the seven module observables in slots 0
 * to 6 (coupon number, user model, cash comment count, vie level, user VIP type, buy VIP string,
 * rent comment count), 0x80 the presenter, 0x100 the module and 0x200 a full rebind. It starts at
 * -1L, so every bit is set until the constructor's invalidateAll runs.
 */
public class FgtMainUser5BDImpl extends FgtMainUser5BD implements com.pelvalin.model.pelvalin.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 20 to 38 of the bindings array for views that are only found by id;
     * mapBindings fills slots 0 to 19 from the layout's tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Every slot used here must stay below the 39 passed to mapBindings, which sizes the array
        // to indices 0 to 38.
        sViewsWithIds.put(R.id.icon_hi, 20);
        sViewsWithIds.put(R.id.iv_user, 21);
        sViewsWithIds.put(R.id.iv_vip_icon, 22);
        sViewsWithIds.put(R.id.tv_vip_title_en, 23);
        sViewsWithIds.put(R.id.iv_coupon_icon, 24);
        sViewsWithIds.put(R.id.tv_coupon_title_en, 25);
        sViewsWithIds.put(R.id.tv_coupon_title, 26);
        sViewsWithIds.put(R.id.iv_invite_icon, 27);
        sViewsWithIds.put(R.id.tv_invite_title_en, 28);
        sViewsWithIds.put(R.id.tv_invite_title, 29);
        sViewsWithIds.put(R.id.iv_activity_icon, 30);
        sViewsWithIds.put(R.id.tv_activity_title_en, 31);
        sViewsWithIds.put(R.id.tv_activity_title, 32);
        sViewsWithIds.put(R.id.iv_jifen_icon, 33);
        sViewsWithIds.put(R.id.tv_integral_title_en, 34);
        sViewsWithIds.put(R.id.tv_integral_title, 35);
        sViewsWithIds.put(R.id.ll_user_zulin_order, 36);
        sViewsWithIds.put(R.id.ll_user_buy_order, 37);
        sViewsWithIds.put(R.id.list_operation, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * All eight listeners are final: each is created once in the constructor and attached to its
     * view during the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Builds the 39-slot view array first, then hands it to the private constructor, which casts
     * each slot to its view type.
     */
    public FgtMainUser5BDImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FgtMainUser5BDImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding tracks; it must match cases 0 to 6
        // in onFieldChange and the indices passed to updateRegistration and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[33]
                , (com.pelvalin.model.pelvalin.v2.ui.wiget.RoundImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (com.pelvalin.model.pelvalin.v3.widget.ScrollListView) bindings[38]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[23]
        );
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        this.btnToRentEvaluation.setTag(null);
        this.btnToXiaoshouEvaluation.setTag(null);
        this.btnTpLogin.setTag(null);
        this.icRentHot.setTag(null);
        this.icXiaoshouHot.setTag(null);
        // The root and two container views have no public field, so they are kept in private
        // fields for the visibility binding on mboundView3 and the click listener on mboundView1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlUserActivity.setTag(null);
        this.rlUserCoupon.setTag(null);
        this.rlUserInvite.setTag(null);
        this.rlUserJifen.setTag(null);
        this.rlUserVip.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvGiftVip.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVipStatus.setTag(null);
        this.tvVipTimeZone.setTag(null);
        this.tvVipTitle.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 2);
        // Each listener carries its source id, 1 to 8, which _internalCallbackOnClick switches on
        // to pick the presenter method.
        mCallback1 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.pelvalin.model.pelvalin.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind with only the full-rebind bit set, which also attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because every mask tested in executeBindings
            // includes 0x200, so this single bit recomputes all values and reattaches listeners.
            mDirtyFlags = 0x200L;
        }
        // The bind runs later, not here; until it does, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the presenter bit 0x80, which no view value
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 53 and 45 are the variable ids for presenter and module; any other id returns false, so
        // the caller knows the variable does not belong to this layout.
        if (53 == variableId) {
            setPresenter((com.pelvalin.model.pelvalin.v3.contract.FragmentUser5Contract.Presenter) variable);
        } else if (45 == variableId) {
            setModule((com.pelvalin.model.pelvalin.v3.module.UserMainModule5) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pelvalin.model.pelvalin.v3.contract.FragmentUser5Contract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // No view value depends on bit 0x80, because 0x37f and the smaller masks below leave
            // it out. Clicks read mPresenter directly, so a new presenter takes effect on the next
            // click.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged(53) tells observers of this binding that the presenter variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setModule(@Nullable com.pelvalin.model.pelvalin.v3.module.UserMainModule5 Module) {
        this.mModule = Module;
        synchronized (this) {
            // Bit 0x100 is in every value mask (0x301 to 0x340), so swapping the module recomputes
            // all seven values and moves each observable registration to the new module's fields.
            // A null module makes every read below yield null or 0.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and the cast in each case must match the type registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeModuleGetCouponNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeModuleUserModel((androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean>) object, fieldId);
            case 2:
                return onChangeModuleCashWaitCommentCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeModuleVieLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeModuleUserVipType((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5:
                return onChangeModuleBuyVipStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeModuleRentWaitCommentCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled for them.
        return false;
    }

    private boolean onChangeModuleGetCouponNumber(androidx.databinding.ObservableField<java.lang.Integer> ModuleGetCouponNumber, int fieldId) {
        // fieldId 0 is the notification for the whole observable value; changes reported for any
        // other property id are ignored. Returning true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleUserModel(androidx.databinding.ObservableField<com.pelvalin.model.pelvalin.ui.user.login.bean.LoginBean.ResultBean> ModuleUserModel, int fieldId) {
        // Bit 0x2 drives the most views: the name and score texts, six visibilities and four tile
        // backgrounds.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleCashWaitCommentCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModuleCashWaitCommentCount, int fieldId) {
        // The MutableLiveData slots use the same fieldId 0 test; bit 0x4 only reaches the
        // icXiaoshouHot badge.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleVieLevel(androidx.databinding.ObservableField<java.lang.String> ModuleVieLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleUserVipType(androidx.databinding.ObservableField<java.lang.CharSequence> ModuleUserVipType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleBuyVipStr(androidx.databinding.ObservableField<java.lang.String> ModuleBuyVipStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModuleRentWaitCommentCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModuleRentWaitCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Integer> moduleGetCouponNumber = null;
        java.lang.Integer moduleGetCouponNumberGet = null;
        java.lang.String moduleGetCouponNumberText = null;
        ObservableField<LoginBean.ResultBean> moduleGetUserModel = null;
        LoginBean.ResultBean moduleGetUserModelGet = null;
        java.lang.String moduleGetUserModelGetScore = null;
        java.lang.String moduleGetUserModelGetScoreText = null;
        java.lang.String moduleGetUserModelGetUserName = null;
        java.lang.String userNameText = null;
        MutableLiveData<java.lang.Integer> moduleGetCashWaitCommentCount = null;
        java.lang.Integer moduleGetCashWaitCommentCountGetValue = null;
        int safeUnboxModuleCashWaitCommentCountGetValue = 0;
        ObservableField<java.lang.String> moduleGetVieLevel = null;
        java.lang.String moduleGetVieLevelGet = null;
        ObservableField<java.lang.CharSequence> moduleGetUserVipType = null;
        java.lang.CharSequence moduleGetUserVipTypeGet = null;
        ObservableField<java.lang.String> moduleGetBuyVipStr = null;
        java.lang.String moduleGetBuyVipStrGet = null;
        MutableLiveData<java.lang.Integer> moduleGetRentWaitCommentCount = null;
        java.lang.Integer moduleGetRentWaitCommentCountGetValue = null;
        int safeUnboxModuleRentWaitCommentCountGetValue = 0;
        // Both fields are read once into locals, so the whole pass uses one presenter and one
        // module even if a setter runs meanwhile.
        com.pelvalin.model.pelvalin.v3.contract.FragmentUser5Contract.Presenter presenter = mPresenter;
        com.pelvalin.model.pelvalin.v3.module.UserMainModule5 module = mModule;

        boolean moduleGetUserModelGetJavaLangObjectNull = false;
        Drawable moduleGetUserModelGetNullRlUserActivityBackground = null;
        Drawable moduleGetUserModelGetNullRlUserInviteBackground = null;
        Drawable moduleGetUserModelGetNullRlUserJifenBackground = null;
        Drawable moduleGetUserModelGetNullRlUserCouponBackground = null;
        int moduleGetUserModelGetNullViewVISIBLEViewINVISIBLE = 0;
        int moduleGetUserModelGetNullViewGONEViewVISIBLE = 0;
        int moduleGetUserModelGetNullViewINVISIBLEViewVISIBLE = 0;
        int modulecashWaitCommentCountGetValueGt0ViewVISIBLEViewINVISIBLE = 0;
        int rentWaitCommentCountGetValueGt0ViewVISIBLEViewINVISIBLE = 0;

        // 0x37f is bits 0x1 to 0x40 plus 0x100 and 0x200, so any value change, a new module or a
        // full rebind enters this block; a presenter-only change (0x80) skips it.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x301 is the coupon bit 0x1, the module bit 0x100 and the full bit 0x200 OR-ed
            // together; each later block follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read module.getCouponNumber()
                    moduleGetCouponNumber = (module != null) ? module.getCouponNumber() : null;
                    // Registering slot 0 to the current observable is what makes its later set()
                    // calls reach onFieldChange; with a null module the slot holds no observable.
                    updateRegistration(0, moduleGetCouponNumber);

                    // read module.getCouponNumber().get()
                    moduleGetCouponNumberGet = (moduleGetCouponNumber != null) ? moduleGetCouponNumber.get() : null;
                    // read String.valueOf(module.getCouponNumber().get()) + @string/coupone_number
                    moduleGetCouponNumberText = String.valueOf(moduleGetCouponNumberGet) + tvCoupon.getResources().getString(R.string.coupone_number);
            }
            // This block chooses between the two page states from one null test on the user
            // model's current value.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read module.getUserModel()
                    moduleGetUserModel = (module != null) ? module.getUserModel() : null;
                    updateRegistration(1, moduleGetUserModel);

                    // read module.getUserModel().get()
                    moduleGetUserModelGet = (moduleGetUserModel != null) ? moduleGetUserModel.get() : null;
                    // read module.getUserModel().get() == null
                    moduleGetUserModelGetJavaLangObjectNull = (moduleGetUserModelGet) == (null);
                // These branches record the null test's outcome as extra bits in the local copy
                // only; mDirtyFlags itself never receives bits above 0x200.
                if ((dirtyFlags & 0x302L) != 0) {
                    if (moduleGetUserModelGetJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (moduleGetUserModelGetJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    // the user name is only read when a user is present
                    if (!moduleGetUserModelGetJavaLangObjectNull) {
                            // 0x800000 is the bit that gates the user-name read further down.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // A null model leaves the score null, so the score text below becomes "null"
                // followed by the jifen string; tvIntegral is GONE in that case.
                if (moduleGetUserModelGet != null) {
                    // read module.getUserModel().get().getScore()
                    moduleGetUserModelGetScore = moduleGetUserModelGet.getScore();
                }

                    // read module.getUserModel().get() == null ? View.GONE : View.VISIBLE
                    moduleGetUserModelGetNullViewGONEViewVISIBLE = moduleGetUserModelGetJavaLangObjectNull ? View.GONE : View.VISIBLE;
                    // read module.getUserModel().get() == null ? View.VISIBLE : View.INVISIBLE
                    moduleGetUserModelGetNullViewVISIBLEViewINVISIBLE = moduleGetUserModelGetJavaLangObjectNull ? View.VISIBLE : View.INVISIBLE;
                    // read module.getUserModel().get() == null ? View.INVISIBLE : View.VISIBLE
                    moduleGetUserModelGetNullViewINVISIBLEViewVISIBLE = moduleGetUserModelGetJavaLangObjectNull ? View.INVISIBLE : View.VISIBLE;
                    // read module.getUserModel().get() == null ? @drawable/bg_radius_5_dark_3a : @drawable/bg_radius_5_99white
                    moduleGetUserModelGetNullRlUserActivityBackground = moduleGetUserModelGetJavaLangObjectNull ? AppCompatResources.getDrawable(rlUserActivity.getContext(), R.drawable.bg_radius_5_dark_3a) : AppCompatResources.getDrawable(rlUserActivity.getContext(), R.drawable.bg_radius_5_99white);
                    // As for the activity tile, each background is loaded with its own view's
                    // context. A null model selects bg_radius_5_dark_3a and a present one
                    // bg_radius_5_99white for all four tiles.
                    moduleGetUserModelGetNullRlUserJifenBackground = moduleGetUserModelGetJavaLangObjectNull ? AppCompatResources.getDrawable(rlUserJifen.getContext(), R.drawable.bg_radius_5_dark_3a) : AppCompatResources.getDrawable(rlUserJifen.getContext(), R.drawable.bg_radius_5_99white);
                    moduleGetUserModelGetNullRlUserCouponBackground = moduleGetUserModelGetJavaLangObjectNull ? AppCompatResources.getDrawable(rlUserCoupon.getContext(), R.drawable.bg_radius_5_dark_3a) : AppCompatResources.getDrawable(rlUserCoupon.getContext(), R.drawable.bg_radius_5_99white);
                    moduleGetUserModelGetNullRlUserInviteBackground = moduleGetUserModelGetJavaLangObjectNull ? AppCompatResources.getDrawable(rlUserInvite.getContext(), R.drawable.bg_radius_5_dark_3a) : AppCompatResources.getDrawable(rlUserInvite.getContext(), R.drawable.bg_radius_5_99white);
                    // read module.getUserModel().get().getScore() + @string/jifen
                    moduleGetUserModelGetScoreText = moduleGetUserModelGetScore + tvIntegral.getResources().getString(R.string.jifen);
            }
            // 0x304 covers the cash comment count, which is held in MutableLiveData rather than
            // ObservableField and so is registered with updateLiveDataRegistration; its changes
            // come back through onFieldChange as slot 2.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read module.getCashWaitCommentCount()
                    moduleGetCashWaitCommentCount = (module != null) ? module.getCashWaitCommentCount() : null;
                    updateLiveDataRegistration(2, moduleGetCashWaitCommentCount);

                    // read module.getCashWaitCommentCount().getValue()
                    moduleGetCashWaitCommentCountGetValue = (moduleGetCashWaitCommentCount != null) ? moduleGetCashWaitCommentCount.getValue() : null;

                    // read ViewDataBinding.safeUnbox(module.getCashWaitCommentCount().getValue())
                    safeUnboxModuleCashWaitCommentCountGetValue = ViewDataBinding.safeUnbox(moduleGetCashWaitCommentCountGetValue);
                // safeUnbox turns a null count into 0. For example, a count of 2 gives VISIBLE,
                // while 0, a negative value or null gives INVISIBLE.
                if ((dirtyFlags & 0x304L) != 0) {
                    if (safeUnboxModuleCashWaitCommentCountGetValue > 0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(module.getCashWaitCommentCount().getValue()) > 0
                    modulecashWaitCommentCountGetValueGt0ViewVISIBLEViewINVISIBLE = ((safeUnboxModuleCashWaitCommentCountGetValue) > (0)) ? View.VISIBLE : View.INVISIBLE;
            }
            // The 0x308, 0x310 and 0x320 blocks read plain text values; a null module or null
            // value passes null on to setText.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read module.getVieLevel()
                    moduleGetVieLevel = (module != null) ? module.getVieLevel() : null;
                    updateRegistration(3, moduleGetVieLevel);

                    // read module.getVieLevel().get()
                    moduleGetVieLevelGet = (moduleGetVieLevel != null) ? moduleGetVieLevel.get() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read module.getUserVipType()
                    moduleGetUserVipType = (module != null) ? module.getUserVipType() : null;
                    updateRegistration(4, moduleGetUserVipType);

                    // read module.getUserVipType().get()
                    moduleGetUserVipTypeGet = (moduleGetUserVipType != null) ? moduleGetUserVipType.get() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read module.getBuyVipStr()
                    moduleGetBuyVipStr = (module != null) ? module.getBuyVipStr() : null;
                    updateRegistration(5, moduleGetBuyVipStr);

                    // read module.getBuyVipStr().get()
                    moduleGetBuyVipStrGet = (moduleGetBuyVipStr != null) ? moduleGetBuyVipStr.get() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read module.getRentWaitCommentCount()
                    moduleGetRentWaitCommentCount = (module != null) ? module.getRentWaitCommentCount() : null;
                    updateLiveDataRegistration(6, moduleGetRentWaitCommentCount);

                    // read module.getRentWaitCommentCount().getValue()
                    moduleGetRentWaitCommentCountGetValue = (moduleGetRentWaitCommentCount != null) ? moduleGetRentWaitCommentCount.getValue() : null;

                    // read ViewDataBinding.safeUnbox(module.getRentWaitCommentCount().getValue())
                    safeUnboxModuleRentWaitCommentCountGetValue = ViewDataBinding.safeUnbox(moduleGetRentWaitCommentCountGetValue);
                // The rent count follows the same rule: 1 or more shows icRentHot, and 0, negative
                // or null leaves it INVISIBLE.
                if ((dirtyFlags & 0x340L) != 0) {
                    if (safeUnboxModuleRentWaitCommentCountGetValue > 0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(module.getRentWaitCommentCount().getValue()) > 0
                    rentWaitCommentCountGetValueGt0ViewVISIBLEViewINVISIBLE = ((safeUnboxModuleRentWaitCommentCountGetValue) > (0)) ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // This block is only reached when the present-model branch set 0x800000 above, so
        // getUserName is never called on a null model.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (moduleGetUserModelGet != null) {
                    // read module.getUserModel().get().getUserName()
                    moduleGetUserModelGetUserName = moduleGetUserModelGet.getUserName();
                }
        }

        // With no user model the name view shows a fixed placeholder string; otherwise it shows
        // the model's user name, which may itself be null.
        if ((dirtyFlags & 0x302L) != 0) {

                // read module.getUserModel().get() == null ? "\u767b\u5f55/\u6ce8\u518c" : module.getUserModel().get().getUserName()
                userNameText = moduleGetUserModelGetJavaLangObjectNull ? "\u767b\u5f55/\u6ce8\u518c" : moduleGetUserModelGetUserName;
        }
        // Listeners are attached only on a full rebind (0x200), because the callback objects are
        // created once in the constructor and never change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnToRentEvaluation.setOnClickListener(mCallback7);
            this.btnToXiaoshouEvaluation.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback1);
            this.rlUserActivity.setOnClickListener(mCallback5);
            this.rlUserCoupon.setOnClickListener(mCallback3);
            this.rlUserInvite.setOnClickListener(mCallback4);
            this.rlUserJifen.setOnClickListener(mCallback6);
            this.rlUserVip.setOnClickListener(mCallback2);
        }
        // With a null model, btnTpLogin and tvGiftVip are VISIBLE, mboundView3, tvCoupon and
        // tvIntegral are GONE, and tvVipTimeZone is INVISIBLE. A present model gives INVISIBLE for
        // the first two and VISIBLE for the other four.
        if ((dirtyFlags & 0x302L) != 0) {

            this.btnTpLogin.setVisibility(moduleGetUserModelGetNullViewVISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(moduleGetUserModelGetNullViewGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.rlUserActivity, moduleGetUserModelGetNullRlUserActivityBackground);
            ViewBindingAdapter.setBackground(this.rlUserCoupon, moduleGetUserModelGetNullRlUserCouponBackground);
            ViewBindingAdapter.setBackground(this.rlUserInvite, moduleGetUserModelGetNullRlUserInviteBackground);
            ViewBindingAdapter.setBackground(this.rlUserJifen, moduleGetUserModelGetNullRlUserJifenBackground);
            this.tvCoupon.setVisibility(moduleGetUserModelGetNullViewGONEViewVISIBLE);
            this.tvGiftVip.setVisibility(moduleGetUserModelGetNullViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.tvIntegral, moduleGetUserModelGetScoreText);
            this.tvIntegral.setVisibility(moduleGetUserModelGetNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvUserName, userNameText);
            this.tvVipTimeZone.setVisibility(moduleGetUserModelGetNullViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.icRentHot.setVisibility(rentWaitCommentCountGetValueGt0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.icXiaoshouHot.setVisibility(modulecashWaitCommentCountGetValueGt0ViewVISIBLEViewINVISIBLE);
        }
        // With a coupon number of 3, the text is "3" followed by the coupone_number string. A null
        // number gives "null" followed by the same string, because String.valueOf receives a null
        // object.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.tvCoupon, moduleGetCouponNumberText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.tvVipStatus, moduleGetVieLevelGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // tvVipTimeZone takes its text from the user VIP type (0x310) but its visibility from
            // the user model (0x302), so the two update independently.
            TextViewBindingAdapter.setText(this.tvVipTimeZone, moduleGetUserVipTypeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.tvVipTitle, moduleGetBuyVipStrGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.pelvalin.model.pelvalin.v3.contract.FragmentUser5Contract.Presenter presenter = mPresenter;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // sourceId is the id given to each listener in the constructor: 1 mboundView1, 2
        // rlUserVip, 3 rlUserCoupon, 4 rlUserInvite, 5 rlUserActivity, 6 rlUserJifen, 7
        // btnToRentEvaluation, 8 btnToXiaoshouEvaluation.
        switch(sourceId) {
            case 7: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // Both evaluation buttons share toEvaluation and differ only in the argument:
                    // 0 from source 7 and 1 from source 8.
                    presenter.toEvaluation(0);
                }
                break;
            }
            case 8: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.toEvaluation(1);
                }
                break;
            }
            case 1: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.toUser();
                }
                break;
            }
            case 5: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.toMyActivity();
                }
                break;
            }
            case 3: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.toMyDiscountCoupon();
                }
                break;
            }
            case 4: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.toInvite();
                }
                break;
            }
            case 6: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    presenter.toMyPoints();
                }
                break;
            }
            case 2: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // As in every case, a click while mPresenter is null reaches break without a
                    // call, so it is ignored rather than failing.
                    presenter.toBuyVip();
                }
                break;
            }
        }
    }
}
