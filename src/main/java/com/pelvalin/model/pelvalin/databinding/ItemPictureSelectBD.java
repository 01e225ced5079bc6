/*
 * Binds a picture-select item: one ImageView plus three values, a url, an Integer position and a
 * PictureSelectAdapter.Helper. All three are set through abstract setters that
 * ItemPictureSelectBDImpl implements. The Impl sets visibility from the url and routes clicks to
 * the helper along with the stored position. The position must therefore be set for each item
 * before a click can report the right one. Instances are created through inflate, or attached to
 * existing views through bind, both tied to the item_picture_select layout.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.adapter.PictureSelectAdapter;

public abstract class ItemPictureSelectBD extends ViewDataBinding {
    @NonNull
    public final ImageView img;

    @Bindable
    protected String mUrl;
    /**
     * Boxed, so it can be null; the Impl passes it unchanged to the helper's detele call.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected PictureSelectAdapter.Helper mHelper;

    /**
     * Only img is exposed here; the Impl keeps the two clickable views private.
     */
    protected ItemPictureSelectBD(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView img
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    public abstract void setUrl(@Nullable String Url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setHelper(@Nullable PictureSelectAdapter.Helper Helper);

    @Nullable
    public PictureSelectAdapter.Helper getHelper() {
        return mHelper;
    }

    @NonNull
    public static ItemPictureSelectBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPictureSelectBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate variant ends in this call with the item_picture_select layout id.
        return ViewDataBinding.<ItemPictureSelectBD>inflateInternal(inflater, R.layout.item_picture_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPictureSelectBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPictureSelectBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPictureSelectBD>inflateInternal(inflater, R.layout.item_picture_select, null, false, component);
    }

    @NonNull
    public static ItemPictureSelectBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPictureSelectBD bind(@NonNull View view, @Nullable Object component) {
        // Returns the existing binding for a view inflated from item_picture_select, cast to this
        // type.
        return (ItemPictureSelectBD) bind(component, view, R.layout.item_picture_select);
    }
}
