/*
 * Builds DiscoverAllViewModel instances for Dagger. The providers are stored when the factory is
 * created, and each get() call reads the use case and the SavedStateHandle from them, then passes
 * both to the view model constructor through newInstance.
 */
package com.zaldedex.tabii.android.mobile.feature.discoverall.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.zaldedex.tabii.domain.interactor.DiscoverAllUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverAllViewModel_Factory implements Factory<DiscoverAllViewModel> {
  private final Provider<DiscoverAllUseCase> discoverAllUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DiscoverAllViewModel_Factory(Provider<DiscoverAllUseCase> discoverAllUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.discoverAllUseCaseProvider = discoverAllUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Returns a new view model on every call, because newInstance always invokes the constructor.
   * Both dependencies are fetched from their providers at this moment, not when the factory is
   * built.
   */
  @Override
  public DiscoverAllViewModel get() {
    return newInstance(discoverAllUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static DiscoverAllViewModel_Factory create(
      Provider<DiscoverAllUseCase> discoverAllUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DiscoverAllViewModel_Factory(discoverAllUseCaseProvider, savedStateHandleProvider);
  }

  public static DiscoverAllViewModel newInstance(DiscoverAllUseCase discoverAllUseCase,
      SavedStateHandle savedStateHandle) {
    return new DiscoverAllViewModel(discoverAllUseCase, savedStateHandle);
  }
}
