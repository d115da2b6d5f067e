/*
 * Holds typed references to the views of the mobile episode list row, so callers avoid repeated id
 * lookups. Both inflate overloads end in bind, and bind can also be handed a row that is already
 * inflated. bind looks up each required child in a fixed order and throws a NullPointerException
 * naming the first absent id, so a binding that is returned has every field set. The
 * ConstraintLayout root is reached both through getRoot and through the episodeView field.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldedex.tabii.player.R;

public final class ItemEpisodeListMobileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView episodeDescription;

    @NonNull
    public final AppCompatTextView episodeDuration;

    @NonNull
    public final ProgressBar episodePrgBar;

    @NonNull
    public final ConstraintLayout episodeView;

    @NonNull
    public final ShapeableImageView imgEpisode;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final ConstraintLayout poster;

    private ItemEpisodeListMobileBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView episodeDescription,
            @NonNull AppCompatTextView episodeDuration, @NonNull ProgressBar episodePrgBar,
            @NonNull ConstraintLayout episodeView, @NonNull ShapeableImageView imgEpisode,
            @NonNull AppCompatImageView playIcon, @NonNull ConstraintLayout poster) {
        this.rootView = rootView;
        this.episodeDescription = episodeDescription;
        this.episodeDuration = episodeDuration;
        this.episodePrgBar = episodePrgBar;
        this.episodeView = episodeView;
        this.imgEpisode = imgEpisode;
        this.playIcon = playIcon;
        this.poster = poster;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEpisodeListMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEpisodeListMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false because inflating with true returns the parent rather
        // than the row, and bind would then receive the wrong view; attaching is done by hand
        // below instead.
        View root = inflater.inflate(R.layout.item_episode_list_mobile, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEpisodeListMobileBinding bind(@NonNull View rootView) {
        // Breaking out leaves id set to the first missing view.
        int id;
        missingId: {
            id = R.id.episodeDescription;
            // findChildViewById searches the descendants of rootView but not rootView itself, and
            // returns null when no view carries the id.
            AppCompatTextView episodeDescription = ViewBindings.findChildViewById(rootView, id);
            if (episodeDescription == null) {
                break missingId;
            }

            id = R.id.episodeDuration;
            AppCompatTextView episodeDuration = ViewBindings.findChildViewById(rootView, id);
            if (episodeDuration == null) {
                break missingId;
            }

            id = R.id.episodePrgBar;
            ProgressBar episodePrgBar = ViewBindings.findChildViewById(rootView, id);
            if (episodePrgBar == null) {
                break missingId;
            }

            // The root's own id cannot be found by findChildViewById, so the row container is
            // taken from rootView directly; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout episodeView = (ConstraintLayout) rootView;

            id = R.id.imgEpisode;
            ShapeableImageView imgEpisode = ViewBindings.findChildViewById(rootView, id);
            if (imgEpisode == null) {
                break missingId;
            }

            id = R.id.playIcon;
            AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.poster;
            ConstraintLayout poster = ViewBindings.findChildViewById(rootView, id);
            if (poster == null) {
                break missingId;
            }

            return new ItemEpisodeListMobileBinding((ConstraintLayout) rootView, episodeDescription,
                    episodeDuration, episodePrgBar, episodeView, imgEpisode, playIcon, poster);
        }
        // Example: if episodeDescription and episodeDuration are found but episodePrgBar is not,
        // id still holds R.id.episodePrgBar, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
