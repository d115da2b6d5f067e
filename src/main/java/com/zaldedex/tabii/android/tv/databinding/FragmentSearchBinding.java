/*
 * Gives typed access to the four views of the fragment_search layout: two TextViews, an EditText
 * and a leanback VerticalGridView under a ConstraintLayout root. inflate builds the view tree and
 * hands its root to bind. bind looks up each child by id in turn and returns a binding only when
 * all four are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final VerticalGridView gridView;

  @NonNull
  public final EditText searchTextField;

  @NonNull
  public final TextView titleText;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
      @NonNull VerticalGridView gridView, @NonNull EditText searchTextField,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.gridView = gridView;
    this.searchTextField = searchTextField;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, not parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run as errorText, gridView, searchTextField, titleText. If both errorText and
      // titleText are missing, only errorText is reported.
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.gridView;
      VerticalGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.searchTextField;
      EditText searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The fields are final and are set only through this constructor call, so a binding never
      // changes which views it points to.
      return new FragmentSearchBinding((ConstraintLayout) rootView, errorText, gridView,
          searchTextField, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
