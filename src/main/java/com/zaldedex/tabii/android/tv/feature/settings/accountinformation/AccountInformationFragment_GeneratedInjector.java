/*
 * Declares the method Hilt calls to fill the injected members of an AccountInformationFragment.
 */
package com.zaldedex.tabii.android.tv.feature.settings.accountinformation;

public interface AccountInformationFragment_GeneratedInjector {
  void injectAccountInformationFragment(AccountInformationFragment accountInformationFragment);
}
