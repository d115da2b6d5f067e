/*
 * Creates the OkHttp response cache from the Android context: get() fetches the context and lets
 * the module build the Cache, throwing NullPointerException if none is returned.
 */
package com.zaldedex.tabii.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RemoteModule_ProvidesOkhttpCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public RemoteModule_ProvidesOkhttpCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Nothing is cached here: each get() calls the module again, so any single-instance rule must
    // come from how this factory is wrapped.
    return providesOkhttpCache(contextProvider.get());
  }

  public static RemoteModule_ProvidesOkhttpCacheFactory create(Provider<Context> contextProvider) {
    return new RemoteModule_ProvidesOkhttpCacheFactory(contextProvider);
  }

  public static Cache providesOkhttpCache(Context context) {
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.providesOkhttpCache(context));
  }
}
