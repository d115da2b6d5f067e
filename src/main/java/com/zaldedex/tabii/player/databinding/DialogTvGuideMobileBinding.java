/*
 * Gives typed access to the mobile TV-guide dialog: its close button, title text, guide container
 * and guide list. The inflate overloads create the view tree and call bind. bind finds each child
 * by id and fails fast on the first absent one. The ConstraintLayout root is returned by getRoot
 * and is also stored as dialogFrame.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

/**
 * Generated class from viewbinding
 */
public final class DialogTvGuideMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout dialogFrame;

  @NonNull
  public final AppCompatTextView textTvGuide;

  @NonNull
  public final ConstraintLayout tvGuideContainer;

  @NonNull
  public final RecyclerView tvGuideList;

  private DialogTvGuideMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout dialogFrame,
      @NonNull AppCompatTextView textTvGuide, @NonNull ConstraintLayout tvGuideContainer,
      @NonNull RecyclerView tvGuideList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogFrame = dialogFrame;
    this.textTvGuide = textTvGuide;
    this.tvGuideContainer = tvGuideContainer;
    this.tvGuideList = tvGuideList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvGuideMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so layout params come from parent, then added only
    // if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tv_guide_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvGuideMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup so that, after a break, it names the missing view; for
    // example, a missing tv_guide_list leaves id equal to that resource.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Taken from the root, so there is no null check and no id update. A root of another class
      // throws ClassCastException here.
      ConstraintLayout dialogFrame = (ConstraintLayout) rootView;

      id = R.id.text_tv_guide;
      AppCompatTextView textTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (textTvGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide_container;
      ConstraintLayout tvGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContainer == null) {
        break missingId;
      }

      id = R.id.tv_guide_list;
      RecyclerView tvGuideList = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideList == null) {
        break missingId;
      }

      // Reached only when all four looked-up children exist; the root fills both the rootView and
      // dialogFrame slots.
      return new DialogTvGuideMobileBinding((ConstraintLayout) rootView, closeButton, dialogFrame,
          textTvGuide, tvGuideContainer, tvGuideList);
    }
    // getResourceName yields the full resource name for the message; it runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
