/*
 * Binds the view_toolbar layout: a ConstraintLayout root holding an icon container, an image and
 * three text views named for kids, movies and series. Both inflate overloads create the tree and
 * call bind. bind resolves the five children by id in a fixed order and builds the binding only
 * when all five are present. Otherwise it throws NullPointerException naming the first id it did
 * not find. Callers read the children through the public final fields and the root through
 * getRoot.
 */
package com.zaldedex.tabii.uicomponent.databinding;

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

import com.zaldedex.tabii.uicomponent.R;

/**
 * Every field is set once in the private constructor and never changes, so the references stay
 * tied to the view tree bind was given.
 */
public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id among the root's children, distinct from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout toolbarIconContainer;

  @NonNull
  public final ImageView toolbarImageView;

  @NonNull
  public final TextView toolbarKidsTextView;

  @NonNull
  public final TextView toolbarMoviesTextView;

  @NonNull
  public final TextView toolbarSeriesTextView;

  private ViewToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbarIconContainer, @NonNull ImageView toolbarImageView,
      @NonNull TextView toolbarKidsTextView, @NonNull TextView toolbarMoviesTextView,
      @NonNull TextView toolbarSeriesTextView) {
    this.rootView = rootView;
    this.toolbarIconContainer = toolbarIconContainer;
    this.toolbarImageView = toolbarImageView;
    this.toolbarKidsTextView = toolbarKidsTextView;
    this.toolbarMoviesTextView = toolbarMoviesTextView;
    this.toolbarSeriesTextView = toolbarSeriesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the root is returned
    // detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and the attach is done
    // explicitly below when requested.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment precedes its lookup, so on a break id names the view that came back null;
    // with toolbarImageView missing, the text views are not searched and toolbarImageView is
    // reported.
    missingId: {
      id = R.id.toolbarIconContainer;
      ConstraintLayout toolbarIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconContainer == null) {
        break missingId;
      }

      id = R.id.toolbarImageView;
      ImageView toolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageView == null) {
        break missingId;
      }

      id = R.id.toolbarKidsTextView;
      TextView toolbarKidsTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarKidsTextView == null) {
        break missingId;
      }

      id = R.id.toolbarMoviesTextView;
      TextView toolbarMoviesTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoviesTextView == null) {
        break missingId;
      }

      id = R.id.toolbarSeriesTextView;
      TextView toolbarSeriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeriesTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown after all five lookups succeed.
      return new ViewToolbarBinding((ConstraintLayout) rootView, toolbarIconContainer,
          toolbarImageView, toolbarKidsTextView, toolbarMoviesTextView, toolbarSeriesTextView);
    }
    // The full resource name of the id, in package:id/entry form, makes the missing view
    // identifiable from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
