/*
 * Declares the binding for the activity_order_details layout. Public final fields give direct
 * access to its views and to four nested bindings for included layouts, and an OrderDetailsModule
 * is held as the bindable variable. A subclass passes the looked-up views to the protected
 * constructor, which stores each one in its field, and it also supplies setModule. All static
 * inflate and bind overloads go through the activity_order_details layout id, falling back to the
 * default binding component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.module.OrderDetailsModule;
import com.pelvalin.model.pelvalin.v2.ui.wiget.NoSlideListView;

public abstract class ActOrderDetailsBD extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar bar;
    public final TextView cancel;
    public final TextView confirm;
    public final NoSlideListView goodsList;
    public final TextView information;
    /**
     * location and logisticsInformation have the same LayoutLocationBinding type, so the two
     * includes are told apart only by field name.
     */
    public final LayoutLocationBinding location;
    public final LayoutLocationBinding logisticsInformation;
    /**
     * overdue and payment are the bindings of included layouts, not plain views.
     */
    public final InsetOrderDetailOverdueBinding overdue;
    public final InsetOrderDetailsPaymentBinding payment;
    public final RelativeLayout rlVideo;
    public final LinearLayout submitRoot;
    public final TextView title;
    public final View totalPriceTitleLine;
    public final TextView tvDeliveryVideo;
    public final View tvOverDueDaysFeeLine;
    public final TextView type;
    public final View viewVideo;
    /**
     * Current module, returned by getModule.
     */
    @Bindable
    protected OrderDetailsModule mModule;

    /**
     * Stores each argument as given. The fields are final, so these references cannot change after
     * construction.
     */
    protected ActOrderDetailsBD(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar bar, TextView cancel, TextView confirm,
        NoSlideListView goodsList, TextView information, LayoutLocationBinding location,
        LayoutLocationBinding logisticsInformation, InsetOrderDetailOverdueBinding overdue,
        InsetOrderDetailsPaymentBinding payment, RelativeLayout rlVideo,
        LinearLayout submitRoot, TextView title, View totalPriceTitleLine,
        TextView tvDeliveryVideo, View tvOverDueDaysFeeLine, TextView type,
        View viewVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.cancel = cancel;
        this.confirm = confirm;
        this.goodsList = goodsList;
        this.information = information;
        this.location = location;
        this.logisticsInformation = logisticsInformation;
        this.overdue = overdue;
        this.payment = payment;
        this.rlVideo = rlVideo;
        this.submitRoot = submitRoot;
        this.title = title;
        this.totalPriceTitleLine = totalPriceTitleLine;
        this.tvDeliveryVideo = tvDeliveryVideo;
        this.tvOverDueDaysFeeLine = tvOverDueDaysFeeLine;
        this.type = type;
        this.viewVideo = viewVideo;
    }

    /**
     * getModule only returns mModule, so an implementation must assign mModule for the getter to
     * see the new value.
     */
    public abstract void setModule(@Nullable OrderDetailsModule Module);

    @Nullable
    public OrderDetailsModule getModule() {
        return mModule;
    }

    @NonNull
    public static ActOrderDetailsBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOrderDetailsBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses activity_order_details, whereas ActOrderBD uses activity_order_details_2.
        return ViewDataBinding.<ActOrderDetailsBD>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActOrderDetailsBD inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOrderDetailsBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActOrderDetailsBD>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
    }

    public static ActOrderDetailsBD bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActOrderDetailsBD bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is of another type.
        return (ActOrderDetailsBD)bind(component, view, R.layout.activity_order_details);
    }
}
