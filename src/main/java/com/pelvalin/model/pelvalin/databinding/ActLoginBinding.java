/*
 * Declares the view fields and factory methods for the login screen's layout, activity_login4,
 * with no bindable variables. Each field holds one view from the layout and is set once by the
 * constructor, which an implementing subclass calls after locating the views. The static inflate
 * methods create the views from the layout and return the binding; the bind methods wrap views
 * that already exist. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones that take it.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvalin.model.pelvalin.R;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bgRecycler;

  @NonNull
  public final TextView buGetyzm;

  @NonNull
  public final TextView buLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextInputLayout edCodeLayout;

  @NonNull
  public final TextInputLayout edPasswordLayout;

  @NonNull
  public final EditText edPhonenumber;

  @NonNull
  public final TextInputLayout edPhonenumberLayout;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView imgWeixn;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ImageView ivQuickLoginBig;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView retrieveMima;

  /**
   * Top ConstraintLayout of the layout; ActLoginBindingImpl fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView tvPwdLogin;

  @NonNull
  public final ImageView tvQuickLogin;

  @NonNull
  public final TextView tvRegisterLogin;

  @NonNull
  public final TextView userAgreement;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass the views in exactly this
   * order or the casts there will fail; _localFieldCount is the number of observed fields.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bgRecycler, TextView buGetyzm, TextView buLogin, CheckBox cbAgreement,
      TextInputLayout edCodeLayout, TextInputLayout edPasswordLayout, EditText edPhonenumber,
      TextInputLayout edPhonenumberLayout, EditText editCode, ImageView imgReturn,
      ImageView imgWeixn, ConstraintLayout inputLayout, ImageView ivQuickLoginBig,
      EditText loginPassword, TextView retrieveMima, ConstraintLayout root, ImageView tvPwdLogin,
      ImageView tvQuickLogin, TextView tvRegisterLogin, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRecycler = bgRecycler;
    this.buGetyzm = buGetyzm;
    this.buLogin = buLogin;
    this.cbAgreement = cbAgreement;
    this.edCodeLayout = edCodeLayout;
    this.edPasswordLayout = edPasswordLayout;
    this.edPhonenumber = edPhonenumber;
    this.edPhonenumberLayout = edPhonenumberLayout;
    this.editCode = editCode;
    this.imgReturn = imgReturn;
    this.imgWeixn = imgWeixn;
    this.inputLayout = inputLayout;
    this.ivQuickLoginBig = ivQuickLoginBig;
    this.loginPassword = loginPassword;
    this.retrieveMima = retrieveMima;
    this.root = root;
    this.tvPwdLogin = tvPwdLogin;
    this.tvQuickLogin = tvQuickLogin;
    this.tvRegisterLogin = tvRegisterLogin;
    this.userAgreement = userAgreement;
  }

  /**
   * When attachToRoot is false, the parent is used only to supply layout parameters and the new
   * views are not added to it.
   */
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login4 and returns the binding created for it, so callers
    // get views and binding in one step.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.activity_login4, root, attachToRoot, component);
  }

  /**
   * With no parent, the top view gets no layout parameters from a container.
   */
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.activity_login4, null, false, component);
  }

  /**
   * Wraps views that are already inflated, such as a layout set through setContentView.
   */
  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_login4; this id selects which binding class
    // is created.
    return (ActLoginBinding)bind(component, view, R.layout.activity_login4);
  }
}
