/*
 * Builds the Retrofit used for configuration requests by passing a Gson converter factory, the app
 * call adapter factory and a RemoteManager to RemoteModule.INSTANCE.providesConfigRetrofit. Unlike
 * the continue-watching factories, it takes no Interceptor or AppDataProvider. The three providers
 * are stored by the constructor, and each get() resolves them again before delegating. A null
 * Retrofit is rejected with NullPointerException.
 */
package com.zaldedex.tabii.data.di;

import com.zaldedex.tabii.data.remote.AppCallAdapterFactory;
import com.zaldedex.tabii.data.utils.RemoteManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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
public final class RemoteModule_ProvidesConfigRetrofitFactory implements Factory<Retrofit> {
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<AppCallAdapterFactory> appCallAdapterFactoryProvider;

  // RemoteManager handed to the module method; how it shapes the Retrofit is decided inside
  // RemoteModule.
  private final Provider<RemoteManager> remoteManagerProvider;

  public RemoteModule_ProvidesConfigRetrofitFactory(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AppCallAdapterFactory> appCallAdapterFactoryProvider,
      Provider<RemoteManager> remoteManagerProvider) {
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.appCallAdapterFactoryProvider = appCallAdapterFactoryProvider;
    this.remoteManagerProvider = remoteManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are asked in parameter order on each call; this class caches neither them nor the
    // resulting Retrofit.
    return providesConfigRetrofit(gsonConverterFactoryProvider.get(), appCallAdapterFactoryProvider.get(), remoteManagerProvider.get());
  }

  public static RemoteModule_ProvidesConfigRetrofitFactory create(
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AppCallAdapterFactory> appCallAdapterFactoryProvider,
      Provider<RemoteManager> remoteManagerProvider) {
    return new RemoteModule_ProvidesConfigRetrofitFactory(gsonConverterFactoryProvider, appCallAdapterFactoryProvider, remoteManagerProvider);
  }

  public static Retrofit providesConfigRetrofit(GsonConverterFactory gsonConverterFactory,
      AppCallAdapterFactory appCallAdapterFactory, RemoteManager remoteManager) {
    // checkNotNullFromProvides ensures the injection site never receives a null Retrofit.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.providesConfigRetrofit(gsonConverterFactory, appCallAdapterFactory, remoteManager));
  }
}
