/*
 * Wraps MyStuffViewModel's key string in a Dagger Factory. create() returns one shared instance
 * from InstanceHolder, which the JVM initialises on first access. get() and the static provide()
 * both forward to KeyModule.provide() and pass its result through checkNotNullFromProvides, which
 * fails rather than returning null.
 */
package com.zaldedex.tabii.android.tv.feature.mystuff;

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

  private static final class InstanceHolder {
    private static final MyStuffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyStuffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
