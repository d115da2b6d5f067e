/*
 * Wraps the view_my_list_item_vertical layout, whose root is a CardView holding the imgEpisode
 * image. bind finds the image by id and throws, naming the id, if it is absent. The root is
 * exposed twice, through getRoot and through rootCard, and both refer to the same object.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewMyListItemVerticalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgEpisode;

  /**
   * The same CardView that getRoot returns, not a separate child.
   */
  @NonNull
  public final CardView rootCard;

  private ViewMyListItemVerticalBinding(@NonNull CardView rootView, @NonNull ImageView imgEpisode,
      @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.imgEpisode = imgEpisode;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyListItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyListItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent only supplies layout params unless attachToParent asks
    // for addView below.
    View root = inflater.inflate(R.layout.view_my_list_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyListItemVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only id looked up, so it is the only name the exception below can carry.
      id = R.id.imgEpisode;
      ImageView imgEpisode = ViewBindings.findChildViewById(rootView, id);
      if (imgEpisode == null) {
        break missingId;
      }

      // The card is the root itself, and the child lookup searches below the root, so it is taken
      // by cast, which throws ClassCastException for a root of another type.
      CardView rootCard = (CardView) rootView;

      return new ViewMyListItemVerticalBinding((CardView) rootView, imgEpisode, rootCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
