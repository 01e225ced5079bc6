/*
 * Binds MyCollectActivity's two tab buttons, its ViewPager and its return image to the activity's
 * fields with ButterKnife, failing when a required view is missing or has the wrong type; unbind
 * sets them to null again. No click listeners are attached here; the activity registers its own in
 * initView.
 */
package com.pelvalin.model.pelvalin.ui.user.collect;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  /**
   * Searches from the window's decor view, so it expects the content view to be set already.
   */
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    target.buMycollectGoods = Utils.findRequiredViewAsType(source, R.id.bu_mycollect_goods, "field 'buMycollectGoods'", Button.class);
    target.buMycollectCircle = Utils.findRequiredViewAsType(source, R.id.bu_mycollect_circle, "field 'buMycollectCircle'", Button.class);
    target.mycollectViewpage = Utils.findRequiredViewAsType(source, R.id.mycollect_viewpage, "field 'mycollectViewpage'", ViewPager.class);
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buMycollectGoods = null;
    target.buMycollectCircle = null;
    target.mycollectViewpage = null;
    target.imgReturn = null;
  }
}
