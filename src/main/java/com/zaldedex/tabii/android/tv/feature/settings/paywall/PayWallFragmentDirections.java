/*
 * Exposes the global navigation actions reachable from the paywall screen. Each one returns the
 * matching NavDirections from MainTvNavigationDirections without adding arguments, and the private
 * constructor blocks instantiation.
 */
package com.zaldedex.tabii.android.tv.feature.settings.paywall;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;

public class PayWallFragmentDirections {
  private PayWallFragmentDirections() {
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
