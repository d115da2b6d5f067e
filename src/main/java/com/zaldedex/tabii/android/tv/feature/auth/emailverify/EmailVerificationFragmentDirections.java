/*
 * Supplies NavDirections for the email verification screen: two own actions, to the payment lobby
 * and to profile selection, each built from an action id with no arguments, and three global
 * actions passed through unchanged from the auth graph's directions class.
 */
package com.zaldedex.tabii.android.tv.feature.auth.emailverify;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

public class EmailVerificationFragmentDirections {
  private EmailVerificationFragmentDirections() {
  }

  public static NavDirections actionEmailVerifyFragmentToPaymentLobbyFragment() {
    return new ActionOnlyNavDirections(R.id.action_emailVerifyFragment_to_paymentLobbyFragment);
  }

  public static NavDirections actionEmailVerifyFragmentToSelectProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_emailVerifyFragment_to_selectProfileFragment);
  }

  /**
   * Delegates so this screen uses the same global action id as the auth graph's directions class.
   */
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
