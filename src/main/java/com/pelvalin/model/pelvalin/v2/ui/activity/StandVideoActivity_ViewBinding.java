/*
 * Fills StandVideoActivity's video field from the view tree and clears it again in unbind(); one
 * instance serves one target.
 */
package com.pelvalin.model.pelvalin.v2.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvalin.model.pelvalin.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binds StandVideoActivity's player.
 */
public class StandVideoActivity_ViewBinding implements Unbinder {
  private StandVideoActivity target;

  public StandVideoActivity_ViewBinding(StandVideoActivity target) {
    // With no source view given, the player is looked up under the activity window's decor view,
    // so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StandVideoActivity_ViewBinding(StandVideoActivity target, View source) {
    this.target = target;

    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    StandVideoActivity target = this.target;
    // target is nulled on the first call, so a second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
  }
}
