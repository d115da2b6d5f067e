/*
 * Binds the geo_block_layout resource to typed references for its root ConstraintLayout and six
 * child views: two image views, two text views and two plain views. Both inflate overloads end in
 * bind, which can also wrap an already inflated root. bind finds every child before construction
 * and throws a NullPointerException naming the first missing resource. An instance therefore never
 * has a missing reference.
 */
package com.zaldedex.tabii.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.R;

public final class GeoBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRoku;

  @NonNull
  public final AppCompatImageView ivYoutube;

  @NonNull
  public final View splitter;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final View viewBorder;

  private GeoBlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRoku, @NonNull AppCompatImageView ivYoutube,
      @NonNull View splitter, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvHeader, @NonNull View viewBorder) {
    this.rootView = rootView;
    this.ivRoku = ivRoku;
    this.ivYoutube = ivYoutube;
    this.splitter = splitter;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's root rather than the parent; the
    // next lines attach it only on request.
    View root = inflater.inflate(R.layout.geo_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoBlockLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id tracks the lookup in progress, so after a break it names the missing view. With
      // tvDescription and viewBorder both absent, tvDescription is reported because it is checked
      // first.
      id = R.id.ivRoku;
      AppCompatImageView ivRoku = ViewBindings.findChildViewById(rootView, id);
      if (ivRoku == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      AppCompatImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.splitter;
      View splitter = ViewBindings.findChildViewById(rootView, id);
      if (splitter == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new GeoBlockLayoutBinding((ConstraintLayout) rootView, ivRoku, ivYoutube, splitter,
          tvDescription, tvHeader, viewBorder);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
