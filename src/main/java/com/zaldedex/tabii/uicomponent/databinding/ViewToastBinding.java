/*
 * Binds the view_toast layout: a CardView root that also serves as toastBox, with an image, a
 * message text view and a title text view inside it. inflate creates the tree and calls bind,
 * which casts the root and then finds the three children by id. The binding is built only if all
 * are present; otherwise an exception names the first missing id.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, identical to what getRoot returns.
   */
  @NonNull
  public final CardView toastBox;

  @NonNull
  public final ImageView toastImage;

  @NonNull
  public final TextView toastMessage;

  @NonNull
  public final TextView toastTitle;

  private ViewToastBinding(@NonNull CardView rootView, @NonNull CardView toastBox,
      @NonNull ImageView toastImage, @NonNull TextView toastMessage, @NonNull TextView toastTitle) {
    this.rootView = rootView;
    this.toastBox = toastBox;
    this.toastImage = toastImage;
    this.toastMessage = toastMessage;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root joins the parent only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CardView throws ClassCastException before
      // any id is checked; no break can happen before id is assigned.
      CardView toastBox = (CardView) rootView;

      // Lookups run image, message, title, and the first null ends the block with id on that view;
      // if the message and title are both absent, toast_message is reported.
      id = R.id.toast_image;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      id = R.id.toast_message;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      id = R.id.toast_title;
      TextView toastTitle = ViewBindings.findChildViewById(rootView, id);
      if (toastTitle == null) {
        break missingId;
      }

      return new ViewToastBinding((CardView) rootView, toastBox, toastImage, toastMessage,
          toastTitle);
    }
    // The missing id is reported by its full resource name, not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
