/*
 * Builds the remote welcome data source from the network service. get() takes a service from
 * serviceProvider and passes it to WelcomeModule.INSTANCE, so no module instance is stored here. A
 * null result from the module is rejected.
 */
package com.zaldedex.tabii.android.tv.di;

import com.zaldedex.tabii.data.contract.WelcomeDataContract;
import com.zaldedex.tabii.data.remote.service.TRTInternationalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_RemoteDataFactory implements Factory<WelcomeDataContract.Remote> {
  private final Provider<TRTInternationalService> serviceProvider;

  public WelcomeModule_RemoteDataFactory(Provider<TRTInternationalService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WelcomeDataContract.Remote get() {
    // serviceProvider is asked again on each call, and this factory keeps no earlier result.
    return remoteData(serviceProvider.get());
  }

  public static WelcomeModule_RemoteDataFactory create(
      Provider<TRTInternationalService> serviceProvider) {
    return new WelcomeModule_RemoteDataFactory(serviceProvider);
  }

  public static WelcomeDataContract.Remote remoteData(TRTInternationalService service) {
    // checkNotNullFromProvides throws NullPointerException if remoteData returns null.
    return Preconditions.checkNotNullFromProvides(WelcomeModule.INSTANCE.remoteData(service));
  }
}
