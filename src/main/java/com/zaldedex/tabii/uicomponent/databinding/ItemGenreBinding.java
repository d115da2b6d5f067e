/*
 * Gives typed access to item_genre: its ConstraintLayout root and the GenreView child. The
 * constructor is private, so bind is the only way to build a holder, reached directly or through
 * either inflate.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.ui.component.GenreView;
import com.zaldedex.tabii.uicomponent.R;

/**
 * Binds item_genre.
 */
public final class ItemGenreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenreView genreView;

  private ItemGenreBinding(@NonNull ConstraintLayout rootView, @NonNull GenreView genreView) {
    this.rootView = rootView;
    this.genreView = genreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attaching under this method's control, while the parent still
    // supplies layout params to the root.
    View root = inflater.inflate(R.layout.item_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.genreView;
      // findChildViewById searches the root's children, so the root's own id never matches.
      GenreView genreView = ViewBindings.findChildViewById(rootView, id);
      if (genreView == null) {
        break missingId;
      }

      return new ItemGenreBinding((ConstraintLayout) rootView, genreView);
    }
    // Reached only through the break; getResourceName gives the package:type/entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
