/*
 * Returns the string that AccountInfoViewModel_HiltModules.KeyModule.provide yields, through
 * either get or the static provide. A null value is rejected with an exception rather than passed
 * on.
 */
package com.zaldedex.tabii.android.mobile.feature.accountinformation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nesting the instance in a holder defers creating it until create first runs, and the JVM's
   * class initialisation makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
