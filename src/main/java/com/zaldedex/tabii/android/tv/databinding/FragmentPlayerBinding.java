/*
 * Wraps the fragment_player layout, whose root FrameLayout is its only bound view, so bind does no
 * child lookups and cannot fail on a missing id.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldedex.tabii.android.tv.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout playerLayout;

  private FragmentPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout playerLayout) {
    this.rootView = rootView;
    this.playerLayout = playerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Checked by hand since no lookup touches the root. Without this check, a null would pass both
    // casts and build a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // playerLayout and getRoot() are the same FrameLayout; a root of another class throws
    // ClassCastException here.
    FrameLayout playerLayout = (FrameLayout) rootView;

    return new FragmentPlayerBinding((FrameLayout) rootView, playerLayout);
  }
}
