/*
 * Wraps the view_season layout, whose ConstraintLayout root holds a showSeasonButton button. bind
 * needs only that one lookup. The root is exposed both through getRoot and as itemSeasonLayout,
 * which are the same object, so changing either changes the other.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root layout itself, identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemSeasonLayout;

  @NonNull
  public final Button showSeasonButton;

  private ViewSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSeasonLayout, @NonNull Button showSeasonButton) {
    this.rootView = rootView;
    this.itemSeasonLayout = itemSeasonLayout;
    this.showSeasonButton = showSeasonButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the root is added to it in the next step
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is this layout, so it is cast rather than looked up among its children; a root
      // that is not a ConstraintLayout throws ClassCastException before the button lookup runs.
      ConstraintLayout itemSeasonLayout = (ConstraintLayout) rootView;

      // The only id that can be missing, so it is the one any exception below names.
      id = R.id.showSeasonButton;
      Button showSeasonButton = ViewBindings.findChildViewById(rootView, id);
      if (showSeasonButton == null) {
        break missingId;
      }

      return new ViewSeasonBinding((ConstraintLayout) rootView, itemSeasonLayout, showSeasonButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
