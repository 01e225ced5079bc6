/*
 * Declares the binding for a show item: nine views from its layout, among them a gallery list and
 * a round user avatar, plus one bindable flag, isBlack. setIsBlack is left to a concrete subclass,
 * and getIsBlack returns the stored field, which is false until set. All static inflate and bind
 * methods resolve to the item_me_show layout. The overloads without a component use the default
 * data binding component.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.ui.wiget.RoundImageView;

public abstract class MeShowBD extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CheckBox cbLikeCount;

  @NonNull
  public final RoundImageView ivUserAvatar;

  /**
   * Declared as a FrameLayout here, while the field of the same name in MeMessageBD is a
   * RelativeLayout.
   */
  @NonNull
  public final FrameLayout llOperation;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvShowContent;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVisitCount;

  /**
   * A plain boolean with no observable behind it, so it changes only through setIsBlack.
   */
  @Bindable
  protected boolean mIsBlack;

  /**
   * The views arrive already found, in a fixed order, from the subclass that maps the inflated
   * layout.
   */
  protected MeShowBD(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnShare,
      CheckBox cbLikeCount, RoundImageView ivUserAvatar, FrameLayout llOperation,
      RecyclerView rvGallery, TextView tvShowContent, TextView tvShowTime, TextView tvUserName,
      TextView tvVisitCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.cbLikeCount = cbLikeCount;
    this.ivUserAvatar = ivUserAvatar;
    this.llOperation = llOperation;
    this.rvGallery = rvGallery;
    this.tvShowContent = tvShowContent;
    this.tvShowTime = tvShowTime;
    this.tvUserName = tvUserName;
    this.tvVisitCount = tvVisitCount;
  }

  public abstract void setIsBlack(boolean isBlack);

  public boolean getIsBlack() {
    return mIsBlack;
  }

  @NonNull
  public static MeShowBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeShowBD inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<MeShowBD>inflateInternal(inflater, R.layout.item_me_show, root, attachToRoot, component);
  }

  @NonNull
  public static MeShowBD inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeShowBD inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<MeShowBD>inflateInternal(inflater, R.layout.item_me_show, null, false, component);
  }

  @NonNull
  public static MeShowBD bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeShowBD bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_me_show rather than creating one.
    return (MeShowBD)bind(component, view, R.layout.item_me_show);
  }
}
