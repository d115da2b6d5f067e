/*
 * Wraps the item_subtitle_audio layout, whose root is a ConstraintLayout holding a required title
 * TextView. inflate builds the tree and hands it to bind. bind looks up the title and wraps it
 * together with the root. If the title is missing, construction stops with a NullPointerException
 * that names the missing id's resource.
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

public final class ItemSubtitleAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Holds the same ConstraintLayout as rootView_, so this public field and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private ItemSubtitleAudioBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSubtitleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into params, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtitleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent shape the layout params without adding
    // the view. The explicit addView below does the adding and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_subtitle_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtitleAudioBinding bind(@NonNull View rootView) {
    // This cast comes before the title check, so a root of another type fails with
    // ClassCastException rather than the missing-id error.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSubtitleAudioBinding((ConstraintLayout) rootView, rootView2, title);
    }
    // The break leaves id at R.id.title, so the thrown message names that resource, ending in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
