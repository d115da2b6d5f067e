/*
 * Sets the remote manager and session info fields of an InternationalTVApp from two Dagger
 * providers. The constructor or create stores the providers. injectMembers then takes one value
 * from each provider and passes it to the matching static setter, which writes the field directly.
 */
package com.zaldedex.tabii.android.tv;

import com.zaldedex.tabii.data.local.model.SessionInfo;
import com.zaldedex.tabii.data.utils.RemoteManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternationalTVApp_MembersInjector implements MembersInjector<InternationalTVApp> {
  private final Provider<RemoteManager> remoteManagerProvider;

  private final Provider<SessionInfo> sessionInfoProvider;

  public InternationalTVApp_MembersInjector(Provider<RemoteManager> remoteManagerProvider,
      Provider<SessionInfo> sessionInfoProvider) {
    this.remoteManagerProvider = remoteManagerProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<InternationalTVApp> create(
      Provider<RemoteManager> remoteManagerProvider, Provider<SessionInfo> sessionInfoProvider) {
    return new InternationalTVApp_MembersInjector(remoteManagerProvider, sessionInfoProvider);
  }

  @Override
  public void injectMembers(InternationalTVApp instance) {
    // Each call asks both providers again, remote manager first. Whether the instance gets a
    // shared object or a new one depends on how those providers are scoped.
    injectRemoteManager(instance, remoteManagerProvider.get());
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  public static void injectRemoteManager(InternationalTVApp instance,
      RemoteManager remoteManager) {
    instance.remoteManager = remoteManager;
  }

  public static void injectSessionInfo(InternationalTVApp instance, SessionInfo sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}
