/*
 * Hands out NavDirections objects for each move the email login screen can make: four of its own
 * actions, to the main, profile-selection, email-verification and payment-lobby destinations, and
 * three global actions taken from the auth graph's directions class. Each value carries only an
 * action id and no arguments, so a caller passes it straight to a NavController's navigate method.
 */
package com.zaldedex.tabii.android.tv.feature.auth.email;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

public class LoginWithEmailFragmentDirections {
  /**
   * The private constructor keeps the class as a holder of static methods only.
   */
  private LoginWithEmailFragmentDirections() {
  }

  public static NavDirections actionLoginWithEmailFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginWithEmailFragment_to_mainFragment);
  }

  public static NavDirections actionLoginWithEmailFragmentToSelectProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginWithEmailFragment_to_selectProfileFragment);
  }

  public static NavDirections actionLoginWithEmailFragmentToEmailVerifyFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginWithEmailFragment_to_emailVerifyFragment);
  }

  public static NavDirections actionLoginWithEmailFragmentToPaymentLobbyFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginWithEmailFragment_to_paymentLobbyFragment);
  }

  public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
    return TvAuthGraphDirections.actionGlobalDeviceManagementLogoutFragment();
  }

  public static NavDirections actionGlobalWelcomeFragment() {
    return TvAuthGraphDirections.actionGlobalWelcomeFragment();
  }

  public static NavDirections actionGlobalCorporateUserLobbyFragment() {
    return TvAuthGraphDirections.actionGlobalCorporateUserLobbyFragment();
  }
}
