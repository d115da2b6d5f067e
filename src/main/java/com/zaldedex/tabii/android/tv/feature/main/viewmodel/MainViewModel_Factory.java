/*
 * Builds MainViewModel instances on demand for Dagger. The constructor stores five Provider
 * objects. Each get() asks every provider for a value, in the order newInstance expects, and
 * passes the values to newInstance, which calls the MainViewModel constructor. create() is a
 * static way to build the factory. newInstance lets code that already holds the five dependencies
 * skip the providers entirely.
 */
package com.zaldedex.tabii.android.tv.feature.main.viewmodel;

import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.PageInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<PageInfoUseCase> pageInfoUseCaseProvider;

  /**
   * Supplies a PageInfoResponse value itself rather than a use case, so the view model gets
   * whatever page info this binding resolves to at the moment get() runs.
   */
  private final Provider<PageInfoResponse> upgradePackagePageInfoProvider;

  public MainViewModel_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<PageInfoUseCase> pageInfoUseCaseProvider,
      Provider<PageInfoResponse> upgradePackagePageInfoProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.pageInfoUseCaseProvider = pageInfoUseCaseProvider;
    this.upgradePackagePageInfoProvider = upgradePackagePageInfoProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call returns a new MainViewModel; whether its dependencies are new as well depends on
    // how each provider's binding is scoped. If any provider throws, no view model is created.
    return newInstance(getMenuUseCaseProvider.get(), dataProfileProvider.get(), configUseCaseProvider.get(), pageInfoUseCaseProvider.get(), upgradePackagePageInfoProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<DataProfile> dataProfileProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<PageInfoUseCase> pageInfoUseCaseProvider,
      Provider<PageInfoResponse> upgradePackagePageInfoProvider) {
    return new MainViewModel_Factory(getMenuUseCaseProvider, dataProfileProvider, configUseCaseProvider, pageInfoUseCaseProvider, upgradePackagePageInfoProvider);
  }

  public static MainViewModel newInstance(GetMenuUseCase getMenuUseCase, DataProfile dataProfile,
      ConfigUseCase configUseCase, PageInfoUseCase pageInfoUseCase,
      PageInfoResponse upgradePackagePageInfo) {
    return new MainViewModel(getMenuUseCase, dataProfile, configUseCase, pageInfoUseCase, upgradePackagePageInfo);
  }
}
