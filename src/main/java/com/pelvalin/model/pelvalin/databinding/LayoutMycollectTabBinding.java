/*
 * Binding for layout_mycollect_tab that exposes two ImageViews and two TextViews and declares no
 * data variables. Callers reach these views through the final fields instead of looking them up by
 * id. The inflate overloads create the hierarchy from the layout, the bind overloads wrap a view
 * already inflated from it, and overloads without a component pass the default component from
 * DataBindingUtil.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class LayoutMycollectTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgReturn;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.TextView tvDrawHistory;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Views are taken in this parameter order; swapping the two ImageView or the two TextView
     * arguments would still compile but bind the wrong views.
     */
    protected LayoutMycollectTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgReturn, android.widget.ImageView ivRight
        , android.widget.TextView tvDrawHistory, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgReturn = imgReturn;
        this.ivRight = ivRight;
        this.tvDrawHistory = tvDrawHistory;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static LayoutMycollectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMycollectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<LayoutMycollectTabBinding>inflateInternal(inflater, R.layout.layout_mycollect_tab, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMycollectTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMycollectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<LayoutMycollectTabBinding>inflateInternal(inflater, R.layout.layout_mycollect_tab, null, false, component);
    }
    @NonNull
    public static LayoutMycollectTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMycollectTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from layout_mycollect_tab, since the layout id
        // decides which binding class bind returns.
        return (LayoutMycollectTabBinding)bind(component, view, R.layout.layout_mycollect_tab);
    }
}
