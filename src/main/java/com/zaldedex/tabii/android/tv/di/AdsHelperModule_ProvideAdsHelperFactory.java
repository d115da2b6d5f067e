/*
 * Supplies an AdsHelper to the dependency graph. get() takes a Context from contextProvider and
 * passes it, with the held module, to provideAdsHelper, which calls the module and rejects a null
 * result.
 */
package com.zaldedex.tabii.android.tv.di;

import android.content.Context;

import com.zaldedex.tabii.player.util.AdsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsHelperModule_ProvideAdsHelperFactory implements Factory<AdsHelper> {
  private final AdsHelperModule module;

  private final Provider<Context> contextProvider;

  public AdsHelperModule_ProvideAdsHelperFactory(AdsHelperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdsHelper get() {
    // Nothing is cached here, so each call asks the provider and the module again.
    return provideAdsHelper(module, contextProvider.get());
  }

  public static AdsHelperModule_ProvideAdsHelperFactory create(AdsHelperModule module,
      Provider<Context> contextProvider) {
    return new AdsHelperModule_ProvideAdsHelperFactory(module, contextProvider);
  }

  /**
   * Static, so code that already has a module and a Context can skip the factory;
   * checkNotNullFromProvides throws NullPointerException if the module returned null.
   */
  public static AdsHelper provideAdsHelper(AdsHelperModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdsHelper(context));
  }
}
