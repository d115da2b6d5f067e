package com.zaldedex.tabii.android.tv.feature.auth.activate;

/**
 * A Hilt generated interface for injecting members into ActivateYourAccountFragment.
 */
public interface ActivateYourAccountFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected members before use.
   */
  void injectActivateYourAccountFragment(ActivateYourAccountFragment unusedParameterName);
}
