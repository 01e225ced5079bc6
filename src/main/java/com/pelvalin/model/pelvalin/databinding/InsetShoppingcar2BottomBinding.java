/*
 * Gives typed access to the views of the inset_shoppingcar2_bottom layout and holds the
 * ShappingCarModule that drives them. Every static factory ends in the data-binding library, which
 * inflates or binds the layout and returns the generated subclass, cast to this type. That
 * subclass's setModule stores the module in mModule and schedules a rebind, and getModule reads
 * the same field back.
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
import com.pelvalin.model.pelvalin.v2.module.ShappingCarModule;

public abstract class InsetShoppingcar2BottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirm;
    @NonNull
    public final ConstraintLayout listBottom;
    @NonNull
    public final TextView totalPrice;
    @Bindable
    protected ShappingCarModule mModule;

    /**
     * Called only by the generated subclass, which passes the views it located in the layout;
     * _localFieldCount is how many observable fields that subclass can register listeners on.
     */
    protected InsetShoppingcar2BottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView confirm, ConstraintLayout listBottom, TextView totalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.listBottom = listBottom;
        this.totalPrice = totalPrice;
    }

    /**
     * Implemented by the subclass, which records the module, marks every view dirty and requests a
     * rebind.
     */
    public abstract void setModule(ShappingCarModule module);

    @Nullable
    public ShappingCarModule getModule() {
        return mModule;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters for the inflated view.
     */
    @NonNull
    public static InsetShoppingcar2BottomBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InsetShoppingcar2BottomBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        // The cast holds because the library builds the generated subclass registered for this
        // layout id.
        return (InsetShoppingcar2BottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inset_shoppingcar2_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static InsetShoppingcar2BottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InsetShoppingcar2BottomBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With a null parent and no attaching, the returned root gets no layout parameters from a
        // parent.
        return (InsetShoppingcar2BottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inset_shoppingcar2_bottom, null, false, component);
    }

    /**
     * Wraps a view already inflated from inset_shoppingcar2_bottom instead of inflating a new one.
     */
    public static InsetShoppingcar2BottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InsetShoppingcar2BottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (InsetShoppingcar2BottomBinding) bind(component, view, R.layout.inset_shoppingcar2_bottom);
    }
}
