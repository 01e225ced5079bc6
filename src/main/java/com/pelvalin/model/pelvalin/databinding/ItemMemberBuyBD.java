/*
 * Holds typed references to the image and title views of an inflated layout, plus a url value to
 * bind into it. A concrete subclass supplies setUrl, and getUrl returns whatever was last stored.
 * Every inflate and bind route goes to the item_cycle_viewpager layout, so the views passed to the
 * constructor come from that layout.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class ItemMemberBuyBD extends ViewDataBinding {
    @NonNull
    public final ImageView imgItem;
    @NonNull
    public final TextView title;

    /**
     * Written only through the subclass's setUrl, so it stays null until that runs.
     */
    @Bindable
    protected String mUrl;

    /**
     * Receives views the subclass has already looked up; the final fields are set once here and
     * never reassigned.
     */
    protected ItemMemberBuyBD(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgItem
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItem = imgItem;
        this.title = title;
    }

    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public static ItemMemberBuyBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form using the app-wide default binding component; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberBuyBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMemberBuyBD>inflateInternal(inflater, R.layout.item_cycle_viewpager, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMemberBuyBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberBuyBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMemberBuyBD>inflateInternal(inflater, R.layout.item_cycle_viewpager, null, false, component);
    }

    @NonNull
    public static ItemMemberBuyBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberBuyBD bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from item_cycle_viewpager and casts it
        // to this type.
        return (ItemMemberBuyBD) bind(component, view, R.layout.item_cycle_viewpager);
    }
}
