/*
 * Wraps the view_detail_toolbar layout so callers reach its ConstraintLayout root and two
 * ImageViews through final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each child by ID, casts the root, and only then calls
 * the private constructor. A caller that already holds the tree can call bind directly; the fields
 * are set once and stay tied to that one tree.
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

import com.zaldedex.tabii.uicomponent.R;

public final class ViewDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toolbarDetailBack;

  @NonNull
  public final ImageView toolbarDetailShare;

  private ViewDetailToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView toolbarDetailBack, @NonNull ImageView toolbarDetailShare) {
    this.rootView = rootView;
    this.toolbarDetailBack = toolbarDetailBack;
    this.toolbarDetailShare = toolbarDetailShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters and
    // attaching is done by hand below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailToolbarBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    // Any failed lookup breaks out of this label and skips the constructor; id holds the ID last
    // tried, so the message names the missing view.
    missingId: {
      id = R.id.toolbarDetailBack;
      ImageView toolbarDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailBack == null) {
        break missingId;
      }

      id = R.id.toolbarDetailShare;
      ImageView toolbarDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewDetailToolbarBinding((ConstraintLayout) rootView, toolbarDetailBack,
          toolbarDetailShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
