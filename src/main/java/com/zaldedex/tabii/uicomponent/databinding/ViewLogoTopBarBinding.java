/*
 * Inflates or wraps the view_logo_top_bar layout and returns typed references to its
 * ConstraintLayout root, the dahaLogo image and the guidelineLogo guideline. Both inflate
 * overloads end in bind. bind resolves every child by id before an instance exists, so a caller
 * gets either a binding whose fields are all set or an exception naming the first id it could not
 * find.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewLogoTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dahaLogo;

  @NonNull
  public final Guideline guidelineLogo;

  private ViewLogoTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dahaLogo,
      @NonNull Guideline guidelineLogo) {
    this.rootView = rootView;
    this.dahaLogo = dahaLogo;
    this.guidelineLogo = guidelineLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_logo_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so breaking out leaves it naming the missing view; if daha_logo
    // is found and guideline_logo is not, the message names guideline_logo.
    missingId: {
      id = R.id.daha_logo;
      ImageView dahaLogo = ViewBindings.findChildViewById(rootView, id);
      if (dahaLogo == null) {
        break missingId;
      }

      id = R.id.guideline_logo;
      Guideline guidelineLogo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ViewLogoTopBarBinding((ConstraintLayout) rootView, dahaLogo, guidelineLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
