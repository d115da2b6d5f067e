/*
 * Supplies the sponsor view model's key string as a Dagger Factory. provide passes KeyModule's
 * string through checkNotNullFromProvides, and create always returns the single shared instance.
 */
package com.zaldedex.tabii.android.tv.feature.sponsor.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SponsorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SponsorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SponsorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first uses it, and class initialization
   * ensures it is set up only once.
   */
  private static final class InstanceHolder {
    private static final SponsorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SponsorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
