/*
 * Exposes KeyModule.provide as a Dagger Factory of String. A single shared instance is created
 * lazily through the holder-class idiom.
 */
package com.zaldedex.tabii.android.tv.feature.discoverall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverAllViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverAllViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key is never
    // handed to the set binding.
    return Preconditions.checkNotNullFromProvides(DiscoverAllViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create first reads it, which makes the single instance lazy and thread-safe
   * through JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final DiscoverAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
