/*
 * Fills the eight bound view fields of a MiFashionFragment by finding each id in the given root
 * view, and sets them back to null on unbind. findRequiredViewAsType is the ButterKnife lookup
 * that requires each view to exist and to have the given type.
 */
package com.pelvalin.model.pelvalin.ui.mifashion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.youth.banner.Banner;

public class MiFashionFragment_ViewBinding implements Unbinder {
  private MiFashionFragment target;

  public MiFashionFragment_ViewBinding(MiFashionFragment target, View source) {
    this.target = target;

    target.trefreshlayout = Utils.findRequiredViewAsType(source, R.id.trefreshlayout, "field 'trefreshlayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.banner_position = Utils.findRequiredViewAsType(source, R.id.banner_position, "field 'banner_position'", TextView.class);
    target.banner_count = Utils.findRequiredViewAsType(source, R.id.banner_count, "field 'banner_count'", TextView.class);
    target.ll_viewgroup = Utils.findRequiredViewAsType(source, R.id.ll_viewgroup, "field 'll_viewgroup'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.netScrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MiFashionFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trefreshlayout = null;
    target.recyclerView = null;
    target.banner = null;
    target.banner_position = null;
    target.banner_count = null;
    target.ll_viewgroup = null;
    target.nestedScrollView = null;
    target.rl_banner = null;
  }
}
