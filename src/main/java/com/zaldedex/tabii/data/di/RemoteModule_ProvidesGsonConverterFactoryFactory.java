/*
 * Turns the injected Gson into the converter factory that the Retrofit factory in this package
 * takes as input; get() first obtains Gson from its provider, then calls the module's method and
 * rejects a null result with NullPointerException.
 */
package com.zaldedex.tabii.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RemoteModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public RemoteModule_ProvidesGsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // Gson is fetched on every call, so if its provider does not reuse one instance, each
    // converter factory may wrap a different Gson.
    return providesGsonConverterFactory(gsonProvider.get());
  }

  public static RemoteModule_ProvidesGsonConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new RemoteModule_ProvidesGsonConverterFactoryFactory(gsonProvider);
  }

  public static GsonConverterFactory providesGsonConverterFactory(Gson gson) {
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.providesGsonConverterFactory(gson));
  }
}
