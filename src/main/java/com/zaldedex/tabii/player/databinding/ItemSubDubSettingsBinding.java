/*
 * Wraps the item_sub_dub_settings layout so callers reach its views as fields instead of looking
 * them up each time. The root is a FrameLayout and it must hold a text child. Both inflate
 * overloads build the view tree and pass it to bind. bind checks for the text child and builds the
 * holder, and it also accepts a tree inflated elsewhere.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class ItemSubDubSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tab;

  @NonNull
  public final AppCompatTextView text;

  private ItemSubDubSettingsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tab,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.tab = tab;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubDubSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubDubSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false, so the parent only supplies layout params.
    // Attaching happens below, and calling it with attachToParent true and a null parent throws a
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.item_sub_dub_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubDubSettingsBinding bind(@NonNull View rootView) {
    // The cast runs before the child lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when text exists.
    FrameLayout tab = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemSubDubSettingsBinding((FrameLayout) rootView, tab, text);
    }
    // id still holds the id that was not found, so the message ends with its resource name, for
    // example a name ending in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
