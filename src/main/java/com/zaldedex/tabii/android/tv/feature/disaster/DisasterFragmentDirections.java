/*
 * Exposes the global navigation actions the disaster screen can take, each forwarded unchanged to
 * MainTvNavigationDirections so the screen uses the same actions as the app-wide graph.
 */
package com.zaldedex.tabii.android.tv.feature.disaster;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;

public class DisasterFragmentDirections {
  /**
   * Private so the class only serves as a holder of static action factories.
   */
  private DisasterFragmentDirections() {
  }

  public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
    return MainTvNavigationDirections.actionGlobalDeviceManagementLogoutFragment();
  }

  public static NavDirections actionGlobalWelcomeFragment() {
    return MainTvNavigationDirections.actionGlobalWelcomeFragment();
  }

  public static NavDirections actionGlobalCorporateUserLobbyFragment() {
    return MainTvNavigationDirections.actionGlobalCorporateUserLobbyFragment();
  }
}
