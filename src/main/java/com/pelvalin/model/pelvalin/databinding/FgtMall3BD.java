/*
 * Abstract data-binding class for the activity_mall3 layout, exposing six views (a banner list
 * with its text indicator, a pager with its indicator, a screen text view and a side layout) and
 * one bindable title string. The concrete subclass supplies the views through the protected
 * constructor and implements setTitle. Static inflate and bind factories all resolve to
 * ViewDataBinding calls with R.layout.activity_mall3, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideViewPager;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ShoppingMallLayout3;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator;

public abstract class FgtMall3BD extends ViewDataBinding {
    @NonNull
    public final RecyclerView banner;
    @NonNull
    public final TextView bannerIndicator;
    @NonNull
    public final NoSlideViewPager container;
    @NonNull
    public final ViewPagerIndicator indicator;
    @NonNull
    public final TextView screen;
    @NonNull
    public final ShoppingMallLayout3 sideLayout;
    /**
     * Returned by getTitle; it holds whatever the subclass's setTitle last stored, and it is null
     * before any call.
     */
    @Bindable
    protected String mTitle;

    /**
     * Called only by the generated subclass with views already found in the inflated tree;
     * _localFieldCount sizes the base class's observable slots.
     */
    protected FgtMall3BD(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView banner,
            TextView bannerIndicator, NoSlideViewPager container, ViewPagerIndicator indicator, 
            TextView screen, ShoppingMallLayout3 sideLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerIndicator = bannerIndicator;
        this.container = container;
        this.indicator = indicator;
        this.screen = screen;
        this.sideLayout = sideLayout;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Implementations store the title and request a rebind; the views update on the next binding
     * pass, not inside this call.
     */
    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static FgtMall3BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtMall3BD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot parameters act as in LayoutInflater.inflate; the result is the
        // binding for the new view tree.
        return ViewDataBinding.<FgtMall3BD>inflateInternal(inflater, R.layout.activity_mall3, root, attachToRoot, component);
    }

    @NonNull
    public static FgtMall3BD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtMall3BD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and not attached, so any layout params the parent would supply are not
        // applied.
        return ViewDataBinding.<FgtMall3BD>inflateInternal(inflater, R.layout.activity_mall3, null, false, component);
    }

    public static FgtMall3BD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgtMall3BD bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_mall3.
        return (FgtMall3BD)bind(component, view, R.layout.activity_mall3);
    }
}
