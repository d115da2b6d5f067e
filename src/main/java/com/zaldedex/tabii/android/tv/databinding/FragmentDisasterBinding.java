/*
 * Wraps the disaster layout, whose root is a ConstraintLayout holding a border frame, three text
 * views, a guideline, a QR code image and a logo image, and exposes each of them as a final field.
 * Both inflate overloads funnel into bind. bind finds the seven required children in turn and
 * either returns a fully populated holder or throws on the first id it cannot find.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class FragmentDisasterBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same ConstraintLayout on
   * every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView scan;

  @NonNull
  public final ImageView tabiiLogo;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after each view has been checked for null.
   */
  private FragmentDisasterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout border,
      @NonNull TextView description, @NonNull Guideline guidelineTop, @NonNull ImageView qrCode,
      @NonNull TextView scan, @NonNull ImageView tabiiLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.border = border;
    this.description = description;
    this.guidelineTop = guidelineTop;
    this.qrCode = qrCode;
    this.scan = scan;
    this.tabiiLogo = tabiiLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens just below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.fragment_disaster, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisasterBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here, so later ids are never queried. If only scan and
    // title are absent, the error names scan, because it is checked first.
    missingId: {
      id = R.id.border;
      FrameLayout border = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.scan;
      TextView scan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.tabii_logo;
      ImageView tabiiLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabiiLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDisasterBinding((ConstraintLayout) rootView, border, description,
          guidelineTop, qrCode, scan, tabiiLogo, title);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
