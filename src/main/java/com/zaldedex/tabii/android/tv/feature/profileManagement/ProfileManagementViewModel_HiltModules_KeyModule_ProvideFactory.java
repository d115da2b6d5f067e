/*
 * Gives Dagger a Factory for ProfileManagementViewModel's key string. create hands out one shared
 * instance held in a nested class.
 */
package com.zaldedex.tabii.android.tv.feature.profileManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created when InstanceHolder is first loaded, which happens on the first create
    // call. After that, the same factory is always returned.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null. It returns a constant string, so the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(ProfileManagementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
