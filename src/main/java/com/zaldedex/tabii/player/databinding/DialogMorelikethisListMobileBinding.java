/*
 * Binds the views of the dialog_morelikethis_list_mobile layout into typed fields, so callers need
 * no findViewById calls. Callers get an instance from inflate, which builds the layout and then
 * calls bind, or from bind on a view tree they already have. bind checks that each required child
 * exists and throws when one is missing, so a constructed binding holds no null field. The root
 * LinearLayoutCompat itself serves as dialogFrame.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class DialogMorelikethisListMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayoutCompat dialogFrame;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private DialogMorelikethisListMobileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayoutCompat dialogFrame,
      @NonNull RecyclerView dialogRecyclerView, @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dialogFrame = dialogFrame;
    this.dialogRecyclerView = dialogRecyclerView;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMorelikethisListMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMorelikethisListMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params, and the view is
    // added by hand below; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_morelikethis_list_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMorelikethisListMobileBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup here: the root itself is the dialog frame, so a root that is not a
      // LinearLayoutCompat fails with ClassCastException rather than the missing-view error.
      LinearLayoutCompat dialogFrame = (LinearLayoutCompat) rootView;

      id = R.id.dialogRecyclerView;
      RecyclerView dialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogMorelikethisListMobileBinding((LinearLayoutCompat) rootView, backButton,
          dialogFrame, dialogRecyclerView, dialogTitle);
    }
    // Reached only through a break; the resource name of id, for example the backButton entry when
    // that view is absent, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
