/*
 * Dagger factory handing out the key string from AboutAppViewModel_HiltModules.KeyModule. A null
 * from that method makes provide throw instead of returning null.
 */
package com.zaldedex.tabii.android.mobile.feature.aboutapp.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AboutAppViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, and JVM class
   * initialisation makes that lazy creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AboutAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
