/*
 * Builds GenreViewModel instances for Dagger from nine providers. The constructor or the static
 * create stores the providers. Each get() call asks every provider for one value and passes them
 * to newInstance, which calls the GenreViewModel constructor directly. Nothing is cached here, so
 * each get() returns a new view model and repeats every provider lookup.
 */
package com.zaldedex.tabii.android.mobile.feature.genre.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetGenrePageUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.ProfileUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link GenreViewModel}. */
public final class GenreViewModel_Factory implements Factory<GenreViewModel> {
  /**
   * The nine provider fields are assigned once in the constructor and read only in get(), so the
   * factory holds no other state.
   */
  private final Provider<GetGenrePageUseCase> getGenrePageUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<TrtAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that would throw does so
   * later, in get(), not here.
   */
  public GenreViewModel_Factory(Provider<GetGenrePageUseCase> getGenrePageUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<TrtAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.getGenrePageUseCaseProvider = getGenrePageUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * Resolves the dependencies left to right, in the order of the view model's constructor
   * parameters. If one provider throws, the providers after it are not called and no view model is
   * built.
   */
  @Override
  public GenreViewModel get() {
    return newInstance(getGenrePageUseCaseProvider.get(), profileUseCaseProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), authUseCaseProvider.get(), configUseCaseProvider.get(), userSettingsProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, with the same parameter list and
   * order.
   */
  public static GenreViewModel_Factory create(
      Provider<GetGenrePageUseCase> getGenrePageUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<TrtAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new GenreViewModel_Factory(getGenrePageUseCaseProvider, profileUseCaseProvider, analyticsProvider, savedStateHandleProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, authUseCaseProvider, configUseCaseProvider, userSettingsProvider);
  }

  /**
   * Builds the view model from values already resolved, with no provider lookups. Adding or moving
   * a GenreViewModel constructor parameter needs matching edits here, in get(), in create and in
   * the constructor.
   */
  public static GenreViewModel newInstance(GetGenrePageUseCase getGenrePageUseCase,
      ProfileUseCase profileUseCase, TrtAnalytics analytics, SavedStateHandle savedStateHandle,
      QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase, AuthUseCase authUseCase,
      ConfigUseCase configUseCase, UserSettings userSettings) {
    return new GenreViewModel(getGenrePageUseCase, profileUseCase, analytics, savedStateHandle, queuePageUseCase, getMenuUseCase, authUseCase, configUseCase, userSettings);
  }
}
