/*
 * Binds the dialog_package_mobile layout into typed fields: a FrameLayout root with an overlay
 * view, a MaterialCardView container, and four TextViews for a title, a description and two button
 * labels. inflate produces the tree and calls bind, which resolves all six children by ID. A
 * missing child stops bind at once with a NullPointerException naming it, so an instance is
 * returned only when every field is set. Unlike some sibling bindings, no public field refers to
 * the root itself.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldedex.tabii.player.R;

public final class DialogPackageMobileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewContainer;

  /**
   * Typed only as View, so callers get no widget-specific API through this field.
   */
  @NonNull
  public final View overlay;

  /**
   * A TextView rather than a Button type, so button-style behaviour depends on how the layout and
   * callers configure it.
   */
  @NonNull
  public final TextView txtDialogPackageCancelBtn;

  @NonNull
  public final TextView txtDialogPackageDesc;

  @NonNull
  public final TextView txtDialogPackageGoToPackageBtn;

  @NonNull
  public final TextView txtDialogPackageTitle;

  private DialogPackageMobileBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewContainer, @NonNull View overlay,
      @NonNull TextView txtDialogPackageCancelBtn, @NonNull TextView txtDialogPackageDesc,
      @NonNull TextView txtDialogPackageGoToPackageBtn, @NonNull TextView txtDialogPackageTitle) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.overlay = overlay;
    this.txtDialogPackageCancelBtn = txtDialogPackageCancelBtn;
    this.txtDialogPackageDesc = txtDialogPackageDesc;
    this.txtDialogPackageGoToPackageBtn = txtDialogPackageGoToPackageBtn;
    this.txtDialogPackageTitle = txtDialogPackageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent then adds it by hand, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_package_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageMobileBinding bind(@NonNull View rootView) {
    int id;
    // Each block assigns id before the lookup, so the exception path can report exactly which of
    // the six views was absent.
    missingId: {
      id = R.id.cardView_container;
      MaterialCardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.overlay;
      // The lookup is generic over the declared type, so overlay may be any View subclass in the
      // layout.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.txt_dialogPackage_cancelBtn;
      TextView txtDialogPackageCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPackageCancelBtn == null) {
        break missingId;
      }

      id = R.id.txt_dialogPackage_desc;
      TextView txtDialogPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPackageDesc == null) {
        break missingId;
      }

      id = R.id.txt_dialogPackage_goToPackageBtn;
      TextView txtDialogPackageGoToPackageBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPackageGoToPackageBtn == null) {
        break missingId;
      }

      id = R.id.txt_dialogPackage_title;
      TextView txtDialogPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogPackageTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups pass; a root of a different
      // type throws ClassCastException instead of the missing-view error.
      return new DialogPackageMobileBinding((FrameLayout) rootView, cardViewContainer, overlay,
          txtDialogPackageCancelBtn, txtDialogPackageDesc, txtDialogPackageGoToPackageBtn,
          txtDialogPackageTitle);
    }
    // Example: if the card and overlay are found but txt_dialogPackage_cancelBtn is not, id holds
    // that ID and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
