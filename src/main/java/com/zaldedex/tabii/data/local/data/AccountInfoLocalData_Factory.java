/*
 * Dagger factory for AccountInfoLocalData, which takes no dependencies, so one shared factory
 * serves every request while each get builds a new instance.
 */
package com.zaldedex.tabii.data.local.data;

import dagger.internal.Factory;

public final class AccountInfoLocalData_Factory implements Factory<AccountInfoLocalData> {
  @Override
  public AccountInfoLocalData get() {
    return newInstance();
  }

  public static AccountInfoLocalData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountInfoLocalData newInstance() {
    return new AccountInfoLocalData();
  }

  /**
   * The holder class is only loaded when create first runs, so the single instance is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final AccountInfoLocalData_Factory INSTANCE = new AccountInfoLocalData_Factory();
  }
}
