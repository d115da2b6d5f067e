/*
 * Wraps the item_container_profile layout, exposing its ConstraintLayout root and its ProfileView.
 * inflate builds the tree, optionally attaches it, and passes it to bind, which looks up the child
 * and either creates the binding or throws when the child is absent.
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

import com.zaldedex.tabii.ui.component.ProfileView;
import com.zaldedex.tabii.uicomponent.R;

public final class ItemContainerProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileView profileItem;

  private ItemContainerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileView profileItem) {
    this.rootView = rootView;
    this.profileItem = profileItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profileItem;
      ProfileView profileItem = ViewBindings.findChildViewById(rootView, id);
      // A null lookup breaks out of missingId with id still set to R.id.profileItem, which the
      // code after the block turns into the error message.
      if (profileItem == null) {
        break missingId;
      }

      return new ItemContainerProfileBinding((ConstraintLayout) rootView, profileItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
