/*
 * Binds the mobile "more like this" card layout, whose CardView root holds a BadgeLayout and an
 * image, to typed fields. The inflate overloads build the layout and pass its root to bind, which
 * looks up badges and then content_image, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;
import com.zaldedex.tabii.ui.component.BadgeLayout;

public final class ItemMorelikethisMobileBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final BadgeLayout badges;

    @NonNull
    public final AppCompatImageView contentImage;

    /**
     * The CardView root, exposed once more next to getRoot; bind sets it with a cast.
     */
    @NonNull
    public final CardView contentView;

    private ItemMorelikethisMobileBinding(@NonNull CardView rootView, @NonNull BadgeLayout badges,
            @NonNull AppCompatImageView contentImage, @NonNull CardView contentView) {
        this.rootView = rootView;
        this.badges = badges;
        this.contentImage = contentImage;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMorelikethisMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMorelikethisMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the card, not the parent, is what gets bound;
        // attaching, when asked for, happens on the next line.
        View root = inflater.inflate(R.layout.item_morelikethis_mobile, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMorelikethisMobileBinding bind(@NonNull View rootView) {
        // Breaking out leaves id set to the first missing view.
        int id;
        missingId: {
            id = R.id.badges;
            // findChildViewById looks only below rootView and returns null when the id is absent.
            BadgeLayout badges = ViewBindings.findChildViewById(rootView, id);
            if (badges == null) {
                break missingId;
            }

            id = R.id.content_image;
            AppCompatImageView contentImage = ViewBindings.findChildViewById(rootView, id);
            if (contentImage == null) {
                break missingId;
            }

            // The root cannot be found by its own id through findChildViewById, so it is cast
            // directly; a root that is not a CardView throws ClassCastException.
            CardView contentView = (CardView) rootView;

            return new ItemMorelikethisMobileBinding((CardView) rootView, badges, contentImage,
                    contentView);
        }
        // Example: if badges is present but content_image is not, id still equals
        // R.id.content_image, and that resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
