/*
 * Gives the profile management screen its Navigation destinations. One action belongs to this
 * screen, and three global actions come from the auth graph.
 */
package com.zaldedex.tabii.android.tv.feature.profileManagement;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

public class ProfileManagementFragmentDirections {
  private ProfileManagementFragmentDirections() {
  }

  public static NavDirections actionProfileManagementFragmentToAvatarFragment() {
    // Carries no arguments. It is only the action ID, which the navigation graph resolves to the
    // avatar screen.
    return new ActionOnlyNavDirections(R.id.action_profileManagementFragment_to_AvatarFragment);
  }

  public static NavDirections actionGlobalDeviceManagementLogoutFragment() {
    // Hands off to the graph's directions, so the global action IDs are defined in one place
    // instead of being repeated here.
    return TvAuthGraphDirections.actionGlobalDeviceManagementLogoutFragment();
  }

  public static NavDirections actionGlobalWelcomeFragment() {
    return TvAuthGraphDirections.actionGlobalWelcomeFragment();
  }

  public static NavDirections actionGlobalCorporateUserLobbyFragment() {
    return TvAuthGraphDirections.actionGlobalCorporateUserLobbyFragment();
  }
}
