/*
 * Binds the button_info layout, a LinearLayout root holding one AppCompatButton for the info
 * banner action. inflate loads the layout, and bind looks up the button, returning a holder of
 * typed references or throwing if it is missing.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class ButtonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bannerShowInfoButton;

  private ButtonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bannerShowInfoButton) {
    this.rootView = rootView;
    this.bannerShowInfoButton = bannerShowInfoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while the view is attached by hand below. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.button_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerShowInfoButton;
      AppCompatButton bannerShowInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerShowInfoButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ButtonInfoBinding((LinearLayout) rootView, bannerShowInfoButton);
    }
    // Reached only after the lookup returned null. The id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
