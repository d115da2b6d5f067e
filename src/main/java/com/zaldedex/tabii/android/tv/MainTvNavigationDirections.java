/*
 * Builds navigation actions for three global destinations. Each factory returns a new
 * ActionOnlyNavDirections that holds only the action id and no arguments bundle.
 */
package com.zaldedex.tabii.android.tv;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainTvNavigationDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private MainTvNavigationDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_deviceManagementLogoutFragment);
  }

  @NonNull
  public static NavDirections actionGlobalWelcomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_welcomeFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCorporateUserLobbyFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_corporateUserLobbyFragment);
  }
}
