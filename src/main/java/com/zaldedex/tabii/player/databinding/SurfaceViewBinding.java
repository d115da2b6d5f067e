/*
 * Wraps the surface_view layout, whose root is a single SurfaceView, so bind needs no child
 * lookups and only casts the root.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldedex.tabii.player.R;

public final class SurfaceViewBinding implements ViewBinding {
  @NonNull
  private final SurfaceView rootView;

  /**
   * Refers to the same object as rootView and getRoot().
   */
  @NonNull
  public final SurfaceView surfaceView;

  private SurfaceViewBinding(@NonNull SurfaceView rootView, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public SurfaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.surface_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurfaceViewBinding bind(@NonNull View rootView) {
    // Checked explicitly since no lookup would otherwise reject a null root; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a SurfaceView.
    SurfaceView surfaceView = (SurfaceView) rootView;
    return new SurfaceViewBinding((SurfaceView) rootView, surfaceView);
  }
}
