/*
 * Binds the dialog_tv_device_limit layout, a CardView root holding a cancel button, title and
 * description texts, a QR image and a warning image. inflate loads the layout and bind resolves
 * all five children by id. It returns a holder of typed references, or throws NullPointerException
 * for the first missing child.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class DialogTvDeviceLimitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private DialogTvDeviceLimitBinding(@NonNull CardView rootView, @NonNull Button buttonCancel,
      @NonNull TextView descriptionText, @NonNull ImageView imgQR, @NonNull ImageView imgWarning,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.descriptionText = descriptionText;
    this.imgQR = imgQR;
    this.imgWarning = imgWarning;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvDeviceLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvDeviceLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true, addView is called on it, so
    // it must be non-null.
    View root = inflater.inflate(R.layout.dialog_tv_device_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvDeviceLimitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: button_cancel, description_text, imgQR, imgWarning, title_text. When
    // several are absent, the message names the earliest; for example, imgQR if both it and
    // title_text are missing.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new DialogTvDeviceLimitBinding((CardView) rootView, buttonCancel, descriptionText,
          imgQR, imgWarning, titleText);
    }
    // Reached only through a break, with id set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
