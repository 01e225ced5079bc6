/*
 * Declares the binding for a message list item: nine views from its layout and two bindable flags,
 * isVideo and isBlack, whose setters a concrete subclass implements. The getters return the last
 * value stored in the protected fields, which is false until set. The static inflate and bind
 * methods all resolve to the item_me_message layout. The overloads without a component use the
 * default data binding component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v3.widget.SampleCoverVideo;

public abstract class MeMessageBD extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CheckBox cbLikeCount;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ImageView ivMessageCover;

  @NonNull
  public final RelativeLayout llOperation;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  /**
   * Both flags are plain booleans with no observable behind them, so they change only through the
   * setters.
   */
  @Bindable
  protected boolean mIsBlack;

  @Bindable
  protected boolean mIsVideo;

  /**
   * Takes views that have already been found, in a fixed order. The subclass constructor supplies
   * them from its mapped slots.
   */
  protected MeMessageBD(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShare, CheckBox cbLikeCount, FrameLayout flMedia, ImageView ivMessageCover,
      RelativeLayout llOperation, TextView tvMessageContent, TextView tvMessageTitle,
      TextView tvVisitCount, SampleCoverVideo videoItemPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.cbLikeCount = cbLikeCount;
    this.flMedia = flMedia;
    this.ivMessageCover = ivMessageCover;
    this.llOperation = llOperation;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTitle = tvMessageTitle;
    this.tvVisitCount = tvVisitCount;
    this.videoItemPlayer = videoItemPlayer;
  }

  public abstract void setIsVideo(boolean isVideo);

  public boolean getIsVideo() {
    return mIsVideo;
  }

  public abstract void setIsBlack(boolean isBlack);

  public boolean getIsBlack() {
    return mIsBlack;
  }

  @NonNull
  public static MeMessageBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeMessageBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<MeMessageBD>inflateInternal(inflater, R.layout.item_me_message, root, attachToRoot, component);
  }

  @NonNull
  public static MeMessageBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeMessageBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated item has no parent layout params until it is added somewhere.
    return ViewDataBinding.<MeMessageBD>inflateInternal(inflater, R.layout.item_me_message, null, false, component);
  }

  @NonNull
  public static MeMessageBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeMessageBD bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist, inflated from item_me_message, instead of inflating new
    // ones.
    return (MeMessageBD)bind(component, view, R.layout.item_me_message);
  }
}
