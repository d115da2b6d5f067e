/*
 * Builds the OkHttp3Downloader used for image loading: get() first resolves an OkHttpClient from
 * its provider and then passes it, with the stored module, to the static
 * providesOkhttp3Downloader, which wraps the module's method with a null check.
 */
package com.zaldedex.tabii.android.mobile.di;

import com.jakewharton.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ImageModule_ProvidesOkhttp3DownloaderFactory implements Factory<OkHttp3Downloader> {
  private final ImageModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ImageModule_ProvidesOkhttp3DownloaderFactory(ImageModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    // The client is fetched from its provider on each get(), so whether downloaders share one
    // client depends on how that provider is bound.
    return providesOkhttp3Downloader(module, okHttpClientProvider.get());
  }

  public static ImageModule_ProvidesOkhttp3DownloaderFactory create(ImageModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ImageModule_ProvidesOkhttp3DownloaderFactory(module, okHttpClientProvider);
  }

  public static OkHttp3Downloader providesOkhttp3Downloader(ImageModule instance,
      OkHttpClient okHttpClient) {
    // A null downloader from the module causes an exception here instead of a null injection.
    return Preconditions.checkNotNullFromProvides(instance.providesOkhttp3Downloader(okHttpClient));
  }
}
