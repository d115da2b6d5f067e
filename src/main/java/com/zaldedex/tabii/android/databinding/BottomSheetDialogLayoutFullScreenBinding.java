/*
 * Binds the bottom_sheet_dialog_layout_full_screen resource to typed references for its root
 * ConstraintLayout and six public fields. The inflate overloads inflate that resource and hand the
 * root to bind, and bind can also wrap a root the caller already holds. bind looks up five child
 * views and reuses the root itself as rootBottomSheet. If any child is missing, it throws a
 * NullPointerException naming that child's resource.
 */
package com.zaldedex.tabii.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.R;
import com.zaldedex.tabii.ui.component.TRTWhiteButton;

public final class BottomSheetDialogLayoutFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TRTWhiteButton btnWhite;

  @NonNull
  public final AppCompatImageView imgBottomSheet;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Holds the same object as rootView, so it is the root reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootBottomSheet;

  @NonNull
  public final AppCompatTextView tvBottomSheetDescription;

  @NonNull
  public final AppCompatTextView tvBottomSheetTitle;

  private BottomSheetDialogLayoutFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TRTWhiteButton btnWhite, @NonNull AppCompatImageView imgBottomSheet,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout rootBottomSheet,
      @NonNull AppCompatTextView tvBottomSheetDescription,
      @NonNull AppCompatTextView tvBottomSheetTitle) {
    this.rootView = rootView;
    this.btnWhite = btnWhite;
    this.imgBottomSheet = imgBottomSheet;
    this.imgClose = imgClose;
    this.rootBottomSheet = rootBottomSheet;
    this.tvBottomSheetDescription = tvBottomSheetDescription;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogLayoutFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogLayoutFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root, which bind needs, rather than the parent,
    // because attaching is left to the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout_full_screen, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogLayoutFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves the missing view's ID there for
      // the message after the block. When several views are absent, the lookup order decides which
      // one is named.
      id = R.id.btnWhite;
      TRTWhiteButton btnWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnWhite == null) {
        break missingId;
      }

      id = R.id.imgBottomSheet;
      AppCompatImageView imgBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheet == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // There is no lookup here, because findChildViewById searches only below the root. The
      // root's own view is taken by casting, so this step never reports a missing view.
      ConstraintLayout rootBottomSheet = (ConstraintLayout) rootView;

      id = R.id.tvBottomSheetDescription;
      AppCompatTextView tvBottomSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetDescription == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      AppCompatTextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      return new BottomSheetDialogLayoutFullScreenBinding((ConstraintLayout) rootView, btnWhite,
          imgBottomSheet, imgClose, rootBottomSheet, tvBottomSheetDescription, tvBottomSheetTitle);
    }
    // Reachable only through a break, because the complete path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
