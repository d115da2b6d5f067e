/*
 * Turns the item_container_avatar layout into a typed holder that exposes the ConstraintLayout
 * root and the AvatarView found inside it. Both inflate overloads build the view tree and pass it
 * to bind, which is the only place an instance is constructed, so every binding has passed the
 * same child check. bind can also wrap a view tree that was inflated elsewhere.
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

import com.zaldedex.tabii.ui.component.AvatarView;
import com.zaldedex.tabii.uicomponent.R;

public final class ItemContainerAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarItem;

  private ItemContainerAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarItem) {
    this.rootView = rootView;
    this.avatarItem = avatarItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, the view that bind received.
    return rootView;
  }

  @NonNull
  public static ItemContainerAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and the attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.item_container_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerAvatarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup. Success returns inside the
    // block, and falling out of it always means the child was missing.
    missingId: {
      id = R.id.avatarItem;
      AvatarView avatarItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarItem == null) {
        break missingId;
      }

      return new ItemContainerAvatarBinding((ConstraintLayout) rootView, avatarItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
