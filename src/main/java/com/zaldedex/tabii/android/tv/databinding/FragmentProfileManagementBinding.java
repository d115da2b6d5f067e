/*
 * Binds the fragment_profile_management layout: either inflate overload inflates it and passes the
 * root to bind. bind resolves fifteen required children by id, in field order, and hands them with
 * the root to the private constructor. The five language button ids match those used by the
 * profile language binding, but each binding searches only the root it is given. The first absent
 * id aborts with a NullPointerException naming that resource, so a binding exists only with every
 * field set.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.ui.component.TRTPrimaryButton;
import com.zaldedex.tabii.ui.component.TRTTextField;

public final class FragmentProfileManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * avatarImageLayout and avatarImageView are looked up separately; bind does not check that one
   * contains the other.
   */
  @NonNull
  public final CardView avatarImageLayout;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final AppCompatButton buttonArabic;

  @NonNull
  public final AppCompatButton buttonEnglish;

  @NonNull
  public final AppCompatButton buttonSpain;

  @NonNull
  public final AppCompatButton buttonTurkish;

  @NonNull
  public final AppCompatButton buttonUrdu;

  @NonNull
  public final TextView changeLanguage;

  @NonNull
  public final TextView profileLanguage;

  @NonNull
  public final TextView title;

  /**
   * titleLine and usernameLine are typed as plain View, so any view class under those ids
   * satisfies bind; only their presence is required.
   */
  @NonNull
  public final View titleLine;

  /**
   * update and usernameEdittext use the project's TRTPrimaryButton and TRTTextField types. A view
   * of another class under those ids makes bind throw ClassCastException.
   */
  @NonNull
  public final TRTPrimaryButton update;

  @NonNull
  public final TRTTextField usernameEdittext;

  @NonNull
  public final View usernameLine;

  @NonNull
  public final TextView usernameText;

  private FragmentProfileManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView avatarImageLayout, @NonNull ImageView avatarImageView,
      @NonNull AppCompatButton buttonArabic, @NonNull AppCompatButton buttonEnglish,
      @NonNull AppCompatButton buttonSpain, @NonNull AppCompatButton buttonTurkish,
      @NonNull AppCompatButton buttonUrdu, @NonNull TextView changeLanguage,
      @NonNull TextView profileLanguage, @NonNull TextView title, @NonNull View titleLine,
      @NonNull TRTPrimaryButton update, @NonNull TRTTextField usernameEdittext,
      @NonNull View usernameLine, @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.avatarImageLayout = avatarImageLayout;
    this.avatarImageView = avatarImageView;
    this.buttonArabic = buttonArabic;
    this.buttonEnglish = buttonEnglish;
    this.buttonSpain = buttonSpain;
    this.buttonTurkish = buttonTurkish;
    this.buttonUrdu = buttonUrdu;
    this.changeLanguage = changeLanguage;
    this.profileLanguage = profileLanguage;
    this.title = title;
    this.titleLine = titleLine;
    this.update = update;
    this.usernameEdittext = usernameEdittext;
    this.usernameLine = usernameLine;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root comes back. The addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileManagementBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at that view's resource id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If avatarImageView and username_text
      // are both absent, the error names avatarImageView.
      id = R.id.avatarImageLayout;
      CardView avatarImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageLayout == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.buttonArabic;
      AppCompatButton buttonArabic = ViewBindings.findChildViewById(rootView, id);
      if (buttonArabic == null) {
        break missingId;
      }

      id = R.id.buttonEnglish;
      AppCompatButton buttonEnglish = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnglish == null) {
        break missingId;
      }

      id = R.id.buttonSpain;
      AppCompatButton buttonSpain = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpain == null) {
        break missingId;
      }

      id = R.id.buttonTurkish;
      AppCompatButton buttonTurkish = ViewBindings.findChildViewById(rootView, id);
      if (buttonTurkish == null) {
        break missingId;
      }

      id = R.id.buttonUrdu;
      AppCompatButton buttonUrdu = ViewBindings.findChildViewById(rootView, id);
      if (buttonUrdu == null) {
        break missingId;
      }

      id = R.id.change_language;
      TextView changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.profile_language;
      TextView profileLanguage = ViewBindings.findChildViewById(rootView, id);
      if (profileLanguage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_line;
      // Lookup typed as plain View, so only a null result can fail here; no class mismatch is
      // possible.
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.update;
      TRTPrimaryButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.username_edittext;
      TRTTextField usernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdittext == null) {
        break missingId;
      }

      id = R.id.username_line;
      View usernameLine = ViewBindings.findChildViewById(rootView, id);
      if (usernameLine == null) {
        break missingId;
      }

      id = R.id.username_text;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The root is cast to ConstraintLayout only now, so a wrong
      // root type surfaces as ClassCastException after every id check.
      return new FragmentProfileManagementBinding((ConstraintLayout) rootView, avatarImageLayout,
          avatarImageView, buttonArabic, buttonEnglish, buttonSpain, buttonTurkish, buttonUrdu,
          changeLanguage, profileLanguage, title, titleLine, update, usernameEdittext, usernameLine,
          usernameText);
    }
    // Reached only by break. For example, a missing username_line leaves id at R.id.username_line,
    // and the message ends with its package:id/username_line name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
