/*
 * Dagger factory for AuthLocalData. It passes a Context, the AppDataProvider and a CoroutineScope
 * to the LocalModule singleton. All three are kept as providers and resolved only inside get(),
 * once per call. A null result from the module throws a NullPointerException rather than being
 * injected.
 */
package com.zaldedex.tabii.data.di;

import android.content.Context;

import com.zaldedex.tabii.data.local.data.AuthLocalData;
import com.zaldedex.tabii.data.remote.AppDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocalModule_ProvidesLocalAuthDataStoreFactory implements Factory<AuthLocalData> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataProvider> appDataProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Keeping providers defers building the Context, the AppDataProvider and the scope until the
   * first get().
   */
  public LocalModule_ProvidesLocalAuthDataStoreFactory(Provider<Context> contextProvider,
      Provider<AppDataProvider> appDataProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.appDataProvider = appDataProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AuthLocalData get() {
    // Resolves the Context, then the AppDataProvider, then the scope, and passes them in that
    // order.
    return providesLocalAuthDataStore(contextProvider.get(), appDataProvider.get(), coroutineScopeProvider.get());
  }

  public static LocalModule_ProvidesLocalAuthDataStoreFactory create(
      Provider<Context> contextProvider, Provider<AppDataProvider> appDataProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new LocalModule_ProvidesLocalAuthDataStoreFactory(contextProvider, appDataProvider, coroutineScopeProvider);
  }

  /**
   * Parameter order matches the module method. Callers holding all three values can use this
   * directly.
   */
  public static AuthLocalData providesLocalAuthDataStore(Context context,
      AppDataProvider appDataProvider, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesLocalAuthDataStore(context, appDataProvider, coroutineScope));
  }
}
