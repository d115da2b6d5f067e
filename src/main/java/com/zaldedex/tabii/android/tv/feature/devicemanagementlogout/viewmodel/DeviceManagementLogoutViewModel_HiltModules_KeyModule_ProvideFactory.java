/*
 * Wraps KeyModule's class-name string in a Dagger factory; get and provide return the same value
 * after a non-null check.
 */
package com.zaldedex.tabii.android.tv.feature.devicemanagementlogout.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceManagementLogoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns a single shared instance, which the holder class creates lazily on first use.
   */
  public static DeviceManagementLogoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if provide ever yields null.
    return Preconditions.checkNotNullFromProvides(DeviceManagementLogoutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceManagementLogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceManagementLogoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
