/*
 * Binding for the activity_web layout, giving typed access to its toolbar and background view, a
 * title, a WebView, a StandardGSYVideoPlayer, and a floating bar with an avatar, description and
 * time. Instances come from the static factories. Those without a binding component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads. These inflate or
 * bind R.layout.activity_web through ViewDataBinding and cast the result to this type.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.RoundImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class WebActBD extends ViewDataBinding {
  @NonNull
  public final Toolbar bar;

  @NonNull
  public final View barBg;

  @NonNull
  public final RoundImageView ivTradingDynamicsAvatar;

  @NonNull
  public final LinearLayout llTradingDynamics;

  @NonNull
  public final RelativeLayout scrollFloatBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTradingDynamicsDesc;

  @NonNull
  public final TextView tvTradingDynamicsTime;

  @NonNull
  public final StandardGSYVideoPlayer video;

  @NonNull
  public final WebView web;

  /**
   * The ten views arrive in a fixed parameter order that need not match their order in the layout.
   * A subclass that maps views by index must pass them in this order, because several share the
   * TextView type and a swap would still compile but bind the wrong view.
   */
  protected WebActBD(Object _bindingComponent, View _root, int _localFieldCount, Toolbar bar,
      View barBg, RoundImageView ivTradingDynamicsAvatar, LinearLayout llTradingDynamics,
      RelativeLayout scrollFloatBar, TextView title, TextView tvTradingDynamicsDesc,
      TextView tvTradingDynamicsTime, StandardGSYVideoPlayer video, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.barBg = barBg;
    this.ivTradingDynamicsAvatar = ivTradingDynamicsAvatar;
    this.llTradingDynamics = llTradingDynamics;
    this.scrollFloatBar = scrollFloatBar;
    this.title = title;
    this.tvTradingDynamicsDesc = tvTradingDynamicsDesc;
    this.tvTradingDynamicsTime = tvTradingDynamicsTime;
    this.video = video;
    this.web = web;
  }

  public static WebActBD inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActBD inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WebActBD>inflateInternal(inflater, R.layout.activity_web, root, attachToParent, bindingComponent);
  }

  public static WebActBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, LayoutInflater cannot apply the root's layout_width and layout_height, so
   * they take effect only once the caller adds the view to a container.
   */
  @Deprecated
  public static WebActBD inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WebActBD>inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
  }

  public static WebActBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActBD bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (WebActBD)bind(bindingComponent, view, R.layout.activity_web);
  }
}
