/*
 * Holds typed references to the views of the dialog_did_you_sleep_tv layout: two Buttons, a
 * guideline and a title under a ConstraintLayout root. inflate builds the tree and hands the root
 * to bind. bind collects the four children by ID in field order and returns them in one binding.
 * If a child is missing, it stops at the first one and throws with its resource name.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class DialogDidYouSleepTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the framework Button rather than the AppCompatButton used in
   * DialogDidYouSleepMobileBinding, so the lookup below returns that type.
   */
  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView title;

  private DialogDidYouSleepTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLeft, @NonNull Button buttonRight, @NonNull Guideline guideline,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDidYouSleepTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDidYouSleepTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout parameters for
    // the root from it.
    View root = inflater.inflate(R.layout.dialog_did_you_sleep_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDidYouSleepTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every path that breaks out of this block assigns id first, so id is always set when the
    // resource name is looked up below.
    missingId: {
      Button buttonLeft = ViewBindings.findChildViewById(rootView, R.id.buttonLeft);
      if (buttonLeft == null) {
        id = R.id.buttonLeft;
        break missingId;
      }

      Button buttonRight = ViewBindings.findChildViewById(rootView, R.id.buttonRight);
      if (buttonRight == null) {
        id = R.id.buttonRight;
        break missingId;
      }

      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root itself is cast without a check.
      return new DialogDidYouSleepTvBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          guideline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
