/*
 * Wraps the KeyModule key as a Factory<String> that get() and provide() both serve.
 * checkNotNullFromProvides turns a null result into an exception instead of passing it on.
 */
package com.zaldedex.tabii.android.tv.feature.settings.appanddevice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAndDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppAndDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppAndDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder for the one factory instance that create() always returns, built on first access
   * to this class.
   */
  private static final class InstanceHolder {
    private static final AppAndDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppAndDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
