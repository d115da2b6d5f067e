/*
 * Binds the button_continue_watching resource, a CardView holding a progress bar and a text label.
 * inflate creates the views, and bind resolves both children by id; a missing one ends in a
 * NullPointerException naming its resource.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ButtonContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar continueWatchingPrgBar;

  @NonNull
  public final TextView tvContinueWatchingButton;

  private ButtonContinueWatchingBinding(@NonNull CardView rootView,
      @NonNull ProgressBar continueWatchingPrgBar, @NonNull TextView tvContinueWatchingButton) {
    this.rootView = rootView;
    this.continueWatchingPrgBar = continueWatchingPrgBar;
    this.tvContinueWatchingButton = tvContinueWatchingButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the CardView itself; parent, if given, only
    // supplies layout parameters here, and it must be non-null when attachToParent asks for
    // addView.
    View root = inflater.inflate(R.layout.button_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonContinueWatchingBinding bind(@NonNull View rootView) {
    // Tracks which lookup is under way: if the progress bar is found but the label is not, id
    // holds R.id.tvContinueWatchingButton when the block is left.
    int id;
    missingId: {
      id = R.id.continueWatchingPrgBar;
      ProgressBar continueWatchingPrgBar = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingPrgBar == null) {
        break missingId;
      }

      id = R.id.tvContinueWatchingButton;
      TextView tvContinueWatchingButton = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWatchingButton == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a CardView
      // throws ClassCastException here.
      return new ButtonContinueWatchingBinding((CardView) rootView, continueWatchingPrgBar,
          tvContinueWatchingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
