/*
 * Binds the view_webview_dialog layout, a FrameLayout root holding a WebView and a close button
 * image. inflate creates the view tree and can add it to a parent, then hands the root to bind.
 * bind looks up both children by ID and throws, naming the missing ID, if either is absent.
 */
package com.zaldedex.tabii.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedex.tabii.uicomponent.R;

public final class ViewWebviewDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView webViewCloseButton;

  private ViewWebviewDialogBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
      @NonNull ImageView webViewCloseButton) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewCloseButton = webViewCloseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is fixed at false so the returned view is this layout's root; attaching, if asked,
    // is done separately below.
    View root = inflater.inflate(R.layout.view_webview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // webView is checked first, so when both children are missing the error names webView.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView_close_button;
      ImageView webViewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (webViewCloseButton == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this one casts the root to FrameLayout, so
      // the layout root must be one.
      return new ViewWebviewDialogBinding((FrameLayout) rootView, webView, webViewCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
