/*
 * Declares the typed view holder for the vp_after_sale_fill screen: read-only texts for state,
 * cause, price and points with their titles, an editable remarks field, an upload list, a submit
 * text and a container. One bindable AfterSaleFillModule supplies the data. setModule is left
 * abstract; VPAfterSaleFillBDImpl stores the module, marks its dirty bit and schedules a rebind.
 * The inflate and bind factories resolve the layout by id through ViewDataBinding, which hands the
 * located views to the constructor below.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.AfterSaleFillModule;

public abstract class VPAfterSaleFillBD extends ViewDataBinding {
    @NonNull
    public final TextView cause;
    @NonNull
    public final TextView causeTitle;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView points;
    @NonNull
    public final TextView pointsTitle;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceTitle;
    /**
     * The one editable field; no binding in VPAfterSaleFillBDImpl writes to it, so its text is
     * whatever the user or other code puts there.
     */
    @NonNull
    public final EditText remarks;
    @NonNull
    public final TextView remarksTitle;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView stateTitle;
    @NonNull
    public final TextView submit;
    /**
     * Upload list; the bindings set no adapter or items on it, so its contents come from outside
     * the binding.
     */
    @NonNull
    public final RecyclerView uploading;
    @NonNull
    public final TextView uploadingTitle;

    /**
     * Source of every displayed value; VPAfterSaleFillBDImpl reads its state, cause, model and
     * type fields and observes each of them.
     */
    @Bindable
    protected AfterSaleFillModule mModule;

    /**
     * The parameter order must match the order VPAfterSaleFillBDImpl uses when unpacking its
     * bindings array; swapping two TextView arguments would compile and silently show values in
     * the wrong view.
     */
    protected VPAfterSaleFillBD(Object _bindingComponent, View _root, int _localFieldCount
                                , TextView cause
                                , TextView causeTitle
                                , ConstraintLayout container
                                , TextView points
                                , TextView pointsTitle
                                , TextView price
                                , TextView priceTitle
                                , EditText remarks
                                , TextView remarksTitle
                                , TextView state
                                , TextView stateTitle
                                , TextView submit
                                , RecyclerView uploading
                                , TextView uploadingTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cause = cause;
        this.causeTitle = causeTitle;
        this.container = container;
        this.points = points;
        this.pointsTitle = pointsTitle;
        this.price = price;
        this.priceTitle = priceTitle;
        this.remarks = remarks;
        this.remarksTitle = remarksTitle;
        this.state = state;
        this.stateTitle = stateTitle;
        this.submit = submit;
        this.uploading = uploading;
        this.uploadingTitle = uploadingTitle;
    }
    public abstract void setModule(@Nullable AfterSaleFillModule module);
    @Nullable
    public AfterSaleFillModule getModule() {
        return mModule;
    }
    public static VPAfterSaleFillBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VPAfterSaleFillBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VPAfterSaleFillBD>inflateInternal(inflater, R.layout.vp_after_sale_fill, root, attachToRoot, component);
    }
    public static VPAfterSaleFillBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and attachToRoot false, so the returned root is unattached.
     */
    @Deprecated
    public static VPAfterSaleFillBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VPAfterSaleFillBD>inflateInternal(inflater, R.layout.vp_after_sale_fill, null, false, component);
    }
    public static VPAfterSaleFillBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VPAfterSaleFillBD bind(@NonNull View view, @Nullable Object component) {
        return (VPAfterSaleFillBD)bind(component, view, R.layout.vp_after_sale_fill);
    }
}
