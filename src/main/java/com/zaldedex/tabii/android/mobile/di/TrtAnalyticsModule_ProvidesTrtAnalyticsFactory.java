/*
 * Supplies TrtAnalytics: get() resolves a Context from its provider and passes it, with the stored
 * module, to the static providesTrtAnalytics, which runs the module's method and rejects a null
 * result.
 */
package com.zaldedex.tabii.android.mobile.di;

import android.content.Context;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrtAnalyticsModule_ProvidesTrtAnalyticsFactory implements Factory<TrtAnalytics> {
  private final TrtAnalyticsModule module;

  private final Provider<Context> contextProvider;

  public TrtAnalyticsModule_ProvidesTrtAnalyticsFactory(TrtAnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrtAnalytics get() {
    // The Context is obtained on every get(), and nothing here caches the analytics object, so
    // repeated calls reach the module each time.
    return providesTrtAnalytics(module, contextProvider.get());
  }

  public static TrtAnalyticsModule_ProvidesTrtAnalyticsFactory create(TrtAnalyticsModule module,
      Provider<Context> contextProvider) {
    return new TrtAnalyticsModule_ProvidesTrtAnalyticsFactory(module, contextProvider);
  }

  public static TrtAnalytics providesTrtAnalytics(TrtAnalyticsModule instance, Context context) {
    // Throws if the module yields null, so a missing analytics instance fails at injection rather
    // than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesTrtAnalytics(context));
  }
}
