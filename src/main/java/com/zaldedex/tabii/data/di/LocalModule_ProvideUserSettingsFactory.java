/*
 * Dagger factory for UserSettings from the LocalModule singleton. It has no dependencies, so one
 * shared factory instance serves all callers.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.local.model.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalModule_ProvideUserSettingsFactory implements Factory<UserSettings> {
  @Override
  public UserSettings get() {
    return provideUserSettings();
  }

  /**
   * Returns the same holder instance on every call.
   */
  public static LocalModule_ProvideUserSettingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSettings provideUserSettings() {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideUserSettings());
  }

  /**
   * Holder class, initialized by the JVM on first access, which creates the factory lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final LocalModule_ProvideUserSettingsFactory INSTANCE = new LocalModule_ProvideUserSettingsFactory();
  }
}
