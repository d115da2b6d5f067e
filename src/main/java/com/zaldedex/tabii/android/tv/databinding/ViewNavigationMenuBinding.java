/*
 * Binds the view_navigation_menu layout. inflate builds the tree, and bind looks up seven children
 * by id (two ImageViews, two TextViews and three LinearLayouts), throwing on the first that is
 * absent. The root must be a ConstraintLayout. Lookups follow the order of the field list, so the
 * error reports only the earliest missing view in that order, not every missing one.
 */
package com.zaldedex.tabii.android.tv.databinding;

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

import com.zaldedex.tabii.android.tv.R;

public final class ViewNavigationMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final LinearLayout itemSettings;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final LinearLayout menuItemContainer;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView tvProfile;

  /**
   * Only bind calls this, so each argument has been checked for null before it arrives.
   */
  private ViewNavigationMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProfile, @NonNull ImageView itemImageView,
      @NonNull LinearLayout itemSettings, @NonNull TextView itemTextView,
      @NonNull LinearLayout menuItemContainer, @NonNull LinearLayout profileLayout,
      @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.itemImageView = itemImageView;
    this.itemSettings = itemSettings;
    this.itemTextView = itemTextView;
    this.menuItemContainer = menuItemContainer;
    this.profileLayout = profileLayout;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. The add below
    // happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_navigation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this block leaves id set to the lookup that failed. Reaching the return
    // inside the block skips the error path entirely.
    missingId: {
      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemSettings;
      LinearLayout itemSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemSettings == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      TextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      id = R.id.menuItemContainer;
      LinearLayout menuItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuItemContainer == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this check
      // comes only after all seven lookups have succeeded.
      return new ViewNavigationMenuBinding((ConstraintLayout) rootView, imgProfile, itemImageView,
          itemSettings, itemTextView, menuItemContainer, profileLayout, tvProfile);
    }
    // For example, with imgProfile present and itemImageView absent, the second lookup breaks out
    // with id set to R.id.itemImageView, and the message names "id/itemImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
