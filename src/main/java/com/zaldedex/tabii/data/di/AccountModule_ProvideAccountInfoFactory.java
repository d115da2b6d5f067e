/*
 * Dagger factory that supplies the mutable account info state from an AccountModule instance.
 * get() goes through the static provideAccountInfo, which calls the module and, through
 * Preconditions, throws a NullPointerException if the module returns null.
 */
package com.zaldedex.tabii.data.di;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.data.remote.response.me.MeInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideAccountInfoFactory implements Factory<MutableState<MeInfo>> {
  private final AccountModule module;

  public AccountModule_ProvideAccountInfoFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public MutableState<MeInfo> get() {
    return provideAccountInfo(module);
  }

  public static AccountModule_ProvideAccountInfoFactory create(AccountModule module) {
    return new AccountModule_ProvideAccountInfoFactory(module);
  }

  /**
   * Callers that already hold a module can use this without a factory. Each call runs the module
   * method again.
   */
  public static MutableState<MeInfo> provideAccountInfo(AccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountInfo());
  }
}
