/*
 * Binds the view_genre layout, a CardView root with an ImageView, an inner ConstraintLayout and a
 * TextView, to final fields. inflate builds the tree and defers to bind. bind looks up the three
 * children in order and constructs the binding only when all are found; otherwise it throws with
 * the missing view's resource name. rootCard and getRoot are the same card.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewGenreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout itemGenreLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * Same object as rootView; filled by casting the root in bind.
   */
  @NonNull
  public final CardView rootCard;

  private ViewGenreBinding(@NonNull CardView rootView, @NonNull ImageView backgroundImageView,
      @NonNull ConstraintLayout itemGenreLayout, @NonNull TextView nameTextView,
      @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.itemGenreLayout = itemGenreLayout;
    this.nameTextView = nameTextView;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGenreBinding bind(@NonNull View rootView) {
    // Breaks out to the error path at the first missing view.
    int id;
    // The id variable is updated before each lookup, so a break carries the missing view's ID to
    // the error path below the block.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.item_genre_layout;
      ConstraintLayout itemGenreLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemGenreLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the card is obtained by cast, which
      // throws ClassCastException for a root of another type.
      CardView rootCard = (CardView) rootView;

      return new ViewGenreBinding((CardView) rootView, backgroundImageView, itemGenreLayout,
          nameTextView, rootCard);
    }
    // Reached only on a break; for example, a layout without nameTextView leaves id at
    // R.id.nameTextView, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
