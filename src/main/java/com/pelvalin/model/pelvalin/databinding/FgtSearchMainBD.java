/*
 * Abstract data-binding class for the fragment_search_main layout. It exposes two tab layouts (hot
 * and record) with their title, clear and empty-state text views, and one bindable search
 * presenter. The concrete subclass passes the views through the protected constructor and
 * implements setPresenter. The inflate and bind factories map to ViewDataBinding calls with
 * R.layout.fragment_search_main, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.pelvalin.model.pelvalin.v2.mvp.SearchMainCotract;
import com.pelvalin.model.pelvalin.v2.ui.wiget.TabLayout;

public abstract class FgtSearchMainBD extends ViewDataBinding {
    @NonNull
    public final TabLayout hot;
    @NonNull
    public final TextView hotTitle;
    @NonNull
    public final TabLayout record;
    @NonNull
    public final TextView recordClear;
    @NonNull
    public final TextView recordNothing;
    @NonNull
    public final TextView recordTitle;
    /**
     * Read by getPresenter; the subclass setter assigns it, and it stays null until one is set.
     */
    @Bindable
    protected SearchMainCotract.Presenter mPresenter;

    /**
     * The subclass passes the located views in the same order as these fields; _localFieldCount
     * reserves the base class's observable slots.
     */
    protected FgtSearchMainBD(Object _bindingComponent, View _root, int _localFieldCount, TabLayout hot,
            TextView hotTitle, TabLayout record, TextView recordClear, TextView recordNothing,
            TextView recordTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hot = hot;
        this.hotTitle = hotTitle;
        this.record = record;
        this.recordClear = recordClear;
        this.recordNothing = recordNothing;
        this.recordTitle = recordTitle;
    }

    /**
     * Implementations store the presenter and schedule a rebind so that expressions using it pick
     * up the new instance.
     */
    public abstract void setPresenter(@Nullable SearchMainCotract.Presenter presenter);

    @Nullable
    public SearchMainCotract.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FgtSearchMainBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtSearchMainBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given root and returns its binding.
        return ViewDataBinding.<FgtSearchMainBD>inflateInternal(inflater, R.layout.fragment_search_main, root, attachToRoot, component);
    }

    @NonNull
    public static FgtSearchMainBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtSearchMainBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates detached, with no parent, so layout params from a container are not
        // applied.
        return ViewDataBinding.<FgtSearchMainBD>inflateInternal(inflater, R.layout.fragment_search_main, null, false, component);
    }

    public static FgtSearchMainBD bind(@NonNull View view) {
        // This binds an already inflated view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgtSearchMainBD bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_search_main.
        return (FgtSearchMainBD)bind(component, view, R.layout.fragment_search_main);
    }
}
