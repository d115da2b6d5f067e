/*
 * Binds the mobile season list row, a LinearLayout root with one title text, to typed fields. Both
 * inflate overloads finish in bind, which needs only one child lookup and so throws directly
 * instead of breaking out of a labeled block.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class ItemSeasonListMobileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, duplicated beside getRoot; bind casts it instead of searching by id.
     */
    @NonNull
    public final LinearLayout seasonView;

    @NonNull
    public final TextView title;

    private ItemSeasonListMobileBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout seasonView, @NonNull TextView title) {
        this.rootView = rootView;
        this.seasonView = seasonView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSeasonListMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSeasonListMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because true would return the parent to bind; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.item_season_list_mobile, parent, false);
        if (attachToParent) {
            // Throws when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSeasonListMobileBinding bind(@NonNull View rootView) {
        // The cast comes before the title lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any missing-title error.
        LinearLayout seasonView = (LinearLayout) rootView;

        int id = R.id.title;
        // Searches the descendants of rootView only, returning null if no title is present.
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemSeasonListMobileBinding((LinearLayout) rootView, seasonView, title);
    }
}
