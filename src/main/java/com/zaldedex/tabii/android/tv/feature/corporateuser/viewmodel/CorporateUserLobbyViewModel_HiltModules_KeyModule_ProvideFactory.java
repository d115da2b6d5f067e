/*
 * Exposes KeyModule's class-name string as a Dagger factory; get and provide both return it after
 * a non-null check.
 */
package com.zaldedex.tabii.android.tv.feature.corporateuser.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorporateUserLobbyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared instance, which is created lazily when InstanceHolder is first
   * loaded.
   */
  public static CorporateUserLobbyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(CorporateUserLobbyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CorporateUserLobbyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorporateUserLobbyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
