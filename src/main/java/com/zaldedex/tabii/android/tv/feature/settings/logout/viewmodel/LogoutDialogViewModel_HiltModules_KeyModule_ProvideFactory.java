/*
 * Supplies KeyModule's string to Dagger through a stateless shared factory. Both get() and
 * provide() delegate to KeyModule.provide() and fail if it returns null.
 */
package com.zaldedex.tabii.android.tv.feature.settings.logout.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogoutDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is created only when create() first touches this holder, because the JVM
   * initializes classes lazily.
   */
  private static final class InstanceHolder {
    private static final LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
