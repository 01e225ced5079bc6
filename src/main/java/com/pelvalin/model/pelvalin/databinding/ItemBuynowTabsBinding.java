/*
 * Gives typed access to the RecyclerView and title TextView of the item_buynow_tabs layout, with
 * no bindable variables, so this binding only locates views. Each factory routes through the
 * data-binding library with that layout id and casts the result to this type.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;

public abstract class ItemBuynowTabsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;

    /**
     * Called by a generated subclass with views it found in the layout; both fields are final and
     * assigned only here.
     */
    protected ItemBuynowTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView list, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.title = title;
    }

    @NonNull
    public static ItemBuynowTabsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBuynowTabsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        // The cast holds because the library builds the generated subclass registered for
        // item_buynow_tabs.
        return (ItemBuynowTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_buynow_tabs, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBuynowTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBuynowTabsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return (ItemBuynowTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_buynow_tabs, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_buynow_tabs instead of inflating a new one.
     */
    public static ItemBuynowTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBuynowTabsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBuynowTabsBinding) bind(component, view, R.layout.item_buynow_tabs);
    }
}
