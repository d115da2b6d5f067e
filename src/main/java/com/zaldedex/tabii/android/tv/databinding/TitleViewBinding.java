/*
 * Binds the title_view layout, whose root is itself a VerticalGridTitleView. bind does no child
 * lookups and exposes the same root object both through getRoot and as browseTitleGroup.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.leanback.titleview.VerticalGridTitleView;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final VerticalGridTitleView rootView;

  /**
   * Same object as rootView; it comes from no separate lookup.
   */
  @NonNull
  public final VerticalGridTitleView browseTitleGroup;

  private TitleViewBinding(@NonNull VerticalGridTitleView rootView,
      @NonNull VerticalGridTitleView browseTitleGroup) {
    this.rootView = rootView;
    this.browseTitleGroup = browseTitleGroup;
  }

  @Override
  @NonNull
  public VerticalGridTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the title view root; parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // No lookup runs that would fail on a null root, and casting null succeeds, so without this
    // check a binding holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a VerticalGridTitleView.
    VerticalGridTitleView browseTitleGroup = (VerticalGridTitleView) rootView;

    return new TitleViewBinding((VerticalGridTitleView) rootView, browseTitleGroup);
  }
}
