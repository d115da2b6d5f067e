/*
 * Binds the bottom_sheet_dialog_layout resource to typed references: one for its root
 * ConstraintLayout and ten for child views. Both inflate overloads end in bind, and callers can
 * also pass an existing root to bind directly. bind finds every child before the constructor runs,
 * so a built instance holds all ten as non-null final fields. If any child is missing, bind throws
 * a NullPointerException naming that view's resource instead of returning an instance.
 */
package com.zaldedex.tabii.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.R;
import com.zaldedex.tabii.ui.component.TRTOutlineButton;
import com.zaldedex.tabii.ui.component.TRTWhiteButton;

/**
 * Only bind creates instances, because the constructor is private; each field is set once and
 * points into the view tree under rootView.
 */
public final class BottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final TRTOutlineButton btnDismiss;

  @NonNull
  public final TRTOutlineButton btnNavigate;

  @NonNull
  public final TRTWhiteButton btnWhite;

  @NonNull
  public final View giveUpUnderline;

  @NonNull
  public final AppCompatImageView imgBottomSheet;

  @NonNull
  public final AppCompatTextView tvBottomSheetDescription;

  @NonNull
  public final AppCompatTextView tvBottomSheetTitle;

  @NonNull
  public final AppCompatTextView tvGiveUp;

  @NonNull
  public final ImageView vHolder;

  private BottomSheetDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull TRTOutlineButton btnDismiss,
      @NonNull TRTOutlineButton btnNavigate, @NonNull TRTWhiteButton btnWhite,
      @NonNull View giveUpUnderline, @NonNull AppCompatImageView imgBottomSheet,
      @NonNull AppCompatTextView tvBottomSheetDescription,
      @NonNull AppCompatTextView tvBottomSheetTitle, @NonNull AppCompatTextView tvGiveUp,
      @NonNull ImageView vHolder) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDismiss = btnDismiss;
    this.btnNavigate = btnNavigate;
    this.btnWhite = btnWhite;
    this.giveUpUnderline = giveUpUnderline;
    this.imgBottomSheet = imgBottomSheet;
    this.tvBottomSheetDescription = tvBottomSheetDescription;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvGiveUp = tvGiveUp;
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received and cast, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to take layout params from, and the root is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent. bind needs that root, and a non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is overwritten before every lookup, so a break leaves it holding the ID that failed.
      // Lookups run in field order: if btnContinue and tvGiveUp were both absent, btnContinue
      // would be the one reported.
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      TRTOutlineButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      TRTOutlineButton btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btnWhite;
      TRTWhiteButton btnWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnWhite == null) {
        break missingId;
      }

      id = R.id.giveUpUnderline;
      View giveUpUnderline = ViewBindings.findChildViewById(rootView, id);
      if (giveUpUnderline == null) {
        break missingId;
      }

      id = R.id.imgBottomSheet;
      AppCompatImageView imgBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheet == null) {
        break missingId;
      }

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

      id = R.id.tvGiveUp;
      AppCompatTextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.vHolder;
      ImageView vHolder = ViewBindings.findChildViewById(rootView, id);
      if (vHolder == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new BottomSheetDialogLayoutBinding((ConstraintLayout) rootView, btnContinue,
          btnDismiss, btnNavigate, btnWhite, giveUpUnderline, imgBottomSheet,
          tvBottomSheetDescription, tvBottomSheetTitle, tvGiveUp, vHolder);
    }
    // Runs only after a break, since the success path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
