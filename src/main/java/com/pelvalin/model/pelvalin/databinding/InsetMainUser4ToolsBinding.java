/*
 * Declares the view fields and factories for the inset_main_user4_tools layout: seven text views
 * and a bindable UserMainContract4.Presenter. The concrete subclass fills the views through the
 * protected constructor and implements setPresenter. Inflating builds the views and the binding
 * together, and bind wraps views that already exist; both go through ViewDataBinding with
 * R.layout.inset_main_user4_tools and, unless a component is given, DataBindingUtil's default
 * component.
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
import com.pelvalin.model.pelvalin.v2.mvp.UserMainContract4;

public abstract class InsetMainUser4ToolsBinding extends ViewDataBinding {

    @NonNull
    public final TextView callService;
    @NonNull
    public final TextView myActivity;
    @NonNull
    public final TextView myCollect;
    @NonNull
    public final TextView myDiscountCoupon;
    @NonNull
    public final TextView myFeedback;
    @NonNull
    public final TextView myFootmark;
    @NonNull
    public final TextView myPoints;

    @Bindable
    protected UserMainContract4.Presenter mPresenter;

    protected InsetMainUser4ToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView callService, TextView myActivity, TextView myCollect, TextView myDiscountCoupon, TextView myFeedback, TextView myFootmark, TextView myPoints) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.callService = callService;
        this.myActivity = myActivity;
        this.myCollect = myCollect;
        this.myDiscountCoupon = myDiscountCoupon;
        this.myFeedback = myFeedback;
        this.myFootmark = myFootmark;
        this.myPoints = myPoints;
    }

    /**
     * Left to the subclass, which decides how the presenter reaches the views.
     */
    public abstract void setPresenter(@Nullable UserMainContract4.Presenter presenter);

    @Nullable
    public UserMainContract4.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static InsetMainUser4ToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the root is returned
        // detached.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsetMainUser4ToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding class registered for that
        // layout id.
        return ViewDataBinding.<InsetMainUser4ToolsBinding>inflateInternal(inflater, R.layout.inset_main_user4_tools, parent, attachToParent, component);
    }
    @NonNull
    public static InsetMainUser4ToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InsetMainUser4ToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no parent layout params.
        return ViewDataBinding.<InsetMainUser4ToolsBinding>inflateInternal(inflater, R.layout.inset_main_user4_tools, null, false, component);
    }
    public static InsetMainUser4ToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InsetMainUser4ToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from inset_main_user4_tools; the cast holds only for that
        // layout.
        return (InsetMainUser4ToolsBinding)bind(component, view, R.layout.inset_main_user4_tools);
    }
}
