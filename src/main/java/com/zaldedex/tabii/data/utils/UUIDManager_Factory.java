/*
 * Builds a new UUIDManager on each get() call by resolving a NativeCookie from the held provider
 * and passing it to the constructor. newInstance skips the provider when a NativeCookie is already
 * at hand.
 */
package com.zaldedex.tabii.data.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UUIDManager_Factory implements Factory<UUIDManager> {
  private final Provider<NativeCookie> nativeCookieProvider;

  public UUIDManager_Factory(Provider<NativeCookie> nativeCookieProvider) {
    this.nativeCookieProvider = nativeCookieProvider;
  }

  @Override
  public UUIDManager get() {
    return newInstance(nativeCookieProvider.get());
  }

  public static UUIDManager_Factory create(Provider<NativeCookie> nativeCookieProvider) {
    return new UUIDManager_Factory(nativeCookieProvider);
  }

  public static UUIDManager newInstance(NativeCookie nativeCookie) {
    return new UUIDManager(nativeCookie);
  }
}
