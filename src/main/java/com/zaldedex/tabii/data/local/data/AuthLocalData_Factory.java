/*
 * Dagger factory for AuthLocalData, which needs two DataStores (one for LocalAuth, one for
 * Preferences), an AppDataProvider and a CoroutineScope. The factory keeps only providers and
 * resolves them on each get, so whether those values are shared depends on how the providers are
 * bound.
 */
package com.zaldedex.tabii.data.local.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.zaldedex.tabii.data.LocalAuth;
import com.zaldedex.tabii.data.remote.AppDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AuthLocalData_Factory implements Factory<AuthLocalData> {
  private final Provider<DataStore<LocalAuth>> localAuthDataStoreProvider;

  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  private final Provider<AppDataProvider> appDataProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AuthLocalData_Factory(Provider<DataStore<LocalAuth>> localAuthDataStoreProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<AppDataProvider> appDataProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.localAuthDataStoreProvider = localAuthDataStoreProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.appDataProvider = appDataProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AuthLocalData get() {
    // Each call pulls all four providers in the order the constructor expects and returns a new
    // AuthLocalData; nothing is cached here.
    return newInstance(localAuthDataStoreProvider.get(), preferencesDataStoreProvider.get(), appDataProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Only wraps the given providers; none are resolved until get is called.
   */
  public static AuthLocalData_Factory create(
      Provider<DataStore<LocalAuth>> localAuthDataStoreProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<AppDataProvider> appDataProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new AuthLocalData_Factory(localAuthDataStoreProvider, preferencesDataStoreProvider, appDataProvider, coroutineScopeProvider);
  }

  /**
   * Builds the object directly from ready values, without going through providers.
   */
  public static AuthLocalData newInstance(DataStore<LocalAuth> localAuthDataStore,
      DataStore<Preferences> preferencesDataStore, AppDataProvider appDataProvider,
      CoroutineScope coroutineScope) {
    return new AuthLocalData(localAuthDataStore, preferencesDataStore, appDataProvider, coroutineScope);
  }
}
