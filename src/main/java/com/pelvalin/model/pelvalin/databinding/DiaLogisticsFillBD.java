/*
 * Declares the binding type for the dialog_logistics_fill layout. It holds seven view references
 * passed in by a subclass constructor and offers static factories that inflate or bind that
 * layout. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one, and that overload does the work through ViewDataBinding. No
 * bindable variables are declared, so callers use this type only to reach the views directly.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

/**
 * Base class for Binding. To get an instance of a binding class,
 * use the static method {@code inflate(LayoutInflater)}.
 * 
 * This class provides variables to access the widgets in the UI.
 */
@SuppressWarnings("unused")
public abstract class DiaLogisticsFillBD extends ViewDataBinding {
    /**
     * The parameter order decides which view goes into which field, so a subclass must pass the
     * views in exactly this sequence.
     */
    protected DiaLogisticsFillBD(Object bindingComponent, View root, int localFieldCount
          , androidx.appcompat.widget.AppCompatSpinner fillExpressCompany
          , android.widget.TextView fillExpressCompanyTitle
          , android.widget.EditText fillExpressNumbers
          , android.view.View fillExpressNumbersScan
          , android.widget.TextView fillExpressNumbersTitle
          , android.widget.TextView fillTitle
          , android.widget.TextView submit
        ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
            this.fillExpressCompany = fillExpressCompany;
            this.fillExpressCompanyTitle = fillExpressCompanyTitle;
            this.fillExpressNumbers = fillExpressNumbers;
            this.fillExpressNumbersScan = fillExpressNumbersScan;
            this.fillExpressNumbersTitle = fillExpressNumbersTitle;
            this.fillTitle = fillTitle;
            this.submit = submit;
        }
    /**
     * Each field is final and is assigned once in the constructor, so its reference cannot change
     * after construction.
     */
    public final androidx.appcompat.widget.AppCompatSpinner fillExpressCompany;
    public final android.widget.TextView fillExpressCompanyTitle;
    public final android.widget.EditText fillExpressNumbers;
    public final android.view.View fillExpressNumbersScan;
    public final android.widget.TextView fillExpressNumbersTitle;
    public final android.widget.TextView fillTitle;
    public final android.widget.TextView submit;
    @NonNull
    public static DiaLogisticsFillBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root and attachToRoot are passed on to the
        // inflater, so with attachToRoot false the root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_logistics_fill, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DiaLogisticsFillBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DiaLogisticsFillBD>inflateInternal(inflater, R.layout.dialog_logistics_fill, root, attachToRoot, component);
    }
    @NonNull
    public static DiaLogisticsFillBD inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_logistics_fill, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DiaLogisticsFillBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // params until it is added to a view.
        return ViewDataBinding.<DiaLogisticsFillBD>inflateInternal(inflater, R.layout.dialog_logistics_fill, null, false, component);
    }
    @NonNull
    public static DiaLogisticsFillBD bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(root, component)
     */
    @Deprecated
    public static DiaLogisticsFillBD bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_logistics_fill.
        return (DiaLogisticsFillBD)bind(component, view, R.layout.dialog_logistics_fill);
    }
}
