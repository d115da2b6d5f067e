/*
 * Binds the fragment_tv_guide layout: two RecyclerViews and a title TextView under a
 * ConstraintLayout root. inflate creates the tree, adds it to a parent only when asked, and passes
 * its root to bind. bind fetches the three children in a fixed order and builds the binding only
 * when all of them exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class FragmentTvGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView programs;

  @NonNull
  public final RecyclerView tabDays;

  @NonNull
  public final TextView title;

  private FragmentTvGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView programs, @NonNull RecyclerView tabDays, @NonNull TextView title) {
    this.rootView = rootView;
    this.programs = programs;
    this.tabDays = tabDays;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.fragment_tv_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.programs;
      RecyclerView programs = ViewBindings.findChildViewById(rootView, id);
      if (programs == null) {
        break missingId;
      }

      id = R.id.tab_days;
      // programs and tabDays are both RecyclerViews, so the compiler will not catch them being
      // swapped in the constructor call below.
      RecyclerView tabDays = ViewBindings.findChildViewById(rootView, id);
      if (tabDays == null) {
        break missingId;
      }

      // The same R.id.title is used by other layouts, but the lookup only searches beneath this
      // rootView, so it finds this layout's title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentTvGuideBinding((ConstraintLayout) rootView, programs, tabDays, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
