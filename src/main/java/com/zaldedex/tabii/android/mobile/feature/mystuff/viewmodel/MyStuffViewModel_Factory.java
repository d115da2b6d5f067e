/*
 * Builds a MyStuffViewModel for Dagger from nine providers, one per constructor argument. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * pulls one value from each provider and hands them to newInstance, which calls the view model's
 * constructor. Each call to get therefore yields a new view model, while whether its dependencies
 * are shared depends on how each provider was bound.
 */
package com.zaldedex.tabii.android.mobile.feature.mystuff.viewmodel;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.android.mobile.viewstate.main.BottomNavClickState;
import com.zaldedex.tabii.data.local.model.UserSettings;
import com.zaldedex.tabii.domain.interactor.AuthUseCase;
import com.zaldedex.tabii.domain.interactor.ConfigUseCase;
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase;
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.DeleteBulkWatchFromListUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.DeleteWatchFromListUseCase;
import com.zaldedex.tabii.domain.interactor.mystuff.GetWatchListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStuffViewModel_Factory implements Factory<MyStuffViewModel> {
  private final Provider<GetWatchListUseCase> getWatchListUseCaseProvider;

  private final Provider<DeleteWatchFromListUseCase> deleteWatchFromListUseCaseProvider;

  private final Provider<DeleteBulkWatchFromListUseCase> deleteBulkWatchFromListUseCaseProvider;

  /**
   * Unlike the other inputs, this is a Compose MutableState holding the bottom navigation click
   * state, whose value changes are observed by composables that read it; the view model receives
   * the provider's instance as is.
   */
  private final Provider<MutableState<BottomNavClickState>> bottomClickStateProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<QueuePageUseCase> queuePageUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public MyStuffViewModel_Factory(
      Provider<GetWatchListUseCase> getWatchListUseCaseProvider,
      Provider<DeleteWatchFromListUseCase> deleteWatchFromListUseCaseProvider,
      Provider<DeleteBulkWatchFromListUseCase> deleteBulkWatchFromListUseCaseProvider,
      Provider<MutableState<BottomNavClickState>> bottomClickStateProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider, Provider<UserSettings> userSettingsProvider) {
    // Storing providers instead of values keeps construction cheap and defers any failure in
    // resolving a dependency until get is called.
    this.getWatchListUseCaseProvider = getWatchListUseCaseProvider;
    this.deleteWatchFromListUseCaseProvider = deleteWatchFromListUseCaseProvider;
    this.deleteBulkWatchFromListUseCaseProvider = deleteBulkWatchFromListUseCaseProvider;
    this.bottomClickStateProvider = bottomClickStateProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.queuePageUseCaseProvider = queuePageUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public MyStuffViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, which
    // matches newInstance's parameter order; since all nine types differ, a misordered argument
    // fails to compile instead of miswiring.
    return newInstance(getWatchListUseCaseProvider.get(), deleteWatchFromListUseCaseProvider.get(), deleteBulkWatchFromListUseCaseProvider.get(), bottomClickStateProvider.get(), authUseCaseProvider.get(), configUseCaseProvider.get(), queuePageUseCaseProvider.get(), getMenuUseCaseProvider.get(), userSettingsProvider.get());
  }

  public static MyStuffViewModel_Factory create(
      Provider<GetWatchListUseCase> getWatchListUseCaseProvider,
      Provider<DeleteWatchFromListUseCase> deleteWatchFromListUseCaseProvider,
      Provider<DeleteBulkWatchFromListUseCase> deleteBulkWatchFromListUseCaseProvider,
      Provider<MutableState<BottomNavClickState>> bottomClickStateProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<QueuePageUseCase> queuePageUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<UserSettings> userSettingsProvider) {
    // Equivalent to the constructor: returns a new factory holding the nine providers, whose order
    // must match the constructor's parameters.
    return new MyStuffViewModel_Factory(getWatchListUseCaseProvider, deleteWatchFromListUseCaseProvider, deleteBulkWatchFromListUseCaseProvider, bottomClickStateProvider, authUseCaseProvider, configUseCaseProvider, queuePageUseCaseProvider, getMenuUseCaseProvider, userSettingsProvider);
  }

  public static MyStuffViewModel newInstance(GetWatchListUseCase getWatchListUseCase,
      DeleteWatchFromListUseCase deleteWatchFromListUseCase,
      DeleteBulkWatchFromListUseCase deleteBulkWatchFromListUseCase,
      MutableState<BottomNavClickState> bottomClickState, AuthUseCase authUseCase,
      ConfigUseCase configUseCase, QueuePageUseCase queuePageUseCase,
      GetMenuUseCase getMenuUseCase, UserSettings userSettings) {
    // Calls the constructor directly with already resolved values, so it needs no providers and
    // passes each argument through unchanged, null included.
    return new MyStuffViewModel(getWatchListUseCase, deleteWatchFromListUseCase, deleteBulkWatchFromListUseCase, bottomClickState, authUseCase, configUseCase, queuePageUseCase, getMenuUseCase, userSettings);
  }
}
