/*
 * Gives the my-stuff screen its navigation actions. Each static method just returns the matching
 * global action from MainTvNavigationDirections, so the target and its arguments are defined there
 * and not here.
 */
package com.zaldedex.tabii.android.tv.feature.mystuff;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;

public class MyStuffFragmentDirections {
  private MyStuffFragmentDirections() {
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
