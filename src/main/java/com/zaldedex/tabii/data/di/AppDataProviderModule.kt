/*
 * Provides a single AppDataProvider, built with its no-argument constructor, that every injection
 * site shares.
 */
package com.zaldedex.tabii.data.di

import com.zaldedex.tabii.data.remote.AppDataProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppDataProviderModule {
    @Provides
    @Singleton
    fun providesAppDataProvider(): AppDataProvider = AppDataProvider()
}
