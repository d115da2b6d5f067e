/*
 * Holds typed references to the views of the view_top_ten layout, so callers reach the badge row,
 * image container, image and order text without their own lookups. Both inflate overloads lead
 * into bind, which resolves each child by ID in a fixed order. It either returns a fully populated
 * binding or throws an exception naming the first ID it could not find. The root ConstraintLayout
 * is also exposed as itemTopTenLayout, so those two fields refer to one view.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldedex.tabii.ui.component.BadgeLayout;
import com.zaldedex.tabii.uicomponent.R;

public final class ViewTopTenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeLayout badges;

  /**
   * Same object as rootView; bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout itemTopTenLayout;

  @NonNull
  public final ConstraintLayout topTenImageLayout;

  @NonNull
  public final ShapeableImageView topTenImageView;

  @NonNull
  public final AppCompatTextView topTenOrderText;

  private ViewTopTenBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeLayout badges,
      @NonNull ConstraintLayout itemTopTenLayout, @NonNull ConstraintLayout topTenImageLayout,
      @NonNull ShapeableImageView topTenImageView, @NonNull AppCompatTextView topTenOrderText) {
    this.rootView = rootView;
    this.badges = badges;
    this.itemTopTenLayout = itemTopTenLayout;
    this.topTenImageLayout = topTenImageLayout;
    this.topTenImageView = topTenImageView;
    this.topTenOrderText = topTenOrderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopTenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false here so that inflate returns the layout root rather than
    // parent; attaching, when requested, happens just below.
    View root = inflater.inflate(R.layout.view_top_ten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopTenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the ID that failed, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.badges;
      BadgeLayout badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw ClassCastException.
      ConstraintLayout itemTopTenLayout = (ConstraintLayout) rootView;

      id = R.id.topTenImageLayout;
      ConstraintLayout topTenImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTenImageLayout == null) {
        break missingId;
      }

      id = R.id.topTenImageView;
      ShapeableImageView topTenImageView = ViewBindings.findChildViewById(rootView, id);
      if (topTenImageView == null) {
        break missingId;
      }

      id = R.id.topTenOrderText;
      AppCompatTextView topTenOrderText = ViewBindings.findChildViewById(rootView, id);
      if (topTenOrderText == null) {
        break missingId;
      }

      return new ViewTopTenBinding((ConstraintLayout) rootView, badges, itemTopTenLayout,
          topTenImageLayout, topTenImageView, topTenOrderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
