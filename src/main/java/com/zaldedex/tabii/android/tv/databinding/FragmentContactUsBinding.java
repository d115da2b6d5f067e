/*
 * Collects the views of the contact-us layout, including an agreement button, a nested QR
 * container with its image, a link row and several text views, into typed, non-null fields.
 * Inflation routes every path through bind, which searches the tree for each required id and
 * throws as soon as one is absent. If every view is found, the private constructor stores them
 * with the root, and getRoot returns that root for display or attachment.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Keeps the view passed to bind after casting it to ConstraintLayout; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonReadAgreement;

  /**
   * A ConstraintLayout nested below the root is matched by id like any other descendant, so its
   * own children are looked up from the outer root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContactUsQr;

  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final LinearLayout linearLayoutContactUsLink;

  @NonNull
  public final TextView textViewContactUsSubtitle;

  @NonNull
  public final TextView textViewContactUsTitle;

  @NonNull
  public final TextView textViewHelpTitle;

  @NonNull
  public final TextView textViewOr;

  @NonNull
  public final TextView textViewQrTitle;

  /**
   * Only bind calls this, after proving each argument non-null, so the public fields can be
   * trusted as set.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonReadAgreement, @NonNull ConstraintLayout constraintLayoutContactUsQr,
      @NonNull ImageView imageViewQr, @NonNull LinearLayout linearLayoutContactUsLink,
      @NonNull TextView textViewContactUsSubtitle, @NonNull TextView textViewContactUsTitle,
      @NonNull TextView textViewHelpTitle, @NonNull TextView textViewOr,
      @NonNull TextView textViewQrTitle) {
    this.rootView = rootView;
    this.buttonReadAgreement = buttonReadAgreement;
    this.constraintLayoutContactUsQr = constraintLayoutContactUsQr;
    this.imageViewQr = imageViewQr;
    this.linearLayoutContactUsLink = linearLayoutContactUsLink;
    this.textViewContactUsSubtitle = textViewContactUsSubtitle;
    this.textViewContactUsTitle = textViewContactUsTitle;
    this.textViewHelpTitle = textViewHelpTitle;
    this.textViewOr = textViewOr;
    this.textViewQrTitle = textViewQrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so inflate returns the layout root for bind; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is set before each search, so it names the first miss; if button_read_agreement and
    // constraint_layout_contact_us_qr are found but image_view_qr is not, the block exits with id
    // equal to R.id.image_view_qr.
    missingId: {
      id = R.id.button_read_agreement;
      Button buttonReadAgreement = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadAgreement == null) {
        break missingId;
      }

      id = R.id.constraint_layout_contact_us_qr;
      // The found view is cast to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of breaking.
      ConstraintLayout constraintLayoutContactUsQr = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContactUsQr == null) {
        break missingId;
      }

      id = R.id.image_view_qr;
      ImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.linear_layout_contact_us_link;
      LinearLayout linearLayoutContactUsLink = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContactUsLink == null) {
        break missingId;
      }

      id = R.id.text_view_contact_us_subtitle;
      TextView textViewContactUsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactUsSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_contact_us_title;
      TextView textViewContactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactUsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_help_title;
      TextView textViewHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelpTitle == null) {
        break missingId;
      }

      id = R.id.text_view_or;
      TextView textViewOr = ViewBindings.findChildViewById(rootView, id);
      if (textViewOr == null) {
        break missingId;
      }

      id = R.id.text_view_qr_title;
      TextView textViewQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewQrTitle == null) {
        break missingId;
      }

      // Reached only once all nine lookups returned views; a root that is not a ConstraintLayout
      // fails this cast.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, buttonReadAgreement,
          constraintLayoutContactUsQr, imageViewQr, linearLayoutContactUsLink,
          textViewContactUsSubtitle, textViewContactUsTitle, textViewHelpTitle, textViewOr,
          textViewQrTitle);
    }
    // Converts the id left by the break into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
