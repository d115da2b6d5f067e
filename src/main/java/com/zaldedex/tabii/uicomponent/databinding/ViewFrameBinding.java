/*
 * Wraps the view_frame layout, a ConstraintLayout root around one FrameLayout, so callers can get
 * that frame through a final field. inflate creates the tree, and bind checks for the frame,
 * throwing with its resource name if it is absent.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemFrame;

  private ViewFrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout itemFrame) {
    this.rootView = rootView;
    this.itemFrame = itemFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrameBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    missingId: {
      id = R.id.itemFrame;
      FrameLayout itemFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemFrame == null) {
        break missingId;
      }

      // The lookup above runs first, so a missing frame is reported before a wrong root type; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewFrameBinding((ConstraintLayout) rootView, itemFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
