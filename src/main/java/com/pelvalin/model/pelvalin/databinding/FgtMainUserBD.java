/*
 * Abstract data-binding class for the fragment_main_user layout. It holds final references to the
 * layout's views and to three nested include bindings, plus two bindable variables, a module and a
 * presenter, whose setters a concrete subclass implements. Callers get an instance only through
 * the static inflate and bind factories. Each factory delegates to ViewDataBinding with
 * R.layout.fragment_main_user, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.UserMainModule2;
import com.pelvalin.model.pelvalin.v2.mvp.UserMainContract2;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NestedScrollLayout;

public abstract class FgtMainUserBD extends ViewDataBinding {
    @NonNull
    public final View barBg;
    @NonNull
    public final NestedScrollLayout container;
    @NonNull
    public final InsetMainUserContainerBinding containerLayout;
    @NonNull
    public final View stting;
    @NonNull
    public final InsetMainUserToolsBinding toolsLayout;
    @NonNull
    public final ImageView userBg;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView userPhoto;
    @NonNull
    public final TextView userVipType;
    @NonNull
    public final ConstraintLayout vipCard;
    @NonNull
    public final InsetMainUserCardBinding vipCardLayout;
    /**
     * Read back by getModule; the subclass setter writes it and then notifies with the module's
     * property id so dependent expressions rebind.
     */
    @Bindable
    protected UserMainModule2 mModule;
    @Bindable
    protected UserMainContract2.Presenter mPresenter;

    /**
     * Only the subclass calls this, passing views already located in the inflated tree;
     * _localFieldCount is the number of observable slots the base class reserves (the
     * implementation passes 5).
     */
    protected FgtMainUserBD(Object _bindingComponent, View _root, int _localFieldCount, View barBg,
            NestedScrollLayout container,
            InsetMainUserContainerBinding containerLayout, View stting, InsetMainUserToolsBinding toolsLayout,
            ImageView userBg, TextView userName, ImageView userPhoto, TextView userVipType,
            ConstraintLayout vipCard, InsetMainUserCardBinding vipCardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barBg = barBg;
        this.container = container;
        this.containerLayout = containerLayout;
        this.stting = stting;
        this.toolsLayout = toolsLayout;
        this.userBg = userBg;
        this.userName = userName;
        this.userPhoto = userPhoto;
        this.userVipType = userVipType;
        this.vipCard = vipCard;
        this.vipCardLayout = vipCardLayout;
    }

    /**
     * Implementations store the module, mark it dirty and request a rebind rather than updating
     * views immediately.
     */
    public abstract void setModule(@Nullable UserMainModule2 module);

    @Nullable
    public UserMainContract2.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Implementations store the presenter; click handlers read it at click time, so a null
     * presenter makes clicks do nothing.
     */
    public abstract void setPresenter(@Nullable UserMainContract2.Presenter presenter);

    @Nullable
    public UserMainModule2 getModule() {
        return mModule;
    }

    @NonNull
    public static FgtMainUserBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtMainUserBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return ViewDataBinding.<FgtMainUserBD>inflateInternal(inflater, R.layout.fragment_main_user, root, attachToRoot, component);
    }

    @NonNull
    public static FgtMainUserBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtMainUserBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned unattached and layout
        // params from a parent are not applied.
        return ViewDataBinding.<FgtMainUserBD>inflateInternal(inflater, R.layout.fragment_main_user, null, false, component);
    }

    /**
     * For a view tree that is already inflated, such as one created by the fragment itself.
     */
    public static FgtMainUserBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgtMainUserBD bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_main_user; the base bind looks the binding
        // up by that layout id.
        return (FgtMainUserBD)bind(component, view, R.layout.fragment_main_user);
    }
}
