/*
 * Turns the welcome screen layout into an object with typed references to its title, background
 * image and start button. Both inflate overloads end in bind, which finds the three children under
 * the root in a fixed order and stops with a NullPointerException at the first one that is
 * missing. getRoot returns the ConstraintLayout that the caller shows, for example as a fragment's
 * view.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.ui.component.TRTPrimaryButton;

/**
 * Holds the views of R.layout.fragment_welcome: the rotating background image and title, and the start button.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewWelcome;

  @NonNull
  public final ImageView welcomeBgImage;

  @NonNull
  public final TRTPrimaryButton welcomeStartStreamingButton;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewWelcome, @NonNull ImageView welcomeBgImage, @NonNull TRTPrimaryButton welcomeStartStreamingButton) {
    this.rootView = rootView;
    this.textViewWelcome = textViewWelcome;
    this.welcomeBgImage = welcomeBgImage;
    this.welcomeStartStreamingButton = welcomeStartStreamingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching happens below, so the same root comes back
    // either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID it searched for, so
    // the code after the block knows which view to report.
    missingId: {
      id = R.id.textViewWelcome;
      TextView textViewWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcome == null) {
        break missingId;
      }

      id = R.id.welcomeBgImage;
      ImageView welcomeBgImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBgImage == null) {
        break missingId;
      }

      id = R.id.welcomeStartStreamingButton;
      TRTPrimaryButton welcomeStartStreamingButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStartStreamingButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, textViewWelcome, welcomeBgImage, welcomeStartStreamingButton);
    }
    // getResourceName gives the full package:type/entry name, so a missing welcomeBgImage is
    // reported as a name ending in id/welcomeBgImage rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
