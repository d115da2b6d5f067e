/*
 * Wraps the views of the fragment_register_with_email layout in one object, so callers reach each
 * widget through a field instead of looking it up by id. A caller either inflates the layout
 * through one of the two inflate overloads, which both end in bind, or passes an already inflated
 * root straight to bind. bind resolves the six child views in a fixed order and throws on the
 * first one it cannot find. As a result, every public field of a binding that exists is set.
 * getRoot returns the same ConstraintLayout that bind received.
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
import com.zaldedex.tabii.ui.component.TRTPrimaryButton;
import com.zaldedex.tabii.ui.component.TRTTextField;

public final class FragmentRegisterWithEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TRTPrimaryButton back;

  @NonNull
  public final TRTTextField email;

  @NonNull
  public final TextView enterYourEmail;

  @NonNull
  public final TRTPrimaryButton next;

  @NonNull
  public final TextView registerWithYourEmail;

  @NonNull
  public final TextView sendEmailDescription;

  private FragmentRegisterWithEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TRTPrimaryButton back, @NonNull TRTTextField email,
      @NonNull TextView enterYourEmail, @NonNull TRTPrimaryButton next,
      @NonNull TextView registerWithYourEmail, @NonNull TextView sendEmailDescription) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.enterYourEmail = enterYourEmail;
    this.next = next;
    this.registerWithYourEmail = registerWithYourEmail;
    this.sendEmailDescription = sendEmailDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated root takes no layout params from
    // a container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. parent still supplies layout params. Attaching is done separately below so that bind
    // still receives that root.
    View root = inflater.inflate(R.layout.fragment_register_with_email, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterWithEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the failed one. For
      // example, if back exists but email does not, the block exits with id equal to R.id.email
      // and the later views are never searched.
      id = R.id.back;
      TRTPrimaryButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      TRTTextField email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.enter_your_email;
      TextView enterYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (enterYourEmail == null) {
        break missingId;
      }

      id = R.id.next;
      TRTPrimaryButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.register_with_your_email;
      TextView registerWithYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerWithYourEmail == null) {
        break missingId;
      }

      id = R.id.send_email_description;
      TextView sendEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other view type throws
      // ClassCastException here.
      return new FragmentRegisterWithEmailBinding((ConstraintLayout) rootView, back, email,
          enterYourEmail, next, registerWithYourEmail, sendEmailDescription);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, e.g. ending in id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
