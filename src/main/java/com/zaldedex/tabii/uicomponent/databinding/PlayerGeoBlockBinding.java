/*
 * Binds player_geo_block and exposes no child views, so the holder only wraps the ConstraintLayout
 * root. bind needs no lookups and only checks and casts the root.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedex.tabii.uicomponent.R;

/**
 * Binds player_geo_block.
 */
public final class PlayerGeoBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PlayerGeoBlockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerGeoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerGeoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_geo_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerGeoBlockBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check gives a null root a named
    // NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails the cast with ClassCastException.
    return new PlayerGeoBlockBinding((ConstraintLayout) rootView);
  }
}
