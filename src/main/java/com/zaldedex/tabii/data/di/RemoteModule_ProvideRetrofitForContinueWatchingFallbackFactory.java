/*
 * Produces a second Retrofit through
 * RemoteModule.INSTANCE.provideRetrofitForContinueWatchingFallback. It takes the same four inputs
 * as the continue-watching factory: a Gson converter factory, the app call adapter factory, an
 * Interceptor and an AppDataProvider. The two factories differ only in which RemoteModule method
 * they call. The providers are stored at construction and are resolved on each get().
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.remote.AppCallAdapterFactory;
import com.zaldedex.tabii.data.remote.AppDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;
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
public final class RemoteModule_ProvideRetrofitForContinueWatchingFallbackFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<AppCallAdapterFactory> appCallAdapterFactoryProvider;

  // Interceptor source; the module method receives whatever this provider returns at get() time.
  private final Provider<Interceptor> interceptorProvider;

  // AppDataProvider source; it is passed through unchanged as the fourth argument.
  private final Provider<AppDataProvider> appDataProvider;

  public RemoteModule_ProvideRetrofitForContinueWatchingFallbackFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AppCallAdapterFactory> appCallAdapterFactoryProvider,
      Provider<Interceptor> interceptorProvider, Provider<AppDataProvider> appDataProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.appCallAdapterFactoryProvider = appCallAdapterFactoryProvider;
    this.interceptorProvider = interceptorProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves all four providers anew on each call and forwards them in the parameter order of
    // the static method below.
    return provideRetrofitForContinueWatchingFallback(gsonConverterFactoryProvider.get(), appCallAdapterFactoryProvider.get(), interceptorProvider.get(), appDataProvider.get());
  }

  public static RemoteModule_ProvideRetrofitForContinueWatchingFallbackFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AppCallAdapterFactory> appCallAdapterFactoryProvider,
      Provider<Interceptor> interceptorProvider, Provider<AppDataProvider> appDataProvider) {
    return new RemoteModule_ProvideRetrofitForContinueWatchingFallbackFactory(gsonConverterFactoryProvider, appCallAdapterFactoryProvider, interceptorProvider, appDataProvider);
  }

  // Static entry point for callers that already hold the four dependencies.
  public static Retrofit provideRetrofitForContinueWatchingFallback(GsonConverterFactory gsonConverterFactory,
      AppCallAdapterFactory appCallAdapterFactory, Interceptor interceptor,
      AppDataProvider appDataProvider) {
    // A null Retrofit from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideRetrofitForContinueWatchingFallback(gsonConverterFactory, appCallAdapterFactory, interceptor, appDataProvider));
  }
}
