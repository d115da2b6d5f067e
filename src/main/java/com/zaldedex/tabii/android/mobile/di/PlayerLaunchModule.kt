/*
 * Unscoped and installed in the activity component, so each injection of PlayerLaunchData gets a
 * new instance that no other injection point shares.
 */
package com.zaldedex.tabii.android.mobile.di

import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class PlayerLaunchModule {

    @Provides
    fun providesPlayerLaunchData() = PlayerLaunchData()
}
