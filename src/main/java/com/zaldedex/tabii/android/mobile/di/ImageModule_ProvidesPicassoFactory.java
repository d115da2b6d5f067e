/*
 * Builds the Picasso instance for the graph from an Android Context and an OkHttp3Downloader, both
 * pulled from providers when get() runs. The static providesPicasso holds the actual work: it
 * forwards both values to the module and rejects a null result, so it can be called directly with
 * already resolved dependencies.
 */
package com.zaldedex.tabii.android.mobile.di;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvidesPicassoFactory implements Factory<Picasso> {
  private final ImageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  public ImageModule_ProvidesPicassoFactory(ImageModule module,
      Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttp3DownloaderProvider = okHttp3DownloaderProvider;
  }

  @Override
  public Picasso get() {
    // Context is resolved before the downloader, and both are resolved before the module runs, so
    // a failure in either provider surfaces before any Picasso is built.
    return providesPicasso(module, contextProvider.get(), okHttp3DownloaderProvider.get());
  }

  public static ImageModule_ProvidesPicassoFactory create(ImageModule module,
      Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    return new ImageModule_ProvidesPicassoFactory(module, contextProvider, okHttp3DownloaderProvider);
  }

  public static Picasso providesPicasso(ImageModule instance, Context context,
      OkHttp3Downloader okHttp3Downloader) {
    // checkNotNullFromProvides throws if the module returns null, keeping a null Picasso out of
    // every injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPicasso(context, okHttp3Downloader));
  }
}
