/*
 * Shares one mutable list of offline episodes, each paired with a nullable flag, across the app. A
 * separate LiveData holds its own list; the two objects are independent.
 */
package com.zaldedex.tabii.data.di

import androidx.lifecycle.MutableLiveData

import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DownloadListModule {

    @Provides
    @Singleton
    fun provideDownloadList(): MutableList<Pair<OfflineEpisodeEntity, Boolean?>> {
        return mutableListOf()
    }

    @Provides
    @Singleton
    fun provideDownloadListLiveData(): MutableLiveData<MutableList<Pair<OfflineEpisodeEntity, Boolean?>?>> {
        // The LiveData does not start empty: its list holds one null entry, so observers first see
        // a size of one.
        return MutableLiveData(mutableListOf(null))
    }
}
