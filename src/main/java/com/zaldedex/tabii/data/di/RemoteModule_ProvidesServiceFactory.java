/*
 * Creates the main remote service from a Retrofit: get() takes a Retrofit from its provider and
 * asks the module to build the service from it, throwing NullPointerException if the module
 * returns null.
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
public final class RemoteModule_ProvidesServiceFactory implements Factory<TRTInternationalService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidesServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TRTInternationalService get() {
    // A new service is requested on every call; this factory keeps no instance of its own.
    return providesService(retrofitProvider.get());
  }

  public static RemoteModule_ProvidesServiceFactory create(Provider<Retrofit> retrofitProvider) {
    // Only wraps the provider; no Retrofit is resolved until get() runs.
    return new RemoteModule_ProvidesServiceFactory(retrofitProvider);
  }

  public static TRTInternationalService providesService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.providesService(retrofit));
  }
}
