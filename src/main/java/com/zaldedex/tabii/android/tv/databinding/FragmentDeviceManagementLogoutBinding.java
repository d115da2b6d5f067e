/*
 * Holds typed references to the views of the device-management logout layout so callers can reach
 * them without repeated lookups. Callers either use one of the two inflate methods, which both end
 * in bind, or call bind directly on a root that is already inflated. bind resolves each required
 * child id in a fixed order and builds the holder only when every one is found; otherwise it
 * throws, naming the first absent id. getRoot then hands back the root FrameLayout to be placed in
 * a fragment or container.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.ui.component.TRTPrimaryButton;

public final class FragmentDeviceManagementLogoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to FrameLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TRTPrimaryButton btnDeviceManagementLogoutLoginToWatch;

  @NonNull
  public final Guideline guidelineDeviceManagementLogoutVertical;

  @NonNull
  public final ImageView imgDeviceManagementLogoutIcon;

  @NonNull
  public final AppCompatTextView txtDeviceManagementLogoutDesc;

  @NonNull
  public final AppCompatTextView txtDeviceManagementLogoutTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentDeviceManagementLogoutBinding(@NonNull FrameLayout rootView,
      @NonNull TRTPrimaryButton btnDeviceManagementLogoutLoginToWatch,
      @NonNull Guideline guidelineDeviceManagementLogoutVertical,
      @NonNull ImageView imgDeviceManagementLogoutIcon,
      @NonNull AppCompatTextView txtDeviceManagementLogoutDesc,
      @NonNull AppCompatTextView txtDeviceManagementLogoutTitle) {
    this.rootView = rootView;
    this.btnDeviceManagementLogoutLoginToWatch = btnDeviceManagementLogoutLoginToWatch;
    this.guidelineDeviceManagementLogoutVertical = guidelineDeviceManagementLogoutVertical;
    this.imgDeviceManagementLogoutIcon = imgDeviceManagementLogoutIcon;
    this.txtDeviceManagementLogoutDesc = txtDeviceManagementLogoutDesc;
    this.txtDeviceManagementLogoutTitle = txtDeviceManagementLogoutTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceManagementLogoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManagementLogoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent for the root's layout attributes. Attaching is left to the explicit addView
    // below, so the method returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_device_management_logout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceManagementLogoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the return and falling
    // through to the throw. For example, if the icon view is absent, id still holds
    // R.id.img_deviceManagementLogout_icon when control reaches the message.
    missingId: {
      id = R.id.btn_deviceManagementLogout_loginToWatch;
      TRTPrimaryButton btnDeviceManagementLogoutLoginToWatch = (TRTPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceManagementLogoutLoginToWatch == null) {
        break missingId;
      }

      id = R.id.guideline_deviceManagementLogout_vertical;
      Guideline guidelineDeviceManagementLogoutVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineDeviceManagementLogoutVertical == null) {
        break missingId;
      }

      id = R.id.img_deviceManagementLogout_icon;
      ImageView imgDeviceManagementLogoutIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceManagementLogoutIcon == null) {
        break missingId;
      }

      id = R.id.txt_deviceManagementLogout_desc;
      AppCompatTextView txtDeviceManagementLogoutDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceManagementLogoutDesc == null) {
        break missingId;
      }

      id = R.id.txt_deviceManagementLogout_title;
      AppCompatTextView txtDeviceManagementLogoutTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceManagementLogoutTitle == null) {
        break missingId;
      }

      return new FragmentDeviceManagementLogoutBinding((FrameLayout) rootView,
          btnDeviceManagementLogoutLoginToWatch, guidelineDeviceManagementLogoutVertical,
          imgDeviceManagementLogoutIcon, txtDeviceManagementLogoutDesc,
          txtDeviceManagementLogoutTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
