/*
 * Declares one method that takes a RegisterWithEmailFragment and injects its dependencies.
 */
package com.zaldedex.tabii.android.tv.feature.auth.register;

public interface RegisterWithEmailFragment_GeneratedInjector {
  void injectRegisterWithEmailFragment(RegisterWithEmailFragment registerWithEmailFragment);
}
