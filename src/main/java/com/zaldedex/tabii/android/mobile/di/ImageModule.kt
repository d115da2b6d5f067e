/*
 * Builds the app-wide Picasso image loader on an OkHttp3Downloader that wraps the injected
 * OkHttpClient, so image downloads go through that shared client.
 */
package com.zaldedex.tabii.android.mobile.di

import android.content.Context
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class ImageModule {

    @Provides
    @Singleton
    fun providesOkhttp3Downloader(okHttpClient: OkHttpClient): OkHttp3Downloader =
        OkHttp3Downloader(okHttpClient)

    /**
     * The application context matches the singleton's lifetime; an activity context held here
     * would outlive its activity.
     */
    @Provides
    @Singleton
    fun providesPicasso(
        @ApplicationContext
        context: Context,
        okHttp3Downloader: OkHttp3Downloader
    ): Picasso =
        Picasso.Builder(context)
            .downloader(okHttp3Downloader)
            .build()
}
