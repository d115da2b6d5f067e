/*
 * Assembles the Retrofit client from four inputs: the Gson converter factory, the app's call
 * adapter factory, the interceptor and the app data provider. get() resolves them in that order
 * and passes them to the module, which builds the Retrofit; a null result raises
 * NullPointerException. Retrofit is the type the service factories in this package take as input.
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
public final class RemoteModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<AppCallAdapterFactory> appCallAdapterFactoryProvider;

  // Each get() asks this provider for an interceptor, so building a Retrofit can in turn build a
  // new interceptor unless the provider reuses one.
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<AppDataProvider> appDataProvider;

  public RemoteModule_ProvidesRetrofitFactory(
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
    // The interceptor is resolved before the app data provider, following Java's left-to-right
    // argument order.
    return providesRetrofit(gsonConverterFactoryProvider.get(), appCallAdapterFactoryProvider.get(), interceptorProvider.get(), appDataProvider.get());
  }

  public static RemoteModule_ProvidesRetrofitFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AppCallAdapterFactory> appCallAdapterFactoryProvider,
      Provider<Interceptor> interceptorProvider, Provider<AppDataProvider> appDataProvider) {
    return new RemoteModule_ProvidesRetrofitFactory(gsonConverterFactoryProvider, appCallAdapterFactoryProvider, interceptorProvider, appDataProvider);
  }

  public static Retrofit providesRetrofit(GsonConverterFactory gsonConverterFactory,
      AppCallAdapterFactory appCallAdapterFactory, Interceptor interceptor,
      AppDataProvider appDataProvider) {
    // Static form for callers that already hold all four values; the null check still applies.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.providesRetrofit(gsonConverterFactory, appCallAdapterFactory, interceptor, appDataProvider));
  }
}
