/*
 * Wraps the activate-your-account layout so callers get typed, non-null references to its three
 * text views, background and logo images, end guideline and two TRTPrimaryButton controls. inflate
 * creates the tree and passes its root to bind. bind looks up each required child in a fixed order
 * and throws on the first absent one. Only when all are present does it build the immutable
 * binding whose getRoot returns that root.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.ui.component.TRTPrimaryButton;

public final class FragmentActivateYourAccountBinding implements ViewBinding {
  /**
   * The root given to bind, kept so getRoot can return it for display or attachment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alreadyVerified;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Declared as the custom TRTPrimaryButton, so the view with this id in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final TRTPrimaryButton continueTabii;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TRTPrimaryButton logout;

  @NonNull
  public final AppCompatTextView subDescription;

  @NonNull
  public final ImageView tabiiLogo;

  private FragmentActivateYourAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alreadyVerified, @NonNull ImageView backgroundImage,
      @NonNull TRTPrimaryButton continueTabii, @NonNull AppCompatTextView description,
      @NonNull Guideline guidelineEnd, @NonNull TRTPrimaryButton logout,
      @NonNull AppCompatTextView subDescription, @NonNull ImageView tabiiLogo) {
    this.rootView = rootView;
    this.alreadyVerified = alreadyVerified;
    this.backgroundImage = backgroundImage;
    this.continueTabii = continueTabii;
    this.description = description;
    this.guidelineEnd = guidelineEnd;
    this.logout = logout;
    this.subDescription = subDescription;
    this.tabiiLogo = tabiiLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout's own root, which bind needs;
    // the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_activate_your_account, parent, false);
    if (attachToParent) {
      // An attach request with a null parent ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateYourAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order and the first miss wins; if already_verified and
    // backgroundImage exist but continue_tabii does not, the break leaves id at
    // R.id.continue_tabii and the later ids are never checked.
    missingId: {
      id = R.id.already_verified;
      AppCompatTextView alreadyVerified = ViewBindings.findChildViewById(rootView, id);
      if (alreadyVerified == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.continue_tabii;
      // The inferred generic type casts the found view, so a plain Button under this id would
      // throw ClassCastException here.
      TRTPrimaryButton continueTabii = ViewBindings.findChildViewById(rootView, id);
      if (continueTabii == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.logout;
      TRTPrimaryButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.sub_description;
      AppCompatTextView subDescription = ViewBindings.findChildViewById(rootView, id);
      if (subDescription == null) {
        break missingId;
      }

      id = R.id.tabii_logo;
      ImageView tabiiLogo = ViewBindings.findChildViewById(rootView, id);
      if (tabiiLogo == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null; the root itself must be a
      // ConstraintLayout or this cast fails.
      return new FragmentActivateYourAccountBinding((ConstraintLayout) rootView, alreadyVerified,
          backgroundImage, continueTabii, description, guidelineEnd, logout, subDescription,
          tabiiLogo);
    }
    // The resource name makes the exception text readable instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
