/*
 * Wraps the item_badge layout and exposes its views as typed fields. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each required child and stops at the
 * first one that is missing; otherwise it hands all views to the private constructor.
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

public final class ItemBadgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout badgeParent;

    @NonNull
    public final TextView badgeTextView;

    @NonNull
    public final View viewItemSign;

    private ItemBadgeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout badgeParent,
            @NonNull TextView badgeTextView,
            @NonNull View viewItemSign) {
        this.rootView = rootView;
        this.badgeParent = badgeParent;
        this.badgeTextView = badgeTextView;
        this.viewItemSign = viewItemSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBadgeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent here only supplies layout params, and addView below does the attaching, so a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBadgeBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID tried last, so a break lets the code after the block name the view that
        // was missing.
        missingId:
        {
            ConstraintLayout badgeParent = (ConstraintLayout) rootView;

            id = R.id.badgeTextView;
            TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
            if (badgeTextView == null) {
                break missingId;
            }

            id = R.id.viewItemSign;
            View viewItemSign = ViewBindings.findChildViewById(rootView, id);
            if (viewItemSign == null) {
                break missingId;
            }

            return new ItemBadgeBinding((ConstraintLayout) rootView, badgeParent, badgeTextView,
                    viewItemSign);
        }
        // getResourceName yields a name such as package:id/viewItemSign for the message. A root
        // that is not a ConstraintLayout fails earlier with a cast error instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
