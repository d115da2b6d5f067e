/*
 * Wraps the item_subtitle_text_style layout, whose ConstraintLayout root must contain a
 * text_style_box view and a title TextView. inflate builds the tree and calls bind. bind checks
 * the two children in a fixed order, reports the first one that is missing, and otherwise
 * constructs the holder with both the children and the root.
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

public final class ItemSubtitleTextStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Refers to the same ConstraintLayout as rootView_, which getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view type with the text_style_box id passes the lookup.
   */
  @NonNull
  public final View textStyleBox;

  @NonNull
  public final TextView title;

  private ItemSubtitleTextStyleBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull View textStyleBox,
      @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.textStyleBox = textStyleBox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSubtitleTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtitleTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The addView below attaches the view only on request and
    // requires a non-null parent when it does.
    View root = inflater.inflate(R.layout.item_subtitle_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtitleTextStyleBinding bind(@NonNull View rootView) {
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the child that failed. If
      // both children are missing, only text_style_box is reported, because its check runs first.
      id = R.id.text_style_box;
      View textStyleBox = ViewBindings.findChildViewById(rootView, id);
      if (textStyleBox == null) {
        break missingId;
      }

      id = R.id.title;
      // A view with this id that is not a TextView makes the assignment throw ClassCastException
      // instead of the missing-id error.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSubtitleTextStyleBinding((ConstraintLayout) rootView, rootView2, textStyleBox,
          title);
    }
    // For example, if text_style_box exists but title does not, id is R.id.title and the message
    // ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
