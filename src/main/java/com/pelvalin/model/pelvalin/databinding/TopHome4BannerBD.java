/*
 * Holds the views of the top_home4_banner layout (a container, two explanation texts, a Banner, a
 * more view and a text indicator) plus two bindable Home4ZoneModel variables. Callers create it
 * through inflate or bind, which resolve the layout by id through ViewDataBinding. They then
 * assign the models through setters a concrete subclass supplies. The getters only return the
 * protected fields as they stand, which are null until something stores into them.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.to.aboomy.banner.Banner;

public abstract class TopHome4BannerBD extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView explain;
    @NonNull
    public final TextView explain2;
    @NonNull
    public final Banner list;
    @NonNull
    public final View more;
    @NonNull
    public final TextView textIndicator;

    /**
     * Null until an implementation of setModel stores a value; getModel returns it unchanged.
     */
    @Bindable
    protected Home4ZoneModel mModel;

    /**
     * A second zone held beside mModel and set separately through setLastModel; nothing in this
     * class ties the two together.
     */
    @Bindable
    protected Home4ZoneModel mLastModel;

    protected TopHome4BannerBD(Object _bindingComponent, View _root, int _localFieldCount
                               , ConstraintLayout container
                               , TextView explain
                               , TextView explain2
                               , Banner list
                               , View more
                               , TextView textIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.explain = explain;
        this.explain2 = explain2;
        this.list = list;
        this.more = more;
        this.textIndicator = textIndicator;
    }
    /**
     * Abstract: the concrete subclass decides how the new model is stored and when the views
     * rebind.
     */
    public abstract void setModel(@Nullable Home4ZoneModel model);
    @Nullable
    public Home4ZoneModel getModel() {
        return mModel;
    }
    public abstract void setLastModel(@Nullable Home4ZoneModel lastModel);
    @Nullable
    public Home4ZoneModel getLastModel() {
        return mLastModel;
    }
    /**
     * Inflates under root with the default component; with attachToRoot false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    public static TopHome4BannerBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopHome4BannerBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopHome4BannerBD>inflateInternal(inflater, R.layout.top_home4_banner, root, attachToRoot, component);
    }
    public static TopHome4BannerBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopHome4BannerBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TopHome4BannerBD>inflateInternal(inflater, R.layout.top_home4_banner, null, false, component);
    }
    public static TopHome4BannerBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view; the cast assumes that view's layout is top_home4_banner.
     */
    @Deprecated
    public static TopHome4BannerBD bind(@NonNull View view, @Nullable Object component) {
        return (TopHome4BannerBD)bind(component, view, R.layout.top_home4_banner);
    }
}
