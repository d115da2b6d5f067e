/*
 * Binds the item_badge_primary layout to typed fields with one required child. inflate builds the
 * tree, bind casts the root and finds badgeTextView, and the private constructor stores the views.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ItemBadgePrimaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root layout itself, so this field and getRoot return the same object.
     */
    @NonNull
    public final ConstraintLayout badgeParent;

    @NonNull
    public final TextView badgeTextView;

    private ItemBadgePrimaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout badgeParent,
            @NonNull TextView badgeTextView) {
        this.rootView = rootView;
        this.badgeParent = badgeParent;
        this.badgeTextView = badgeTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBadgePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with no parent and no attaching, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBadgePrimaryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_badge_primary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBadgePrimaryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Throws ClassCastException if the layout's root is not a ConstraintLayout, before any
            // child lookup is made.
            ConstraintLayout badgeParent = (ConstraintLayout) rootView;

            id = R.id.badgeTextView;
            // A null result means no child with this ID was found under the root, which leads to
            // the error after the block.
            TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (badgeTextView == null) {
                break missingId;
            }

            return new ItemBadgePrimaryBinding((ConstraintLayout) rootView, badgeParent,
                    badgeTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
