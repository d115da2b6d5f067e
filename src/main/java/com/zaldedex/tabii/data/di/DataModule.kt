/*
 * Wires the locale manager, the raw LocalConfig DataStore and the RemoteManager as singletons.
 * Each is built from the application context or from other singletons the graph resolves.
 * RemoteManager depends on LocaleManager and on the local auth and config wrappers, so those are
 * built before it.
 */
package com.zaldedex.tabii.data.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.zaldedex.tabii.data.LocalConfig
import com.zaldedex.tabii.data.datastore.localConfigDataStore
import com.zaldedex.tabii.data.local.data.AuthLocalData
import com.zaldedex.tabii.data.local.data.ConfigLocalData
import com.zaldedex.tabii.data.remote.AppDataProvider
import com.zaldedex.tabii.data.utils.LocaleManager
import com.zaldedex.tabii.data.utils.RemoteManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object DataModule {

    @Provides
    @Singleton
    fun providesLocaleManager(
        @ApplicationContext context: Context,
        preferencesDataStore: DataStore<Preferences>,
    ): LocaleManager {
        return LocaleManager(context, preferencesDataStore)
    }

    @Provides
    @Singleton
    fun providesLocalConfigDataStore(
        @ApplicationContext context: Context,
    ) : DataStore<LocalConfig> {
        // Reuses the context's localConfigDataStore property rather than building a new store
        // here.
        return context.localConfigDataStore
    }

    @Provides
    @Singleton
    fun providesRemoteManager(
        authLocalData: AuthLocalData,
        configLocalData: ConfigLocalData,
        localeManager: LocaleManager,
        appDataProvider: AppDataProvider
    ): RemoteManager {
        // The arguments are not in parameter-list order: the constructor takes the locale manager
        // second and the config data third.
        return RemoteManager(authLocalData, localeManager, configLocalData, appDataProvider)
    }
}
