/*
 * Builds the OkHttp interceptor from eight dependencies: Android context, cookie helper, app data
 * provider, remote manager, coroutine scope, mutable account state, profile data and analytics.
 * get() resolves each provider in that order, then passes all the values to the module in one call
 * and rejects a null result. The resulting Interceptor is the type the Retrofit factory in this
 * package takes as input.
 */
package com.zaldedex.tabii.data.di;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zaldedex.tabii.core.analytics.TrtAnalytics;
import com.zaldedex.tabii.data.remote.AppDataProvider;
import com.zaldedex.tabii.data.remote.response.me.MeInfo;
import com.zaldedex.tabii.data.remote.response.profile.DataProfile;
import com.zaldedex.tabii.data.utils.NativeCookie;
import com.zaldedex.tabii.data.utils.RemoteManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RemoteModule_ProvidesInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<NativeCookie> nativeCookieProvider;

  private final Provider<AppDataProvider> appDataProvider;

  private final Provider<RemoteManager> remoteManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  // The interceptor receives the MutableState holder itself, not its current MeInfo value, so
  // later writes to that state are visible through the same object.
  private final Provider<MutableState<MeInfo>> accountInfoProvider;

  // Unlike the account state, DataProfile is fetched as a plain value at the moment get() runs.
  private final Provider<DataProfile> dataProfileProvider;

  private final Provider<TrtAnalytics> trtAnalyticsProvider;

  public RemoteModule_ProvidesInterceptorFactory(Provider<Context> contextProvider,
      Provider<NativeCookie> nativeCookieProvider, Provider<AppDataProvider> appDataProvider,
      Provider<RemoteManager> remoteManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.nativeCookieProvider = nativeCookieProvider;
    this.appDataProvider = appDataProvider;
    this.remoteManagerProvider = remoteManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.dataProfileProvider = dataProfileProvider;
    this.trtAnalyticsProvider = trtAnalyticsProvider;
  }

  @Override
  public Interceptor get() {
    // Java evaluates the arguments left to right, so providers are asked in parameter order; a
    // provider that throws stops the later ones from being resolved.
    return providesInterceptor(contextProvider.get(), nativeCookieProvider.get(), appDataProvider.get(), remoteManagerProvider.get(), coroutineScopeProvider.get(), accountInfoProvider.get(), dataProfileProvider.get(), trtAnalyticsProvider.get());
  }

  // Static entry point used instead of the constructor; it only wraps the providers and resolves
  // none of them until get().
  public static RemoteModule_ProvidesInterceptorFactory create(Provider<Context> contextProvider,
      Provider<NativeCookie> nativeCookieProvider, Provider<AppDataProvider> appDataProvider,
      Provider<RemoteManager> remoteManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MutableState<MeInfo>> accountInfoProvider,
      Provider<DataProfile> dataProfileProvider, Provider<TrtAnalytics> trtAnalyticsProvider) {
    return new RemoteModule_ProvidesInterceptorFactory(contextProvider, nativeCookieProvider, appDataProvider, remoteManagerProvider, coroutineScopeProvider, accountInfoProvider, dataProfileProvider, trtAnalyticsProvider);
  }

  public static Interceptor providesInterceptor(Context context, NativeCookie nativeCookie,
      AppDataProvider appDataProvider, RemoteManager remoteManager, CoroutineScope coroutineScope,
      MutableState<MeInfo> accountInfo, DataProfile dataProfile, TrtAnalytics trtAnalytics) {
    // Also callable directly with ready values, bypassing the providers; the null check still
    // applies.
    return Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.providesInterceptor(context, nativeCookie, appDataProvider, remoteManager, coroutineScope, accountInfo, dataProfile, trtAnalytics));
  }
}
