/*
 * Supplies the view model's class-name key. get() and provide() both return KeyModule.provide()
 * after a non-null check. The factory has no state, so create() returns one shared instance, which
 * InstanceHolder creates lazily.
 */
package com.zaldedex.tabii.android.tv.feature.auth.activate.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivateYourAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivateYourAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivateYourAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActivateYourAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateYourAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
