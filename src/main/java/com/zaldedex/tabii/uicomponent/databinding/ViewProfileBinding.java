/*
 * Binds the view_profile layout: a ConstraintLayout root holding an avatar CardView, the avatar
 * image, an edit FrameLayout and a profile name text view. Both inflate overloads create the tree
 * and pass it to bind. bind resolves the four children by id in a fixed order, and only when all
 * are present does it build the binding; otherwise it throws naming the first missing id.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView avatarImageLayout;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final FrameLayout edit;

  @NonNull
  public final AppCompatTextView profileNameText;

  /**
   * Private, so every instance comes from bind with all four children already checked non-null.
   */
  private ViewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView avatarImageLayout, @NonNull ImageView avatarImageView,
      @NonNull FrameLayout edit, @NonNull AppCompatTextView profileNameText) {
    this.rootView = rootView;
    this.avatarImageLayout = avatarImageLayout;
    this.avatarImageView = avatarImageView;
    this.edit = edit;
    this.profileNameText = profileNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent then only supplies layout
    // params, and attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.view_profile, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for reporting: id holds the last id tried when the block is left, so if
    // avatarImageView and edit are both missing, the message names avatarImageView.
    missingId: {
      id = R.id.avatarImageLayout;
      CardView avatarImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageLayout == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.edit;
      FrameLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.profileNameText;
      AppCompatTextView profileNameText = ViewBindings.findChildViewById(rootView, id);
      if (profileNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ViewProfileBinding((ConstraintLayout) rootView, avatarImageLayout, avatarImageView,
          edit, profileNameText);
    }
    // The message carries the full resource name of the missing id, such as package:id/entry,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
