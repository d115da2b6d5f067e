/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create returns a single instance held
 * lazily in InstanceHolder, and get and provide both return the view model's class-name key after
 * Dagger's not-null check on the provided value.
 */
package com.zaldedex.tabii.android.tv.feature.selectprofile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
