/*
 * Dagger factory for the DataStore of LocalConfig messages. It passes a Context to the DataModule
 * singleton. The Context is read from its provider on every get(), and a null DataStore from the
 * module ends in a NullPointerException.
 */
package com.zaldedex.tabii.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.zaldedex.tabii.data.LocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesLocalConfigDataStoreFactory implements Factory<DataStore<LocalConfig>> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesLocalConfigDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<LocalConfig> get() {
    return providesLocalConfigDataStore(contextProvider.get());
  }

  public static DataModule_ProvidesLocalConfigDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesLocalConfigDataStoreFactory(contextProvider);
  }

  /**
   * Usable directly when a Context is already at hand, without going through the provider.
   */
  public static DataStore<LocalConfig> providesLocalConfigDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesLocalConfigDataStore(context));
  }
}
