/*
 * Wraps the item_container_show_horizontal layout, exposing its ConstraintLayout root and its
 * ShowHorizontalView. inflate builds the tree and passes it to bind, which looks up the child and
 * either constructs the binding or throws naming the missing id.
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

import com.zaldedex.tabii.ui.component.ShowHorizontalView;
import com.zaldedex.tabii.uicomponent.R;

public final class ItemContainerShowHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the showItem name and the R.id.showItem id with the vertical and sponsor bindings but
   * holds a ShowHorizontalView, so the layout, not the id, decides the view type.
   */
  @NonNull
  public final ShowHorizontalView showItem;

  private ItemContainerShowHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShowHorizontalView showItem) {
    this.rootView = rootView;
    this.showItem = showItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerShowHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerShowHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_show_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerShowHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.showItem;
      // findChildViewById is generic and returns the view already typed, so a different view class
      // under this id would fail at this assignment.
      ShowHorizontalView showItem = ViewBindings.findChildViewById(rootView, id);
      if (showItem == null) {
        break missingId;
      }

      return new ItemContainerShowHorizontalBinding((ConstraintLayout) rootView, showItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
