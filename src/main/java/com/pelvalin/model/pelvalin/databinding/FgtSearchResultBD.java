/*
 * Data-binding class for the fragment_search_result layout that only exposes views: an error
 * image, a result list, an error container, a refresh text view and a state text. It declares no
 * bindable variables, so callers drive these views directly through the public fields. Static
 * inflate and bind factories resolve to ViewDataBinding calls with
 * R.layout.fragment_search_result, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;

public abstract class FgtSearchResultBD extends ViewDataBinding {
    @NonNull
    public final ImageView imgErr;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final TextView refresh;
    @NonNull
    public final TextView textState;

    /**
     * Only a concrete subclass calls this, passing the views it found in the inflated tree.
     */
    protected FgtSearchResultBD(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgErr, RecyclerView list, LinearLayout llError, TextView refresh,
            TextView textState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgErr = imgErr;
        this.list = list;
        this.llError = llError;
        this.refresh = refresh;
        this.textState = textState;
    }

    @NonNull
    public static FgtSearchResultBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtSearchResultBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater.inflate; the returned binding wraps the new
        // view tree.
        return ViewDataBinding.<FgtSearchResultBD>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static FgtSearchResultBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtSearchResultBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached.
        return ViewDataBinding.<FgtSearchResultBD>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
    }

    public static FgtSearchResultBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgtSearchResultBD bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from fragment_search_result.
        return (FgtSearchResultBD)bind(component, view, R.layout.fragment_search_result);
    }
}
