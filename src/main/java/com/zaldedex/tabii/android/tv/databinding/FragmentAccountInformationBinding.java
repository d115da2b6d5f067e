/*
 * Gives typed, non-null access to the views of the account information layout: a logout button, a
 * guideline and the paired title and text views. Either inflate overload builds the tree and hands
 * its root to bind. bind finds every required child by id, fails on the first one it cannot find,
 * and otherwise passes them all to the private constructor. getRoot then returns that same root,
 * and a built instance never changes.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class FragmentAccountInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textViewAccountInfoTitle;

  @NonNull
  public final TextView textViewBirthdateText;

  @NonNull
  public final TextView textViewBirthdateTitle;

  @NonNull
  public final TextView textViewEmailText;

  @NonNull
  public final TextView textViewEmailTitle;

  @NonNull
  public final TextView textViewGenderText;

  @NonNull
  public final TextView textViewGenderTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAccountInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLogout, @NonNull Guideline guideline,
      @NonNull TextView textViewAccountInfoTitle, @NonNull TextView textViewBirthdateText,
      @NonNull TextView textViewBirthdateTitle, @NonNull TextView textViewEmailText,
      @NonNull TextView textViewEmailTitle, @NonNull TextView textViewGenderText,
      @NonNull TextView textViewGenderTitle) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.guideline = guideline;
    this.textViewAccountInfoTitle = textViewAccountInfoTitle;
    this.textViewBirthdateText = textViewBirthdateText;
    this.textViewBirthdateTitle = textViewBirthdateTitle;
    this.textViewEmailText = textViewEmailText;
    this.textViewEmailTitle = textViewEmailTitle;
    this.textViewGenderText = textViewGenderText;
    this.textViewGenderTitle = textViewGenderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params and
    // inflate returns the layout root rather than the parent; the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_account_information, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view; for
    // example, if button_logout and guideline are found but text_view_account_info_title is not,
    // id ends as R.id.text_view_account_info_title.
    missingId: {
      id = R.id.button_logout;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // not with the missing-view error.
      Button buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text_view_account_info_title;
      TextView textViewAccountInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountInfoTitle == null) {
        break missingId;
      }

      id = R.id.text_view_birthdate_text;
      TextView textViewBirthdateText = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthdateText == null) {
        break missingId;
      }

      id = R.id.text_view_birthdate_title;
      TextView textViewBirthdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthdateTitle == null) {
        break missingId;
      }

      id = R.id.text_view_email_text;
      TextView textViewEmailText = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailText == null) {
        break missingId;
      }

      id = R.id.text_view_email_title;
      TextView textViewEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailTitle == null) {
        break missingId;
      }

      id = R.id.text_view_gender_text;
      TextView textViewGenderText = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenderText == null) {
        break missingId;
      }

      id = R.id.text_view_gender_title;
      TextView textViewGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGenderTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAccountInformationBinding((ConstraintLayout) rootView, buttonLogout,
          guideline, textViewAccountInfoTitle, textViewBirthdateText, textViewBirthdateTitle,
          textViewEmailText, textViewEmailTitle, textViewGenderText, textViewGenderTitle);
    }
    // Turns the id left by the break into its resource name for the message; the label and this
    // local can both be called missingId because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
