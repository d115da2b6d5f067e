/*
 * Supplies the lobby screen's navigation actions: each static method returns the matching action
 * from MainTvNavigationDirections unchanged, so the lobby shares those global actions.
 */
package com.zaldedex.tabii.android.tv.feature.corporateuser;

import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;

public class CorporateUserLobbyFragmentDirections {
  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private CorporateUserLobbyFragmentDirections() {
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
