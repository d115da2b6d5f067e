/*
 * Gives typed access to the code-login layout under a ConstraintLayout root: an activation code
 * text view, an email-login button, three ItemTextView items, four images including a QR code, the
 * tvLabelOr text and two plain background views. inflate creates the tree and hands it to bind,
 * and bind can also be called on a tree inflated elsewhere. bind checks the twelve required
 * children one at a time and returns the holder only when all of them resolve; otherwise it
 * throws, naming the first absent id. getRoot returns the root for attachment to a fragment.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.ui.component.ItemTextView;
import com.zaldedex.tabii.ui.component.TRTPrimaryButton;

public final class FragmentLoginWithCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activationCode;

  @NonNull
  public final TRTPrimaryButton btnLoginWithEmail;

  @NonNull
  public final ItemTextView itvCode;

  @NonNull
  public final ItemTextView itvSnap;

  @NonNull
  public final ItemTextView itvWebsiteDesc;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivTvIcon;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView qrLoginDahaLogo;

  @NonNull
  public final TextView tvLabelOr;

  /**
   * viewLeftBg and viewRightBg are kept as plain View, so bind accepts a view of any type with
   * those ids without a narrowing cast.
   */
  @NonNull
  public final View viewLeftBg;

  @NonNull
  public final View viewRightBg;

  /**
   * Private; the twelve arguments arrive from bind already null-checked and in field order.
   */
  private FragmentLoginWithCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activationCode, @NonNull TRTPrimaryButton btnLoginWithEmail,
      @NonNull ItemTextView itvCode, @NonNull ItemTextView itvSnap,
      @NonNull ItemTextView itvWebsiteDesc, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivTvIcon, @NonNull ImageView qrCode, @NonNull ImageView qrLoginDahaLogo,
      @NonNull TextView tvLabelOr, @NonNull View viewLeftBg, @NonNull View viewRightBg) {
    this.rootView = rootView;
    this.activationCode = activationCode;
    this.btnLoginWithEmail = btnLoginWithEmail;
    this.itvCode = itvCode;
    this.itvSnap = itvSnap;
    this.itvWebsiteDesc = itvWebsiteDesc;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivTvIcon = ivTvIcon;
    this.qrCode = qrCode;
    this.qrLoginDahaLogo = qrLoginDahaLogo;
    this.tvLabelOr = tvLabelOr;
    this.viewLeftBg = viewLeftBg;
    this.viewRightBg = viewRightBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. attachToRoot stays false, so the method always
    // returns the inflated root, and the flag is applied by addView below.
    View root = inflater.inflate(R.layout.fragment_login_with_code, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithCodeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block and skips the return. For example, with itv_snap
    // missing, itv_code has already resolved, id holds R.id.itv_snap, and the exception names it.
    missingId: {
      id = R.id.activation_code;
      TextView activationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activationCode == null) {
        break missingId;
      }

      id = R.id.btn_login_with_email;
      TRTPrimaryButton btnLoginWithEmail = (TRTPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithEmail == null) {
        break missingId;
      }

      id = R.id.itv_code;
      ItemTextView itvCode = (ItemTextView) ViewBindings.findChildViewById(rootView, id);
      if (itvCode == null) {
        break missingId;
      }

      id = R.id.itv_snap;
      ItemTextView itvSnap = (ItemTextView) ViewBindings.findChildViewById(rootView, id);
      if (itvSnap == null) {
        break missingId;
      }

      id = R.id.itv_website_desc;
      ItemTextView itvWebsiteDesc = (ItemTextView) ViewBindings.findChildViewById(rootView, id);
      if (itvWebsiteDesc == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_tv_icon;
      ImageView ivTvIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTvIcon == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_login_daha_logo;
      ImageView qrLoginDahaLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrLoginDahaLogo == null) {
        break missingId;
      }

      id = R.id.tv_label_or;
      TextView tvLabelOr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOr == null) {
        break missingId;
      }

      id = R.id.view_left_bg;
      View viewLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBg == null) {
        break missingId;
      }

      id = R.id.view_right_bg;
      View viewRightBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBg == null) {
        break missingId;
      }

      return new FragmentLoginWithCodeBinding((ConstraintLayout) rootView, activationCode,
          btnLoginWithEmail, itvCode, itvSnap, itvWebsiteDesc, ivDeviceIcon, ivTvIcon, qrCode,
          qrLoginDahaLogo, tvLabelOr, viewLeftBg, viewRightBg);
    }
    // id is the last one tried, so the resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
