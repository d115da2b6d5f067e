/*
 * Creates GenreViewModel instances for Dagger from one Provider per constructor dependency. The
 * constructor and create only store the providers. get resolves each provider on every call and
 * passes the values to newInstance, which calls the GenreViewModel constructor. Because every
 * parameter type differs, arguments passed in the wrong order fail to compile rather than being
 * swapped.
 */
package com.zaldedex.tabii.android.tv.feature.genre;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.GetGenrePageUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GenreViewModel_Factory implements Factory<GenreViewModel> {
  // Providers are stored instead of resolved values, so each get call asks for the dependency
  // again. Whether that yields a new or a shared object depends on how the binding is scoped.
  private final Provider<GetGenrePageUseCase> getGenrePageUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> analyticsProvider;

  // Supplies a Compose MutableState of MeInfo, so the view model receives an observable holder
  // instead of a plain account value.
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public GenreViewModel_Factory(Provider<GetGenrePageUseCase> getGenrePageUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> analyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.getGenrePageUseCaseProvider = getGenrePageUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public GenreViewModel get() {
    // Arguments are evaluated left to right in constructor order. If one provider throws, the
    // later providers are not called and no view model is built.
    return newInstance(getGenrePageUseCaseProvider.get(), dataProfileProvider.get(), analyticsProvider.get(), accountInfoProvider.get(), authUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  // Static entry point with the same parameters and effect as the public constructor.
  public static GenreViewModel_Factory create(
      Provider<GetGenrePageUseCase> getGenrePageUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> analyticsProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new GenreViewModel_Factory(getGenrePageUseCaseProvider, dataProfileProvider, analyticsProvider, accountInfoProvider, authUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  // Takes values that are already resolved, so no provider is involved. The parameter order
  // mirrors the GenreViewModel constructor.
  public static GenreViewModel newInstance(GetGenrePageUseCase getGenrePageUseCase,
      DataProfile dataProfile, TrtAnalytics analytics, MutableState<MeInfo> accountInfo,
      AuthUseCase authUseCase, QueuePageUseCase queuePageUseCase, GetMenuUseCase getMenuUseCase,
      UserSettings userSettings) {
    return new GenreViewModel(getGenrePageUseCase, dataProfile, analytics, accountInfo, authUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
