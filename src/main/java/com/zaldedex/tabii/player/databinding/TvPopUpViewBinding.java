/*
 * Wraps the tv_pop_up_view layout: a ConstraintLayout root holding a beak icon and a LinearLayout
 * with a text view. It is built either through its own inflate overloads or by
 * TvLiveControlsBinding.bind, which passes in the already inflated popup view. In both cases bind
 * checks all three children before creating the instance.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class TvPopUpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView beakIcon;

  /**
   * Set by bind to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout popupConstraint;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView textView;

  private TvPopUpViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView beakIcon,
      @NonNull ConstraintLayout popupConstraint, @NonNull LinearLayout textLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.beakIcon = beakIcon;
    this.popupConstraint = popupConstraint;
    this.textLayout = textLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvPopUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvPopUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the live-controls binding, the parent only supplies layout params here, and
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.tv_pop_up_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run beak_icon, text_layout, textView, and the first missing one is named in the
   * exception; if rootView is not a ConstraintLayout, the cast below throws ClassCastException
   * instead.
   */
  @NonNull
  public static TvPopUpViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.beak_icon;
      ImageView beakIcon = ViewBindings.findChildViewById(rootView, id);
      if (beakIcon == null) {
        break missingId;
      }

      ConstraintLayout popupConstraint = (ConstraintLayout) rootView;

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TvPopUpViewBinding((ConstraintLayout) rootView, beakIcon, popupConstraint,
          textLayout, textView);
    }
    // id still holds the id whose lookup failed, so a missing text_layout is reported by its
    // resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
