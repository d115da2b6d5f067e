/*
 * Binds the view_navigation_detail_menu layout. inflate builds the tree from that layout, and bind
 * pulls out a LinearLayout for menu items, a ScrollView and a TextView by id, throwing on the
 * first one that is absent. The root must be a ConstraintLayout, and a built binding always holds
 * all four views.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class ViewNavigationDetailMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout menuItemContainer;

  @NonNull
  public final ScrollView scrollViewMenuItems;

  @NonNull
  public final TextView textViewMyStuff;

  private ViewNavigationDetailMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout menuItemContainer, @NonNull ScrollView scrollViewMenuItems,
      @NonNull TextView textViewMyStuff) {
    this.rootView = rootView;
    this.menuItemContainer = menuItemContainer;
    this.scrollViewMenuItems = scrollViewMenuItems;
    this.textViewMyStuff = textViewMyStuff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. Attaching is done below only when requested, and then a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.view_navigation_detail_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationDetailMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menuItemContainer;
      LinearLayout menuItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuItemContainer == null) {
        break missingId;
      }

      // The layout id scroll_view_menu_items maps to the field scrollViewMenuItems, so an error
      // raised here reports the snake_case name rather than the field name.
      id = R.id.scroll_view_menu_items;
      ScrollView scrollViewMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMenuItems == null) {
        break missingId;
      }

      id = R.id.textViewMyStuff;
      TextView textViewMyStuff = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyStuff == null) {
        break missingId;
      }

      return new ViewNavigationDetailMenuBinding((ConstraintLayout) rootView, menuItemContainer,
          scrollViewMenuItems, textViewMyStuff);
    }
    // For example, if only textViewMyStuff is missing, the first two lookups pass and id holds
    // R.id.textViewMyStuff. The thrown message then ends with "id/textViewMyStuff".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
