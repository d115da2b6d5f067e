/*
 * Supplies Dagger bindings for the welcome feature's data layer. localDb wraps the database in
 * WelcomeLocalData and remoteData wraps the network service in WelcomeRemoteData. welcomeRepo then
 * gets that remote binding from Dagger and combines it with ConfigLocalData to build
 * WelcomeRepository.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome.di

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

    @Provides
    fun localDb(database: TRTInternationalDatabase): WelcomeDataContract.Local {
        return WelcomeLocalData(database)
    }

    @Provides
    fun remoteData(service: TRTInternationalService): WelcomeDataContract.Remote {
        return WelcomeRemoteData(service)
    }

    /**
     * None of these provider methods carries a scope annotation, so each injection point gets a
     * newly built repository.
     */
    @Provides
    fun welcomeRepo(
        remote: WelcomeDataContract.Remote,
        localData: ConfigLocalData
    ): WelcomeDataContract.Repository {
        return WelcomeRepository(remote, localData)
    }
}
