/*
 * Declares the one hook through which a component injects a LoginWithEmailFragment's members.
 */
package com.zaldedex.tabii.android.tv.feature.auth.email;

public interface LoginWithEmailFragment_GeneratedInjector {
  void injectLoginWithEmailFragment(LoginWithEmailFragment loginWithEmailFragment);
}
