/*
 * Turns a Retrofit taken from its provider into a TRTInternationalService through
 * RemoteModule.INSTANCE.providesConfigService. Which Retrofit arrives depends on the binding
 * connected to retrofitProvider where this factory is created. get() asks the provider again on
 * every call.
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
public final class RemoteModule_ProvidesConfigServiceFactory implements Factory<TRTInternationalService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvidesConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TRTInternationalService get() {
    return providesConfigService(retrofitProvider.get());
  }

  public static RemoteModule_ProvidesConfigServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvidesConfigServiceFactory(retrofitProvider);
  }

  // A null service from the module throws NullPointerException here.
  public static TRTInternationalService providesConfigService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.providesConfigService(retrofit));
  }
}
