/*
 * Binds twelve views from a fragment's inflated layout to that fragment's fields, and later clears
 * them. The constructor looks up each id in the source view, checks its type and stores it on the
 * target. unbind then nulls the same fields and drops the target reference so the views can be
 * released. Construction must come first, and unbind may run only once per instance, because a
 * second call finds the target already null and throws.
 */
package com.pelvalin.model.pelvalin.ui.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.widget.ObservableScrollView;
import com.youth.banner.Banner;

public class FirstHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private FirstHomeFragment target;

  public FirstHomeFragment_ViewBinding(FirstHomeFragment target, View source) {
    this.target = target;

    // Every lookup is required: Utils.findRequiredViewAsType fails if the id is missing from
    // source or the view is not of the given class, and the quoted field name is used in that
    // failure message.
    target.buttonQiandao = Utils.findRequiredViewAsType(source, R.id.button_qiandao, "field 'buttonQiandao'", Button.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
    target.popularity_recyclerview = Utils.findRequiredViewAsType(source, R.id.popularity_recyclerview, "field 'popularity_recyclerview'", RecyclerView.class);
    target.home_rl_top = Utils.findRequiredViewAsType(source, R.id.home_rl_top, "field 'home_rl_top'", RelativeLayout.class);
    target.recyclerScrollView = Utils.findRequiredViewAsType(source, R.id.recyclerview_scrollview, "field 'recyclerScrollView'", ObservableScrollView.class);
    target.home_trf = Utils.findRequiredViewAsType(source, R.id.home_trf, "field 'home_trf'", TwinklingRefreshLayout.class);
    target.body_recyclerview = Utils.findRequiredViewAsType(source, R.id.body_recyclerview, "field 'body_recyclerview'", RecyclerView.class);
    target.iv_zxdp_bigname = Utils.findRequiredViewAsType(source, R.id.iv_zxdp_bigname, "field 'iv_zxdp_bigname'", ImageView.class);
    target.home_about_pelvalin = Utils.findRequiredViewAsType(source, R.id.home_about_pelvalin, "field 'home_about_pelvalin'", ImageView.class);
    target.ll_zone = Utils.findRequiredViewAsType(source, R.id.ll_zone, "field 'll_zone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FirstHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so a repeated call throws at
    // the check above instead of running twice.
    this.target = null;

    target.buttonQiandao = null;
    target.imgSearch = null;
    target.homeBanner = null;
    target.ll_recommend = null;
    target.popularity_recyclerview = null;
    target.home_rl_top = null;
    target.recyclerScrollView = null;
    target.home_trf = null;
    target.body_recyclerview = null;
    target.iv_zxdp_bigname = null;
    target.home_about_pelvalin = null;
    target.ll_zone = null;
  }
}
