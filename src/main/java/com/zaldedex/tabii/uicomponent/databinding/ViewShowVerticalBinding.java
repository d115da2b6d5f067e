/*
 * Binds the view_show_vertical layout, whose root is a CardView holding a BadgeLayout badges
 * child, a ConstraintLayout container and an image. bind resolves the three children by id in
 * order. The card is taken from the root itself and is exposed both as rootView and as
 * showVerticalCardView. A binding is built only when every lookup succeeds; otherwise an exception
 * names the first missing id.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.ui.component.BadgeLayout;
import com.zaldedex.tabii.uicomponent.R;

public final class ViewShowVerticalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BadgeLayout badges;

  /**
   * A child container found by id, unlike showVerticalCardView, which is the root.
   */
  @NonNull
  public final ConstraintLayout layoutShowVerticalImageView;

  /**
   * The same CardView that getRoot returns.
   */
  @NonNull
  public final CardView showVerticalCardView;

  @NonNull
  public final ImageView showVerticalImageView;

  private ViewShowVerticalBinding(@NonNull CardView rootView, @NonNull BadgeLayout badges,
      @NonNull ConstraintLayout layoutShowVerticalImageView,
      @NonNull CardView showVerticalCardView, @NonNull ImageView showVerticalImageView) {
    this.rootView = rootView;
    this.badges = badges;
    this.layoutShowVerticalImageView = layoutShowVerticalImageView;
    this.showVerticalCardView = showVerticalCardView;
    this.showVerticalImageView = showVerticalImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; it is attached below only
    // when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.view_show_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break reports the first absent view; with badges present
    // but layoutShowVerticalImageView missing, the message names layoutShowVerticalImageView.
    missingId: {
      id = R.id.badges;
      BadgeLayout badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.layoutShowVerticalImageView;
      ConstraintLayout layoutShowVerticalImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowVerticalImageView == null) {
        break missingId;
      }

      // Taken by cast because the card is the root, not a child; a root that is not a CardView
      // throws ClassCastException once the first two lookups have passed.
      CardView showVerticalCardView = (CardView) rootView;

      id = R.id.showVerticalImageView;
      ImageView showVerticalImageView = ViewBindings.findChildViewById(rootView, id);
      if (showVerticalImageView == null) {
        break missingId;
      }

      return new ViewShowVerticalBinding((CardView) rootView, badges,
          layoutShowVerticalImageView, showVerticalCardView, showVerticalImageView);
    }
    // getResourceName yields the full resource name, so the message reads as the layout's id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
