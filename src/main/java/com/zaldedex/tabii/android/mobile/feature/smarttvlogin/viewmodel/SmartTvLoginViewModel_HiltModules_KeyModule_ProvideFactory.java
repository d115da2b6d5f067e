/*
 * Dagger Factory that serves the String from
 * SmartTvLoginViewModel_HiltModules.KeyModule.provide(). The instance and static entry points
 * agree because get() only calls provide().
 */
package com.zaldedex.tabii.android.mobile.feature.smarttvlogin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartTvLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmartTvLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmartTvLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Made the first time create() touches the holder, and the JVM runs that initializer once.
   */
  private static final class InstanceHolder {
    private static final SmartTvLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartTvLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
