/*
 * Connects the fragment_settings layout to code: a LinearLayout root holding a
 * FragmentContainerView and a NavigationDetailMenuView. Both inflate overloads end in bind, the
 * single place where the two children are resolved by id. A binding is produced only when both
 * views exist beneath the root. Otherwise bind throws a NullPointerException whose message carries
 * the resource name of the first missing view.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.menu.NavigationDetailMenuView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NavigationDetailMenuView navigationDetailMenuView;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull NavigationDetailMenuView navigationDetailMenuView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.navigationDetailMenuView = navigationDetailMenuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // fragment_container is checked before navigationDetailMenuView, so when both are absent the
      // error names fragment_container.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigationDetailMenuView;
      NavigationDetailMenuView navigationDetailMenuView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDetailMenuView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, fragmentContainer,
          navigationDetailMenuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
