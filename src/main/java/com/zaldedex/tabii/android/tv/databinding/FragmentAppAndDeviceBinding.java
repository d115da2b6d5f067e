/*
 * Binds the app-and-device layout, a guideline plus four title and text view pairs plus a section
 * title, into one object with typed, non-null fields. Inflating goes through bind, which resolves
 * every child id in turn and stops at the first one the tree lacks. It reports that one by
 * resource name in a NullPointerException. When all lookups succeed, the private constructor
 * stores the views and the root, and getRoot hands the root back unchanged.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class FragmentAppAndDeviceBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing, yet bind
   * still treats it as required.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textViewAppAndDeviceTitle;

  @NonNull
  public final TextView textViewAppVersionText;

  @NonNull
  public final TextView textViewAppVersionTitle;

  @NonNull
  public final TextView textViewDeviceModelText;

  @NonNull
  public final TextView textViewDeviceModelTitle;

  @NonNull
  public final TextView textViewEsnText;

  @NonNull
  public final TextView textViewEsnTitle;

  @NonNull
  public final TextView textViewSoftwareVersionText;

  @NonNull
  public final TextView textViewSoftwareVersionTitle;

  /**
   * Private so that every instance has passed the null checks in bind; after construction the
   * fields are final and never reassigned.
   */
  private FragmentAppAndDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView textViewAppAndDeviceTitle,
      @NonNull TextView textViewAppVersionText, @NonNull TextView textViewAppVersionTitle,
      @NonNull TextView textViewDeviceModelText, @NonNull TextView textViewDeviceModelTitle,
      @NonNull TextView textViewEsnText, @NonNull TextView textViewEsnTitle,
      @NonNull TextView textViewSoftwareVersionText,
      @NonNull TextView textViewSoftwareVersionTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textViewAppAndDeviceTitle = textViewAppAndDeviceTitle;
    this.textViewAppVersionText = textViewAppVersionText;
    this.textViewAppVersionTitle = textViewAppVersionTitle;
    this.textViewDeviceModelText = textViewDeviceModelText;
    this.textViewDeviceModelTitle = textViewDeviceModelTitle;
    this.textViewEsnText = textViewEsnText;
    this.textViewEsnTitle = textViewEsnTitle;
    this.textViewSoftwareVersionText = textViewSoftwareVersionText;
    this.textViewSoftwareVersionTitle = textViewSoftwareVersionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppAndDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppAndDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the layout root; with true,
    // inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_app_and_device, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppAndDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the most recently tried id, so breaking out reports exactly the first gap;
    // with guideline and text_view_app_and_device_title present and text_view_app_version_text
    // absent, id ends equal to R.id.text_view_app_version_text.
    missingId: {
      id = R.id.guideline;
      // Returns null when no view with this id exists under the root, which sends control out of
      // the block.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text_view_app_and_device_title;
      TextView textViewAppAndDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppAndDeviceTitle == null) {
        break missingId;
      }

      id = R.id.text_view_app_version_text;
      TextView textViewAppVersionText = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersionText == null) {
        break missingId;
      }

      id = R.id.text_view_app_version_title;
      TextView textViewAppVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersionTitle == null) {
        break missingId;
      }

      id = R.id.text_view_device_model_text;
      TextView textViewDeviceModelText = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceModelText == null) {
        break missingId;
      }

      id = R.id.text_view_device_model_title;
      TextView textViewDeviceModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceModelTitle == null) {
        break missingId;
      }

      id = R.id.text_view_esn_text;
      TextView textViewEsnText = ViewBindings.findChildViewById(rootView, id);
      if (textViewEsnText == null) {
        break missingId;
      }

      id = R.id.text_view_esn_title;
      TextView textViewEsnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEsnTitle == null) {
        break missingId;
      }

      id = R.id.text_view_software_version_text;
      TextView textViewSoftwareVersionText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoftwareVersionText == null) {
        break missingId;
      }

      id = R.id.text_view_software_version_title;
      TextView textViewSoftwareVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoftwareVersionTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a ConstraintLayout,
      // otherwise ClassCastException.
      return new FragmentAppAndDeviceBinding((ConstraintLayout) rootView, guideline,
          textViewAppAndDeviceTitle, textViewAppVersionText, textViewAppVersionTitle,
          textViewDeviceModelText, textViewDeviceModelTitle, textViewEsnText, textViewEsnTitle,
          textViewSoftwareVersionText, textViewSoftwareVersionTitle);
    }
    // Builds the message from the resource name of the id left by the break, so the failing view
    // is named rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
