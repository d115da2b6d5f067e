/*
 * Binds the TV settings row, a ConstraintLayout holding a title, a description and a premium icon,
 * to typed fields. Both inflate overloads lead to bind, which verifies description, premium_icon
 * and title in turn and throws a NullPointerException naming the first absent id. The private root
 * and the public rootView refer to the same layout, so either path reaches one object.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class ItemSettingsTvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView premiumIcon;

    /**
     * The row root again, the same instance getRoot returns; bind sets it from the rootView2 cast,
     * not from a lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    private ItemSettingsTvBinding(@NonNull ConstraintLayout root, @NonNull TextView description,
            @NonNull ImageView premiumIcon, @NonNull ConstraintLayout rootView,
            @NonNull TextView title) {
        this.root = root;
        this.description = description;
        this.premiumIcon = premiumIcon;
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSettingsTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingsTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the call returns the row and not the parent; attaching is
        // done below when requested.
        View root = inflater.inflate(R.layout.item_settings_tv, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingsTvBinding bind(@NonNull View rootView) {
        // Breaking out leaves id set to the first missing view.
        int id;
        missingId: {
            id = R.id.description;
            // Returns null when no descendant of rootView has this id; rootView itself is never
            // matched.
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.premium_icon;
            ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
            if (premiumIcon == null) {
                break missingId;
            }

            // The suffix avoids clashing with the rootView parameter; the root is cast rather than
            // searched, and a root of another type throws ClassCastException.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemSettingsTvBinding((ConstraintLayout) rootView, description,
                    premiumIcon, rootView2, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if premium_icon is missing, title is never looked up, and the message names
        // premium_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
