/*
 * Wraps the tree of R.layout.video_view_layout, holding the media3 PlayerView, its SubtitleView,
 * the ad overlay frame, a preview image, a debug text view and an embedded geo-block section. It
 * follows the same flow as the controls binding: inflate optionally attaches and then calls bind,
 * which checks each ID in order and throws naming the first one that is missing. The geo_block
 * child is not stored as a raw view but passed to PlayerGeoBlockBinding.bind, so this binding
 * holds a nested binding whose own required views are checked at the same time.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;
import com.zaldedex.tabii.uicomponent.databinding.PlayerGeoBlockBinding;

public final class VideoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubtitleView ccView;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final ImageView exomediaVideoPreviewImage;

  /**
   * A nested binding for the geo_block subtree, built inside bind, so its views are reached
   * through geoBlock and not through fields of this class.
   */
  @NonNull
  public final PlayerGeoBlockBinding geoBlock;

  @NonNull
  public final PlayerView playerVideoAspectRatioFrameLayout;

  private VideoViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SubtitleView ccView,
      @NonNull TextView debugTextView, @NonNull FrameLayout exoAdOverlay,
      @NonNull ImageView exomediaVideoPreviewImage, @NonNull PlayerGeoBlockBinding geoBlock,
      @NonNull PlayerView playerVideoAspectRatioFrameLayout) {
    this.rootView = rootView;
    this.ccView = ccView;
    this.debugTextView = debugTextView;
    this.exoAdOverlay = exoAdOverlay;
    this.exomediaVideoPreviewImage = exomediaVideoPreviewImage;
    this.geoBlock = geoBlock;
    this.playerVideoAspectRatioFrameLayout = playerVideoAspectRatioFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind's RelativeLayout cast;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.video_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its ID left in "id" for the error message.
    int id;
    missingId:
    {
      id = R.id.cc_view;
      SubtitleView ccView = ViewBindings.findChildViewById(rootView, id);
      if (ccView == null) {
        break missingId;
      }

      id = R.id.debug_text_view;
      TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.exo_ad_overlay;
      FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = R.id.exomedia_video_preview_image;
      ImageView exomediaVideoPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (exomediaVideoPreviewImage == null) {
        break missingId;
      }

      // This check only covers the container view; any view missing inside it is reported by
      // PlayerGeoBlockBinding.bind, which runs before player_video_aspect_ratio_frame_layout is
      // checked.
      id = R.id.geo_block;
      View geoBlock = ViewBindings.findChildViewById(rootView, id);
      if (geoBlock == null) {
        break missingId;
      }
      PlayerGeoBlockBinding binding_geoBlock = PlayerGeoBlockBinding.bind(geoBlock);

      id = R.id.player_video_aspect_ratio_frame_layout;
      PlayerView playerVideoAspectRatioFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoAspectRatioFrameLayout == null) {
        break missingId;
      }

      // Every view here is required, so a successful return means all six fields are non-null; the
      // root must be a RelativeLayout or the cast throws.
      return new VideoViewLayoutBinding((RelativeLayout) rootView, ccView, debugTextView,
          exoAdOverlay, exomediaVideoPreviewImage, binding_geoBlock, playerVideoAspectRatioFrameLayout);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
