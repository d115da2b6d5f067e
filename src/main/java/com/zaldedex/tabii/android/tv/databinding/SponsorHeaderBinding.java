/*
 * Binds the sponsor_header layout. bind looks up six views under a ConstraintLayout root in a
 * fixed order: three AppCompatTextViews, a Guideline, an AppCompatImageView and a LinearLayout
 * area. It builds the binding only when every one is found. Both inflate overloads route through
 * bind. The first missing id ends the checks and is named in a NullPointerException.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class SponsorHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the received view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  /**
   * A Guideline is a view in the tree too, so it must be present under guideline just like the
   * visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView sponsor;

  @NonNull
  public final LinearLayout sponsorArea;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; instances exist only after all six lookups succeed in bind.
   */
  private SponsorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull Guideline guideline,
      @NonNull AppCompatImageView sponsor, @NonNull LinearLayout sponsorArea,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.guideline = guideline;
    this.sponsor = sponsor;
    this.sponsorArea = sponsorArea;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the header root and not the parent.
    View root = inflater.inflate(R.layout.sponsor_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both description and title are missing only description
      // is reported.
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The assignment requires a Guideline under this id; another view class fails with
      // ClassCastException.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sponsor;
      AppCompatImageView sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.sponsor_area;
      LinearLayout sponsorArea = ViewBindings.findChildViewById(rootView, id);
      if (sponsorArea == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SponsorHeaderBinding((ConstraintLayout) rootView, description, guideline, sponsor,
          sponsorArea, text, title);
    }
    // Runs only after a break; id is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
