/*
 * Holds the item_container_top_ten view tree: a ConstraintLayout root and its TopTenView child.
 * Both inflate overloads inflate the layout and may add it to a parent, then pass the root to
 * bind. bind looks up the child by id and either builds the binding or throws, naming the missing
 * id.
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

import com.zaldedex.tabii.ui.component.TopTenView;
import com.zaldedex.tabii.uicomponent.R;

/**
 * Binds item_container_top_ten.
 */
public final class ItemContainerTopTenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopTenView topTenItem;

  private ItemContainerTopTenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopTenView topTenItem) {
    this.rootView = rootView;
    this.topTenItem = topTenItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerTopTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout itself, not the parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_container_top_ten, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument overload passes null only together with
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerTopTenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, while success returns from
    // inside it.
    missingId: {
      id = R.id.topTenItem;
      TopTenView topTenItem = ViewBindings.findChildViewById(rootView, id);
      if (topTenItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type fails with
      // ClassCastException.
      return new ItemContainerTopTenBinding((ConstraintLayout) rootView, topTenItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
