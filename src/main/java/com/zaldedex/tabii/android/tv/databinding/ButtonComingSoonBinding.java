/*
 * Binds the button_coming_soon layout: a ConstraintLayout root with a text label and three plain
 * View boxes. inflate loads the layout and hands it to bind. bind checks each required view in
 * turn and either returns a holder of typed references or throws, naming the first absent view.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class ButtonComingSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerShowComingSoonButton;

  /**
   * The three boxes are typed as plain View, so any view class in the layout with these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View comingSoonBox1;

  @NonNull
  public final View comingSoonBox2;

  @NonNull
  public final View comingSoonBox3;

  private ButtonComingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerShowComingSoonButton, @NonNull View comingSoonBox1,
      @NonNull View comingSoonBox2, @NonNull View comingSoonBox3) {
    this.rootView = rootView;
    this.bannerShowComingSoonButton = bannerShowComingSoonButton;
    this.comingSoonBox1 = comingSoonBox1;
    this.comingSoonBox2 = comingSoonBox2;
    this.comingSoonBox3 = comingSoonBox3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.button_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonComingSoonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: label, box 1, box 2, box 3. Each step overwrites id before searching,
    // so a break leaves id on the first missing view. For example, if box 2 and box 3 are both
    // absent, the message names coming_soon_box_2.
    missingId: {
      id = R.id.bannerShowComingSoonButton;
      TextView bannerShowComingSoonButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerShowComingSoonButton == null) {
        break missingId;
      }

      id = R.id.coming_soon_box_1;
      View comingSoonBox1 = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonBox1 == null) {
        break missingId;
      }

      id = R.id.coming_soon_box_2;
      View comingSoonBox2 = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonBox2 == null) {
        break missingId;
      }

      id = R.id.coming_soon_box_3;
      View comingSoonBox3 = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonBox3 == null) {
        break missingId;
      }

      return new ButtonComingSoonBinding((ConstraintLayout) rootView, bannerShowComingSoonButton,
          comingSoonBox1, comingSoonBox2, comingSoonBox3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
