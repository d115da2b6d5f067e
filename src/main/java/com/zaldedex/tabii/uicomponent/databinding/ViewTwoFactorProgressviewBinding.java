/*
 * Binds the view_two_factor_progressview layout, whose only required child is the prBarDeviceInfo
 * progress bar. The inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the root to bind. bind either wraps the root and progress bar, or throws naming the missing ID.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewTwoFactorProgressviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar prBarDeviceInfo;

  private ViewTwoFactorProgressviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar prBarDeviceInfo) {
    this.rootView = rootView;
    this.prBarDeviceInfo = prBarDeviceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoFactorProgressviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwoFactorProgressviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned.
    View root = inflater.inflate(R.layout.view_two_factor_progressview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwoFactorProgressviewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the error path here can only ever report prBarDeviceInfo.
    missingId: {
      id = R.id.prBarDeviceInfo;
      ProgressBar prBarDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (prBarDeviceInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewTwoFactorProgressviewBinding((ConstraintLayout) rootView, prBarDeviceInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
