/*
 * Constructs TrtAnalyticsUseCase for the injector from a ProfileUseCase and a TrtAnalytics. The
 * play use case factories in this package take the result as a dependency through their own
 * providers.
 */
package com.zaldedex.tabii.player.usecase;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrtAnalyticsUseCase_Factory implements Factory<TrtAnalyticsUseCase> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  public TrtAnalyticsUseCase_Factory(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
  }

  @Override
  public TrtAnalyticsUseCase get() {
    // The profile is read before the analytics, matching the constructor's order; each call yields
    // a new instance.
    return newInstance(profileUseCaseProvider.get(), trtAnalyticsProvider.get());
  }

  public static TrtAnalyticsUseCase_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<TrtAnalytics> trtAnalyticsProvider) {
    return new TrtAnalyticsUseCase_Factory(profileUseCaseProvider, trtAnalyticsProvider);
  }

  public static TrtAnalyticsUseCase newInstance(ProfileUseCase profileUseCase,
      TrtAnalytics trtAnalytics) {
    return new TrtAnalyticsUseCase(profileUseCase, trtAnalytics);
  }
}
