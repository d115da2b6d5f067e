/*
 * Creates MainViewModel from four dependencies, each held as a Provider: a preferences DataStore,
 * the bottom-navigation click state, the LiveData carrying connection info and the deep-link data.
 * get() resolves all four and passes them to the static newInstance, which calls the constructor,
 * so the view model always receives the same objects its providers supply.
 */
package com.zaldedex.tabii.android.mobile.feature;

import androidx.compose.runtime.MutableState;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.MutableLiveData;

import com.zaldedex.tabii.android.mobile.viewstate.main.BottomNavClickState;
import com.zaldedex.tabii.core.connection.ConnectionInfo;
import com.zaldedex.tabii.core.deeplink.DeeplinkData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  private final Provider<MutableState<BottomNavClickState>> bottomClickStateProvider;

  private final Provider<MutableLiveData<ConnectionInfo>> networkStateProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so dependencies are built when
   * get() is first called, not when the factory is created.
   */
  public MainViewModel_Factory(Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<MutableState<BottomNavClickState>> bottomClickStateProvider,
      Provider<MutableLiveData<ConnectionInfo>> networkStateProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.bottomClickStateProvider = bottomClickStateProvider;
    this.networkStateProvider = networkStateProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public MainViewModel get() {
    // The four providers are called in constructor-parameter order, DataStore first and
    // DeeplinkData last; each call goes to its provider, so any scoping or reuse comes from how
    // those providers are bound.
    return newInstance(preferencesDataStoreProvider.get(), bottomClickStateProvider.get(), networkStateProvider.get(), deeplinkDataProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<MutableState<BottomNavClickState>> bottomClickStateProvider,
      Provider<MutableLiveData<ConnectionInfo>> networkStateProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new MainViewModel_Factory(preferencesDataStoreProvider, bottomClickStateProvider, networkStateProvider, deeplinkDataProvider);
  }

  /**
   * Calls the constructor directly with already resolved values, so it can build a MainViewModel
   * without any providers; it adds no null checks of its own.
   */
  public static MainViewModel newInstance(DataStore<Preferences> preferencesDataStore,
      MutableState<BottomNavClickState> bottomClickState,
      MutableLiveData<ConnectionInfo> networkState, DeeplinkData deeplinkData) {
    return new MainViewModel(preferencesDataStore, bottomClickState, networkState, deeplinkData);
  }
}
