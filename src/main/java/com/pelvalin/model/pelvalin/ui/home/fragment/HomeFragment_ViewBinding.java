/*
 * Connects the views of a HomeFragment layout to that fragment's fields, and later disconnects
 * them. The constructor takes the fragment and the root view it inflated, looks up each view id
 * under that root, and assigns each result straight into the fragment's field. All fields are set
 * before the constructor returns. The fragment later calls unbind once, which nulls the same
 * fields. The kept target reference lets unbind reach those fields and tell a repeated call from
 * the first.
 */
package com.pelvalin.model.pelvalin.ui.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.widget.RecyclerScrollView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. The constructor sets it and the first unbind sets it to
   * null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Every lookup is required. findRequiredViewAsType throws an IllegalStateException if an id is
   * absent under source or the view has another type, and the quoted field description names the
   * culprit. So the layout must contain all 21 ids below.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.buttonQiandao = Utils.findRequiredViewAsType(source, R.id.button_qiandao, "field 'buttonQiandao'", Button.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.imgXJzq = Utils.findRequiredViewAsType(source, R.id.img_XJzq, "field 'imgXJzq'", ImageView.class);
    target.goods_recyclerview = Utils.findRequiredViewAsType(source, R.id.goods_recyclerview, "field 'goods_recyclerview'", RecyclerView.class);
    target.activitypreview_recyclerview = Utils.findRequiredViewAsType(source, R.id.activitypreview_recyclerview, "field 'activitypreview_recyclerview'", RecyclerView.class);
    target.img_gif = Utils.findRequiredViewAsType(source, R.id.img_gif, "field 'img_gif'", ImageView.class);
    target.img_integral_area = Utils.findRequiredViewAsType(source, R.id.img_integral_area, "field 'img_integral_area'", ImageView.class);
    target.integral_area_recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_area_recyclerview, "field 'integral_area_recyclerview'", RecyclerView.class);
    target.img_activity_area = Utils.findRequiredViewAsType(source, R.id.img_activity_area, "field 'img_activity_area'", ImageView.class);
    target.activity_area_recyclerview = Utils.findRequiredViewAsType(source, R.id.activity_area_recyclerview, "field 'activity_area_recyclerview'", RecyclerView.class);
    target.fashion_frontiers_recyclerview = Utils.findRequiredViewAsType(source, R.id.fashion_frontiers_recyclerview, "field 'fashion_frontiers_recyclerview'", RecyclerView.class);
    target.img_hunger_studio = Utils.findRequiredViewAsType(source, R.id.img_hunger_studio, "field 'img_hunger_studio'", ImageView.class);
    target.hunger_studio_recyclerview = Utils.findRequiredViewAsType(source, R.id.hunger_studio_recyclerview, "field 'hunger_studio_recyclerview'", RecyclerView.class);
    target.img_hunger_studio01 = Utils.findRequiredViewAsType(source, R.id.img_hunger_studio01, "field 'img_hunger_studio01'", ImageView.class);
    target.hunger_studio01_recyclerview = Utils.findRequiredViewAsType(source, R.id.hunger_studio01_recyclerview, "field 'hunger_studio01_recyclerview'", RecyclerView.class);
    target.img_hunger_studio02 = Utils.findRequiredViewAsType(source, R.id.img_hunger_studio02, "field 'img_hunger_studio02'", ImageView.class);
    target.hunger_studio02_recyclerview = Utils.findRequiredViewAsType(source, R.id.hunger_studio02_recyclerview, "field 'hunger_studio02_recyclerview'", RecyclerView.class);
    target.popularity_recyclerview = Utils.findRequiredViewAsType(source, R.id.popularity_recyclerview, "field 'popularity_recyclerview'", RecyclerView.class);
    target.home_rl_top = Utils.findRequiredViewAsType(source, R.id.home_rl_top, "field 'home_rl_top'", RelativeLayout.class);
    // The field name differs from the id here: recyclerScrollView is read from
    // recyclerview_scrollview, so renaming either side means keeping this pairing.
    target.recyclerScrollView = Utils.findRequiredViewAsType(source, R.id.recyclerview_scrollview, "field 'recyclerScrollView'", RecyclerScrollView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the check above instead of running
    // again.
    this.target = null;

    // Each field assigned in the constructor is cleared here in the same order; a field added to
    // one list must also be added to the other.
    target.buttonQiandao = null;
    target.imgSearch = null;
    target.homeBanner = null;
    target.imgXJzq = null;
    target.goods_recyclerview = null;
    target.activitypreview_recyclerview = null;
    target.img_gif = null;
    target.img_integral_area = null;
    target.integral_area_recyclerview = null;
    target.img_activity_area = null;
    target.activity_area_recyclerview = null;
    target.fashion_frontiers_recyclerview = null;
    target.img_hunger_studio = null;
    target.hunger_studio_recyclerview = null;
    target.img_hunger_studio01 = null;
    target.hunger_studio01_recyclerview = null;
    target.img_hunger_studio02 = null;
    target.hunger_studio02_recyclerview = null;
    target.popularity_recyclerview = null;
    target.home_rl_top = null;
    target.recyclerScrollView = null;
  }
}
