/*
 * Dagger factory for ProfileLocalData, built from a DataStore of LocalProfile. The provider is
 * kept unresolved and queried on every get, and each call constructs a new ProfileLocalData, so
 * sharing of the store depends on how the provider is bound.
 */
package com.zaldedex.tabii.data.local.data;

import androidx.datastore.core.DataStore;

import com.zaldedex.tabii.data.LocalProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileLocalData_Factory implements Factory<ProfileLocalData> {
  private final Provider<DataStore<LocalProfile>> localProfileDataStoreProvider;

  public ProfileLocalData_Factory(
      Provider<DataStore<LocalProfile>> localProfileDataStoreProvider) {
    this.localProfileDataStoreProvider = localProfileDataStoreProvider;
  }

  @Override
  public ProfileLocalData get() {
    return newInstance(localProfileDataStoreProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved here.
   */
  public static ProfileLocalData_Factory create(
      Provider<DataStore<LocalProfile>> localProfileDataStoreProvider) {
    return new ProfileLocalData_Factory(localProfileDataStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold the store.
   */
  public static ProfileLocalData newInstance(DataStore<LocalProfile> localProfileDataStore) {
    return new ProfileLocalData(localProfileDataStore);
  }
}
