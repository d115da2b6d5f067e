/*
 * Builds SettingsViewModel instances from three providers: the account lookup, the profile and the
 * product lookup. Each get resolves all three again and constructs a new view model. newInstance
 * serves callers that already hold the values.
 */
package com.zaldedex.tabii.android.tv.feature.settings.viewmodel;

import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.GetMeUseCase;
import com.zaldedex.tabii.domain.interactor.GetProductUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<GetProductUseCase> productUseCaseProvider;

  public SettingsViewModel_Factory(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<DataProfile> dataProfileProvider,
      Provider<GetProductUseCase> productUseCaseProvider) {
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.productUseCaseProvider = productUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Calls the providers in field order each time, so no view model instance is reused.
    return newInstance(getMeUseCaseProvider.get(), dataProfileProvider.get(), productUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<DataProfile> dataProfileProvider,
      Provider<GetProductUseCase> productUseCaseProvider) {
    return new SettingsViewModel_Factory(getMeUseCaseProvider, dataProfileProvider, productUseCaseProvider);
  }

  public static SettingsViewModel newInstance(GetMeUseCase getMeUseCase, DataProfile dataProfile,
      GetProductUseCase productUseCase) {
    // The argument order here must follow the constructor, so get and create change with it.
    return new SettingsViewModel(getMeUseCase, dataProfile, productUseCase);
  }
}
