/*
 * Dagger Factory that returns GenreViewModel_HiltModules.KeyModule.provide() after a null check.
 * create() always returns the same instance, held below.
 */
package com.zaldedex.tabii.android.mobile.feature.genre.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GenreViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeping the instance in a nested class defers its creation until create() runs, and class
   * initialization guards it across threads.
   */
  private static final class InstanceHolder {
    private static final GenreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
