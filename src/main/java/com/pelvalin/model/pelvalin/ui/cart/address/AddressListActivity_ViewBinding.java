/*
 * Binds AddressListActivity's view fields to the views with matching ids under a root view and
 * sets them back to null on unbind. Each lookup is required, so a missing view or one of the wrong
 * type fails at bind time.
 */
package com.pelvalin.model.pelvalin.ui.cart.address;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // The window's decor view is used as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    target.addresslistRetuen = Utils.findRequiredViewAsType(source, R.id.img_addresslist_retuen, "field 'addresslistRetuen'", ImageView.class);
    target.addresslistTab = Utils.findRequiredViewAsType(source, R.id.addresslist_tab, "field 'addresslistTab'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'recyclerView'", RecyclerView.class);
    target.goAddress = Utils.findRequiredViewAsType(source, R.id.go_address, "field 'goAddress'", Button.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // The untyped lookup is used because this field is a plain View.
    target.include_layout_network_error = Utils.findRequiredView(source, R.id.include_layout_network_error, "field 'include_layout_network_error'");
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addresslistRetuen = null;
    target.addresslistTab = null;
    target.recyclerView = null;
    target.goAddress = null;
    target.tv_empty = null;
    target.include_layout_network_error = null;
    target.tv_retry = null;
  }
}
