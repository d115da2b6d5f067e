/*
 * Binds the view_show_horizontal layout: a ConstraintLayout root, a BadgeLayout badges child and
 * the showHorizontalImageView image. bind looks up the two children by id in order. The root is
 * taken by cast and stored both as rootView and as layoutShowHorizontalImageView, so those two
 * fields hold the same view. A missing child ends binding with an exception that names its id.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.ui.component.BadgeLayout;
import com.zaldedex.tabii.uicomponent.R;

public final class ViewShowHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeLayout badges;

  /**
   * The same ConstraintLayout that getRoot returns, not a nested container.
   */
  @NonNull
  public final ConstraintLayout layoutShowHorizontalImageView;

  @NonNull
  public final ImageView showHorizontalImageView;

  private ViewShowHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeLayout badges, @NonNull ConstraintLayout layoutShowHorizontalImageView,
      @NonNull ImageView showHorizontalImageView) {
    this.rootView = rootView;
    this.badges = badges;
    this.layoutShowHorizontalImageView = layoutShowHorizontalImageView;
    this.showHorizontalImageView = showHorizontalImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent decides below whether the root is added to the parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.view_show_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed; if badges
    // is missing, the image is never looked up and badges is reported.
    missingId: {
      id = R.id.badges;
      BadgeLayout badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a non-ConstraintLayout root throws
      // ClassCastException only after badges was found.
      ConstraintLayout layoutShowHorizontalImageView = (ConstraintLayout) rootView;

      id = R.id.showHorizontalImageView;
      ImageView showHorizontalImageView = ViewBindings.findChildViewById(rootView, id);
      if (showHorizontalImageView == null) {
        break missingId;
      }

      return new ViewShowHorizontalBinding((ConstraintLayout) rootView, badges,
          layoutShowHorizontalImageView, showHorizontalImageView);
    }
    // The message names the resource by its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
