/*
 * Supplies SelectProfileViewModel_HiltModules.KeyModule.provide() to Dagger. With no fields, the
 * factory is shared through create(), and each get() asks the module again instead of remembering
 * a value.
 */
package com.zaldedex.tabii.android.mobile.feature.selectprofile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
