/*
 * Wraps the item_container_show_vertical layout, exposing its ConstraintLayout root and its
 * ShowVerticalView. inflate builds the tree and passes it to bind, which resolves the child and
 * constructs the binding, so the public field is never null once an instance exists.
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

import com.zaldedex.tabii.ui.component.ShowVerticalView;
import com.zaldedex.tabii.uicomponent.R;

public final class ItemContainerShowVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShowVerticalView showItem;

  private ItemContainerShowVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShowVerticalView showItem) {
    this.rootView = rootView;
    this.showItem = showItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerShowVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerShowVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when a parent is given. The parent is used only for
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_container_show_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerShowVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.showItem;
      ShowVerticalView showItem = ViewBindings.findChildViewById(rootView, id);
      if (showItem == null) {
        break missingId;
      }

      // The binding stores references to the views inside rootView, so changes made through
      // showItem appear in that tree.
      return new ItemContainerShowVerticalBinding((ConstraintLayout) rootView, showItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
