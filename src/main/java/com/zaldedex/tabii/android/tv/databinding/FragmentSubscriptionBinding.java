/*
 * Holds the twelve views of the fragment_subscription layout under its ConstraintLayout root: a
 * LinearLayout, a MaterialCardView, an ImageView and nine TextViews. The layout is inflated
 * through either inflate overload, and both end in bind; bind can also be called directly on an
 * existing root. bind resolves all twelve children by id, one after another, and builds the
 * binding only after every lookup succeeds. The first lookup that returns null stops the search,
 * and the resource name of that id goes into the thrown NullPointerException. Once a binding
 * exists, its fields are final and never point to other views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldedex.tabii.android.tv.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to this type, so the view carrying this id in the layout must be
   * a LinearLayout or a subclass, or a ClassCastException results.
   */
  @NonNull
  public final LinearLayout btnSubsInfoSubsInfo;

  @NonNull
  public final MaterialCardView cardViewSubsInfoCurSubsContainer;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final TextView txtSubsInfoBtnText;

  @NonNull
  public final TextView txtSubsInfoContact;

  @NonNull
  public final TextView txtSubsInfoCurSubsTitle;

  @NonNull
  public final TextView txtSubsInfoMembershipType;

  @NonNull
  public final TextView txtSubsInfoPaymentType;

  /**
   * bind requires both txtSubsInfoPaymentType and txtSubsInfoPaymentTypeNone to exist in the
   * layout; their visibility is not changed anywhere in this class.
   */
  @NonNull
  public final TextView txtSubsInfoPaymentTypeNone;

  @NonNull
  public final TextView txtSubsInfoPeriod;

  @NonNull
  public final TextView txtSubsInfoPlatformInfo;

  @NonNull
  public final TextView txtSubsInfoPrice;

  /**
   * Private, so instances come only from bind, which passes the constructor a non-null value for
   * each of the thirteen parameters.
   */
  private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSubsInfoSubsInfo,
      @NonNull MaterialCardView cardViewSubsInfoCurSubsContainer, @NonNull ImageView icInfo,
      @NonNull TextView txtSubsInfoBtnText, @NonNull TextView txtSubsInfoContact,
      @NonNull TextView txtSubsInfoCurSubsTitle, @NonNull TextView txtSubsInfoMembershipType,
      @NonNull TextView txtSubsInfoPaymentType, @NonNull TextView txtSubsInfoPaymentTypeNone,
      @NonNull TextView txtSubsInfoPeriod, @NonNull TextView txtSubsInfoPlatformInfo,
      @NonNull TextView txtSubsInfoPrice) {
    this.rootView = rootView;
    this.btnSubsInfoSubsInfo = btnSubsInfoSubsInfo;
    this.cardViewSubsInfoCurSubsContainer = cardViewSubsInfoCurSubsContainer;
    this.icInfo = icInfo;
    this.txtSubsInfoBtnText = txtSubsInfoBtnText;
    this.txtSubsInfoContact = txtSubsInfoContact;
    this.txtSubsInfoCurSubsTitle = txtSubsInfoCurSubsTitle;
    this.txtSubsInfoMembershipType = txtSubsInfoMembershipType;
    this.txtSubsInfoPaymentType = txtSubsInfoPaymentType;
    this.txtSubsInfoPaymentTypeNone = txtSubsInfoPaymentTypeNone;
    this.txtSubsInfoPeriod = txtSubsInfoPeriod;
    this.txtSubsInfoPlatformInfo = txtSubsInfoPlatformInfo;
    this.txtSubsInfoPrice = txtSubsInfoPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind rather than parent.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The twelve lookups run in declaration order. If both ic_info and txt_subsInfo_price are
      // missing, only ic_info is reported, since the search stops at the first failure.
      id = R.id.btn_subsInfo_subsInfo;
      LinearLayout btnSubsInfoSubsInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSubsInfoSubsInfo == null) {
        break missingId;
      }

      id = R.id.cardView_subsInfo_curSubsContainer;
      // The card is a MaterialCardView from the Material Components library, so the layout must
      // declare this id on that view type.
      MaterialCardView cardViewSubsInfoCurSubsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSubsInfoCurSubsContainer == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.txt_subsInfo_btnText;
      TextView txtSubsInfoBtnText = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsInfoBtnText == null) {
        break missingId;
      }

      id = R.id.txt_subsInfo_contact;
      TextView txtSubsInfoContact = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsInfoContact == null) {
        break missingId;
      }

      id = R.id.txt_subsInfo_curSubsTitle;
      TextView txtSubsInfoCurSubsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsInfoCurSubsTitle == null) {
        break missingId;
      }

      id = R.id.txt_subsInfo_membershipType;
      TextView txtSubsInfoMembershipType = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsInfoMembershipType == null) {
        break missingId;
      }

      id = R.id.txt_subsInfo_paymentType;
      TextView txtSubsInfoPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsInfoPaymentType == null) {
        break missingId;
      }

      id = R.id.txt_subsInfo_paymentTypeNone;
      TextView txtSubsInfoPaymentTypeNone = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsInfoPaymentTypeNone == null) {
        break missingId;
      }

      id = R.id.txt_subsInfo_period;
      TextView txtSubsInfoPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsInfoPeriod == null) {
        break missingId;
      }

      id = R.id.txt_subsInfo_platformInfo;
      TextView txtSubsInfoPlatformInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsInfoPlatformInfo == null) {
        break missingId;
      }

      id = R.id.txt_subsInfo_price;
      TextView txtSubsInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsInfoPrice == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Nine of these are
      // TextViews, so swapping two of them still compiles but binds each field to the wrong view.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, btnSubsInfoSubsInfo,
          cardViewSubsInfoCurSubsContainer, icInfo, txtSubsInfoBtnText, txtSubsInfoContact,
          txtSubsInfoCurSubsTitle, txtSubsInfoMembershipType, txtSubsInfoPaymentType,
          txtSubsInfoPaymentTypeNone, txtSubsInfoPeriod, txtSubsInfoPlatformInfo, txtSubsInfoPrice);
    }
    // Resolves the failed id to its full package:type/entry name. For example, a missing price
    // view produces a message ending in id/txt_subsInfo_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
