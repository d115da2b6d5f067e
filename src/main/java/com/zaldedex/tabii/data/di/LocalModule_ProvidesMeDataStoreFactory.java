/*
 * Dagger factory for MeLocalData, built from a Context by the LocalModule singleton. The Context
 * provider is called on each get(), and the module method runs again each time. A null MeLocalData
 * from the module throws a NullPointerException.
 */
package com.zaldedex.tabii.data.di;

import android.content.Context;

import com.zaldedex.tabii.data.local.data.MeLocalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesMeDataStoreFactory implements Factory<MeLocalData> {
  private final Provider<Context> contextProvider;

  public LocalModule_ProvidesMeDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MeLocalData get() {
    return providesMeDataStore(contextProvider.get());
  }

  public static LocalModule_ProvidesMeDataStoreFactory create(Provider<Context> contextProvider) {
    return new LocalModule_ProvidesMeDataStoreFactory(contextProvider);
  }

  /**
   * Callers with a Context at hand can use this directly, without the factory.
   */
  public static MeLocalData providesMeDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesMeDataStore(context));
  }
}
