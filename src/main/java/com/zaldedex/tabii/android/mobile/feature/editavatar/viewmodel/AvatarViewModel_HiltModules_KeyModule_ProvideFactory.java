/*
 * Wraps AvatarViewModel_HiltModules.KeyModule.provide() in a Dagger Factory of String. The factory
 * keeps no state, so the one instance from create() serves every caller.
 */
package com.zaldedex.tabii.android.mobile.feature.editavatar.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvatarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AvatarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides turns a null result into a NullPointerException.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AvatarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AvatarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvatarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
