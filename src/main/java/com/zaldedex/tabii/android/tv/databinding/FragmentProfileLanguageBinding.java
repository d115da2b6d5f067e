/*
 * Binds the fragment_profile_language layout: inflate inflates it and passes the root to bind,
 * which resolves five language buttons and two text views by id and stores them in final fields.
 * The first absent id aborts binding with a NullPointerException naming it, so a partially bound
 * object is never returned.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class FragmentProfileLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five button fields are typed AppCompatButton; a view under one of these ids that is not of
   * that class fails with ClassCastException in bind.
   */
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
  public final TextView textViewProfileLanguageDescription;

  @NonNull
  public final TextView textViewProfileLanguageTitle;

  private FragmentProfileLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonArabic, @NonNull AppCompatButton buttonEnglish,
      @NonNull AppCompatButton buttonSpain, @NonNull AppCompatButton buttonTurkish,
      @NonNull AppCompatButton buttonUrdu, @NonNull TextView textViewProfileLanguageDescription,
      @NonNull TextView textViewProfileLanguageTitle) {
    this.rootView = rootView;
    this.buttonArabic = buttonArabic;
    this.buttonEnglish = buttonEnglish;
    this.buttonSpain = buttonSpain;
    this.buttonTurkish = buttonTurkish;
    this.buttonUrdu = buttonUrdu;
    this.textViewProfileLanguageDescription = textViewProfileLanguageDescription;
    this.textViewProfileLanguageTitle = textViewProfileLanguageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes have no parent to resolve
    // against and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the layout root, not the parent, is returned.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLanguageBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at that view's resource id for the error below.
    int id;
    missingId: {
      // Lookups search the root's descendants in this order and stop at the first miss. If
      // buttonSpain and buttonUrdu are both absent, the error names buttonSpain.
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

      // The two text views are checked after all the buttons, so a missing text view is reported
      // only when every button was found.
      id = R.id.text_view_profile_language_description;
      TextView textViewProfileLanguageDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileLanguageDescription == null) {
        break missingId;
      }

      id = R.id.text_view_profile_language_title;
      TextView textViewProfileLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileLanguageTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast to ConstraintLayout comes last,
      // after the id checks.
      return new FragmentProfileLanguageBinding((ConstraintLayout) rootView, buttonArabic,
          buttonEnglish, buttonSpain, buttonTurkish, buttonUrdu, textViewProfileLanguageDescription,
          textViewProfileLanguageTitle);
    }
    // Example: a missing text_view_profile_language_title leaves id at that value, and the message
    // ends in package:id/text_view_profile_language_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
