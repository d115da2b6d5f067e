/*
 * Dagger factory for ConfigLocalData, built from a Context by the LocalModule singleton. It is a
 * different binding from DataModule's LocalConfig DataStore, even though the module methods share
 * a name. The Context is resolved on each get(), and a null result throws a NullPointerException.
 */
package com.zaldedex.tabii.data.di;

import android.content.Context;

import com.zaldedex.tabii.data.local.data.ConfigLocalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesLocalConfigDataStoreFactory implements Factory<ConfigLocalData> {
  private final Provider<Context> contextProvider;

  public LocalModule_ProvidesLocalConfigDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigLocalData get() {
    return providesLocalConfigDataStore(contextProvider.get());
  }

  public static LocalModule_ProvidesLocalConfigDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new LocalModule_ProvidesLocalConfigDataStoreFactory(contextProvider);
  }

  /**
   * Static path that get() uses; it takes a Context that is already resolved.
   */
  public static ConfigLocalData providesLocalConfigDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesLocalConfigDataStore(context));
  }
}
