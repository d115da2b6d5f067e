/*
 * Declares the hook through which Hilt injects dependencies into CorporateUserLobbyFragment.
 */
package com.zaldedex.tabii.android.tv.feature.corporateuser;

public interface CorporateUserLobbyFragment_GeneratedInjector {
  void injectCorporateUserLobbyFragment(CorporateUserLobbyFragment corporateUserLobbyFragment);
}
