/*
 * Supplies the navigation actions the settings screen can trigger, each as an argument-free
 * NavDirections value that a NavController can navigate with.
 */
package com.zaldedex.tabii.android.tv.feature.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.MainTvNavigationDirections;
import com.zaldedex.tabii.android.tv.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  /**
   * This is the only route defined locally for settings, and its action id comes from the app's R
   * resources.
   */
  public static NavDirections actionSettingsFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_mainFragment);
  }

  /**
   * The three global actions delegate to MainTvNavigationDirections, so their destinations are
   * defined there and these wrappers follow any change.
   */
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
