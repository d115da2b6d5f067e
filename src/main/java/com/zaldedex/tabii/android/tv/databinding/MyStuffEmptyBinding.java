/*
 * Binds the my_stuff_empty layout: a ConstraintLayout root that must contain a button, a text view
 * and a background image. bind checks the three in order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id. Both inflate
 * overloads end in bind.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class MyStuffEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button; the lookup's cast requires a Button or a subclass under discover_button.
   */
  @NonNull
  public final Button discoverButton;

  /**
   * Shares the empty_text id with LayoutEmptyListBinding; lookups are scoped to the given root, so
   * the two layouts do not see each other's view.
   */
  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ImageView loginBgImage;

  /**
   * Private; only bind builds instances, after all three lookups succeed.
   */
  private MyStuffEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button discoverButton, @NonNull AppCompatTextView emptyText,
      @NonNull ImageView loginBgImage) {
    this.rootView = rootView;
    this.discoverButton = discoverButton;
    this.emptyText = emptyText;
    this.loginBgImage = loginBgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyStuffEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyStuffEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.my_stuff_empty, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyStuffEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // discover_button is checked first, so it is named when several views are missing.
      id = R.id.discover_button;
      Button discoverButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverButton == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.login_bg_image;
      ImageView loginBgImage = ViewBindings.findChildViewById(rootView, id);
      if (loginBgImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MyStuffEmptyBinding((ConstraintLayout) rootView, discoverButton, emptyText,
          loginBgImage);
    }
    // Reached only via a break; id holds the failing lookup, whose full resource name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
