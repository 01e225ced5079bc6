/*
 * Declares the binding for the activity_pager layout. It holds a view stub proxy, a no-slide view
 * pager, a top side layout and a pager indicator, plus a bindable title whose setter an
 * implementing class supplies. The static inflate and bind methods hand off to the data binding
 * library with this layout's id.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager;
import com.pelvalin.model.pelvalin.v2.ui.wiget.TopSideLayout;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator;

public abstract class ActPagerBD extends ViewDataBinding {

    /**
     * getTitle returns this field as is, null included; assigning it is left to the implementing
     * setTitle.
     */
    @Bindable
    protected String mTitle;

    /**
     * The stub's view exists only after the stub is inflated, so callers go through the proxy.
     */
    @NonNull
    public final ViewStubProxy listBottom;

    @NonNull
    public final NoSlideViewPager sideContainer;

    @NonNull
    public final TopSideLayout sideLayout;

    @NonNull
    public final ViewPagerIndicator sideNormal;

    protected ActPagerBD(Object _bindingComponent, View _root, int _localFieldCount,
                         ViewStubProxy listBottom,
                         NoSlideViewPager sideContainer,
                         TopSideLayout sideLayout,
                         ViewPagerIndicator sideNormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listBottom = listBottom;
        this.sideContainer = sideContainer;
        this.sideLayout = sideLayout;
        this.sideNormal = sideNormal;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(). attachToRoot has
     * its usual LayoutInflater meaning.
     */
    @NonNull
    public static ActPagerBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPagerBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActPagerBD>inflateInternal(inflater, R.layout.activity_pager, root, attachToRoot, component);
    }

    @NonNull
    public static ActPagerBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPagerBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching to one.
        return ViewDataBinding.<ActPagerBD>inflateInternal(inflater, R.layout.activity_pager, null, false, component);
    }

    @NonNull
    public static ActPagerBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActPagerBD bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, so the view must come from activity_pager.
        return (ActPagerBD)bind(component, view, R.layout.activity_pager);
    }
}
