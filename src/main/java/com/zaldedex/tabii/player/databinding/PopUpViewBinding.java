/*
 * Holds typed references to the views of the pop_up_view layout. It can inflate the layout itself,
 * or bind an already inflated subtree through bind, as MobileLiveControlsBinding does. bind looks
 * up the children by id in order and throws a NullPointerException naming the first one absent, so
 * a returned binding has every field set.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class PopUpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView beakIcon;

  /**
   * Same object as the root; bind casts rootView rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout popupConstraint;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView textView;

  private PopUpViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView beakIcon,
      @NonNull ConstraintLayout popupConstraint, @NonNull LinearLayout textLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.beakIcon = beakIcon;
    this.popupConstraint = popupConstraint;
    this.textLayout = textLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; attaching, which needs a
    // non-null parent, is done by addView.
    View root = inflater.inflate(R.layout.pop_up_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.beak_icon;
      ImageView beakIcon = ViewBindings.findChildViewById(rootView, id);
      if (beakIcon == null) {
        break missingId;
      }

      // The root is itself the constraint layout, so no lookup is needed; a root of another class
      // fails here with ClassCastException.
      ConstraintLayout popupConstraint = (ConstraintLayout) rootView;

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new PopUpViewBinding((ConstraintLayout) rootView, beakIcon, popupConstraint,
          textLayout, textView);
    }
    // For example, if text_layout is absent, the beak icon lookup has already succeeded, id holds
    // text_layout, and the message ends with id/text_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
