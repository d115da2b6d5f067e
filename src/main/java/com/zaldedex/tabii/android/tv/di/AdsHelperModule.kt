/*
 * Supplies one AdsHelper per Hilt component, built from the application context so it keeps no
 * activity alive.
 */
package com.zaldedex.tabii.android.tv.di

import android.content.Context
import com.zaldedex.tabii.player.util.AdsHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AdsHelperModule {

    @Singleton
    @Provides
    fun provideAdsHelper(
        @ApplicationContext context: Context
    ): AdsHelper = AdsHelper(context)

}
