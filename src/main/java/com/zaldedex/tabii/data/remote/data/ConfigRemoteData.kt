/*
 * Fetches the config for a platform string through the TRTInternationalService bound under the
 * name providesConfigService, not the default instance, and returns its NetworkResult unchanged
 * without mapping or error handling.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.ConfigDataContract
import com.zaldedex.tabii.data.remote.response.config.Config
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import javax.inject.Inject
import javax.inject.Named

class ConfigRemoteData @Inject constructor(@Named("providesConfigService") private val service: TRTInternationalService) : ConfigDataContract.RemoteData {
    override suspend fun getConfig(platform: String): NetworkResult<Config> {
        return service.getConfig(platform = platform)
    }
}
