/*
 * Hands Dagger the String that DiscoverAllViewModel_HiltModules.KeyModule.provide() returns,
 * through a stateless factory whose get() asks the module again on every call instead of caching
 * the value.
 */
package com.zaldedex.tabii.android.mobile.feature.discoverall.viewmodel;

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
    return Preconditions.checkNotNullFromProvides(DiscoverAllViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is built when create() first touches this class, and JVM
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DiscoverAllViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverAllViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
