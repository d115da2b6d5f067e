/*
 * Fills the application's remoteManager field from a provider when the application is injected,
 * and exposes that step as a static method as well.
 */
package com.zaldedex.tabii.android.mobile;

import com.zaldedex.tabii.data.utils.RemoteManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternationalApp_MembersInjector implements MembersInjector<InternationalApp> {
  private final Provider<RemoteManager> remoteManagerProvider;

  public InternationalApp_MembersInjector(Provider<RemoteManager> remoteManagerProvider) {
    this.remoteManagerProvider = remoteManagerProvider;
  }

  public static MembersInjector<InternationalApp> create(
      Provider<RemoteManager> remoteManagerProvider) {
    return new InternationalApp_MembersInjector(remoteManagerProvider);
  }

  @Override
  public void injectMembers(InternationalApp instance) {
    // Asks the provider on every call, so whether instances are shared depends on how
    // RemoteManager is bound.
    injectRemoteManager(instance, remoteManagerProvider.get());
  }

  /**
   * Assigns directly to the field, so remoteManager must be non-private and in this package; a
   * null instance throws NullPointerException.
   */
  public static void injectRemoteManager(InternationalApp instance, RemoteManager remoteManager) {
    instance.remoteManager = remoteManager;
  }
}
