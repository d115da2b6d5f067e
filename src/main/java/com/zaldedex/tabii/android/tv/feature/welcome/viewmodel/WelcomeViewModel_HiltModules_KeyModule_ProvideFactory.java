/*
 * Supplies the WelcomeViewModel key string from KeyModule as a Dagger factory, sharing one
 * stateless instance that is created on first use.
 */
package com.zaldedex.tabii.android.tv.feature.welcome.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created only when InstanceHolder is first loaded, and class initialization runs
    // once even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than passing on a null from the module.
    return Preconditions.checkNotNullFromProvides(WelcomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
