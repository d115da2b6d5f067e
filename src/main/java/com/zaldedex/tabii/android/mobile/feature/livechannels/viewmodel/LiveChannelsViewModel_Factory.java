/*
 * Builds LiveChannelsViewModel instances for Dagger. The constructor only stores the two
 * providers. Each get() call takes one value from each provider and passes both to newInstance,
 * which calls the view model constructor. create() is the static way to wrap the providers in this
 * factory, and newInstance lets code that already holds the dependencies skip the providers.
 */
package com.zaldedex.tabii.android.mobile.feature.livechannels.viewmodel;

import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.player.LiveStreamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveChannelsViewModel_Factory implements Factory<LiveChannelsViewModel> {
  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<LiveStreamUseCase> liveStreamUseCaseProvider;

  public LiveChannelsViewModel_Factory(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<LiveStreamUseCase> liveStreamUseCaseProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.liveStreamUseCaseProvider = liveStreamUseCaseProvider;
  }

  @Override
  public LiveChannelsViewModel get() {
    // Config is read before live stream, in constructor order. Whether repeated calls receive
    // shared or separate dependency objects depends on how those bindings are scoped, not on this
    // factory.
    return newInstance(configUseCaseProvider.get(), liveStreamUseCaseProvider.get());
  }

  public static LiveChannelsViewModel_Factory create(
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<LiveStreamUseCase> liveStreamUseCaseProvider) {
    return new LiveChannelsViewModel_Factory(configUseCaseProvider, liveStreamUseCaseProvider);
  }

  public static LiveChannelsViewModel newInstance(ConfigUseCase configUseCase,
      LiveStreamUseCase liveStreamUseCase) {
    return new LiveChannelsViewModel(configUseCase, liveStreamUseCase);
  }
}
