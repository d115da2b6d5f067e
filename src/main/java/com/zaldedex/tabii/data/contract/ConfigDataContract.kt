/*
 * Fetches Config from the remote by platform name and stores it locally. LocalData takes the
 * remote Config type but exposes a LocalConfig flow, so reads come back in a different type than
 * writes.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.LocalConfig
import com.zaldedex.tabii.data.remote.response.config.Config

import kotlinx.coroutines.flow.Flow

interface ConfigDataContract {

    interface RemoteData {
        suspend fun getConfig(platform: String): NetworkResult<Config>
    }

    interface LocalData {
        suspend fun saveConfig(config: Config)
        val localConfig: Flow<LocalConfig>
    }
}
