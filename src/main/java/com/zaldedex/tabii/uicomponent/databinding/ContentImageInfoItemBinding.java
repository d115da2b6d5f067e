/*
 * Binds the content_image_info_item resource, whose root is itself an AppCompatImageView, so no
 * children are looked up and contentImage is the same object as the root.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zaldedex.tabii.uicomponent.R;

public final class ContentImageInfoItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView contentImage;

  private ContentImageInfoItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView contentImage) {
    this.rootView = rootView;
    this.contentImage = contentImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentImageInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentImageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; it is used for addView only when
    // attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.content_image_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentImageInfoItemBinding bind(@NonNull View rootView) {
    // Explicit null check in place of a missing-id error, since there is no child lookup here that
    // could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than an AppCompatImageView.
    AppCompatImageView contentImage = (AppCompatImageView) rootView;

    return new ContentImageInfoItemBinding((AppCompatImageView) rootView, contentImage);
  }
}
