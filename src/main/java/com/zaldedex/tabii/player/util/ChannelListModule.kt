/*
 * Dagger module that provides one shared ChannelListData per scoped component, so injection sites
 * share it.
 */
package com.zaldedex.tabii.player.util

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ChannelListModule {
    @Provides
    @Singleton
    fun providesChannelListData() = ChannelListData()
}
