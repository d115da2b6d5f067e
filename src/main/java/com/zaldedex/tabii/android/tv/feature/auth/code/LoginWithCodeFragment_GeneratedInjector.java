package com.zaldedex.tabii.android.tv.feature.auth.code;

/**
 * A Hilt generated interface for injecting members into LoginWithCodeFragment.
 */
public interface LoginWithCodeFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected members before use.
   */
  void injectLoginWithCodeFragment(LoginWithCodeFragment unusedParameterName);
}
