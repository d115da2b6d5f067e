/*
 * Binds the button_add layout, a LinearLayout root holding one AppCompatButton for the favorite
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

public final class ButtonAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bannerAddFavoriteButton;

  private ButtonAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bannerAddFavoriteButton) {
    this.rootView = rootView;
    this.bannerAddFavoriteButton = bannerAddFavoriteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.button_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerAddFavoriteButton;
      AppCompatButton bannerAddFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerAddFavoriteButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ButtonAddBinding((LinearLayout) rootView, bannerAddFavoriteButton);
    }
    // Reached only when the button lookup returned null. getResourceName turns the id into a
    // readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
