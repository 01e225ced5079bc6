/*
 * Declares the view fields and factories for the inset_home_vip layout: a list, a root
 * ConstraintLayout, a title view and two text views, plus a bindable HomeModule3. Every inflate
 * and bind overload ends in a ViewDataBinding call keyed by R.layout.inset_home_vip, and the
 * overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * supplies setModule and fills the view fields through the protected constructor.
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
import com.pelvalin.model.pelvalin.v2.module.HomeModule3;

public abstract class InsetHomeVipBD extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final View title;
    @NonNull
    public final TextView vipExperience;
    @NonNull
    public final TextView vipKnow;

    @Bindable
    protected HomeModule3 mModule;

    protected InsetHomeVipBD(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, androidx.constraintlayout.widget.ConstraintLayout root, View title, TextView vipExperience, TextView vipKnow) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.root = root;
        this.title = title;
        this.vipExperience = vipExperience;
        this.vipKnow = vipKnow;
    }

    /**
     * Left to the subclass, which decides how a new module reaches the views.
     */
    public abstract void setModule(@Nullable HomeModule3 module);

    @Nullable
    public HomeModule3 getModule() {
        return mModule;
    }

    @NonNull
    public static InsetHomeVipBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout params and the inflated root
        // is returned detached.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsetHomeVipBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding class registered for that
        // layout id.
        return ViewDataBinding.<InsetHomeVipBD>inflateInternal(inflater, R.layout.inset_home_vip, parent, attachToParent, component);
    }
    @NonNull
    public static InsetHomeVipBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsetHomeVipBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root gets no parent layout params.
        return ViewDataBinding.<InsetHomeVipBD>inflateInternal(inflater, R.layout.inset_home_vip, null, false, component);
    }
    public static InsetHomeVipBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InsetHomeVipBD bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from inset_home_vip; the cast holds only for a
        // view of that layout.
        return (InsetHomeVipBD)bind(component, view, R.layout.inset_home_vip);
    }
}
