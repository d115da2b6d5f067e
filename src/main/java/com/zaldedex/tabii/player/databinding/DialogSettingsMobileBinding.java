/*
 * Binds the dialog_settings_mobile layout into typed fields: a close button, a settings title, two
 * RecyclerViews for settings and speed entries, the titles near them, and the ConstraintLayout
 * helpers Barrier and Guideline. inflate builds the tree from the layout and passes it to bind.
 * bind checks nine child IDs in field order and throws on the first absent one. The FrameLayout
 * root is taken as dialogFrame without any lookup. A returned instance therefore has every field
 * non-null, and getRoot and dialogFrame give the same view.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class DialogSettingsMobileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout positioning helpers rather than content views; they
   * are bound so callers can reach them, and a missing one still aborts bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final Guideline guideline;

  /**
   * A TextView, not a container; the container with a similar ID is settingsLayout.
   */
  @NonNull
  public final TextView settings;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final RecyclerView speedList;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final TextView videoQualityTitle;

  private DialogSettingsMobileBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView closeButton, @NonNull FrameLayout dialogFrame,
      @NonNull Guideline guideline, @NonNull TextView settings,
      @NonNull ConstraintLayout settingsLayout, @NonNull RecyclerView settingsList,
      @NonNull RecyclerView speedList, @NonNull TextView speedTitle,
      @NonNull TextView videoQualityTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.closeButton = closeButton;
    this.dialogFrame = dialogFrame;
    this.guideline = guideline;
    this.settings = settings;
    this.settingsLayout = settingsLayout;
    this.settingsList = settingsList;
    this.speedList = speedList;
    this.speedTitle = speedTitle;
    this.videoQualityTitle = videoQualityTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only if asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_settings_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsMobileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null jumps out of this block with id still set to the
    // failed ID.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById only searches beneath
      // the root; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout dialogFrame = (FrameLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The IDs mix naming styles (settings_layout, settingsList, video_quality_title), so each
      // R.id reference must match the layout exactly.
      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      ConstraintLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.settingsList;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.speedList;
      RecyclerView speedList = ViewBindings.findChildViewById(rootView, id);
      if (speedList == null) {
        break missingId;
      }

      id = R.id.speedTitle;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.video_quality_title;
      TextView videoQualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityTitle == null) {
        break missingId;
      }

      return new DialogSettingsMobileBinding((FrameLayout) rootView, barrier, closeButton,
          dialogFrame, guideline, settings, settingsLayout, settingsList, speedList, speedTitle,
          videoQualityTitle);
    }
    // Example: if speedList is absent while barrier through settingsList are found, id is
    // R.id.speedList and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
