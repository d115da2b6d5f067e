/*
 * Builds the service used for watching-device calls; get() passes the Retrofit its provider yields
 * straight to the module's method.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.remote.service.TRTInternationalService;

import dagger.internal.Factory;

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
public final class RemoteModule_ProvidesWatchingDeviceServiceFactory implements Factory<TRTInternationalService> {
  // Fetched anew on each get(); which Retrofit arrives depends on how this provider is bound.
  private final Provider<Retrofit> retrofitForWatchingDeviceProvider;

  public RemoteModule_ProvidesWatchingDeviceServiceFactory(
      Provider<Retrofit> retrofitForWatchingDeviceProvider) {
    this.retrofitForWatchingDeviceProvider = retrofitForWatchingDeviceProvider;
  }

  @Override
  public TRTInternationalService get() {
    return providesWatchingDeviceService(retrofitForWatchingDeviceProvider.get());
  }

  public static RemoteModule_ProvidesWatchingDeviceServiceFactory create(
      Provider<Retrofit> retrofitForWatchingDeviceProvider) {
    return new RemoteModule_ProvidesWatchingDeviceServiceFactory(retrofitForWatchingDeviceProvider);
  }

  public static TRTInternationalService providesWatchingDeviceService(
      Retrofit retrofitForWatchingDevice) {
    // Unlike the other service factories here, the module's result is returned without
    // checkNotNullFromProvides, so a null from the module reaches whoever injects it instead of
    // failing here.
    return RemoteModule.INSTANCE.providesWatchingDeviceService(retrofitForWatchingDevice);
  }
}
