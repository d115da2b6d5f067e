/*
 * Binds the welcome data contract interfaces to their implementations; the providers have no
 * scope, so each injection builds a new object.
 */
package com.zaldedex.tabii.android.tv.di

import com.zaldedex.tabii.data.contract.WelcomeDataContract
import com.zaldedex.tabii.data.local.data.ConfigLocalData
import com.zaldedex.tabii.data.local.data.WelcomeLocalData
import com.zaldedex.tabii.data.local.database.TRTInternationalDatabase
import com.zaldedex.tabii.data.remote.data.WelcomeRemoteData
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.repository.WelcomeRepository
import dagger.Module
import dagger.Provides

@Module
object WelcomeModule {

    /**
     * Builds the repository from the Remote supplied by remoteData and a ConfigLocalData resolved
     * elsewhere in the graph.
     */
    @Provides
    fun welcomeRepo(
        remote: WelcomeDataContract.Remote,
        localData: ConfigLocalData
    ): WelcomeDataContract.Repository {
        return WelcomeRepository(remote, localData)
    }

    @Provides
    fun remoteData(
        service: TRTInternationalService
    ): WelcomeDataContract.Remote {
        return WelcomeRemoteData(service)
    }

    /**
     * Wraps the database in WelcomeLocalData for any class that asks for
     * WelcomeDataContract.Local.
     */
    @Provides
    fun localDb(
        database: TRTInternationalDatabase
    ): WelcomeDataContract.Local {
        return WelcomeLocalData(database)
    }
}
