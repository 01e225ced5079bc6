/*
 * Declares the typed binding for the fragment_tanmi_home layout. It holds final references to two
 * RecyclerViews and three TextViews from that layout, plus a presenter and a module variable that
 * subclasses write through the abstract setters. Callers obtain an instance only through the
 * static inflate or bind methods, which all resolve to the same layout resource. The view fields
 * are therefore filled once in the constructor and never change afterward.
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
import com.pelvalin.model.pelvalin.v3.module.TanmiHomeModule;
import com.pelvalin.model.pelvalin.v3.presenter.TanmiHomePresenter;

public abstract class FgtTanmiHomeBD extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RecyclerView rvIndicator;
    public final TextView tvTanmeTitleEn;
    public final TextView tvTanmiItemDesc;
    public final TextView tvTanmiItemTitle;
    @Bindable
    protected TanmiHomePresenter mPresenter;
    @Bindable
    protected TanmiHomeModule mModule;

    /**
     * The view references arrive already resolved from the layout and are stored once;
     * _localFieldCount is handed to ViewDataBinding to size the observable slots the subclass may
     * register.
     */
    protected FgtTanmiHomeBD(Object _bindingComponent, View _root, int _localFieldCount,
                             RecyclerView recyclerView, RecyclerView rvIndicator, TextView tvTanmeTitleEn,
                             TextView tvTanmiItemDesc, TextView tvTanmiItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rvIndicator = rvIndicator;
        this.tvTanmeTitleEn = tvTanmeTitleEn;
        this.tvTanmiItemDesc = tvTanmiItemDesc;
        this.tvTanmiItemTitle = tvTanmiItemTitle;
    }

    public abstract void setPresenter(@Nullable TanmiHomePresenter presenter);

    @Nullable
    public TanmiHomePresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setModule(@Nullable TanmiHomeModule module);

    @Nullable
    public TanmiHomeModule getModule() {
        return mModule;
    }

    /**
     * The non-deprecated overloads pass DataBindingUtil's default component. The four-argument
     * form inflates R.layout.fragment_tanmi_home under root and attaches the tree only when
     * attachToRoot is true.
     */
    @NonNull
    public static FgtTanmiHomeBD inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FgtTanmiHomeBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FgtTanmiHomeBD>inflateInternal(inflater, R.layout.fragment_tanmi_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static FgtTanmiHomeBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FgtTanmiHomeBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FgtTanmiHomeBD>inflateInternal(inflater, R.layout.fragment_tanmi_home, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the cast in the deprecated overload assumes that view
     * is the root of a fragment_tanmi_home layout.
     */
    public static FgtTanmiHomeBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgtTanmiHomeBD bind(@NonNull View view, @Nullable Object component) {
        return (FgtTanmiHomeBD)bind(component, view, R.layout.fragment_tanmi_home);
    }
}
