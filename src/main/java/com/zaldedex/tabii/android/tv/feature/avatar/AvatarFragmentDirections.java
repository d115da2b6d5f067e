/*
 * Offers three navigation actions for this fragment, each delegating to the matching global action
 * in TvAuthGraphDirections, so the targets stay defined in one place.
 */
package com.zaldedex.tabii.android.tv.feature.avatar;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

public class AvatarFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private AvatarFragmentDirections() {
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
