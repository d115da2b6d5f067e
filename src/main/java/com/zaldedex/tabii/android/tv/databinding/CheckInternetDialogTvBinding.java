/*
 * Binds the check_internet_dialog_tv layout: a LinearLayout root with a refresh control, a warning
 * image and a description text. inflate loads the layout and bind resolves each child by id. It
 * returns a holder of typed references, or throws if any child is missing.
 */
package com.zaldedex.tabii.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.android.tv.R;

public final class CheckInternetDialogTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRefreshInternet;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final TextView textDescription;

  private CheckInternetDialogTvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRefreshInternet, @NonNull AppCompatImageView imgWarning,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.btnRefreshInternet = btnRefreshInternet;
    this.imgWarning = imgWarning;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInternetDialogTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInternetDialogTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here. attachToParent true attaches through addView and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.check_internet_dialog_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInternetDialogTvBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order: btnRefreshInternet, imgWarning, textDescription. A null result
    // breaks out with id still set, so the exception names the first missing view. For example, it
    // names imgWarning when only that and textDescription are absent.
    missingId: {
      id = R.id.btnRefreshInternet;
      TextView btnRefreshInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshInternet == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      AppCompatImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CheckInternetDialogTvBinding((LinearLayout) rootView, btnRefreshInternet,
          imgWarning, textDescription);
    }
    // getResourceName turns the failed id into a readable name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
