/*
 * Binds item_text_view, whose ConstraintLayout root holds one required TextView, tvCustomItemText.
 * Callers inflate a fresh item or bind an existing root; either way bind checks for the text view
 * before any holder exists, so a holder never has a null field.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

/**
 * Binds item_text_view.
 */
public final class ItemTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCustomItemText;

  private ItemTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCustomItemText) {
    this.rootView = rootView;
    this.tvCustomItemText = tvCustomItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its LayoutParams be built for the root even when attachToParent is
    // false and the caller attaches the root later.
    View root = inflater.inflate(R.layout.item_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCustomItemText;
      TextView tvCustomItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomItemText == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root is cast, so a root of another type throws
      // ClassCastException.
      return new ItemTextViewBinding((ConstraintLayout) rootView, tvCustomItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
