/*
 * Binds the fragment_pay_wall layout: either inflate overload inflates it and passes the root to
 * bind. bind resolves twelve required children by id, in field order, and hands them with the root
 * to the private constructor. Every public field is final and set once, so a binding is either
 * complete or never created. The first absent id aborts with a NullPointerException naming that
 * resource, and getRoot returns the ConstraintLayout that callers attach or use as the fragment's
 * view.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zaldedex.tabii.android.tv.R;

public final class FragmentPayWallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPayWallCancelSubscription;

  @NonNull
  public final TextView btnPayWallContinue;

  @NonNull
  public final TextView btnPayWallRestore;

  @NonNull
  public final ImageView imgPayWallAppIcon;

  @NonNull
  public final LinearLayout llPayWallButtons;

  @NonNull
  public final LinearLayout llPayWallInfoContainer;

  /**
   * Only stored here; bind sets no adapter, so the list shows nothing until the caller supplies
   * one.
   */
  @NonNull
  public final RecyclerView recyclerViewPaywallPackageList;

  @NonNull
  public final TabLayout tabLayoutPayWallPeriod;

  @NonNull
  public final TextView txtPayWallInformation;

  @NonNull
  public final TextView txtPayWallPackageDesc;

  @NonNull
  public final TextView txtPayWallPaymentTypeWarn;

  @NonNull
  public final TextView txtPayWallTitle;

  private FragmentPayWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPayWallCancelSubscription, @NonNull TextView btnPayWallContinue,
      @NonNull TextView btnPayWallRestore, @NonNull ImageView imgPayWallAppIcon,
      @NonNull LinearLayout llPayWallButtons, @NonNull LinearLayout llPayWallInfoContainer,
      @NonNull RecyclerView recyclerViewPaywallPackageList,
      @NonNull TabLayout tabLayoutPayWallPeriod, @NonNull TextView txtPayWallInformation,
      @NonNull TextView txtPayWallPackageDesc, @NonNull TextView txtPayWallPaymentTypeWarn,
      @NonNull TextView txtPayWallTitle) {
    this.rootView = rootView;
    this.btnPayWallCancelSubscription = btnPayWallCancelSubscription;
    this.btnPayWallContinue = btnPayWallContinue;
    this.btnPayWallRestore = btnPayWallRestore;
    this.imgPayWallAppIcon = imgPayWallAppIcon;
    this.llPayWallButtons = llPayWallButtons;
    this.llPayWallInfoContainer = llPayWallInfoContainer;
    this.recyclerViewPaywallPackageList = recyclerViewPaywallPackageList;
    this.tabLayoutPayWallPeriod = tabLayoutPayWallPeriod;
    this.txtPayWallInformation = txtPayWallInformation;
    this.txtPayWallPackageDesc = txtPayWallPackageDesc;
    this.txtPayWallPaymentTypeWarn = txtPayWallPaymentTypeWarn;
    this.txtPayWallTitle = txtPayWallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's own layout_ attributes have no parent to build
    // layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned View is the layout root rather than the
    // parent. With attachToParent true, the root is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_pay_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayWallBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at that view's resource id for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first failure. If both btn_payWall_restore and
      // txt_payWall_title are absent, the error names btn_payWall_restore.
      id = R.id.btn_payWall_cancelSubscription;
      TextView btnPayWallCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWallCancelSubscription == null) {
        break missingId;
      }

      id = R.id.btn_payWall_continue;
      TextView btnPayWallContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWallContinue == null) {
        break missingId;
      }

      id = R.id.btn_payWall_restore;
      TextView btnPayWallRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWallRestore == null) {
        break missingId;
      }

      id = R.id.img_payWall_appIcon;
      ImageView imgPayWallAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPayWallAppIcon == null) {
        break missingId;
      }

      id = R.id.ll_payWall_buttons;
      LinearLayout llPayWallButtons = ViewBindings.findChildViewById(rootView, id);
      if (llPayWallButtons == null) {
        break missingId;
      }

      id = R.id.ll_payWall_infoContainer;
      LinearLayout llPayWallInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPayWallInfoContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView_paywall_packageList;
      // findChildViewById is generic, so a view of another class under this id passes the null
      // check and instead fails with ClassCastException on this assignment.
      RecyclerView recyclerViewPaywallPackageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaywallPackageList == null) {
        break missingId;
      }

      id = R.id.tabLayout_payWall_period;
      TabLayout tabLayoutPayWallPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPayWallPeriod == null) {
        break missingId;
      }

      id = R.id.txt_payWall_information;
      TextView txtPayWallInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtPayWallInformation == null) {
        break missingId;
      }

      id = R.id.txt_payWall_packageDesc;
      TextView txtPayWallPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPayWallPackageDesc == null) {
        break missingId;
      }

      id = R.id.txt_payWall_paymentTypeWarn;
      TextView txtPayWallPaymentTypeWarn = ViewBindings.findChildViewById(rootView, id);
      if (txtPayWallPaymentTypeWarn == null) {
        break missingId;
      }

      id = R.id.txt_payWall_title;
      TextView txtPayWallTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPayWallTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root is cast to
      // ConstraintLayout only now, so a wrong root type surfaces as ClassCastException after the
      // id checks.
      return new FragmentPayWallBinding((ConstraintLayout) rootView, btnPayWallCancelSubscription,
          btnPayWallContinue, btnPayWallRestore, imgPayWallAppIcon, llPayWallButtons,
          llPayWallInfoContainer, recyclerViewPaywallPackageList, tabLayoutPayWallPeriod,
          txtPayWallInformation, txtPayWallPackageDesc, txtPayWallPaymentTypeWarn,
          txtPayWallTitle);
    }
    // Reached only by break, with id holding the last id tried; getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
