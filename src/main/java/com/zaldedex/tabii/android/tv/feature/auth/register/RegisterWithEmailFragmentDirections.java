/*
 * Hands out three navigation actions, each returned unchanged from the TvAuthGraphDirections
 * method of the same name, so this fragment reaches the same global destinations as the rest of
 * that graph.
 */
package com.zaldedex.tabii.android.tv.feature.auth.register;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

public class RegisterWithEmailFragmentDirections {
  /**
   * The private constructor keeps the class static-only.
   */
  private RegisterWithEmailFragmentDirections() {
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
