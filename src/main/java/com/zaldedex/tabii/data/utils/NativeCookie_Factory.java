/*
 * Builds NativeCookie objects by fetching a Context from a held provider on each get() call and
 * handing it to the NativeCookie constructor. The static create and newInstance methods build the
 * factory or the object directly.
 */
package com.zaldedex.tabii.data.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeCookie_Factory implements Factory<NativeCookie> {
  private final Provider<Context> appContextProvider;

  public NativeCookie_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NativeCookie get() {
    return newInstance(appContextProvider.get());
  }

  public static NativeCookie_Factory create(Provider<Context> appContextProvider) {
    return new NativeCookie_Factory(appContextProvider);
  }

  public static NativeCookie newInstance(Context appContext) {
    return new NativeCookie(appContext);
  }
}
