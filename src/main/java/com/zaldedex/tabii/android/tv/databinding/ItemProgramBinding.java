/*
 * Binds the item_program layout. bind looks up eight views under a ConstraintLayout root, in this
 * order: a plain View, two ImageViews, three TextViews, a ProgressBar and a CardView. It returns a
 * binding only when each one is present. Both inflate overloads end in bind. The first missing id
 * stops the checks and is reported by resource name in a NullPointerException.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class ItemProgramBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under gradient_view passes the lookup.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView programImage;

  @NonNull
  public final TextView programName;

  @NonNull
  public final TextView programTime;

  @NonNull
  public final TextView programType;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up as a CardView; a view of another class under txtLive fails the cast in bind.
   */
  @NonNull
  public final CardView txtLive;

  /**
   * Private; only bind creates instances, after all eight lookups succeed.
   */
  private ItemProgramBinding(@NonNull ConstraintLayout rootView, @NonNull View gradientView,
      @NonNull ImageView icPlay, @NonNull ImageView programImage, @NonNull TextView programName,
      @NonNull TextView programTime, @NonNull TextView programType,
      @NonNull ProgressBar progressBar, @NonNull CardView txtLive) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.icPlay = icPlay;
    this.programImage = programImage;
    this.programName = programName;
    this.programTime = programTime;
    this.programType = programType;
    this.progressBar = progressBar;
    this.txtLive = txtLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below, so bind always receives the item root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_program, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for reporting: if both gradient_view and txtLive are missing, only
      // gradient_view is named.
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.program_image;
      ImageView programImage = ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      id = R.id.program_time;
      TextView programTime = ViewBindings.findChildViewById(rootView, id);
      if (programTime == null) {
        break missingId;
      }

      id = R.id.program_type;
      TextView programType = ViewBindings.findChildViewById(rootView, id);
      if (programType == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtLive;
      CardView txtLive = ViewBindings.findChildViewById(rootView, id);
      if (txtLive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemProgramBinding((ConstraintLayout) rootView, gradientView, icPlay, programImage,
          programName, programTime, programType, progressBar, txtLive);
    }
    // id holds the lookup that broke out, so its resource name identifies exactly which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
