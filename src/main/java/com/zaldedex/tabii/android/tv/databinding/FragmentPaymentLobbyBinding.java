/*
 * Binds the fragment_payment_lobby layout: inflate inflates it detached, optionally adds it to a
 * parent, and hands the root to bind. bind resolves eight required children by id and stores them
 * in final fields. A missing child aborts with a NullPointerException naming the first absent id,
 * and no binding is created in that case.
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

public final class FragmentPaymentLobbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alreadySubscribed;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * continueTabii and logout use the project's TRTPrimaryButton type, so the view under each id
   * must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final TRTPrimaryButton continueTabii;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Although a Guideline is only a ConstraintLayout layout helper, it is still a required child
   * here: removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TRTPrimaryButton logout;

  @NonNull
  public final AppCompatTextView subDescription;

  @NonNull
  public final ImageView tabiiLogo;

  private FragmentPaymentLobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alreadySubscribed, @NonNull ImageView backgroundImage,
      @NonNull TRTPrimaryButton continueTabii, @NonNull AppCompatTextView description,
      @NonNull Guideline guidelineEnd, @NonNull TRTPrimaryButton logout,
      @NonNull AppCompatTextView subDescription, @NonNull ImageView tabiiLogo) {
    this.rootView = rootView;
    this.alreadySubscribed = alreadySubscribed;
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
  public static FragmentPaymentLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attaching is done by hand below. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentLobbyBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at that view's resource id for the error below.
    int id;
    missingId: {
      // The order here fixes which id the error names. If already_subscribed and logout are both
      // absent, the message names already_subscribed.
      id = R.id.already_subscribed;
      AppCompatTextView alreadySubscribed = ViewBindings.findChildViewById(rootView, id);
      if (alreadySubscribed == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.continue_tabii;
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

      // All eight lookups succeeded. The root cast runs only now, so a non-ConstraintLayout root
      // is reported after the id checks.
      return new FragmentPaymentLobbyBinding((ConstraintLayout) rootView, alreadySubscribed,
          backgroundImage, continueTabii, description, guidelineEnd, logout, subDescription,
          tabiiLogo);
    }
    // id still holds the failing lookup's id, turned into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
