package com.zaldedex.tabii.android.tv.di

import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
class PlayerLaunchModule {

    /**
     * One PlayerLaunchData per retained activity, shared by the view models that fill and read it.
     */
    @Provides
    @ActivityRetainedScoped
    fun providesPlayerLaunchData() = PlayerLaunchData()
}
