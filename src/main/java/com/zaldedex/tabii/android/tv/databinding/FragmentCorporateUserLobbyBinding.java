/*
 * Turns the corporate user lobby layout into one object holding its logout button, guideline, icon
 * and background images, and title and description text. Both inflate overloads end in bind, which
 * checks each required id in a fixed order. It throws a NullPointerException naming the first
 * absent view, and otherwise stores all six views and the root in a binding that never changes.
 * getRoot returns that root.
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

public final class FragmentCorporateUserLobbyBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot gives back this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom TRTPrimaryButton, so the layout must place that class or a subclass under
   * this id.
   */
  @NonNull
  public final TRTPrimaryButton btnCorpUserLobbyLogout;

  @NonNull
  public final Guideline guidelineCorpUserLobby;

  @NonNull
  public final ImageView imgCorpUserLobbyAppIcon;

  @NonNull
  public final ImageView imgCorpUserLobbyBackImg;

  @NonNull
  public final AppCompatTextView txtCorpUserLobbyDesc;

  @NonNull
  public final AppCompatTextView txtCorpUserLobbyTitle;

  /**
   * Private so bind is the only way in, after every argument has passed its null check.
   */
  private FragmentCorporateUserLobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TRTPrimaryButton btnCorpUserLobbyLogout, @NonNull Guideline guidelineCorpUserLobby,
      @NonNull ImageView imgCorpUserLobbyAppIcon, @NonNull ImageView imgCorpUserLobbyBackImg,
      @NonNull AppCompatTextView txtCorpUserLobbyDesc,
      @NonNull AppCompatTextView txtCorpUserLobbyTitle) {
    this.rootView = rootView;
    this.btnCorpUserLobbyLogout = btnCorpUserLobbyLogout;
    this.guidelineCorpUserLobby = guidelineCorpUserLobby;
    this.imgCorpUserLobbyAppIcon = imgCorpUserLobbyAppIcon;
    this.imgCorpUserLobbyBackImg = imgCorpUserLobbyBackImg;
    this.txtCorpUserLobbyDesc = txtCorpUserLobbyDesc;
    this.txtCorpUserLobbyTitle = txtCorpUserLobbyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateUserLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is created detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateUserLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root that bind expects, while a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_corporate_user_lobby, parent, false);
    if (attachToParent) {
      // Needs a non-null parent if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateUserLobbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first absent view decides the error; if btn_corpUserLobby_logout is present but
    // guideline_corpUserLobby is not, id stays at R.id.guideline_corpUserLobby and the remaining
    // four ids are never searched.
    missingId: {
      id = R.id.btn_corpUserLobby_logout;
      // A view under this id that is not a TRTPrimaryButton throws ClassCastException at this
      // assignment.
      TRTPrimaryButton btnCorpUserLobbyLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnCorpUserLobbyLogout == null) {
        break missingId;
      }

      id = R.id.guideline_corpUserLobby;
      Guideline guidelineCorpUserLobby = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCorpUserLobby == null) {
        break missingId;
      }

      id = R.id.img_corpUserLobby_appIcon;
      ImageView imgCorpUserLobbyAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCorpUserLobbyAppIcon == null) {
        break missingId;
      }

      id = R.id.img_corpUserLobby_backImg;
      ImageView imgCorpUserLobbyBackImg = ViewBindings.findChildViewById(rootView, id);
      if (imgCorpUserLobbyBackImg == null) {
        break missingId;
      }

      id = R.id.txt_corpUserLobby_desc;
      AppCompatTextView txtCorpUserLobbyDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCorpUserLobbyDesc == null) {
        break missingId;
      }

      id = R.id.txt_corpUserLobby_title;
      AppCompatTextView txtCorpUserLobbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCorpUserLobbyTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups returned views; the root must be a ConstraintLayout or
      // this cast throws.
      return new FragmentCorporateUserLobbyBinding((ConstraintLayout) rootView,
          btnCorpUserLobbyLogout, guidelineCorpUserLobby, imgCorpUserLobbyAppIcon,
          imgCorpUserLobbyBackImg, txtCorpUserLobbyDesc, txtCorpUserLobbyTitle);
    }
    // Looks up the resource name of the id left by the break so the thrown message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
