/*
 * Connects DebugSetActivity's view fields to views in its layout and clears them again. The
 * constructor looks up every field by id and type. unbind nulls the target and all eight fields,
 * and it may only be called once.
 */
package com.pelvalin.model.pelvalin.v3.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

/**
 * Binds DebugSetActivity's views.
 */
public class DebugSetActivity_ViewBinding implements Unbinder {
  private DebugSetActivity target;

  public DebugSetActivity_ViewBinding(DebugSetActivity target) {
    // The window's decor view is the search root, so an id found anywhere in the activity window
    // will match.
    this(target, target.getWindow().getDecorView());
  }

  public DebugSetActivity_ViewBinding(final DebugSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The message
    // quotes the field name, such as "field 'tvTitle'", to show which binding failed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Toolbar.class);
    target.rbDev = Utils.findRequiredViewAsType(source, R.id.rb_dev, "field 'rbDev'", RadioButton.class);
    target.rbRelease = Utils.findRequiredViewAsType(source, R.id.rb_release, "field 'rbRelease'", RadioButton.class);
    target.rbCustom = Utils.findRequiredViewAsType(source, R.id.rb_custom, "field 'rbCustom'", RadioButton.class);
    target.rgSet = Utils.findRequiredViewAsType(source, R.id.rg_set, "field 'rgSet'", RadioGroup.class);
    target.etDebugAddress = Utils.findRequiredViewAsType(source, R.id.et_debug_address, "field 'etDebugAddress'", EditText.class);
    target.btnSubmitAddress = Utils.findRequiredViewAsType(source, R.id.btn_submit_address, "field 'btnSubmitAddress'", Button.class);
  }

  @Override
  public void unbind() {
    DebugSetActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so this binding no longer
    // keeps the activity reachable.
    this.target = null;

    // Nulling every field lets the views be collected even if the activity object outlives its
    // window.
    target.tvTitle = null;
    target.titleBar = null;
    target.rbDev = null;
    target.rbRelease = null;
    target.rbCustom = null;
    target.rgSet = null;
    target.etDebugAddress = null;
    target.btnSubmitAddress = null;
  }
}
