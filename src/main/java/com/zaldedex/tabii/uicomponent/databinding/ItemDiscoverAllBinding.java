/*
 * Holds the ConstraintLayout root of item_discover_all and its one required DiscoverAllView child.
 * Both inflate overloads end in bind, which finds the child under the root and builds the holder,
 * or throws when the child is missing.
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

import com.zaldedex.tabii.ui.component.DiscoverAllView;
import com.zaldedex.tabii.uicomponent.R;

/**
 * Binds item_discover_all.
 */
public final class ItemDiscoverAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiscoverAllView discoverAllView;

  private ItemDiscoverAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscoverAllView discoverAllView) {
    this.rootView = rootView;
    this.discoverAllView = discoverAllView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root's layout params come from the parent, while
    // attaching is left to addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverAllBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after the break the message names the view that was not
    // found.
    missingId: {
      id = R.id.discoverAllView;
      DiscoverAllView discoverAllView = ViewBindings.findChildViewById(rootView, id);
      if (discoverAllView == null) {
        break missingId;
      }

      return new ItemDiscoverAllBinding((ConstraintLayout) rootView, discoverAllView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
