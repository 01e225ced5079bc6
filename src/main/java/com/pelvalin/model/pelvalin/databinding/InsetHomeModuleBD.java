/*
 * Holds typed handles for the nine views of the inset_home_module layout: two FCVidoeView players,
 * each with an ImageView beside it in the field list, four TextViews and the ConstraintLayout
 * root. It declares no bindable variables, so a subclass has only views to map. The static inflate
 * and bind overloads without a component fetch the default DataBindingComponent. They then forward
 * to deprecated overloads that call inflateInternal or bind with R.layout.inset_home_module.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

/**
 * 首页通用配置模板
 */
public abstract class InsetHomeModuleBD extends ViewDataBinding {
    @NonNull
    public final com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView bgVideo;
    @NonNull
    public final android.widget.ImageView bgVideoBg;
    @NonNull
    public final com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView other;
    @NonNull
    public final android.widget.ImageView otherBg;
    @NonNull
    public final android.widget.TextView recommend;
    @NonNull
    public final android.widget.TextView rent0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView unusedRentSale;
    @NonNull
    public final android.widget.TextView wizard;
    protected InsetHomeModuleBD(Object _bindingComponent, View _root, int _localFieldCount, com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView bgVideo, android.widget.ImageView bgVideoBg, com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView other, android.widget.ImageView otherBg, android.widget.TextView recommend, android.widget.TextView rent0, androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView unusedRentSale, android.widget.TextView wizard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgVideo = bgVideo;
        this.bgVideoBg = bgVideoBg;
        this.other = other;
        this.otherBg = otherBg;
        this.recommend = recommend;
        this.rent0 = rent0;
        this.root = root;
        this.unusedRentSale = unusedRentSale;
        this.wizard = wizard;
    }
    @NonNull
    public static InsetHomeModuleBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsetHomeModuleBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InsetHomeModuleBD bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsetHomeModuleBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<InsetHomeModuleBD>inflateInternal(inflater, R.layout.inset_home_module, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static InsetHomeModuleBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<InsetHomeModuleBD>inflateInternal(inflater, R.layout.inset_home_module, null, false, component);
    }
    @NonNull
    @Deprecated
    public static InsetHomeModuleBD bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated from inset_home_module, cast to
        // this type.
        return (InsetHomeModuleBD)bind(component, view, R.layout.inset_home_module);
    }
}
