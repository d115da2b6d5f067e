/*
 * Supplies the service used for continue-watching calls: get() pulls a Retrofit from the injected
 * provider and hands it to the module's creation method, whose result must not be null.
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
public final class RemoteModule_ProvidesContinueWatchingServiceFactory implements Factory<TRTInternationalService> {
  // Resolved again on every get(), so each call asks the provider for a Retrofit anew.
  private final Provider<Retrofit> retrofitForContinueWatchingProvider;

  public RemoteModule_ProvidesContinueWatchingServiceFactory(
      Provider<Retrofit> retrofitForContinueWatchingProvider) {
    this.retrofitForContinueWatchingProvider = retrofitForContinueWatchingProvider;
  }

  @Override
  public TRTInternationalService get() {
    return providesContinueWatchingService(retrofitForContinueWatchingProvider.get());
  }

  public static RemoteModule_ProvidesContinueWatchingServiceFactory create(
      Provider<Retrofit> retrofitForContinueWatchingProvider) {
    return new RemoteModule_ProvidesContinueWatchingServiceFactory(retrofitForContinueWatchingProvider);
  }

  public static TRTInternationalService providesContinueWatchingService(
      Retrofit retrofitForContinueWatching) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, instead of
    // passing null on to whatever is being injected.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.providesContinueWatchingService(retrofitForContinueWatching));
  }
}
