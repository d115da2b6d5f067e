/*
 * Provides the String from HelpCenterViewModel_HiltModules.KeyModule.provide() to Dagger. The
 * factory has no fields, so one instance from create() serves every caller, and get() works the
 * value out again through provide() each time.
 */
package com.zaldedex.tabii.android.mobile.feature.helpcenter.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HelpCenterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
