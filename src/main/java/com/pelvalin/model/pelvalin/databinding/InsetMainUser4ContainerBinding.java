/*
 * Declares the view fields and factories for the inset_main_user4_container layout: two
 * ViewPagers, each with a ViewPagerIndicator, and two plain views, toolsBg and topView. The class
 * declares no bindable variable, so callers only get typed view references. Every inflate and bind
 * overload reaches ViewDataBinding with R.layout.inset_main_user4_container, and the shorter
 * overloads fill in DataBindingUtil's default component. The subclass supplies the views through
 * the protected constructor.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.ViewPagerIndicator;

public abstract class InsetMainUser4ContainerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPagerIndicator mallIndicator;
    @NonNull
    public final ViewPager mallVp;
    @NonNull
    public final ViewPagerIndicator orderIndicator;
    @NonNull
    public final ViewPager orderViewpager;
    @NonNull
    public final View toolsBg;
    @NonNull
    public final View topView;

    protected InsetMainUser4ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPagerIndicator mallIndicator, ViewPager mallVp, ViewPagerIndicator orderIndicator, ViewPager orderViewpager, View toolsBg, View topView) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes
        // its own count.
        super(_bindingComponent, _root, _localFieldCount);
        this.mallIndicator = mallIndicator;
        this.mallVp = mallVp;
        this.orderIndicator = orderIndicator;
        this.orderViewpager = orderViewpager;
        this.toolsBg = toolsBg;
        this.topView = topView;
    }

    @NonNull
    public static InsetMainUser4ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflated root is returned detached, and parent only
        // supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsetMainUser4ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding class registered for it.
        return ViewDataBinding.<InsetMainUser4ContainerBinding>inflateInternal(inflater, R.layout.inset_main_user4_container, parent, attachToParent, component);
    }
    @NonNull
    public static InsetMainUser4ContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsetMainUser4ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned root has no parent layout params.
        return ViewDataBinding.<InsetMainUser4ContainerBinding>inflateInternal(inflater, R.layout.inset_main_user4_container, null, false, component);
    }
    public static InsetMainUser4ContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InsetMainUser4ContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views already inflated from this layout; the cast assumes the binding found is for
        // inset_main_user4_container.
        return (InsetMainUser4ContainerBinding)bind(component, view, R.layout.inset_main_user4_container);
    }
}
