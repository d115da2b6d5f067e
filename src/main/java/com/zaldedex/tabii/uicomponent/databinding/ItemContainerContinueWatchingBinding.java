/*
 * Binds the item_container_continue_watching layout to a holder for its ConstraintLayout root and
 * its ContinueWatchingView. Callers either inflate through one of the two inflate methods or pass
 * an existing tree to bind, and in both cases bind performs the lookup and builds the instance.
 * The fields are final and set once in the private constructor.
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

import com.zaldedex.tabii.ui.component.ContinueWatchingView;
import com.zaldedex.tabii.uicomponent.R;

public final class ItemContainerContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContinueWatchingView continueWatchingView;

  private ItemContainerContinueWatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContinueWatchingView continueWatchingView) {
    this.rootView = rootView;
    this.continueWatchingView = continueWatchingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout_ attributes are not applied until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_continue_watching, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerContinueWatchingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continueWatchingView;
      ContinueWatchingView continueWatchingView = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingView == null) {
        break missingId;
      }

      return new ItemContainerContinueWatchingBinding((ConstraintLayout) rootView,
          continueWatchingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
