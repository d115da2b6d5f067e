/*
 * Binds the edittext_password resource, a ConstraintLayout holding a Material TextInputLayout and
 * a TextInputEditText. inflate builds the views, and bind locates both by id, the edit text first
 * and the layout second. It throws a NullPointerException naming the first id it cannot find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldedex.tabii.uicomponent.R;

public final class EdittextPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordEditTextLayout;

  private EdittextPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordEditTextLayout) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.passwordEditTextLayout = passwordEditTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; the view is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.edittext_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextPasswordBinding bind(@NonNull View rootView) {
    // If both views are missing, the edit text's lookup fails first, so the message names
    // R.id.passwordEditText and not the layout's id.
    int id;
    missingId: {
      id = R.id.passwordEditText;
      // findChildViewById searches the root's descendants, not the root itself, so neither view
      // can be the root.
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditTextLayout;
      TextInputLayout passwordEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root other than a ConstraintLayout
      // throws ClassCastException.
      return new EdittextPasswordBinding((ConstraintLayout) rootView, passwordEditText,
          passwordEditTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
