/*
 * Supplies a ProfileLocalData: on each get() the Context provider is read and the Context is
 * handed to LocalModule's providesProfilesDataStore. The static method lets a caller that already
 * holds a Context skip the factory.
 */
package com.zaldedex.tabii.data.di;

import android.content.Context;

import com.zaldedex.tabii.data.local.data.ProfileLocalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesProfilesDataStoreFactory implements Factory<ProfileLocalData> {
  private final Provider<Context> contextProvider;

  public LocalModule_ProvidesProfilesDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileLocalData get() {
    return providesProfilesDataStore(contextProvider.get());
  }

  public static LocalModule_ProvidesProfilesDataStoreFactory create(Provider<Context> contextProvider) {
    return new LocalModule_ProvidesProfilesDataStoreFactory(contextProvider);
  }

  public static ProfileLocalData providesProfilesDataStore(Context context) {
    // checkNotNullFromProvides rejects a null result by throwing.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesProfilesDataStore(context));
  }
}
