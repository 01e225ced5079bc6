/*
 * Connects SplashVideoActivity's two view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType throws if an id is missing or the view has another type. unbind clears
 * target before the fields, so a second call throws IllegalStateException instead of running
 * twice.
 */
package com.pelvalin.model.pelvalin.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.view.CustomVideoView;

public class SplashVideoActivity_ViewBinding implements Unbinder {
  private SplashVideoActivity target;

  @UiThread
  public SplashVideoActivity_ViewBinding(SplashVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashVideoActivity_ViewBinding(SplashVideoActivity target, View source) {
    this.target = target;

    target.splash_videoview = Utils.findRequiredViewAsType(source, R.id.splash_videoview, "field 'splash_videoview'", CustomVideoView.class);
    target.rl_viewgroup = Utils.findRequiredViewAsType(source, R.id.rl_viewgroup, "field 'rl_viewgroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splash_videoview = null;
    target.rl_viewgroup = null;
  }
}
