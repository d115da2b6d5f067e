/*
 * Binds the fragment_splash layout, which has a VideoView child under a ConstraintLayout root.
 * Only the VideoView is searched for by id. splashLayout is the root itself, so getRoot and
 * splashLayout return the same object.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView splahAnimPlayer;

  @NonNull
  public final ConstraintLayout splashLayout;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView splahAnimPlayer, @NonNull ConstraintLayout splashLayout) {
    this.rootView = rootView;
    this.splahAnimPlayer = splahAnimPlayer;
    this.splashLayout = splashLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only one child is looked up, so whenever the error path runs, id holds
      // R.id.splahAnimPlayer.
      id = R.id.splahAnimPlayer;
      VideoView splahAnimPlayer = ViewBindings.findChildViewById(rootView, id);
      if (splahAnimPlayer == null) {
        break missingId;
      }

      // The root is reused rather than searched for, because findChildViewById looks only below
      // the given view and would not match the root's own id.
      ConstraintLayout splashLayout = (ConstraintLayout) rootView;

      // The first and third arguments are the same cast root, so both fields refer to one
      // ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, splahAnimPlayer, splashLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
