/*
 * Exposes the two views of the TV guide dialog, its list and its title text, as typed fields. The
 * inflate overloads build the layout and pass the root to bind. bind resolves both children in
 * order and throws an exception naming whichever one is absent first.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

/**
 * Generated class from viewbinding
 */
public final class DialogTvGuideTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTvGuide;

  @NonNull
  public final AppCompatTextView txtTvGuideTitle;

  private DialogTvGuideTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewTvGuide, @NonNull AppCompatTextView txtTvGuideTitle) {
    this.rootView = rootView;
    this.recyclerViewTvGuide = recyclerViewTvGuide;
    this.txtTvGuideTitle = txtTvGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvGuideTvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvGuideTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tv_guide_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvGuideTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the list is missing, the title is never searched, and id still names the list when the
    // block is left.
    missingId: {
      id = R.id.recyclerView_tvGuide;
      RecyclerView recyclerViewTvGuide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTvGuide == null) {
        break missingId;
      }

      id = R.id.txt_tvGuide_title;
      AppCompatTextView txtTvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTvGuideTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new DialogTvGuideTvBinding((ConstraintLayout) rootView, recyclerViewTvGuide,
          txtTvGuideTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
