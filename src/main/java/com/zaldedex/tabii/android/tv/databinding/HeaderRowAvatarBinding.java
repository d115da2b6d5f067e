/*
 * Binds the header_row_avatar layout to typed fields: two text views and the guideline used to
 * place them. inflate builds the tree and passes the root to bind. bind requires fragment_title,
 * guideline and title in that order and throws a NullPointerException naming the first ID that is
 * absent.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * the object exists.
 */
public final class HeaderRowAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentTitle;

  /**
   * The guideline positions other views and is not drawn, yet bind still requires it, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView title;

  private HeaderRowAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView fragmentTitle, @NonNull Guideline guideline, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRowAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRowAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_row_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRowAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML ID fragment_title becomes the camel-case field fragmentTitle, while the R constant
      // keeps the underscore.
      id = R.id.fragment_title;
      AppCompatTextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HeaderRowAvatarBinding((ConstraintLayout) rootView, fragmentTitle, guideline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
