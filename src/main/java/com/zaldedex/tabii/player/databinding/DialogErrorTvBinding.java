/*
 * Holds typed references to the views of the dialog_error_tv layout, which has the same four
 * children and root type as DialogErrorBinding. inflate builds the tree from that layout and hands
 * its root to bind. bind finds each child by ID and returns a binding holding all four, or throws
 * naming the first missing ID.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class DialogErrorTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonLeft;

  @NonNull
  public final AppCompatButton buttonRight;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView title;

  private DialogErrorTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonLeft, @NonNull AppCompatButton buttonRight,
      @NonNull Guideline guideline, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so the root is returned rather than the parent.
    // Attaching happens in the next step if it was asked for.
    View root = inflater.inflate(R.layout.dialog_error_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block through break skips the constructor and goes to the error path. The
    // return inside the block is the only normal exit.
    missingId: {
      AppCompatButton buttonLeft = ViewBindings.findChildViewById(rootView, R.id.buttonLeft);
      if (buttonLeft == null) {
        id = R.id.buttonLeft;
        break missingId;
      }

      AppCompatButton buttonRight = ViewBindings.findChildViewById(rootView, R.id.buttonRight);
      if (buttonRight == null) {
        id = R.id.buttonRight;
        break missingId;
      }

      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      // title is checked last, so if only title is missing, every earlier lookup has already
      // succeeded before the throw.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new DialogErrorTvBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          guideline, title);
    }
    // getResourceName itself throws Resources.NotFoundException if these resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
