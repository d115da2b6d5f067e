/*
 * Supplies the live channels screen's global navigation actions, each one handing back whatever
 * the matching MainTvNavigationDirections method returns, so the screen and the main graph use the
 * same directions.
 */
package com.zaldedex.tabii.android.tv.feature.livechannels;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;

public class LiveChannelsFragmentDirections {
  /**
   * The private constructor leaves only the static methods for callers.
   */
  private LiveChannelsFragmentDirections() {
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
