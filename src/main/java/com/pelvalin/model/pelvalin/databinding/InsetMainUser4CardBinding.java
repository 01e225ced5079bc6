/*
 * Declares the view fields and factories for the inset_main_user4_card layout: three text views,
 * an items view and a bindable UserMainModule4. Inflating creates the views and the binding in one
 * step, and bind wraps views that already exist; both use R.layout.inset_main_user4_card and,
 * unless a component is given, DataBindingUtil's default component. The subclass implements
 * setModule and decides how the module reaches the views.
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

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.UserMainModule4;

public abstract class InsetMainUser4CardBinding extends ViewDataBinding {

    @NonNull
    public final TextView goStore;
    @NonNull
    public final View items;
    @NonNull
    public final TextView rightsInterests;
    @NonNull
    public final TextView title;

    @Bindable
    protected UserMainModule4 mModule;

    protected InsetMainUser4CardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goStore, View items, TextView rightsInterests, TextView title) {
        // The base class uses _localFieldCount to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.goStore = goStore;
        this.items = items;
        this.rightsInterests = rightsInterests;
        this.title = title;
    }

    /**
     * Implemented by the concrete subclass, which records the module and requests a rebind.
     */
    public abstract void setModule(@Nullable UserMainModule4 module);

    @Nullable
    public UserMainModule4 getModule() {
        return mModule;
    }

    @NonNull
    public static InsetMainUser4CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated views are added to parent; with false, parent only
        // supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsetMainUser4CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<InsetMainUser4CardBinding>inflateInternal(inflater, R.layout.inset_main_user4_card, parent, attachToParent, component);
    }
    @NonNull
    public static InsetMainUser4CardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsetMainUser4CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root has no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<InsetMainUser4CardBinding>inflateInternal(inflater, R.layout.inset_main_user4_card, null, false, component);
    }
    public static InsetMainUser4CardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InsetMainUser4CardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for views already inflated from inset_main_user4_card;
        // the cast depends on that layout id.
        return (InsetMainUser4CardBinding)bind(component, view, R.layout.inset_main_user4_card);
    }
}
