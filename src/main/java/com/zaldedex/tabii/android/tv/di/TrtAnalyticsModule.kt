/*
 * Provides a single TrtAnalytics instance per component, created with the application context
 * rather than any activity context.
 */
package com.zaldedex.tabii.android.tv.di

import android.content.Context
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class TrtAnalyticsModule {

    @Provides
    @Singleton
    fun providesTrtAnalytics(
        @ApplicationContext context: Context,
    ): TrtAnalytics = TrtAnalytics(context)
}
