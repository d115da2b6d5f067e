/*
 * Wraps the item_container_continue_watching_tv layout, giving typed access to its
 * ConstraintLayout root and a ContinueWatchingViewTv child. inflate creates the tree and hands it
 * to bind, which finds the child and either constructs the binding or throws if the child is
 * absent.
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

import com.zaldedex.tabii.ui.component.ContinueWatchingViewTv;
import com.zaldedex.tabii.uicomponent.R;

public final class ItemContainerContinueWatchingTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named continueWatchingView like the field in ItemContainerContinueWatchingBinding but typed as
   * ContinueWatchingViewTv, so code that moves between the two bindings needs the matching view
   * type.
   */
  @NonNull
  public final ContinueWatchingViewTv continueWatchingView;

  private ItemContainerContinueWatchingTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContinueWatchingViewTv continueWatchingView) {
    this.rootView = rootView;
    this.continueWatchingView = continueWatchingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerContinueWatchingTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerContinueWatchingTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_continue_watching_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerContinueWatchingTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the same R.id.continueWatchingView id as the non-TV binding. The two
      // layouts are told apart by their layout resource, not by the child id.
      id = R.id.continueWatchingView;
      ContinueWatchingViewTv continueWatchingView = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingView == null) {
        break missingId;
      }

      return new ItemContainerContinueWatchingTvBinding((ConstraintLayout) rootView,
          continueWatchingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
