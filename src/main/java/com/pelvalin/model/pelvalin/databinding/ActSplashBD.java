/*
 * Binds the activity_splash layout. It holds final references to its splash, guide and skip views
 * and has no bindable variables, so it serves only as typed view lookup. Inflate overloads go
 * through ViewDataBinding.inflateInternal with that layout, and bind overloads go through the base
 * lookup. The shorter forms supply DataBindingUtil's default component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;

/**
 * With no variables there are no dirty flags here; callers drive every view directly.
 */
public abstract class ActSplashBD extends ViewDataBinding {
  public final TextView btJumpMain;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through this field.
   */
  public final View btJumpOver;

  public final RecyclerView guide;

  public final LinearLayout guideIndicator;

  public final ImageView splashImg;

  public final FCVidoeView splashVideo;

  public final TextView tvSkip;

  /**
   * The views arrive already resolved and are stored as passed; the local field count goes to the
   * base class.
   */
  protected ActSplashBD(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btJumpMain, View btJumpOver, RecyclerView guide, LinearLayout guideIndicator,
      ImageView splashImg, FCVidoeView splashVideo, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJumpMain = btJumpMain;
    this.btJumpOver = btJumpOver;
    this.guide = guide;
    this.guideIndicator = guideIndicator;
    this.splashImg = splashImg;
    this.splashVideo = splashVideo;
    this.tvSkip = tvSkip;
  }

  public static ActSplashBD inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Attaching follows attachToRoot, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSplashBD inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActSplashBD>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActSplashBD inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSplashBD inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActSplashBD>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActSplashBD bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSplashBD bind(View view, Object component) {
    // For a view already inflated from activity_splash; the base result is cast to this type.
    return (ActSplashBD)bind(component, view, R.layout.activity_splash);
  }
}
