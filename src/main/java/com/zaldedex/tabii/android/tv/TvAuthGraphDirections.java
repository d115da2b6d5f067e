/*
 * Exposes the same three global actions as MainTvNavigationDirections by delegating to it. Both
 * classes therefore yield identical action ids, and a change to those ids is made in one place.
 */
package com.zaldedex.tabii.android.tv;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class TvAuthGraphDirections {
  private TvAuthGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
    return MainTvNavigationDirections.actionGlobalDeviceManagementLogoutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWelcomeFragment() {
    return MainTvNavigationDirections.actionGlobalWelcomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCorporateUserLobbyFragment() {
    return MainTvNavigationDirections.actionGlobalCorporateUserLobbyFragment();
  }
}
