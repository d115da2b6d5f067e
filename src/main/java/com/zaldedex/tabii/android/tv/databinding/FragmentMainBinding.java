/*
 * Binds the fragment_main layout to typed view references: either inflate overload inflates the
 * layout and passes its root to bind, which looks up each required child by id and builds an
 * immutable holder. The root ConstraintLayout doubles as mainBrowseFragment, and the first absent
 * child stops binding with a NullPointerException naming its resource.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.menu.NavigationMenuView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout mainBrowseFragment;

  @NonNull
  public final NavigationMenuView navigationMenuView;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ConstraintLayout mainBrowseFragment,
      @NonNull NavigationMenuView navigationMenuView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainBrowseFragment = mainBrowseFragment;
    this.navigationMenuView = navigationMenuView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params and the attach happens next. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // On a missing view, id is left at that view's resource id for the error below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below the root and this view is the
      // root itself. mainBrowseFragment and getRoot() are therefore one object.
      ConstraintLayout mainBrowseFragment = (ConstraintLayout) rootView;
      id = R.id.navigationMenuView;
      NavigationMenuView navigationMenuView = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenuView == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, fragmentContainer,
          mainBrowseFragment, navigationMenuView);
    }
    // Example: if navigationMenuView is absent, id still holds R.id.navigationMenuView and the
    // message ends with its name in package:id/navigationMenuView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
