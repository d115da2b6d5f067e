/*
 * Binds the playback speed row, a ConstraintLayout root with one title text, to typed fields. The
 * inflate overloads pass their result to bind, which casts the root and requires the title,
 * throwing a NullPointerException with the id's resource name if the title is missing.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class ItemSpeedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * The public name for the same ConstraintLayout held in the private root field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    private ItemSpeedBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView,
            @NonNull TextView title) {
        this.root = root;
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the row instead of the parent; attaching, if requested, is
        // done separately.
        View root = inflater.inflate(R.layout.item_speed, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpeedBinding bind(@NonNull View rootView) {
        // Cast before the title lookup, so a wrong root type throws ClassCastException first.
        ConstraintLayout rootView2 = (ConstraintLayout) rootView;

        int id = R.id.title;
        // findChildViewById only searches below rootView and returns null on a miss.
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemSpeedBinding((ConstraintLayout) rootView, rootView2, title);
    }
}
