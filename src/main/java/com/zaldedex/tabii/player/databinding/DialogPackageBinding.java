/*
 * Binds the dialog_package layout, a LinearLayout holding a title, a description and accept and
 * cancel buttons, to typed fields. inflate creates the view tree and passes it to bind. bind
 * resolves the four children by ID in a fixed order, stops at the first one missing and throws
 * with that view's resource name. No field aliases the root here; the root is reachable only
 * through getRoot.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class DialogPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView dialogPackageDescription;

  @NonNull
  public final TextView dialogPackageTitle;

  private DialogPackageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acceptButton, @NonNull AppCompatButton cancelButton,
      @NonNull TextView dialogPackageDescription, @NonNull TextView dialogPackageTitle) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.dialogPackageDescription = dialogPackageDescription;
    this.dialogPackageTitle = dialogPackageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and then added by hand, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, while id
    // records which lookup it was.
    missingId: {
      // Lookups run accept, cancel, description, title; if both buttons are missing, the message
      // names accept_button only.
      id = R.id.accept_button;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_package_description;
      TextView dialogPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogPackageDescription == null) {
        break missingId;
      }

      id = R.id.dialog_package_title;
      TextView dialogPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPackageTitle == null) {
        break missingId;
      }

      return new DialogPackageBinding((LinearLayout) rootView, acceptButton, cancelButton,
          dialogPackageDescription, dialogPackageTitle);
    }
    // Only reached via break; getResourceName turns the int ID into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
