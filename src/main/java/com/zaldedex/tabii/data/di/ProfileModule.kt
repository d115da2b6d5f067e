/*
 * Provides one app-wide DataProfile, created empty, so every injection point shares the same
 * object.
 */
package com.zaldedex.tabii.data.di

import com.zaldedex.tabii.data.remote.response.profile.DataProfile

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ProfileModule {
    @Provides
    @Singleton
    fun provideDataProfile(): DataProfile {
        return DataProfile()
    }
}
