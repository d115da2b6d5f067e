/*
 * Supplies DisasterViewModel instances to Dagger. Each get call pulls a ConfigUseCase from the
 * stored provider and passes it to newInstance. create and newInstance let callers build the
 * factory, or the view model, directly.
 */
package com.zaldedex.tabii.android.tv.feature.disaster.viewmodel;

import com.zaldedex.tabii.domain.interactor.ConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisasterViewModel_Factory implements Factory<DisasterViewModel> {
  private final Provider<ConfigUseCase> configUseCaseProvider;

  public DisasterViewModel_Factory(Provider<ConfigUseCase> configUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public DisasterViewModel get() {
    // The provider is resolved on each call rather than in the constructor, so nothing is fetched
    // until a view model is requested.
    return newInstance(configUseCaseProvider.get());
  }

  public static DisasterViewModel_Factory create(Provider<ConfigUseCase> configUseCaseProvider) {
    return new DisasterViewModel_Factory(configUseCaseProvider);
  }

  public static DisasterViewModel newInstance(ConfigUseCase configUseCase) {
    return new DisasterViewModel(configUseCase);
  }
}
