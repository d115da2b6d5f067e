/*
 * Builds the navigation actions that leave the account activation screen. Two actions use this
 * screen's own action ids, one to profile selection and one to the payment lobby. Three graph-wide
 * actions are delegated to TvAuthGraphDirections. No action here takes an argument, so each method
 * returns a NavDirections with nothing to set.
 */
package com.zaldedex.tabii.android.tv.feature.auth.activate;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

public class ActivateYourAccountFragmentDirections {
  /**
   * The private constructor keeps this a holder of static methods that is never instantiated.
   */
  private ActivateYourAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionActivateYourAccountFragmentToSelectProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_activateYourAccountFragment_to_SelectProfileFragment);
  }

  @NonNull
  public static NavDirections actionActivateYourAccountFragmentToPaymentLobbyFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_activateYourAccountFragment_to_paymentLobbyFragment);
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
}
