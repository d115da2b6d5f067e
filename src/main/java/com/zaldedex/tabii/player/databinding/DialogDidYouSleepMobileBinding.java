/*
 * Holds typed references to the views of the dialog_did_you_sleep_mobile layout: two buttons, a
 * guideline and a title under a ConstraintLayout root. The one-argument inflate delegates with no
 * parent. The three-argument inflate inflates, attaches if asked and then calls bind. bind
 * requires all four children and throws a NullPointerException naming the first absent ID, so
 * callers get either a complete binding or none.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class DialogDidYouSleepMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLeft;

  @NonNull
  public final AppCompatButton buttonRight;

  /**
   * A guideline is not drawn on screen; ConstraintLayout uses it as a positioning guide for other
   * children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView title;

  private DialogDidYouSleepMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonLeft, @NonNull AppCompatButton buttonRight,
      @NonNull Guideline guideline, @NonNull AppCompatTextView title) {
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
  public static DialogDidYouSleepMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDidYouSleepMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_did_you_sleep_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDidYouSleepMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If buttonLeft and title are both missing, id ends up as buttonLeft's ID, because the block
    // is left at the first failed check.
    missingId: {
      AppCompatButton buttonLeft = ViewBindings.findChildViewById(rootView, R.id.buttonLeft);
      if (buttonLeft == null) {
        id = R.id.buttonLeft;
        break missingId;
      }

      AppCompatButton buttonRight = ViewBindings.findChildViewById(rootView, R.id.buttonRight);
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

      return new DialogDidYouSleepMobileBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          guideline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Despite its type, this exception signals a layout that lacks a required view, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
