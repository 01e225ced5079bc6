/*
 * Binds the activity_search2 layout. It holds final references to six of its views and has no
 * bindable variables, so it only spares callers from looking views up by id. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout. Every bind overload ends in
 * the base bind lookup. The shorter forms pass DataBindingUtil's default component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

/**
 * Has no variables or dirty flags, so nothing here schedules rebinds; the views are only exposed
 * for direct use.
 */
public abstract class ActSearchBD extends ViewDataBinding {
    public final FrameLayout container;
    public final EditText editSearch;
    public final ImageView imgReturnSearch;
    public final ImageView imgSearchIcon;
    public final ConstraintLayout searchRoot;
    public final ImageView tvSearchTitle;

    /**
     * The views arrive already resolved; the local field count is handed to the base class, which
     * sizes its table of observed fields with it.
     */
    protected ActSearchBD(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, EditText editSearch, ImageView imgReturnSearch,
            ImageView imgSearchIcon, ConstraintLayout searchRoot, ImageView tvSearchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.editSearch = editSearch;
        this.imgReturnSearch = imgReturnSearch;
        this.imgSearchIcon = imgSearchIcon;
        this.searchRoot = searchRoot;
        this.tvSearchTitle = tvSearchTitle;
    }

    public static ActSearchBD inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Whether the root is attached follows attachToRoot, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchBD inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActSearchBD>inflateInternal(inflater, R.layout.activity_search2, root, attachToRoot, component);
    }

    public static ActSearchBD inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchBD inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree itself.
        return ViewDataBinding.<ActSearchBD>inflateInternal(inflater, R.layout.activity_search2, null, false, component);
    }

    public static ActSearchBD bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSearchBD bind(View view, Object component) {
        // For a view already inflated from activity_search2; the base result is cast to this type.
        return (ActSearchBD)bind(component, view, R.layout.activity_search2);
    }
}
