/*
 * Supplies TrtAnalytics to the dependency graph. get() takes a Context from contextProvider and
 * hands it, with the held module, to providesTrtAnalytics, which calls the module's method and
 * rejects a null result.
 */
package com.zaldedex.tabii.android.tv.di;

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
    // Both the Context lookup and the module call run on every get(); nothing is cached in this
    // factory.
    return providesTrtAnalytics(module, contextProvider.get());
  }

  public static TrtAnalyticsModule_ProvidesTrtAnalyticsFactory create(TrtAnalyticsModule module,
      Provider<Context> contextProvider) {
    return new TrtAnalyticsModule_ProvidesTrtAnalyticsFactory(module, contextProvider);
  }

  /**
   * Static, so callers holding a module and a Context can bypass the factory; a null return from
   * the module ends in NullPointerException.
   */
  public static TrtAnalytics providesTrtAnalytics(TrtAnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrtAnalytics(context));
  }
}
