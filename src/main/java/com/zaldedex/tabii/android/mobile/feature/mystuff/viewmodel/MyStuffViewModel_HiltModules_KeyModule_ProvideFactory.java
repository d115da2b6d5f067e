/*
 * Wraps MyStuffViewModel_HiltModules.KeyModule.provide() for Dagger. get() on the single shared
 * factory forwards to the static provide(), which throws NullPointerException on a null result.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStuffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyStuffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyStuffViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is created when create() first runs, and class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final MyStuffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyStuffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
