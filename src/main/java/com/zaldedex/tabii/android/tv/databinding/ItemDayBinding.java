/*
 * Binds the item_day layout, whose LinearLayout root holds a dayText text view. bind looks up only
 * dayText and throws a NullPointerException naming it if it is absent. The root is exposed both
 * through getRoot and as the tab field.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayText;

  /**
   * This is the same object as the root, not a child view.
   */
  @NonNull
  public final LinearLayout tab;

  private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayText,
      @NonNull LinearLayout tab) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached, and the caller's flag decides whether it is attached.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // tab needs no lookup or missing-ID check because it is rootView itself, so only a missing
      // dayText can make bind fail.
      LinearLayout tab = (LinearLayout) rootView;

      // rootView must be a LinearLayout, as both this cast and the one for tab require.
      return new ItemDayBinding((LinearLayout) rootView, dayText, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
