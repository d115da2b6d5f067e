/*
 * Wraps the item_subtitle_text_size layout: a ConstraintLayout root with one required title
 * TextView. Both inflate paths end in bind. bind finds the title under the root and stores it next
 * to two references to the root itself. A missing title raises a NullPointerException that names
 * its resource id.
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

public final class ItemSubtitleTextSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * This field and rootView_ are the same object. rootView_ backs getRoot(), and this field
   * exposes the root directly.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private ItemSubtitleTextSizeBinding(@NonNull ConstraintLayout rootView_,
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
  public static ItemSubtitleTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtitleTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. The view is added afterwards
    // only if attachToParent is true, and a null parent then throws on addView.
    View root = inflater.inflate(R.layout.item_subtitle_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtitleTextSizeBinding bind(@NonNull View rootView) {
    // Casting first means a non-ConstraintLayout root throws ClassCastException before any child
    // is checked.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSubtitleTextSizeBinding((ConstraintLayout) rootView, rootView2, title);
    }
    // getResourceName turns the stored id into its full resource name, so a missing title gives a
    // message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
