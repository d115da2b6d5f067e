/*
 * Builds the navigation actions that leave the login-with-code screen. Four local actions and
 * three graph-wide ones delegated to TvAuthGraphDirections take no argument. Only the action to
 * account activation carries one, an email, through the nested class. That class keeps the email
 * in a map, copies it into a Bundle in getArguments(), and bases equality and hashing on the email
 * and the action id.
 */
package com.zaldedex.tabii.android.tv.feature.auth.code;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

import java.util.HashMap;

public class LoginWithCodeFragmentDirections {
  private LoginWithCodeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginWithCodeFragmentToLoginWithEmailFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_loginWithCodeFragment_to_loginWithEmailFragment);
  }

  @NonNull
  public static NavDirections actionLoginWithCodeFragmentToSelectProfileFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_loginWithCodeFragment_to_selectProfileFragment);
  }

  @NonNull
  public static NavDirections actionLoginWithCodeFragmentToRegisterWithEmailFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_loginWithCodeFragment_to_registerWithEmailFragment);
  }

  @NonNull
  public static NavDirections actionLoginWithCodeFragmentToPaymentLobbyFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_loginWithCodeFragment_to_paymentLobbyFragment);
  }

  @NonNull
  public static LoginWithCodeFragmentDirections.ActionLoginWithCodeFragmentToActivateYourAccountFragment actionLoginWithCodeFragmentToActivateYourAccountFragment(
      @NonNull String email) {
    // The nested constructor rejects a null email, so every returned action already holds the
    // email key.
    return new LoginWithCodeFragmentDirections.ActionLoginWithCodeFragmentToActivateYourAccountFragment(email);
  }

  @NonNull
  public static NavDirections actionGlobalDeviceManagementLogoutFragment(
      ) {
    return TvAuthGraphDirections.actionGlobalDeviceManagementLogoutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWelcomeFragment() {
    return TvAuthGraphDirections.actionGlobalWelcomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCorporateUserLobbyFragment(
      ) {
    return TvAuthGraphDirections.actionGlobalCorporateUserLobbyFragment();
  }

  public static class ActionLoginWithCodeFragmentToActivateYourAccountFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Its only writers, the constructor and setEmail, both reject
     * null, so the stored email is never null.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginWithCodeFragmentToActivateYourAccountFragment(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      // The map key "email" is reused as the Bundle key in getArguments.
      this.arguments.put("email", email);
    }

    @NonNull
    public LoginWithCodeFragmentDirections.ActionLoginWithCodeFragmentToActivateYourAccountFragment setEmail(
        @NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      // The map changes only after the null check passes, so setEmail(null) throws and leaves the
      // previous email in place.
      this.arguments.put("email", email);
      // Returns this so the setter can be chained after the factory method.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so the bundle always carries the email.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_loginWithCodeFragment_to_activateYourAccountFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so an instance of a subclass never equals one of
      // this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      LoginWithCodeFragmentDirections.ActionLoginWithCodeFragmentToActivateYourAccountFragment that = (LoginWithCodeFragmentDirections.ActionLoginWithCodeFragmentToActivateYourAccountFragment) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      // Compares the emails by value and handles null on both sides, so two actions built from
      // equal but distinct email strings are equal.
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the email and then the action id with the usual multiplier of 31. These are the
      // same two values equals compares, which keeps hashing consistent with equality.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For the email "e", this yields the class name with the action id in parentheses, followed
      // by {email=e}.
      return "ActionLoginWithCodeFragmentToActivateYourAccountFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
