/*
 * Binds the dialog_morelikethis_list_tv layout to typed view fields, with its root FrameLayout
 * serving as dialogFrame. inflate builds the layout and hands it to bind; bind looks up the two
 * children by ID and throws if either is absent, so every field of a built instance is non-null.
 */
package com.zaldedex.tabii.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.ListRowView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.player.R;

public final class DialogMorelikethisListTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogFrame;

  /**
   * Typed as a Leanback ListRowView, so RecyclerView-only calls are not available through this
   * field.
   */
  @NonNull
  public final ListRowView dialogRecyclerView;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private DialogMorelikethisListTvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogFrame, @NonNull ListRowView dialogRecyclerView,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogFrame = dialogFrame;
    this.dialogRecyclerView = dialogRecyclerView;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMorelikethisListTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMorelikethisListTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the root is
    // added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_morelikethis_list_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMorelikethisListTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only below the
      // root; a root of another type throws ClassCastException.
      FrameLayout dialogFrame = (FrameLayout) rootView;

      id = R.id.dialogRecyclerView;
      ListRowView dialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogMorelikethisListTvBinding((FrameLayout) rootView, dialogFrame,
          dialogRecyclerView, dialogTitle);
    }
    // id still holds the lookup that failed, for example dialogTitle when the row view was found
    // but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
