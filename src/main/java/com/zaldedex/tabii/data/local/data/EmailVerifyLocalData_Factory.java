/*
 * Dagger factory for EmailVerifyLocalData, built from a Preferences DataStore. The provider is
 * asked for the store on every get, and each call constructs a new EmailVerifyLocalData around it,
 * so nothing is kept between calls apart from the provider itself.
 */
package com.zaldedex.tabii.data.local.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerifyLocalData_Factory implements Factory<EmailVerifyLocalData> {
  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  public EmailVerifyLocalData_Factory(
      Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public EmailVerifyLocalData get() {
    return newInstance(preferencesDataStoreProvider.get());
  }

  /**
   * Only wraps the provider; no store is fetched here.
   */
  public static EmailVerifyLocalData_Factory create(
      Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    return new EmailVerifyLocalData_Factory(preferencesDataStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold the Preferences store.
   */
  public static EmailVerifyLocalData newInstance(DataStore<Preferences> preferencesDataStore) {
    return new EmailVerifyLocalData(preferencesDataStore);
  }
}
