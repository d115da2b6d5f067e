/*
 * Creates one TrtAnalytics from the application context for the whole app, so every class that
 * injects it shares the same instance.
 */
package com.zaldedex.tabii.android.mobile.di

import android.content.Context
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Suppress("unused")
@InstallIn(SingletonComponent::class)
@Module
class TrtAnalyticsModule {

    @Provides
    @Singleton
    fun providesTrtAnalytics(@ApplicationContext context: Context) = TrtAnalytics(context)
}
