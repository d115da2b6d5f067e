/*
 * Supplies DeeplinkData to the Dagger graph by delegating from get() to the static
 * provideDeeplinkData, which asks the module for the value and fails fast on null.
 */
package com.zaldedex.tabii.android.mobile.di;

import com.zaldedex.tabii.core.deeplink.DeeplinkData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeeplinkModule_ProvideDeeplinkDataFactory implements Factory<DeeplinkData> {
  private final DeeplinkModule module;

  public DeeplinkModule_ProvideDeeplinkDataFactory(DeeplinkModule module) {
    this.module = module;
  }

  @Override
  public DeeplinkData get() {
    return provideDeeplinkData(module);
  }

  public static DeeplinkModule_ProvideDeeplinkDataFactory create(DeeplinkModule module) {
    return new DeeplinkModule_ProvideDeeplinkDataFactory(module);
  }

  /**
   * The module's provideDeeplinkData is called again on every invocation, so whether callers share
   * one DeeplinkData depends on that module method.
   */
  public static DeeplinkData provideDeeplinkData(DeeplinkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkData());
  }
}
