/*
 * Binds the view_maturity_stepper layout, exposing five RadioButtons and six TextViews under a
 * ConstraintLayout root as public final fields. inflate builds the view tree and then calls bind.
 * bind looks each child up by id in a fixed order and either builds the binding with all eleven
 * children or throws naming the first id that is absent. The binding holds only these references
 * and the root, so it can be kept for as long as the view it wraps.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

/**
 * The NonNull marks on the fields hold because the only constructor is private and is reached only
 * from bind, after every lookup has returned a view.
 */
public final class ViewMaturityStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton generalAudience;

  @NonNull
  public final RadioButton maturityEighteen;

  @NonNull
  public final RadioButton maturitySeven;

  @NonNull
  public final RadioButton maturitySixteen;

  @NonNull
  public final RadioButton maturityThirteen;

  @NonNull
  public final TextView noRestriction;

  @NonNull
  public final TextView textViewGeneralAudience;

  @NonNull
  public final TextView textViewMaturityEighteen;

  @NonNull
  public final TextView textViewMaturitySeven;

  @NonNull
  public final TextView textViewMaturitySixteen;

  @NonNull
  public final TextView textViewMaturityThirteen;

  /**
   * Arguments follow the field order; several share a type, so swapping two at a call site would
   * still compile but would bind the wrong widgets.
   */
  private ViewMaturityStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton generalAudience, @NonNull RadioButton maturityEighteen,
      @NonNull RadioButton maturitySeven, @NonNull RadioButton maturitySixteen,
      @NonNull RadioButton maturityThirteen, @NonNull TextView noRestriction,
      @NonNull TextView textViewGeneralAudience, @NonNull TextView textViewMaturityEighteen,
      @NonNull TextView textViewMaturitySeven, @NonNull TextView textViewMaturitySixteen,
      @NonNull TextView textViewMaturityThirteen) {
    this.rootView = rootView;
    this.generalAudience = generalAudience;
    this.maturityEighteen = maturityEighteen;
    this.maturitySeven = maturitySeven;
    this.maturitySixteen = maturitySixteen;
    this.maturityThirteen = maturityThirteen;
    this.noRestriction = noRestriction;
    this.textViewGeneralAudience = textViewGeneralAudience;
    this.textViewMaturityEighteen = textViewMaturityEighteen;
    this.textViewMaturitySeven = textViewMaturitySeven;
    this.textViewMaturitySixteen = textViewMaturitySixteen;
    this.textViewMaturityThirteen = textViewMaturityThirteen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaturityStepperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets default layout params and
    // stays detached from any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaturityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the attach step below stays under this method's
    // control; a parent is still used to size the root's layout params.
    View root = inflater.inflate(R.layout.view_maturity_stepper, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaturityStepperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of id name, and the first null ends the block with id
    // still set to that view; if maturitySeven and noRestriction are both absent, only
    // maturitySeven is reported.
    missingId: {
      id = R.id.generalAudience;
      RadioButton generalAudience = ViewBindings.findChildViewById(rootView, id);
      if (generalAudience == null) {
        break missingId;
      }

      id = R.id.maturityEighteen;
      RadioButton maturityEighteen = ViewBindings.findChildViewById(rootView, id);
      if (maturityEighteen == null) {
        break missingId;
      }

      id = R.id.maturitySeven;
      RadioButton maturitySeven = ViewBindings.findChildViewById(rootView, id);
      if (maturitySeven == null) {
        break missingId;
      }

      id = R.id.maturitySixteen;
      RadioButton maturitySixteen = ViewBindings.findChildViewById(rootView, id);
      if (maturitySixteen == null) {
        break missingId;
      }

      id = R.id.maturityThirteen;
      RadioButton maturityThirteen = ViewBindings.findChildViewById(rootView, id);
      if (maturityThirteen == null) {
        break missingId;
      }

      id = R.id.noRestriction;
      TextView noRestriction = ViewBindings.findChildViewById(rootView, id);
      if (noRestriction == null) {
        break missingId;
      }

      id = R.id.textViewGeneralAudience;
      TextView textViewGeneralAudience = ViewBindings.findChildViewById(rootView, id);
      if (textViewGeneralAudience == null) {
        break missingId;
      }

      id = R.id.textViewMaturityEighteen;
      TextView textViewMaturityEighteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaturityEighteen == null) {
        break missingId;
      }

      id = R.id.textViewMaturitySeven;
      TextView textViewMaturitySeven = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaturitySeven == null) {
        break missingId;
      }

      id = R.id.textViewMaturitySixteen;
      TextView textViewMaturitySixteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaturitySixteen == null) {
        break missingId;
      }

      id = R.id.textViewMaturityThirteen;
      TextView textViewMaturityThirteen = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaturityThirteen == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root handed to bind is not a ConstraintLayout.
      return new ViewMaturityStepperBinding((ConstraintLayout) rootView, generalAudience,
          maturityEighteen, maturitySeven, maturitySixteen, maturityThirteen, noRestriction,
          textViewGeneralAudience, textViewMaturityEighteen, textViewMaturitySeven,
          textViewMaturitySixteen, textViewMaturityThirteen);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // exception message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
