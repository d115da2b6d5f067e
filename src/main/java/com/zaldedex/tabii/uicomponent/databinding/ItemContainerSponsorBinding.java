/*
 * Wraps the item_container_sponsor layout, exposing its ConstraintLayout root and a
 * ShowVerticalView. inflate builds the tree and hands it to bind, which looks up that child and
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

import com.zaldedex.tabii.ui.component.ShowVerticalView;
import com.zaldedex.tabii.uicomponent.R;

public final class ItemContainerSponsorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed and named exactly as in ItemContainerShowVerticalBinding, so both bindings expose a
   * ShowVerticalView under showItem while inflating different layout resources.
   */
  @NonNull
  public final ShowVerticalView showItem;

  private ItemContainerSponsorBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemContainerSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerSponsorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is R.id.showItem, the same id the show bindings use. The lookup only searches under
      // this root, so other layouts that use the same id do not interfere.
      id = R.id.showItem;
      ShowVerticalView showItem = ViewBindings.findChildViewById(rootView, id);
      if (showItem == null) {
        break missingId;
      }

      return new ItemContainerSponsorBinding((ConstraintLayout) rootView, showItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
