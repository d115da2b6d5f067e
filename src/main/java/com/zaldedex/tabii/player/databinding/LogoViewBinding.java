/*
 * Wraps the logo_view layout, a RelativeLayout root holding one required ImageView. inflate builds
 * the tree and calls bind, which finds the image and constructs the holder. A missing image raises
 * a NullPointerException naming its resource id.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class LogoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  private LogoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewLogo) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the RelativeLayout detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is added below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.logo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // The root is cast only after the image lookup succeeds, so a missing image_view_logo is
      // reported before a root that is not a RelativeLayout.
      return new LogoViewBinding((RelativeLayout) rootView, imageViewLogo);
    }
    // id still holds R.id.image_view_logo, so the message ends with id/image_view_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
