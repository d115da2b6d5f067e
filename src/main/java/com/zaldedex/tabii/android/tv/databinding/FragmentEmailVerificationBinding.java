/*
 * Maps the email verification layout to typed fields: a background image, a verify button,
 * description and support text, two logo images, a guideline and a title, all under a
 * ConstraintLayout root. Callers get an instance from inflate, which creates the view tree and
 * passes it to bind, or from bind on a tree that already exists. bind looks up the eight required
 * children in declaration order and stops at the first absent one with a NullPointerException
 * naming it. Every field is final and set once at construction.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.ui.component.TRTPrimaryButton;

public final class FragmentEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TRTPrimaryButton btnVerify;

  @NonNull
  public final TextView description;

  /**
   * emailSentLogo and tabiiLogo are typed AppCompatImageView, so the layout's views with those ids
   * must be castable to it, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView emailSentLogo;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView support;

  @NonNull
  public final AppCompatImageView tabiiLogo;

  @NonNull
  public final TextView title;

  /**
   * Private; reachable only from bind, after all eight lookups have succeeded.
   */
  private FragmentEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull TRTPrimaryButton btnVerify,
      @NonNull TextView description, @NonNull AppCompatImageView emailSentLogo,
      @NonNull Guideline guidelineTop, @NonNull TextView support,
      @NonNull AppCompatImageView tabiiLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.btnVerify = btnVerify;
    this.description = description;
    this.emailSentLogo = emailSentLogo;
    this.guidelineTop = guidelineTop;
    this.support = support;
    this.tabiiLogo = tabiiLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes get no container params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the attachToParent flag is honored by the explicit
    // addView instead. This keeps the returned root equal to the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing view breaks out of it, bypassing the return. For example, with
    // btn_verify absent, the lookups stop after bg_image and the message names btn_verify.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      TRTPrimaryButton btnVerify = (TRTPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email_sent_logo;
      AppCompatImageView emailSentLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailSentLogo == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.tabii_logo;
      AppCompatImageView tabiiLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabiiLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentEmailVerificationBinding((ConstraintLayout) rootView, bgImage, btnVerify,
          description, emailSentLogo, guidelineTop, support, tabiiLogo, title);
    }
    // Converts id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
