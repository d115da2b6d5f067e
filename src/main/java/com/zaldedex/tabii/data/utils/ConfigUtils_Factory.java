/*
 * Builds ConfigUtils objects for Dagger's Factory interface: it pulls a DataStore of LocalConfig
 * from the provider it holds and passes that store to the ConfigUtils constructor.
 */
package com.zaldedex.tabii.data.utils;

import androidx.datastore.core.DataStore;

import com.zaldedex.tabii.data.LocalConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigUtils_Factory implements Factory<ConfigUtils> {
  private final Provider<DataStore<LocalConfig>> localConfigDataStoreProvider;

  public ConfigUtils_Factory(
      Provider<DataStore<LocalConfig>> localConfigDataStoreProvider) {
    this.localConfigDataStoreProvider = localConfigDataStoreProvider;
  }

  @Override
  public ConfigUtils get() {
    // Each call asks the provider again and builds a new ConfigUtils. Whether the same DataStore
    // is shared across calls depends on how the provider is bound.
    return newInstance(localConfigDataStoreProvider.get());
  }

  public static ConfigUtils_Factory create(
      Provider<DataStore<LocalConfig>> localConfigDataStoreProvider) {
    return new ConfigUtils_Factory(localConfigDataStoreProvider);
  }

  public static ConfigUtils newInstance(DataStore<LocalConfig> localConfigDataStore) {
    return new ConfigUtils(localConfigDataStore);
  }
}
