/*
 * Supplies the string produced by ShowPageDetailViewModel_HiltModules.KeyModule.provide. get and
 * provide return the same value, and a null from the module method throws instead of being
 * returned.
 */
package com.zaldedex.tabii.android.mobile.feature.detailpage.show.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowPageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowPageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowPageDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder delays building the one factory instance until create is first called, and the
   * JVM's class initialisation keeps that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final ShowPageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowPageDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
