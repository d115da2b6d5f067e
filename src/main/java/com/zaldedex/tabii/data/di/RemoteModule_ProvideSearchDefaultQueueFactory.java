/*
 * Supplies a boxed integer for the search default queue by handing the injected RemoteManager to
 * RemoteModule.INSTANCE and returning its result; the number itself is computed there.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.utils.RemoteManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteModule_ProvideSearchDefaultQueueFactory implements Factory<Integer> {
  private final Provider<RemoteManager> remoteManagerProvider;

  public RemoteModule_ProvideSearchDefaultQueueFactory(
      Provider<RemoteManager> remoteManagerProvider) {
    this.remoteManagerProvider = remoteManagerProvider;
  }

  @Override
  public Integer get() {
    // Reads the manager from the provider on each call and autoboxes the int result, so every get
    // consults the manager again.
    return provideSearchDefaultQueue(remoteManagerProvider.get());
  }

  public static RemoteModule_ProvideSearchDefaultQueueFactory create(
      Provider<RemoteManager> remoteManagerProvider) {
    return new RemoteModule_ProvideSearchDefaultQueueFactory(remoteManagerProvider);
  }

  public static int provideSearchDefaultQueue(RemoteManager remoteManager) {
    return RemoteModule.INSTANCE.provideSearchDefaultQueue(remoteManager);
  }
}
