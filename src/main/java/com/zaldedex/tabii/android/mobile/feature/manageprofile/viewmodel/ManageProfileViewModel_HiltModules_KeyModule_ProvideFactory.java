/*
 * Exposes ManageProfileViewModel_HiltModules.KeyModule.provide() to Dagger as a Factory of String.
 * Callers may use the shared instance from create() with get(), or skip it and call provide()
 * directly. Both give the same null-checked result, fetched from the module on every call.
 */
package com.zaldedex.tabii.android.mobile.feature.manageprofile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
