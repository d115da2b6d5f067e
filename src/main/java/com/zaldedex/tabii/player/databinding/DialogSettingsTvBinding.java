/*
 * Binds the dialog_settings_tv layout, a FrameLayout root holding three RecyclerViews for setting
 * titles, quality options and speed options, into typed fields. inflate inflates the layout and
 * then calls bind, which either fills the fields or throws, naming the first of the three lists it
 * cannot find. The root is reused as dialogFrame.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class DialogSettingsTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; set by casting the root in bind.
   */
  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final RecyclerView qualityList;

  @NonNull
  public final RecyclerView settingTitles;

  @NonNull
  public final RecyclerView speedList;

  private DialogSettingsTvBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dialogFrame,
      @NonNull RecyclerView qualityList, @NonNull RecyclerView settingTitles,
      @NonNull RecyclerView speedList) {
    this.rootView = rootView;
    this.dialogFrame = dialogFrame;
    this.qualityList = qualityList;
    this.settingTitles = settingTitles;
    this.speedList = speedList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent only if attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_settings_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup, so id is first set on the next line and every break comes
      // after id holds the ID of a real lookup.
      FrameLayout dialogFrame = (FrameLayout) rootView;

      id = R.id.qualityList;
      RecyclerView qualityList = ViewBindings.findChildViewById(rootView, id);
      if (qualityList == null) {
        break missingId;
      }

      id = R.id.settingTitles;
      RecyclerView settingTitles = ViewBindings.findChildViewById(rootView, id);
      if (settingTitles == null) {
        break missingId;
      }

      id = R.id.speedList;
      RecyclerView speedList = ViewBindings.findChildViewById(rootView, id);
      if (speedList == null) {
        break missingId;
      }

      // The argument order must match the constructor: root, frame, quality, titles, speed; all
      // three lists share the RecyclerView type, so a swap would still compile.
      return new DialogSettingsTvBinding((FrameLayout) rootView, dialogFrame, qualityList,
          settingTitles, speedList);
    }
    // Reached only by break, with id naming the list that was not found, for example
    // R.id.settingTitles when qualityList was found but settingTitles was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
