/*
 * Factory giving the key string from AccountDeleteViewModel_HiltModules.KeyModule.provide. get
 * simply delegates to the static provide, which rejects a null result with an exception.
 */
package com.zaldedex.tabii.android.mobile.feature.accountdelete.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountDeleteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create first touches this nested class, so the singleton is lazy, and
   * JVM class loading keeps it thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
