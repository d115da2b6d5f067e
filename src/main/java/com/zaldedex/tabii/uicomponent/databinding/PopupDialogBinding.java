/*
 * Binds popup_dialog: a ConstraintLayout root with buttonAction, buttonCancel, description and
 * title. Creation always passes through bind, either directly with an existing root or after
 * inflate builds one, and bind finds all four children before the private constructor runs. A
 * missing child ends binding with a NullPointerException that names it.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

/**
 * Binds popup_dialog.
 */
public final class PopupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private PopupDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAction,
      @NonNull Button buttonCancel, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonCancel = buttonCancel;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached; the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root parent-derived layout params without attaching
    // it; addView below attaches only on request.
    View root = inflater.inflate(R.layout.popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in field order and stop at the first missing child, which is the only
      // one reported.
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PopupDialogBinding((ConstraintLayout) rootView, buttonAction, buttonCancel,
          description, title);
    }
    // id still holds the id of the failed lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
