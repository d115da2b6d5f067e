/*
 * Binds views of the dialog_subtitle_mobile layout into fifteen public fields: subtitle and audio
 * RecyclerViews, their message TextViews, left and right LinearLayout and TextView pairs, a close
 * button, a title, a divider and several containers. inflate builds the tree and passes it to
 * bind. bind resolves fourteen children by ID and takes the FrameLayout root itself as
 * dialogFrame. It throws on the first missing child, so a returned instance never holds a null
 * field. Callers reach the whole tree through getRoot and each view through its field.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DialogSubtitleMobileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * audioList and subtitleList are both RecyclerViews, so mixing them up at a call site compiles;
   * only the field name tells them apart.
   */
  @NonNull
  public final RecyclerView audioList;

  @NonNull
  public final TextView audioMessageTextView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FrameLayout dialogFrame;

  @NonNull
  public final TextView dialogTitleTextView;

  /**
   * leftRootView and leftTextView, like the right-hand pair, are each looked up from the root by
   * their own ID, so both IDs must exist in the layout.
   */
  @NonNull
  public final LinearLayout leftRootView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final LinearLayout rightRootView;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final LinearLayout subtitleAudioLayout;

  @NonNull
  public final ConstraintLayout subtitleLayout;

  @NonNull
  public final RecyclerView subtitleList;

  @NonNull
  public final TextView subtitleMessageTextView;

  /**
   * Typed as plain View, so any View subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final View subtitleSettingsDivLine;

  @NonNull
  public final LinearLayout subtitleSettingsLayout;

  /**
   * Private, so instances come only from bind, which passes sixteen arguments that it has already
   * checked for null.
   */
  private DialogSubtitleMobileBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView audioList, @NonNull TextView audioMessageTextView,
      @NonNull AppCompatImageView closeButton, @NonNull FrameLayout dialogFrame,
      @NonNull TextView dialogTitleTextView, @NonNull LinearLayout leftRootView,
      @NonNull TextView leftTextView, @NonNull LinearLayout rightRootView,
      @NonNull TextView rightTextView, @NonNull LinearLayout subtitleAudioLayout,
      @NonNull ConstraintLayout subtitleLayout, @NonNull RecyclerView subtitleList,
      @NonNull TextView subtitleMessageTextView, @NonNull View subtitleSettingsDivLine,
      @NonNull LinearLayout subtitleSettingsLayout) {
    this.rootView = rootView;
    this.audioList = audioList;
    this.audioMessageTextView = audioMessageTextView;
    this.closeButton = closeButton;
    this.dialogFrame = dialogFrame;
    this.dialogTitleTextView = dialogTitleTextView;
    this.leftRootView = leftRootView;
    this.leftTextView = leftTextView;
    this.rightRootView = rightRootView;
    this.rightTextView = rightTextView;
    this.subtitleAudioLayout = subtitleAudioLayout;
    this.subtitleLayout = subtitleLayout;
    this.subtitleList = subtitleList;
    this.subtitleMessageTextView = subtitleMessageTextView;
    this.subtitleSettingsDivLine = subtitleSettingsDivLine;
    this.subtitleSettingsLayout = subtitleSettingsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubtitleMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubtitleMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subtitle_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubtitleMobileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all fourteen lookups one shared exit; id is overwritten before each
    // lookup, so it names the view being searched for.
    missingId: {
      id = R.id.audioList;
      RecyclerView audioList = ViewBindings.findChildViewById(rootView, id);
      if (audioList == null) {
        break missingId;
      }

      id = R.id.audioMessageTextView;
      TextView audioMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (audioMessageTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById searches only the
      // root's descendants; a root that is not a FrameLayout fails here with ClassCastException
      // before the remaining lookups run.
      FrameLayout dialogFrame = (FrameLayout) rootView;

      // The IDs mix naming styles (dialog_title_text_view beside leftRootView), so each R.id must
      // be copied exactly from the layout.
      id = R.id.dialog_title_text_view;
      TextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.leftRootView;
      LinearLayout leftRootView = ViewBindings.findChildViewById(rootView, id);
      if (leftRootView == null) {
        break missingId;
      }

      id = R.id.leftTextView;
      TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.rightRootView;
      LinearLayout rightRootView = ViewBindings.findChildViewById(rootView, id);
      if (rightRootView == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_audio_layout;
      LinearLayout subtitleAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleAudioLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_layout;
      ConstraintLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.subtitleList;
      RecyclerView subtitleList = ViewBindings.findChildViewById(rootView, id);
      if (subtitleList == null) {
        break missingId;
      }

      id = R.id.subtitleMessageTextView;
      TextView subtitleMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMessageTextView == null) {
        break missingId;
      }

      // Example: if every earlier view is found but the divider is missing, id is
      // R.id.subtitle_settings_div_line and the exception message ends with that name.
      id = R.id.subtitle_settings_div_line;
      View subtitleSettingsDivLine = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingsDivLine == null) {
        break missingId;
      }

      id = R.id.subtitle_settings_layout;
      LinearLayout subtitleSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingsLayout == null) {
        break missingId;
      }

      // The argument list must follow the constructor order; several neighbours share a type
      // (TextView, LinearLayout), so a swap would still compile.
      return new DialogSubtitleMobileBinding((FrameLayout) rootView, audioList, audioMessageTextView,
          closeButton, dialogFrame, dialogTitleTextView, leftRootView, leftTextView, rightRootView,
          rightTextView, subtitleAudioLayout, subtitleLayout, subtitleList, subtitleMessageTextView,
          subtitleSettingsDivLine, subtitleSettingsLayout);
    }
    // Only reached by break; this String local reuses the label's name, which Java allows because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
