/*
 * Declares the one hook through which a component injects an EmailVerificationFragment's members.
 */
package com.zaldedex.tabii.android.tv.feature.auth.emailverify;

public interface EmailVerificationFragment_GeneratedInjector {
  void injectEmailVerificationFragment(EmailVerificationFragment emailVerificationFragment);
}
