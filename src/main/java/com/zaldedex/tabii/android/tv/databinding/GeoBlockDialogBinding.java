/*
 * Wraps the geo-block dialog layout and exposes its background image, the QR container and the QR
 * image view. inflate builds the tree from R.layout.geo_block_dialog and hands its root to bind.
 * bind looks up backgroundImage, geoConstraint and imgQr in that order and throws at the first one
 * it cannot find.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

/**
 * Holds the views of R.layout.geo_block_dialog. geoConstraint holds the QR code and stays invisible until it is drawn.
 */
public final class GeoBlockDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout geoConstraint;

  @NonNull
  public final ImageView imgQr;

  private GeoBlockDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage, @NonNull ConstraintLayout geoConstraint, @NonNull ImageView imgQr) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.geoConstraint = geoConstraint;
    this.imgQr = imgQr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoBlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoBlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.geo_block_dialog, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, which needs a non-null parent. The root
      // is added after inflation rather than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoBlockDialogBinding bind(@NonNull View rootView) {
    int id;
    // For example, if backgroundImage and geoConstraint are found but imgQr is not, the break
    // leaves id at R.id.imgQr and the message names imgQr.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.geoConstraint;
      // geoConstraint is a ConstraintLayout of its own. The lookups search the views under the
      // root, so imgQr is found whether or not it sits inside it.
      ConstraintLayout geoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (geoConstraint == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GeoBlockDialogBinding((ConstraintLayout) rootView, backgroundImage, geoConstraint, imgQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
