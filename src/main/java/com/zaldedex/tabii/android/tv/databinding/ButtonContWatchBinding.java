/*
 * Binds the button_cont_watch layout, whose LinearLayout root contains an inner banner button
 * layout, a watch button and a progress bar. inflate loads the layout and bind resolves the three
 * children, returning a holder of typed references or throwing if one is absent.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class ButtonContWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout, distinct from rootView and looked up by its own id.
   */
  @NonNull
  public final LinearLayout bannerButtonLayout;

  @NonNull
  public final Button bannerWatchNowButton;

  @NonNull
  public final ProgressBar progressBar;

  private ButtonContWatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerButtonLayout, @NonNull Button bannerWatchNowButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bannerButtonLayout = bannerButtonLayout;
    this.bannerWatchNowButton = bannerWatchNowButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonContWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonContWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. With attachToParent true, addView is called on it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.button_cont_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonContWatchBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order: bannerButtonLayout, bannerWatchNowButton, progressBar. The first null
    // breaks out with id still set to that view, so the exception names only it, even if later
    // views are also missing.
    missingId: {
      id = R.id.bannerButtonLayout;
      LinearLayout bannerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerButtonLayout == null) {
        break missingId;
      }

      id = R.id.bannerWatchNowButton;
      Button bannerWatchNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerWatchNowButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ButtonContWatchBinding((LinearLayout) rootView, bannerButtonLayout,
          bannerWatchNowButton, progressBar);
    }
    // getResourceName converts the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
