/*
 * Binds the progress_view layout, whose root is a ConstraintLayout holding a Lottie animation
 * view. bind looks up animationView first and only then casts the root. So a missing animation
 * view fails before a wrong root type would be detected.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldedex.tabii.uicomponent.R;

public final class ProgressViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Not a separate child: bind takes it from the root view, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout welcomeFrameLayout;

    private ProgressViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull ConstraintLayout welcomeFrameLayout) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.welcomeFrameLayout = welcomeFrameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout params; attaching waits for addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.progress_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressViewBinding bind(@NonNull View rootView) {
        // Set before each lookup so the exception message can name the child that was not found.
        int id;
        missingId:
        {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            ConstraintLayout welcomeFrameLayout = (ConstraintLayout) rootView;

            return new ProgressViewBinding((ConstraintLayout) rootView, animationView,
                    welcomeFrameLayout);
        }
        // Resolves the numeric ID to its resource name, such as package:id/animationView, for the
        // message. The NullPointerException marks a required view as absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
