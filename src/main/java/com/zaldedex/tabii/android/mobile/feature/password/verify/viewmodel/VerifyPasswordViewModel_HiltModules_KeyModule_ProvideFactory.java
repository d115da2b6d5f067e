/*
 * Lets Dagger read the String from VerifyPasswordViewModel_HiltModules.KeyModule.provide(), either
 * through get() on the shared instance from create() or through the static provide(). Nothing is
 * cached here.
 */
package com.zaldedex.tabii.android.mobile.feature.password.verify.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result fails fast with NullPointerException.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
