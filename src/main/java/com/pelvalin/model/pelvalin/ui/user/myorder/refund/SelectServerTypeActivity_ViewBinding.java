/*
 * Binds SelectServerTypeActivity's product summary views (image, name, count, attributes, price),
 * two selectable include layouts and a return button. The two include layouts are stored in
 * activity fields and also get click listeners; the return button only gets a listener. Every
 * listener calls the activity's same onClick, so that handler has to branch on the clicked view.
 * unbind reverses all of this once.
 */
package com.pelvalin.model.pelvalin.ui.user.myorder.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class SelectServerTypeActivity_ViewBinding implements Unbinder {
  private SelectServerTypeActivity target;

  /**
   * Views holding listeners, remembered so unbind can remove them; img_return has no activity
   * field, so this is its only reference.
   */
  private View include_layout_select1View;
  private View include_layout_select2View;
  private View imgReturnView;

  public SelectServerTypeActivity_ViewBinding(SelectServerTypeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it, and so each listener holds the
   * activity until unbind detaches it.
   */
  public SelectServerTypeActivity_ViewBinding(final SelectServerTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type_title = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tv_type_title'", TextView.class);
    target.iv_shopcar_product = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_product, "field 'iv_shopcar_product'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_attrs01 = Utils.findRequiredViewAsType(source, R.id.tv_attrs01, "field 'tv_attrs01'", TextView.class);
    target.tv_attrs02 = Utils.findRequiredViewAsType(source, R.id.tv_attrs02, "field 'tv_attrs02'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_item_count = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tv_item_count'", TextView.class);
    // The description names both the field and the method, so the error message for a missing view
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.include_layout_select1, "field 'include_layout_select1' and method 'onClick'");
    // The same View object goes to the activity field and to include_layout_select1View; unbind
    // nulls the field and removes the listener in separate steps.
    target.include_layout_select1 = view;
    include_layout_select1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_layout_select2, "field 'include_layout_select2' and method 'onClick'");
    target.include_layout_select2 = view;
    include_layout_select2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each lookup is independent of the others, so iv_price coming after the select listeners has
    // no effect on the result.
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv_price'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectServerTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_type_title = null;
    target.iv_shopcar_product = null;
    target.tv_product_name = null;
    target.tv_goods_num = null;
    target.tv_attrs01 = null;
    target.tv_attrs02 = null;
    target.tv_product_price = null;
    target.tv_item_count = null;
    target.include_layout_select1 = null;
    target.include_layout_select2 = null;
    target.iv_price = null;

    // Listeners are removed after the fields are cleared; this releases the anonymous listeners'
    // hold on the activity.
    include_layout_select1View.setOnClickListener(null);
    include_layout_select1View = null;
    include_layout_select2View.setOnClickListener(null);
    include_layout_select2View = null;
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
  }
}
