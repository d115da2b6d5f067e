/*
 * Binds the badge_layout resource to typed fields. inflate creates the view tree and hands its
 * root to bind, which looks up the three corner LinearLayouts by id and fails with the missing
 * id's resource name if any is absent. The root itself is exposed twice, through getRoot and
 * through badgeLayout.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeLayout;

  @NonNull
  public final LinearLayout leftBottom;

  @NonNull
  public final LinearLayout leftTop;

  @NonNull
  public final LinearLayout rightTop;

  private BadgeLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout badgeLayout,
      @NonNull LinearLayout leftBottom, @NonNull LinearLayout leftTop,
      @NonNull LinearLayout rightTop) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.leftBottom = leftBottom;
    this.leftTop = leftTop;
    this.rightTop = rightTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters and returns
    // the layout's own root rather than parent, which bind needs; when attachToParent is true,
    // parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup attempted, so after a break it names the child that was not
    // found.
    int id;
    missingId: {
      // The root FrameLayout doubles as badgeLayout, so both fields refer to the same object; a
      // root of any other type fails this cast with ClassCastException.
      FrameLayout rootView1 = (FrameLayout) rootView;
      FrameLayout badgeLayout = rootView1;

      id = R.id.left_bottom;
      LinearLayout leftBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftBottom == null) {
        break missingId;
      }

      id = R.id.left_top;
      LinearLayout leftTop = ViewBindings.findChildViewById(rootView, id);
      if (leftTop == null) {
        break missingId;
      }

      id = R.id.right_top;
      LinearLayout rightTop = ViewBindings.findChildViewById(rootView, id);
      if (rightTop == null) {
        break missingId;
      }

      return new BadgeLayoutBinding(rootView1, badgeLayout, leftBottom, leftTop, rightTop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
