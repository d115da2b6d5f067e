/*
 * Binds layout_popup_dialog, whose ConstraintLayout root holds a single PopupDialog view, popUp.
 * inflate and bind produce a holder only when popUp is found under the root; otherwise bind throws
 * with its resource name.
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

import com.zaldedex.tabii.ui.component.PopupDialog;
import com.zaldedex.tabii.uicomponent.R;

/**
 * Binds layout_popup_dialog.
 */
public final class LayoutPopupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null, since bind throws before construction if the
   * lookup fails.
   */
  @NonNull
  public final PopupDialog popUp;

  private LayoutPopupDialogBinding(@NonNull ConstraintLayout rootView, @NonNull PopupDialog popUp) {
    this.rootView = rootView;
    this.popUp = popUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_dialog, parent, false);
    // addView runs only when asked and only after inflation, so the root already carries layout
    // params from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's children, not the root itself.
      id = R.id.popUp;
      PopupDialog popUp = ViewBindings.findChildViewById(rootView, id);
      if (popUp == null) {
        break missingId;
      }

      return new LayoutPopupDialogBinding((ConstraintLayout) rootView, popUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
