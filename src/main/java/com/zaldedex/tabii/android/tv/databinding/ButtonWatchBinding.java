/*
 * Binds the button_watch layout, a ConstraintLayout root holding one watch button. inflate loads
 * the layout and bind looks up the button by id. It returns a holder with typed references, or
 * throws NullPointerException if the button is absent.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class ButtonWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bannerWatchNowButton;

  private ButtonWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bannerWatchNowButton) {
    this.rootView = rootView;
    this.bannerWatchNowButton = bannerWatchNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.button_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerWatchNowButton;
      Button bannerWatchNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerWatchNowButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ButtonWatchBinding((ConstraintLayout) rootView, bannerWatchNowButton);
    }
    // Reached only on a failed lookup, with id naming the missing button in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
