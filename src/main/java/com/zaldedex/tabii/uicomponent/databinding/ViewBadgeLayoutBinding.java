/*
 * Binds view_badge_layout, a ConstraintLayout holding three image views and a PrimaryBadgeItem, to
 * typed fields. inflate produces the tree, bind checks the four children in a fixed order, and the
 * private constructor keeps the references. getRoot returns the root layout. Callers get either a
 * complete binding or an exception, never a partly filled one.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.ui.component.PrimaryBadgeItem;
import com.zaldedex.tabii.uicomponent.R;

public final class ViewBadgeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appLeftCompatImageView;

    @NonNull
    public final ImageView appRightCompatImageView;

    @NonNull
    public final ImageView appRightTopTenCompatImageView;

    /**
     * Typed as PrimaryBadgeItem, so the layout's view with this ID must be that class or a
     * subclass. A view of another type fails with a class cast error at its lookup in bind.
     */
    @NonNull
    public final PrimaryBadgeItem badgeItem;

    private ViewBadgeLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView appLeftCompatImageView,
            @NonNull ImageView appRightCompatImageView,
            @NonNull ImageView appRightTopTenCompatImageView,
            @NonNull PrimaryBadgeItem badgeItem) {
        this.rootView = rootView;
        this.appLeftCompatImageView = appLeftCompatImageView;
        this.appRightCompatImageView = appRightCompatImageView;
        this.appRightTopTenCompatImageView = appRightTopTenCompatImageView;
        this.badgeItem = badgeItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is returned on its own, with no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBadgeLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while false
        // leaves attachment to addView below.
        View root = inflater.inflate(R.layout.view_badge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBadgeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which ID is reported. If both appRightCompatImageView and
        // badgeItem are missing, the break happens at the second lookup and the message names
        // appRightCompatImageView.
        missingId:
        {
            id = R.id.appLeftCompatImageView;
            ImageView appLeftCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appLeftCompatImageView == null) {
                break missingId;
            }

            id = R.id.appRightCompatImageView;
            ImageView appRightCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appRightCompatImageView == null) {
                break missingId;
            }

            id = R.id.appRightTopTenCompatImageView;
            ImageView appRightTopTenCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appRightTopTenCompatImageView == null) {
                break missingId;
            }

            id = R.id.badgeItem;
            PrimaryBadgeItem badgeItem = ViewBindings.findChildViewById(rootView, id);
            if (badgeItem == null) {
                break missingId;
            }

            // The root is cast only here, after all four children are found, so a wrong root type
            // surfaces only when every child exists.
            return new ViewBadgeLayoutBinding((ConstraintLayout) rootView,
                    appLeftCompatImageView, appRightCompatImageView, appRightTopTenCompatImageView,
                    badgeItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
