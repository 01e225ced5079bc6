/*
 * Turns the item_parallax layout into a typed holder so callers avoid repeated view lookups.
 * Either inflate method builds the layout and passes its root to bind. Bind finds the image and
 * label by id, reuses the root as relativeLayoutViewgroup, and throws if a required view is
 * absent.
 */
package com.chad.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chad.library.R;
import com.chad.library.adapter.base.parallaxrecyclerview.ParallaxImageView;

public final class ItemParallaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParallaxImageView backgroundImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout relativeLayoutViewgroup;

  private ItemParallaxBinding(@NonNull RelativeLayout rootView,
      @NonNull ParallaxImageView backgroundImage, @NonNull TextView label,
      @NonNull RelativeLayout relativeLayoutViewgroup) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.label = label;
    this.relativeLayoutViewgroup = relativeLayoutViewgroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_parallax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParallaxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, so backgroundImage is reported before label.
    missingId: {
      id = R.id.backgroundImage;
      ParallaxImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root serves as this view too, so rootView and relativeLayoutViewgroup are the same
      // object; a root of another type makes the cast throw.
      RelativeLayout relativeLayoutViewgroup = (RelativeLayout) rootView;

      return new ItemParallaxBinding((RelativeLayout) rootView, backgroundImage, label,
          relativeLayoutViewgroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
