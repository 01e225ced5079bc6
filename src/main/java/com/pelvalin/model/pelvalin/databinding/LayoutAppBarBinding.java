/*
 * Declares the bindable state of the app bar layout: a back icon, a divider line, a collection
 * icon and a title. Five nullable values drive it: share and collection flags, button text,
 * collection state and title. Each value has a stored field and a getter here, while its setter is
 * left abstract so the concrete binding decides how a change is marked and applied to views.
 * Instances come from inflate, which builds layout_app_bar, or from bind, which wraps an existing
 * view of that layout.
 */
package com.pelvalin.model.pelvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalin.model.pelvalin.R;

public abstract class LayoutAppBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View barLine;

  @NonNull
  public final ImageView collection;

  @NonNull
  public final TextView title;

  /**
   * Boxed types let each value stay null until set; the implementing binding unboxes a null flag
   * as false and a null state as 0 when applying it.
   */
  @Bindable
  protected Boolean mIsShowShare;

  @Bindable
  protected Boolean mIsShowCollection;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected Integer mCollectionState;

  @Bindable
  protected String mTitle;

  /**
   * Child views arrive already cast by the subclass, and as final fields they keep the same view
   * references for the life of the binding.
   */
  protected LayoutAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View barLine, ImageView collection, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.barLine = barLine;
    this.collection = collection;
    this.title = title;
  }

  public abstract void setIsShowShare(@Nullable Boolean isShowShare);

  @Nullable
  public Boolean getIsShowShare() {
    return mIsShowShare;
  }

  public abstract void setIsShowCollection(@Nullable Boolean isShowCollection);

  @Nullable
  public Boolean getIsShowCollection() {
    return mIsShowCollection;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setCollectionState(@Nullable Integer collectionState);

  @Nullable
  public Integer getCollectionState() {
    return mCollectionState;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutAppBarBinding>inflateInternal(inflater, R.layout.layout_app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAppBarBinding>inflateInternal(inflater, R.layout.layout_app_bar, null, false, component);
  }

  public static LayoutAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here selects the concrete class that wraps the view, and the cast relies
    // on it extending this one.
    return (LayoutAppBarBinding)bind(component, view, R.layout.layout_app_bar);
  }
}
