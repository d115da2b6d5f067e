/*
 * Supplies a preferences DataStore built from an Android Context: get() fetches the Context from
 * its provider and passes it to LocalModule's providesPreferencesDataStore. The factory keeps no
 * DataStore itself, so any sharing between calls depends on the module.
 */
package com.zaldedex.tabii.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesPreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public LocalModule_ProvidesPreferencesDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesPreferencesDataStore(contextProvider.get());
  }

  public static LocalModule_ProvidesPreferencesDataStoreFactory create(Provider<Context> contextProvider) {
    return new LocalModule_ProvidesPreferencesDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesPreferencesDataStore(Context context) {
    // A null DataStore from the module makes this call throw.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesPreferencesDataStore(context));
  }
}
