/*
 * Hands Dagger the email verification key string from KeyModule; both get() and the static
 * provide() return it after a not-null check that throws if the module ever yields null.
 */
package com.zaldedex.tabii.android.tv.feature.auth.emailverify.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailVerificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single shared instance is created when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
