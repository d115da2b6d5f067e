/*
 * Exposes KeyModule.provide as a Dagger Factory of String. A single shared instance is created
 * lazily through the holder-class idiom.
 */
package com.zaldedex.tabii.android.tv.feature.disaster.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisasterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DisasterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key is never
    // supplied.
    return Preconditions.checkNotNullFromProvides(DisasterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create first touches it, which makes creating the single instance lazy and
   * thread-safe under JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final DisasterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisasterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
