/*
 * Binds the item_season_list layout, a LinearLayout root with one title TextView, to typed fields.
 * inflate creates the views, and bind checks that the title exists before it builds the binding.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class ItemSeasonListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout seasonView;

  public final TextView title;

  private ItemSeasonListBinding(LinearLayout rootView, LinearLayout seasonView,
      TextView title) {
    this.rootView = rootView;
    this.seasonView = seasonView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSeasonListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSeasonListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_season_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSeasonListBinding bind(View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // ahead of the missing-id check; seasonView is the root itself.
    LinearLayout seasonView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSeasonListBinding((LinearLayout) rootView, seasonView, title);
    }
    // Reached only through the break, when id still holds R.id.title; its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
