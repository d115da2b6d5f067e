/*
 * Gives the application one shared DeeplinkData instance, so code that stores link data and code
 * that reads it see the same object.
 */
package com.zaldedex.tabii.android.mobile.di

import com.zaldedex.tabii.core.deeplink.DeeplinkData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DeeplinkModule {

    @Provides
    @Singleton
    fun provideDeeplinkData() = DeeplinkData()
}
