/*
 * Declares the view fields and the bindable module and presenter for the fragment_user_main_5
 * layout, plus static ways to obtain a binding for it. The constructor stores each view it is
 * handed. Subclasses supply setPresenter and setModule, and the getters just return mPresenter and
 * mModule. The inflate and bind overloads without a component delegate to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.v2.ui.wiget.RoundImageView;
import com.pelvalin.model.pelvalin.v3.contract.FragmentUser5Contract;
import com.pelvalin.model.pelvalin.v3.module.UserMainModule5;
import com.pelvalin.model.pelvalin.v3.widget.ScrollListView;

/**
 * The getters return the protected fields directly, so they reflect whatever the subclass setters
 * store, and null until a setter runs.
 */
public abstract class FgtMainUser5BD extends ViewDataBinding {

    // variables
    @Bindable
    protected UserMainModule5 mModule;
    
    @Bindable
    protected FragmentUser5Contract.Presenter mPresenter;
    
    // views
    @NonNull
    public final TextView btnToRentEvaluation;
    @NonNull
    public final TextView btnToXiaoshouEvaluation;
    @NonNull
    public final ImageView btnTpLogin;
    @NonNull
    public final ImageView icRentHot;
    @NonNull
    public final ImageView icXiaoshouHot;
    @NonNull
    public final ImageView iconHi;
    @NonNull
    public final ImageView ivActivityIcon;
    @NonNull
    public final ImageView ivCouponIcon;
    @NonNull
    public final ImageView ivInviteIcon;
    @NonNull
    public final ImageView ivJifenIcon;
    @NonNull
    public final RoundImageView ivUser;
    @NonNull
    public final ImageView ivVipIcon;
    @NonNull
    public final ScrollListView listOperation;
    @NonNull
    public final LinearLayout llUserBuyOrder;
    @NonNull
    public final LinearLayout llUserZulinOrder;
    @NonNull
    public final RelativeLayout rlUserActivity;
    @NonNull
    public final RelativeLayout rlUserCoupon;
    @NonNull
    public final RelativeLayout rlUserInvite;
    @NonNull
    public final RelativeLayout rlUserJifen;
    @NonNull
    public final RelativeLayout rlUserVip;
    @NonNull
    public final TextView tvActivityTitle;
    @NonNull
    public final TextView tvActivityTitleEn;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvCouponTitle;
    @NonNull
    public final TextView tvCouponTitleEn;
    @NonNull
    public final TextView tvGiftVip;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvIntegralTitle;
    @NonNull
    public final TextView tvIntegralTitleEn;
    @NonNull
    public final TextView tvInviteTitle;
    @NonNull
    public final TextView tvInviteTitleEn;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipStatus;
    @NonNull
    public final TextView tvVipTimeZone;
    @NonNull
    public final TextView tvVipTitle;
    @NonNull
    public final TextView tvVipTitleEn;

    /**
     * _localFieldCount sizes the base class's table of observed-field slots. Each view argument is
     * stored exactly as given, in parameter order, so a caller that passes views in the wrong
     * order binds the wrong fields.
     */
    protected FgtMainUser5BD(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnToRentEvaluation
        , TextView btnToXiaoshouEvaluation
        , ImageView btnTpLogin
        , ImageView icRentHot
        , ImageView icXiaoshouHot
        , ImageView iconHi
        , ImageView ivActivityIcon
        , ImageView ivCouponIcon
        , ImageView ivInviteIcon
        , ImageView ivJifenIcon
        , RoundImageView ivUser
        , ImageView ivVipIcon
        , ScrollListView listOperation
        , LinearLayout llUserBuyOrder
        , LinearLayout llUserZulinOrder
        , RelativeLayout rlUserActivity
        , RelativeLayout rlUserCoupon
        , RelativeLayout rlUserInvite
        , RelativeLayout rlUserJifen
        , RelativeLayout rlUserVip
        , TextView tvActivityTitle
        , TextView tvActivityTitleEn
        , TextView tvCoupon
        , TextView tvCouponTitle
        , TextView tvCouponTitleEn
        , TextView tvGiftVip
        , TextView tvIntegral
        , TextView tvIntegralTitle
        , TextView tvIntegralTitleEn
        , TextView tvInviteTitle
        , TextView tvInviteTitleEn
        , TextView tvUserName
        , TextView tvVipStatus
        , TextView tvVipTimeZone
        , TextView tvVipTitle
        , TextView tvVipTitleEn
    ) {
        // The base constructor must run first, as Java requires, before the final view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToRentEvaluation = btnToRentEvaluation;
        this.btnToXiaoshouEvaluation = btnToXiaoshouEvaluation;
        this.btnTpLogin = btnTpLogin;
        this.icRentHot = icRentHot;
        this.icXiaoshouHot = icXiaoshouHot;
        this.iconHi = iconHi;
        this.ivActivityIcon = ivActivityIcon;
        this.ivCouponIcon = ivCouponIcon;
        this.ivInviteIcon = ivInviteIcon;
        this.ivJifenIcon = ivJifenIcon;
        this.ivUser = ivUser;
        this.ivVipIcon = ivVipIcon;
        this.listOperation = listOperation;
        this.llUserBuyOrder = llUserBuyOrder;
        this.llUserZulinOrder = llUserZulinOrder;
        this.rlUserActivity = rlUserActivity;
        this.rlUserCoupon = rlUserCoupon;
        this.rlUserInvite = rlUserInvite;
        this.rlUserJifen = rlUserJifen;
        this.rlUserVip = rlUserVip;
        this.tvActivityTitle = tvActivityTitle;
        this.tvActivityTitleEn = tvActivityTitleEn;
        this.tvCoupon = tvCoupon;
        this.tvCouponTitle = tvCouponTitle;
        this.tvCouponTitleEn = tvCouponTitleEn;
        this.tvGiftVip = tvGiftVip;
        this.tvIntegral = tvIntegral;
        this.tvIntegralTitle = tvIntegralTitle;
        this.tvIntegralTitleEn = tvIntegralTitleEn;
        this.tvInviteTitle = tvInviteTitle;
        this.tvInviteTitleEn = tvInviteTitleEn;
        this.tvUserName = tvUserName;
        this.tvVipStatus = tvVipStatus;
        this.tvVipTimeZone = tvVipTimeZone;
        this.tvVipTitle = tvVipTitle;
        this.tvVipTitleEn = tvVipTitleEn;
    }

    public abstract void setPresenter(@Nullable FragmentUser5Contract.Presenter Presenter);
    @Nullable
    public FragmentUser5Contract.Presenter getPresenter() {
        return mPresenter;
    }
    public abstract void setModule(@Nullable UserMainModule5 Module);
    @Nullable
    public UserMainModule5 getModule() {
        return mModule;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. The layout resource is
     * fixed, so every result is bound to fragment_user_main_5.
     */
    public static FgtMainUser5BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgtMainUser5BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding created for this layout, and the cast assumes that
        // binding is of this type.
        return (FgtMainUser5BD)ViewDataBinding.inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.fragment_user_main_5, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied to
     * the root view.
     */
    public static FgtMainUser5BD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgtMainUser5BD inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root with attachToRoot false leaves attaching the view to the caller.
        return (FgtMainUser5BD)ViewDataBinding.inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.fragment_user_main_5, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * binding component.
     */
    public static FgtMainUser5BD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FgtMainUser5BD bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the lookup which binding to create for the given view.
        return (FgtMainUser5BD)bind(bindingComponent, view, com.pelvalin.model.pelvalin.R.layout.fragment_user_main_5);
    }
}
