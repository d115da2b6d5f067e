/*
 * Builds LocaleManager objects from two held providers, one for a Context and one for a
 * Preferences DataStore, and passes both values to the LocaleManager constructor in that order.
 */
package com.zaldedex.tabii.data.utils;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleManager_Factory implements Factory<LocaleManager> {
  private final Provider<Context> activityContextProvider;

  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  public LocaleManager_Factory(Provider<Context> activityContextProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    this.activityContextProvider = activityContextProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public LocaleManager get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // DataStore provider. A new LocaleManager is built on every call, and nothing is cached in
    // this factory.
    return newInstance(activityContextProvider.get(), preferencesDataStoreProvider.get());
  }

  public static LocaleManager_Factory create(Provider<Context> activityContextProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    return new LocaleManager_Factory(activityContextProvider, preferencesDataStoreProvider);
  }

  public static LocaleManager newInstance(Context activityContext,
      DataStore<Preferences> preferencesDataStore) {
    return new LocaleManager(activityContext, preferencesDataStore);
  }
}
