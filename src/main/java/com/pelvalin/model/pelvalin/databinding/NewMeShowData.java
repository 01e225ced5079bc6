/*
 * Exposes the banner container, pager indicator, two title texts and view pager of the
 * fragment_me_show layout. It also holds two bindable variables, a MeShowFragmentPresenter and a
 * MeShowFragmentModule. The implementing subclass supplies setPresenter and setModule, and the
 * getters return mPresenter and mModule, which are null until assigned. All inflate and bind entry
 * points resolve to the same layout through ViewDataBinding, using the default component when none
 * is passed.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelvalin.model.pelvalin.v3.module.MeShowFragmentModule;
import com.pelvalin.model.pelvalin.v3.presenter.MeShowFragmentPresenter;

public abstract class NewMeShowData extends androidx.databinding.ViewDataBinding {

    /**
     * Marked Bindable so that layout expressions can read it; it is protected so the implementing
     * subclass can assign it.
     */
    @Nullable
    @Bindable
    protected MeShowFragmentPresenter mPresenter;
    @Nullable
    @Bindable
    protected MeShowFragmentModule mModule;
    @NonNull
    public final android.widget.LinearLayout ivTopBanner;
    @NonNull
    public final com.pelvalin.model.pelvalin.widget.pagerIndicator.MagicIndicator magicIndicatorFg;
    @NonNull
    public final android.widget.TextView meshowTitleCn;
    @NonNull
    public final android.widget.TextView tvTanmeTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Each view argument is kept in a public final field, so callers reach the views without
     * looking them up.
     */
    protected NewMeShowData(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout ivTopBanner
            , com.pelvalin.model.pelvalin.widget.pagerIndicator.MagicIndicator magicIndicatorFg
            , android.widget.TextView meshowTitleCn
            , android.widget.TextView tvTanmeTitle
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopBanner = ivTopBanner;
        this.magicIndicatorFg = magicIndicatorFg;
        this.meshowTitleCn = meshowTitleCn;
        this.tvTanmeTitle = tvTanmeTitle;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the concrete binding decides how a new presenter is stored and when the views
     * rebind.
     */
    public abstract void setPresenter(@Nullable MeShowFragmentPresenter Presenter);

    public abstract void setModule(@Nullable MeShowFragmentModule Module);

    @Nullable
    public MeShowFragmentPresenter getPresenter() {
        // Returns null until a presenter has been set.
        return mPresenter;
    }

    @Nullable
    public MeShowFragmentModule getModule() {
        return mModule;
    }

    @NonNull
    public static NewMeShowData inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the view to root at once; the binding returned is the
        // same either way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewMeShowData inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<NewMeShowData>inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.fragment_me_show, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewMeShowData inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewMeShowData inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the root view later.
        return androidx.databinding.ViewDataBinding.<NewMeShowData>inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.fragment_me_show, null, false, bindingComponent);
    }

    public static NewMeShowData bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewMeShowData bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of a fragment_me_show layout, and the result is cast
        // to this type.
        return (NewMeShowData) bind(bindingComponent, view, com.pelvalin.model.pelvalin.R.layout.fragment_me_show);
    }
}
