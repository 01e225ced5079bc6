/*
 * Finds the activity's name, number and detail-address edit fields, the tvAddadderss text view,
 * the return icon and the title in the given view tree, and assigns them to the activity. No
 * listeners are attached, so unbind only nulls these six fields.
 */
package com.pelvalin.model.pelvalin.ui.cart.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class AddaddressActivity_ViewBinding implements Unbinder {
  private AddaddressActivity target;

  public AddaddressActivity_ViewBinding(AddaddressActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddaddressActivity_ViewBinding(AddaddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the message
    // names the field.
    target.edUsername = Utils.findRequiredViewAsType(source, R.id.ed_username, "field 'edUsername'", EditText.class);
    target.edUsernumber = Utils.findRequiredViewAsType(source, R.id.ed_usernumber, "field 'edUsernumber'", EditText.class);
    target.tvAddadderss = Utils.findRequiredViewAsType(source, R.id.tv_addadderss, "field 'tvAddadderss'", TextView.class);
    target.img_return = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'img_return'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edXxaddress = Utils.findRequiredViewAsType(source, R.id.ed_xxaddress, "field 'edXxaddress'", EditText.class);
  }

  @Override
  public void unbind() {
    AddaddressActivity target = this.target;
    // The first unbind leaves target null, so any later call throws here instead of touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edUsername = null;
    target.edUsernumber = null;
    target.tvAddadderss = null;
    target.img_return = null;
    target.tv_title = null;
    target.edXxaddress = null;
  }
}
