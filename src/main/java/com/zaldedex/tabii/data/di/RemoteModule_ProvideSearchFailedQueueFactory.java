/*
 * Supplies the search failed queue as an Integer through dependency injection; the number comes
 * from RemoteModule.INSTANCE, given the RemoteManager that the provider yields.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.utils.RemoteManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteModule_ProvideSearchFailedQueueFactory implements Factory<Integer> {
  private final Provider<RemoteManager> remoteManagerProvider;

  public RemoteModule_ProvideSearchFailedQueueFactory(
      Provider<RemoteManager> remoteManagerProvider) {
    this.remoteManagerProvider = remoteManagerProvider;
  }

  @Override
  public Integer get() {
    return provideSearchFailedQueue(remoteManagerProvider.get());
  }

  public static RemoteModule_ProvideSearchFailedQueueFactory create(
      Provider<RemoteManager> remoteManagerProvider) {
    return new RemoteModule_ProvideSearchFailedQueueFactory(remoteManagerProvider);
  }

  /**
   * Static so a caller that already holds a RemoteManager can get the value without a provider; it
   * returns a primitive int, which is boxed only in get.
   */
  public static int provideSearchFailedQueue(RemoteManager remoteManager) {
    return RemoteModule.INSTANCE.provideSearchFailedQueue(remoteManager);
  }
}
