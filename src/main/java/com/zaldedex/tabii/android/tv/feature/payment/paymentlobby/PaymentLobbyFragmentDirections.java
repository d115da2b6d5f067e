/*
 * Provides the payment lobby screen's navigation actions. The route to the profile selection
 * screen belongs to this screen alone. The other three methods delegate to the global actions in
 * TvAuthGraphDirections, so their targets are defined there.
 */
package com.zaldedex.tabii.android.tv.feature.payment.paymentlobby;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zaldedex.tabii.android.tv.R;
import com.zaldedex.tabii.android.tv.TvAuthGraphDirections;

public class PaymentLobbyFragmentDirections {
  private PaymentLobbyFragmentDirections() {
  }

  public static NavDirections actionPaymentLobbyFragmentToSelectProfileFragment() {
    // ActionOnlyNavDirections carries no arguments, so the target screen receives an empty
    // argument bundle from this action.
    return new ActionOnlyNavDirections(R.id.action_paymentLobbyFragment_to_SelectProfileFragment);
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
