/*
 * Abstract binding for layout_main_class that exposes seven views and holds an IndZoneModel
 * variable. The views are handed in once through the constructor and kept in final fields, so
 * callers reach them directly without lookups. The inflate overloads build the hierarchy from the
 * layout, while the bind overloads attach to a view already inflated from it. Overloads without a
 * component pass the default component from DataBindingUtil, and subclasses implement setModel to
 * store the model and schedule a refresh.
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

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.IndZoneModel;

public abstract class LayoutMainClassBinding extends ViewDataBinding {
    /**
     * Stays null until setModel is called; getModel returns it as stored.
     */
    @Bindable
    protected IndZoneModel mModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView indicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView loadMore;
    @NonNull
    public final com.pelvalin.model.pelvalin.v2.ui.wiget.ParallaxViewGroup loadMoreGroup;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView titleEu;
    /**
     * The subclass passes views in this parameter order; swapping two arguments of the same type,
     * such as indicator and list or title and titleEu, would still compile but bind the wrong
     * views.
     */
    protected LayoutMainClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container, androidx.recyclerview.widget.RecyclerView indicator
        , androidx.recyclerview.widget.RecyclerView list, android.widget.TextView loadMore
        , com.pelvalin.model.pelvalin.v2.ui.wiget.ParallaxViewGroup loadMoreGroup, android.widget.TextView title
        , android.widget.TextView titleEu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.indicator = indicator;
        this.list = list;
        this.loadMore = loadMore;
        this.loadMoreGroup = loadMoreGroup;
        this.title = title;
        this.titleEu = titleEu;
    }
    /**
     * Implementations store the model and request a rebind so the views reflect it on the next
     * pass.
     */
    public abstract void setModel(@Nullable IndZoneModel Model);
    @Nullable
    public IndZoneModel getModel() {
        return mModel;
    }
    @NonNull
    public static LayoutMainClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMainClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutMainClassBinding>inflateInternal(inflater, R.layout.layout_main_class, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMainClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMainClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<LayoutMainClassBinding>inflateInternal(inflater, R.layout.layout_main_class, null, false, component);
    }
    @NonNull
    public static LayoutMainClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMainClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from layout_main_class, since the layout id
        // decides which binding class bind returns.
        return (LayoutMainClassBinding)bind(component, view, R.layout.layout_main_class);
    }
}
