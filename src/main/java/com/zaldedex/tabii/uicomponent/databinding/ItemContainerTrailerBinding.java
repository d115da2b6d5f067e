/*
 * Holds the item_container_trailer view tree: a ConstraintLayout root and its TrailerView child.
 * inflate inflates the layout detached, adds it to parent only on request, and then calls bind.
 * bind finds the child by id, returns a new binding on success, and otherwise throws
 * NullPointerException with the resource name of the absent id.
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

import com.zaldedex.tabii.ui.component.TrailerView;
import com.zaldedex.tabii.uicomponent.R;

/**
 * Binds item_container_trailer.
 */
public final class ItemContainerTrailerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrailerView trailerItem;

  private ItemContainerTrailerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrailerView trailerItem) {
    this.rootView = rootView;
    this.trailerItem = trailerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout, not the parent, is returned; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_container_trailer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerTrailerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the error path.
    missingId: {
      id = R.id.trailerItem;
      TrailerView trailerItem = ViewBindings.findChildViewById(rootView, id);
      if (trailerItem == null) {
        break missingId;
      }

      return new ItemContainerTrailerBinding((ConstraintLayout) rootView, trailerItem);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
