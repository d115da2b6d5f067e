/*
 * Shares one SessionInfo across the app, created with false as its only constructor argument.
 */
package com.zaldedex.tabii.data.di

import com.zaldedex.tabii.data.local.model.SessionInfo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SessionInfoModule {
    @Provides
    @Singleton
    fun provideSessionInfo(): SessionInfo {
        return SessionInfo(false)
    }
}
