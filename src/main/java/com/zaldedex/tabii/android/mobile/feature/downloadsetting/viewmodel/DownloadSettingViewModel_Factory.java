/*
 * Supplies DownloadSettingViewModel to Dagger from a single ProfileUseCase provider. get() fetches
 * the use case and hands it to newInstance, which constructs the view model.
 */
package com.zaldedex.tabii.android.mobile.feature.downloadsetting.viewmodel;

import com.zaldedex.tabii.domain.interactor.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadSettingViewModel_Factory implements Factory<DownloadSettingViewModel> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public DownloadSettingViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  /**
   * Each call constructs a new view model. The use case is read from its provider on every call
   * rather than held by the factory.
   */
  @Override
  public DownloadSettingViewModel get() {
    return newInstance(profileUseCaseProvider.get());
  }

  public static DownloadSettingViewModel_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new DownloadSettingViewModel_Factory(profileUseCaseProvider);
  }

  public static DownloadSettingViewModel newInstance(ProfileUseCase profileUseCase) {
    return new DownloadSettingViewModel(profileUseCase);
  }
}
