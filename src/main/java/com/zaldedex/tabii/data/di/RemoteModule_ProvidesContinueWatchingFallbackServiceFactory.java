/*
 * Builds a TRTInternationalService by passing a Retrofit from its provider to
 * RemoteModule.INSTANCE.providesContinueWatchingFallbackService. Structurally it matches the
 * config service factory. Only the RemoteModule method it calls and the field name differ.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.remote.service.TRTInternationalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RemoteModule_ProvidesContinueWatchingFallbackServiceFactory implements Factory<TRTInternationalService> {
  // Only the type Retrofit is enforced here; which Retrofit binding feeds this provider is set
  // where the factory is created.
  private final Provider<Retrofit> retrofitForContinueWatchingFallbackProvider;

  public RemoteModule_ProvidesContinueWatchingFallbackServiceFactory(Provider<Retrofit> retrofitForContinueWatchingFallbackProvider) {
    this.retrofitForContinueWatchingFallbackProvider = retrofitForContinueWatchingFallbackProvider;
  }

  @Override
  public TRTInternationalService get() {
    // The Retrofit is fetched on each get(), so this class itself reuses neither it nor the
    // service built from it.
    return providesContinueWatchingFallbackService(retrofitForContinueWatchingFallbackProvider.get());
  }

  public static RemoteModule_ProvidesContinueWatchingFallbackServiceFactory create(Provider<Retrofit> retrofitForContinueWatchingFallbackProvider) {
    return new RemoteModule_ProvidesContinueWatchingFallbackServiceFactory(retrofitForContinueWatchingFallbackProvider);
  }

  public static TRTInternationalService providesContinueWatchingFallbackService(Retrofit retrofitForContinueWatchingFallback) {
    // A null service throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.providesContinueWatchingFallbackService(retrofitForContinueWatchingFallback));
  }
}
