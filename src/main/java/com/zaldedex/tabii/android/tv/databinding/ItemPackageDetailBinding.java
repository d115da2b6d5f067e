/*
 * Binds the item_package_detail layout, whose only required child is a custom ItemTextView under a
 * LinearLayout root. bind finds that child or throws, and both inflate overloads route through
 * bind.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.ui.component.ItemTextView;

public final class ItemPackageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTextView itemTextViewPackageDetailItem;

  private ItemPackageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTextView itemTextViewPackageDetailItem) {
    this.rootView = rootView;
    this.itemTextViewPackageDetailItem = itemTextViewPackageDetailItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the item root that bind expects, with
    // parent used only for layout params.
    View root = inflater.inflate(R.layout.item_package_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup must find an ItemTextView; a plain TextView under this id fails the
      // assignment's cast.
      id = R.id.itemTextView_packageDetailItem;
      ItemTextView itemTextViewPackageDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (itemTextViewPackageDetailItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemPackageDetailBinding((LinearLayout) rootView, itemTextViewPackageDetailItem);
    }
    // Reached only when the single lookup returned null, so the message always names
    // itemTextView_packageDetailItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
