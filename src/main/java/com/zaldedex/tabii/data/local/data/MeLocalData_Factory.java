/*
 * Dagger factory for MeLocalData, built from a DataStore of LocalMe. The provider is resolved on
 * each get, which returns a new MeLocalData each time.
 */
package com.zaldedex.tabii.data.local.data;

import androidx.datastore.core.DataStore;

import com.zaldedex.tabii.data.LocalMe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeLocalData_Factory implements Factory<MeLocalData> {
  private final Provider<DataStore<LocalMe>> localMeDataStoreProvider;

  public MeLocalData_Factory(Provider<DataStore<LocalMe>> localMeDataStoreProvider) {
    this.localMeDataStoreProvider = localMeDataStoreProvider;
  }

  @Override
  public MeLocalData get() {
    return newInstance(localMeDataStoreProvider.get());
  }

  /**
   * Only wraps the provider; no store is fetched until get.
   */
  public static MeLocalData_Factory create(
      Provider<DataStore<LocalMe>> localMeDataStoreProvider) {
    return new MeLocalData_Factory(localMeDataStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold the store.
   */
  public static MeLocalData newInstance(DataStore<LocalMe> localMeDataStore) {
    return new MeLocalData(localMeDataStore);
  }
}
