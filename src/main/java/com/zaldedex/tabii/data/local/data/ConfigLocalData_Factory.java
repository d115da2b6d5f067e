/*
 * Dagger factory for ConfigLocalData, built from a DataStore of LocalConfig. The provider is held
 * unresolved and asked for a store each time get runs, so each call yields a new ConfigLocalData.
 */
package com.zaldedex.tabii.data.local.data;

import androidx.datastore.core.DataStore;

import com.zaldedex.tabii.data.LocalConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigLocalData_Factory implements Factory<ConfigLocalData> {
  private final Provider<DataStore<LocalConfig>> localConfigDataStoreProvider;

  public ConfigLocalData_Factory(Provider<DataStore<LocalConfig>> localConfigDataStoreProvider) {
    this.localConfigDataStoreProvider = localConfigDataStoreProvider;
  }

  @Override
  public ConfigLocalData get() {
    return newInstance(localConfigDataStoreProvider.get());
  }

  /**
   * Only wraps the provider; resolving waits for get.
   */
  public static ConfigLocalData_Factory create(
      Provider<DataStore<LocalConfig>> localConfigDataStoreProvider) {
    return new ConfigLocalData_Factory(localConfigDataStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold the DataStore.
   */
  public static ConfigLocalData newInstance(DataStore<LocalConfig> localConfigDataStore) {
    return new ConfigLocalData(localConfigDataStore);
  }
}
