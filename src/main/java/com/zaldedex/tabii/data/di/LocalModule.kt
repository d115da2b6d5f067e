/*
 * Builds the on-device storage layer. It provides one Room database with its DAOs, the default
 * SharedPreferences and a shared UserSettings. It also wraps the app's DataStore files for config,
 * profile, auth, generic preferences and me data in singletons. Each wrapper gets its store from a
 * Context extension property. DAOs are unscoped, so they are fetched from the singleton database
 * again on each injection.
 */
package com.zaldedex.tabii.data.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room

import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.data.datastore.localAuthDataStore
import com.zaldedex.tabii.data.datastore.localConfigDataStore
import com.zaldedex.tabii.data.datastore.localMeDataStore
import com.zaldedex.tabii.data.datastore.localProfileDataStore
import com.zaldedex.tabii.data.datastore.preferencesDataStore
import com.zaldedex.tabii.data.local.dao.CWDao
import com.zaldedex.tabii.data.local.dao.MenuItemDao
import com.zaldedex.tabii.data.local.dao.OfflineDeletedEpisodeDao
import com.zaldedex.tabii.data.local.dao.OfflineEpisodeDao
import com.zaldedex.tabii.data.local.dao.OfflineShowDetailDao
import com.zaldedex.tabii.data.local.dao.QueuePageDao
import com.zaldedex.tabii.data.local.data.AuthLocalData
import com.zaldedex.tabii.data.local.data.ConfigLocalData
import com.zaldedex.tabii.data.local.data.MeLocalData
import com.zaldedex.tabii.data.local.data.ProfileLocalData
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.AppDataProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
object LocalModule {

    /**
     * Uses one database file, TRTInternational.db. If the schema version changes without a
     * migration, the tables are dropped and recreated and stored rows are lost. Queries are also
     * permitted on the main thread.
     */
    @Provides
    @Singleton
    fun providesDB(
        @ApplicationContext context: Context
    ) = Room.databaseBuilder(
        context,
        TRTInternationalDatabase::class.java,
        "TRTInternational.db"
    )
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()

    /**
     * This provider and the DAO providers below carry no scope, but each one draws from the same
     * singleton database instance.
     */
    @Provides
    fun providesMenuItemDao(
        database: TRTInternationalDatabase
    ): MenuItemDao = database.menuItemDao()

    @Provides
    fun providesQueuePageDao(
        database: TRTInternationalDatabase
    ): QueuePageDao = database.queuePageDao()

    @Provides
    fun providesCWDao(
        database: TRTInternationalDatabase
    ): CWDao = database.cwDao()

    @Provides
    fun providesOfflineShowDetailDao(
        database: TRTInternationalDatabase
    ): OfflineShowDetailDao = database.offlineShowDetailDao()

    @Provides
    fun providesOfflineEpisodeDao(
        database: TRTInternationalDatabase
    ): OfflineEpisodeDao = database.offlineEpisodeDao()

    @Provides
    fun providesOfflineDeletedEpisodeDao(
        database: TRTInternationalDatabase
    ): OfflineDeletedEpisodeDao = database.offlineDeletedEpisodeDao()


    /**
     * Returns the default preferences file tied to the application context.
     */
    @Provides
    @Singleton
    fun providesSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * DataModule has a method of the same name. This one returns ConfigLocalData wrapping
     * localConfigDataStore, while DataModule's returns the raw store.
     */
    @Provides
    @Singleton
    fun providesLocalConfigDataStore(
        @ApplicationContext context: Context,
    ): ConfigLocalData {
        return ConfigLocalData(context.localConfigDataStore)
    }

    @Provides
    @Singleton
    fun providesProfilesDataStore(
        @ApplicationContext context: Context
    ): ProfileLocalData {
        return ProfileLocalData(context.localProfileDataStore)
    }

    /**
     * AuthLocalData needs both the auth store and the generic preferences store. It also needs a
     * CoroutineScope, which another module must bind.
     */
    @Provides
    @Singleton
    fun providesLocalAuthDataStore(
        @ApplicationContext context: Context,
        appDataProvider: AppDataProvider,
        coroutineScope: CoroutineScope,
    ): AuthLocalData {
        return AuthLocalData(context.localAuthDataStore, context.preferencesDataStore, appDataProvider, coroutineScope)
    }

    /**
     * AuthLocalData receives the same context.preferencesDataStore directly. This binding is the
     * one LocaleManager in DataModule receives.
     */
    @Provides
    @Singleton
    fun providesPreferencesDataStore(
        @ApplicationContext context: Context
    ) : DataStore<Preferences> {
        return context.preferencesDataStore
    }

    /**
     * Seeds the shared settings with profileState OTHER. All other fields keep their UserSettings
     * defaults.
     */
    @Provides
    @Singleton
    fun provideUserSettings(): UserSettings {
        return UserSettings(
            profileState = ChangeProfileType.OTHER
        )
    }

    /**
     * MeLocalData wraps its own context store, kept apart from the auth, profile and config
     * stores.
     */
    @Provides
    @Singleton
    fun providesMeDataStore(
        @ApplicationContext context: Context
    ): MeLocalData = MeLocalData(context.localMeDataStore)
}
