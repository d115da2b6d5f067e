/*
 * Supplies WelcomeDataContract.Remote by handing the network service to WelcomeModule's singleton
 * and null-checking what it returns.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome.di;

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
    // The service provider is queried on each call, and this class keeps no cached result.
    return remoteData(serviceProvider.get());
  }

  public static WelcomeModule_RemoteDataFactory create(
      Provider<TRTInternationalService> serviceProvider) {
    return new WelcomeModule_RemoteDataFactory(serviceProvider);
  }

  public static WelcomeDataContract.Remote remoteData(TRTInternationalService service) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(WelcomeModule.INSTANCE.remoteData(service));
  }
}
