/*
 * Supplies SharedPreferences to Dagger by calling LocalModule.INSTANCE.providesSharedPreferences
 * with a Context taken from contextProvider. The Context is fetched only when get() runs, not at
 * construction. A null result is rejected by checkNotNullFromProvides with a NullPointerException.
 */
package com.zaldedex.tabii.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public LocalModule_ProvidesSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(contextProvider.get());
  }

  public static LocalModule_ProvidesSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new LocalModule_ProvidesSharedPreferencesFactory(contextProvider);
  }

  /**
   * Static so the value can be built straight from a Context, with no Provider involved.
   */
  public static SharedPreferences providesSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesSharedPreferences(context));
  }
}
