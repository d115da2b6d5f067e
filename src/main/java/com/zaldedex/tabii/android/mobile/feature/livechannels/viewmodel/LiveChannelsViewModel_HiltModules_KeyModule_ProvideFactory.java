/*
 * Turns LiveChannelsViewModel_HiltModules.KeyModule.provide() into a Dagger Factory of String,
 * served from one lazily created instance. Nothing is cached, so each get() calls the module
 * again.
 */
package com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveChannelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveChannelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module stops here with NullPointerException.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveChannelsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveChannelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveChannelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
