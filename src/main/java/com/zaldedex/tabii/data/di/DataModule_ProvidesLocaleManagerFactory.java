/*
 * Dagger factory that builds a LocaleManager by passing a Context and the Preferences DataStore to
 * the DataModule singleton. Neither dependency is resolved until get() runs. A null LocaleManager
 * from the module throws a NullPointerException.
 */
package com.zaldedex.tabii.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.zaldedex.tabii.data.utils.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesLocaleManagerFactory implements Factory<LocaleManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  /**
   * Providers are stored instead of values, so creating this factory does not build the Context or
   * the DataStore.
   */
  public DataModule_ProvidesLocaleManagerFactory(Provider<Context> contextProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public LocaleManager get() {
    // Resolves the Context first and the preferences store second, once per get() call.
    return providesLocaleManager(contextProvider.get(), preferencesDataStoreProvider.get());
  }

  public static DataModule_ProvidesLocaleManagerFactory create(Provider<Context> contextProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    return new DataModule_ProvidesLocaleManagerFactory(contextProvider, preferencesDataStoreProvider);
  }

  /**
   * Takes resolved values, so callers that already hold them can skip the providers.
   */
  public static LocaleManager providesLocaleManager(Context context,
      DataStore<Preferences> preferencesDataStore) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesLocaleManager(context, preferencesDataStore));
  }
}
