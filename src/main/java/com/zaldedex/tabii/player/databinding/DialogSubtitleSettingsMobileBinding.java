/*
 * Holds typed references to every view of the mobile subtitle-settings dialog, so callers reach
 * them without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves each required child by id in a fixed order. It either returns a fully
 * populated instance or throws an exception naming the first id it could not find. The root
 * FrameLayout also serves as dialogFrame, so getRoot and that field return the same view. Every
 * field is final and set once in the private constructor, so an instance always reflects the tree
 * it was bound to.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

/**
 * Generated class from viewbinding
 */
public final class DialogSubtitleSettingsMobileBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout; getRoot returns it and the constructor stores
   * the same object in dialogFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView currentTextSize;

  /**
   * Not found by id: bind takes it from the root itself, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final TextView dialogTitleTextView;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final FrameLayout subtitleExampleFrameLayout;

  @NonNull
  public final ConstraintLayout subtitleSettingsConstraintLayout;

  @NonNull
  public final LinearLayout subtitleSettingsLayout;

  @NonNull
  public final LinearLayout textSizeLayout;

  @NonNull
  public final RecyclerView textSizeList;

  @NonNull
  public final TextView textSizeTitle;

  @NonNull
  public final LinearLayout textStyleLayout;

  @NonNull
  public final RecyclerView textStyleList;

  @NonNull
  public final TextView textStyleTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every required view has
   * been found; the constructor checks none of its arguments.
   */
  private DialogSubtitleSettingsMobileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull AppCompatImageView closeButton,
      @NonNull TextView currentTextSize, @NonNull FrameLayout dialogFrame,
      @NonNull TextView dialogTitleTextView, @NonNull TextView exampleText,
      @NonNull FrameLayout subtitleExampleFrameLayout,
      @NonNull ConstraintLayout subtitleSettingsConstraintLayout,
      @NonNull LinearLayout subtitleSettingsLayout, @NonNull LinearLayout textSizeLayout,
      @NonNull RecyclerView textSizeList, @NonNull TextView textSizeTitle,
      @NonNull LinearLayout textStyleLayout, @NonNull RecyclerView textStyleList,
      @NonNull TextView textStyleTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.currentTextSize = currentTextSize;
    this.dialogFrame = dialogFrame;
    this.dialogTitleTextView = dialogTitleTextView;
    this.exampleText = exampleText;
    this.subtitleExampleFrameLayout = subtitleExampleFrameLayout;
    this.subtitleSettingsConstraintLayout = subtitleSettingsConstraintLayout;
    this.subtitleSettingsLayout = subtitleSettingsLayout;
    this.textSizeLayout = textSizeLayout;
    this.textSizeList = textSizeList;
    this.textSizeTitle = textSizeTitle;
    this.textStyleLayout = textStyleLayout;
    this.textStyleList = textStyleList;
    this.textStyleTitle = textStyleTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from one and stays detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DialogSubtitleSettingsMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubtitleSettingsMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the attach step is left to the flag below. When attachToParent is true, the caller
    // must pass a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_subtitle__settings_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubtitleSettingsMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the null check, so a break leaves id holding the absent
    // resource. For example, if back_button and closeButton are found but current_text_size is
    // not, the exception names current_text_size. A view that has the id but a different class
    // fails with ClassCastException when its variable is assigned.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.current_text_size;
      TextView currentTextSize = ViewBindings.findChildViewById(rootView, id);
      if (currentTextSize == null) {
        break missingId;
      }

      // The root itself serves as dialogFrame, so it needs no lookup and no null check. A root
      // that is not a FrameLayout fails here with ClassCastException rather than with the
      // missing-view error.
      FrameLayout dialogFrame = (FrameLayout) rootView;

      id = R.id.dialog_title_text_view;
      TextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.example_text;
      TextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.subtitle_example_frame_layout;
      FrameLayout subtitleExampleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleExampleFrameLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_settings_constraint_layout;
      ConstraintLayout subtitleSettingsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_settings_layout;
      LinearLayout subtitleSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingsLayout == null) {
        break missingId;
      }

      id = R.id.text_size_layout;
      LinearLayout textSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSizeLayout == null) {
        break missingId;
      }

      id = R.id.text_size_list;
      RecyclerView textSizeList = ViewBindings.findChildViewById(rootView, id);
      if (textSizeList == null) {
        break missingId;
      }

      id = R.id.text_size_title;
      TextView textSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSizeTitle == null) {
        break missingId;
      }

      id = R.id.text_style_layout;
      LinearLayout textStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (textStyleLayout == null) {
        break missingId;
      }

      id = R.id.text_style_list;
      RecyclerView textStyleList = ViewBindings.findChildViewById(rootView, id);
      if (textStyleList == null) {
        break missingId;
      }

      id = R.id.text_style_title;
      TextView textStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStyleTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again for the rootView
      // slot and is the same object as dialogFrame.
      return new DialogSubtitleSettingsMobileBinding((FrameLayout) rootView, backButton,
          closeButton, currentTextSize, dialogFrame, dialogTitleTextView, exampleText,
          subtitleExampleFrameLayout, subtitleSettingsConstraintLayout, subtitleSettingsLayout,
          textSizeLayout, textSizeList, textSizeTitle, textStyleLayout, textStyleList,
          textStyleTitle);
    }
    // Reached only through a break, so id is always one that was actually looked up.
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
