/*
 * Collects the views of the email login layout into final fields: email and password text fields,
 * a next button, a toggle button and a RelativeLayout, an input panel, background and logo images,
 * a welcome text and a guideline. Instances come from bind, either directly or through the inflate
 * overloads, which inflate the layout and then bind it. bind resolves the ten children in
 * declaration order and builds the holder only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id. The root is a ConstraintLayout returned by
 * getRoot.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.ui.component.TRTPrimaryButton;
import com.zaldedex.tabii.ui.component.TRTTextField;

public final class FragmentLoginWithEmailBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout there; a root of a different type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TRTTextField email;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayoutCompat inputPanel;

  @NonNull
  public final ImageView loginBgImage;

  @NonNull
  public final AppCompatImageView loginLogo;

  @NonNull
  public final RelativeLayout lyToggle;

  @NonNull
  public final TRTPrimaryButton next;

  @NonNull
  public final TRTTextField password;

  @NonNull
  public final TextView textViewWelcome;

  /**
   * Typed AppCompatToggleButton, so the togglePass view in the layout must be castable to it.
   */
  @NonNull
  public final AppCompatToggleButton togglePass;

  /**
   * Only bind constructs instances, after each of the ten lookups has returned non-null.
   */
  private FragmentLoginWithEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TRTTextField email, @NonNull Guideline guidelineTop,
      @NonNull LinearLayoutCompat inputPanel, @NonNull ImageView loginBgImage,
      @NonNull AppCompatImageView loginLogo, @NonNull RelativeLayout lyToggle,
      @NonNull TRTPrimaryButton next, @NonNull TRTTextField password,
      @NonNull TextView textViewWelcome, @NonNull AppCompatToggleButton togglePass) {
    this.rootView = rootView;
    this.email = email;
    this.guidelineTop = guidelineTop;
    this.inputPanel = inputPanel;
    this.loginBgImage = loginBgImage;
    this.loginLogo = loginLogo;
    this.lyToggle = lyToggle;
    this.next = next;
    this.password = password;
    this.textViewWelcome = textViewWelcome;
    this.togglePass = togglePass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: the root gets no parent params and is left detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params derived from
    // parent, while keeping the inflated root as the result.
    View root = inflater.inflate(R.layout.fragment_login_with_email, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out past the return. If both password and togglePass are absent,
    // the message names password, because it is checked earlier.
    missingId: {
      id = R.id.email;
      TRTTextField email = (TRTTextField) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.input_panel;
      LinearLayoutCompat inputPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = R.id.login_bg_image;
      ImageView loginBgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginBgImage == null) {
        break missingId;
      }

      id = R.id.login_logo;
      AppCompatImageView loginLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.lyToggle;
      RelativeLayout lyToggle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyToggle == null) {
        break missingId;
      }

      id = R.id.next;
      TRTPrimaryButton next = (TRTPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      TRTTextField password = (TRTTextField) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.text_view_welcome;
      TextView textViewWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcome == null) {
        break missingId;
      }

      id = R.id.togglePass;
      AppCompatToggleButton togglePass = (AppCompatToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (togglePass == null) {
        break missingId;
      }

      return new FragmentLoginWithEmailBinding((ConstraintLayout) rootView, email, guidelineTop,
          inputPanel, loginBgImage, loginLogo, lyToggle, next, password, textViewWelcome,
          togglePass);
    }
    // Reached only after a break; id then holds the missing view's id, which is converted here to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
