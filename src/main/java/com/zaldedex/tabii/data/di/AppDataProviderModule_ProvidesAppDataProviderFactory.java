/*
 * Dagger factory that supplies the AppDataProvider built by an AppDataProviderModule instance. The
 * module is held from construction. Each get() calls the module's provides method again, and a
 * null result raises a NullPointerException instead of being injected.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.remote.AppDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDataProviderModule_ProvidesAppDataProviderFactory implements Factory<AppDataProvider> {
  private final AppDataProviderModule module;

  public AppDataProviderModule_ProvidesAppDataProviderFactory(AppDataProviderModule module) {
    this.module = module;
  }

  @Override
  public AppDataProvider get() {
    return providesAppDataProvider(module);
  }

  public static AppDataProviderModule_ProvidesAppDataProviderFactory create(
      AppDataProviderModule module) {
    return new AppDataProviderModule_ProvidesAppDataProviderFactory(module);
  }

  /**
   * Static path that get() uses; it works on any module instance passed in.
   */
  public static AppDataProvider providesAppDataProvider(AppDataProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppDataProvider());
  }
}
