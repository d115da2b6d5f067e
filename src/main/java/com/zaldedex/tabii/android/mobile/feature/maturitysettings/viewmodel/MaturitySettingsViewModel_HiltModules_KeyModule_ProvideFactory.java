/*
 * Dagger Factory of String backed by MaturitySettingsViewModel_HiltModules.KeyModule.provide().
 * The instance path and the static path meet in provide(), which asks the module each time.
 */
package com.zaldedex.tabii.android.mobile.feature.maturitysettings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaturitySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaturitySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException instead of letting a null value through.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MaturitySettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MaturitySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaturitySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
