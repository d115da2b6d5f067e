/*
 * Binds the TV subtitle dialog layout to typed fields for its audio, subtitle and settings lists,
 * sample text views and the container around the settings. The inflate overloads create the tree
 * from that layout and delegate to bind. bind checks ten required children one at a time and
 * builds the instance only when all are present. Otherwise it throws NullPointerException carrying
 * the resource name of the first absent id. Unlike the mobile dialog, no field here aliases the
 * root; only getRoot exposes the top FrameLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

/**
 * Generated class from viewbinding
 */
public final class DialogSubtitleTvBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast from the view given to bind; only getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView audioList;

  @NonNull
  public final AppCompatTextView exampleSubtitleTextView;

  @NonNull
  public final AppCompatTextView noSubtitle;

  @NonNull
  public final RecyclerView subDubTitles;

  @NonNull
  public final RecyclerView subtitleList;

  @NonNull
  public final LinearLayout subtitleSettings;

  @NonNull
  public final RecyclerView subtitleSettingsSize;

  @NonNull
  public final TextView subtitleSettingsSizeText;

  @NonNull
  public final RecyclerView subtitleSettingsStyle;

  @NonNull
  public final TextView subtitleSettingsStyleText;

  /**
   * Reachable only from bind, which supplies non-null views for every parameter.
   */
  private DialogSubtitleTvBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView audioList,
      @NonNull AppCompatTextView exampleSubtitleTextView, @NonNull AppCompatTextView noSubtitle,
      @NonNull RecyclerView subDubTitles, @NonNull RecyclerView subtitleList,
      @NonNull LinearLayout subtitleSettings, @NonNull RecyclerView subtitleSettingsSize,
      @NonNull TextView subtitleSettingsSizeText, @NonNull RecyclerView subtitleSettingsStyle,
      @NonNull TextView subtitleSettingsStyleText) {
    this.rootView = rootView;
    this.audioList = audioList;
    this.exampleSubtitleTextView = exampleSubtitleTextView;
    this.noSubtitle = noSubtitle;
    this.subDubTitles = subDubTitles;
    this.subtitleList = subtitleList;
    this.subtitleSettings = subtitleSettings;
    this.subtitleSettingsSize = subtitleSettingsSize;
    this.subtitleSettingsSizeText = subtitleSettingsSizeText;
    this.subtitleSettingsStyle = subtitleSettingsStyle;
    this.subtitleSettingsStyleText = subtitleSettingsStyleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubtitleTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubtitleTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens separately
    // below and requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_subtitle_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubtitleTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one. A break therefore
    // carries exactly the id of the first view missing, and later views are never searched.
    missingId: {
      id = R.id.audioList;
      RecyclerView audioList = ViewBindings.findChildViewById(rootView, id);
      if (audioList == null) {
        break missingId;
      }

      id = R.id.exampleSubtitleTextView;
      AppCompatTextView exampleSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (exampleSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.noSubtitle;
      AppCompatTextView noSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noSubtitle == null) {
        break missingId;
      }

      id = R.id.subDubTitles;
      RecyclerView subDubTitles = ViewBindings.findChildViewById(rootView, id);
      if (subDubTitles == null) {
        break missingId;
      }

      id = R.id.subtitleList;
      RecyclerView subtitleList = ViewBindings.findChildViewById(rootView, id);
      if (subtitleList == null) {
        break missingId;
      }

      id = R.id.subtitle_settings;
      LinearLayout subtitleSettings = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettings == null) {
        break missingId;
      }

      id = R.id.subtitle_settings_size;
      RecyclerView subtitleSettingsSize = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingsSize == null) {
        break missingId;
      }

      id = R.id.subtitle_settings_size_text;
      TextView subtitleSettingsSizeText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingsSizeText == null) {
        break missingId;
      }

      id = R.id.subtitle_settings_style;
      RecyclerView subtitleSettingsStyle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingsStyle == null) {
        break missingId;
      }

      id = R.id.subtitle_settings_style_text;
      TextView subtitleSettingsStyleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSettingsStyleText == null) {
        break missingId;
      }

      // All ten children exist at this point; casting the root to FrameLayout throws
      // ClassCastException if the layout's top view is a different class.
      return new DialogSubtitleTvBinding((FrameLayout) rootView, audioList, exampleSubtitleTextView,
          noSubtitle, subDubTitles, subtitleList, subtitleSettings, subtitleSettingsSize,
          subtitleSettingsSizeText, subtitleSettingsStyle, subtitleSettingsStyleText);
    }
    // The numeric id is converted to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
