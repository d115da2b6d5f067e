/*
 * Supplies the view model's key string from KeyModule.provide. create() always returns one shared
 * factory held in InstanceHolder, which the JVM builds on the first call to create().
 */
package com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null return from the module method instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(LiveChannelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LiveChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
