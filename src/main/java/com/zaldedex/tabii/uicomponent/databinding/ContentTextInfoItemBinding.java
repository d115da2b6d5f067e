/*
 * Binds the content_text_info_item resource, a ConstraintLayout containing an AppCompatTextView.
 * inflate builds the views and bind finds the text view by id. The root ConstraintLayout is
 * exposed twice, through getRoot and through the parent field, which point to the same object.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ContentTextInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentInfoText;

  /**
   * Same object as rootView; the name refers to the layout root, not to the ViewGroup passed into
   * inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  private ContentTextInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentInfoText, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.contentInfoText = contentInfoText;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTextInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTextInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the ConstraintLayout from the layout, not the parent
    // argument, which must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.content_text_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTextInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentInfoText;
      AppCompatTextView contentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoText == null) {
        break missingId;
      }

      // The root is cast only after the text view is found, so a missing child is reported first.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ContentTextInfoItemBinding((ConstraintLayout) rootView, contentInfoText, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
