/*
 * Shares one app-wide MutableLiveData of ConnectionInfo; it starts with no value, so observers
 * receive nothing until some code sets or posts a connection state.
 */
package com.zaldedex.tabii.android.mobile.di

import androidx.lifecycle.MutableLiveData
import com.zaldedex.tabii.core.connection.ConnectionInfo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ProvideNetworkStateModule {

    @Provides
    @Singleton
    fun providesNetworkState(): MutableLiveData<ConnectionInfo> = MutableLiveData()
}
