/*
 * Wraps the popup_hint layout, whose only exposed view is a TextView named text. The inflate and
 * bind overloads go through ViewDataBinding with that layout, using the default component when
 * none is given.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PPHintDB extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView text;

    /**
     * Stores the single view that the concrete subclass passes in.
     */
    protected PPHintDB(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    @NonNull
    public static PPHintDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root and attachToRoot false, the root's layout parameters apply but the view
        // stays detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PPHintDB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PPHintDB>inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.popup_hint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PPHintDB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PPHintDB inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the caller must attach the returned root view.
        return androidx.databinding.ViewDataBinding.<PPHintDB>inflateInternal(inflater, com.pelvalin.model.pelvalin.R.layout.popup_hint, null, false, bindingComponent);
    }

    public static PPHintDB bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PPHintDB bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a popup_hint layout, and the result is cast to this type.
        return (PPHintDB) bind(bindingComponent, view, com.pelvalin.model.pelvalin.R.layout.popup_hint);
    }
}
