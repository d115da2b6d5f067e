/*
 * Exposes the network connection state as a MutableLiveData<ConnectionInfo> so that injected
 * classes can observe it, with get() delegating to the static providesNetworkState, which calls
 * the module and checks the result for null.
 */
package com.zaldedex.tabii.android.mobile.di;

import androidx.lifecycle.MutableLiveData;

import com.zaldedex.tabii.core.connection.ConnectionInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNetworkStateModule_ProvidesNetworkStateFactory implements Factory<MutableLiveData<ConnectionInfo>> {
  private final ProvideNetworkStateModule module;

  public ProvideNetworkStateModule_ProvidesNetworkStateFactory(ProvideNetworkStateModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<ConnectionInfo> get() {
    return providesNetworkState(module);
  }

  public static ProvideNetworkStateModule_ProvidesNetworkStateFactory create(
      ProvideNetworkStateModule module) {
    return new ProvideNetworkStateModule_ProvidesNetworkStateFactory(module);
  }

  public static MutableLiveData<ConnectionInfo> providesNetworkState(
      ProvideNetworkStateModule instance) {
    // Whether every consumer sees the same LiveData, and therefore the same connection updates,
    // depends on the module method or on scoping; this factory does no caching.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkState());
  }
}
