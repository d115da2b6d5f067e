/*
 * Sends a player language update for the profile given by sk and returns the profile data the
 * service yields.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.PlayerLanguageDataContract
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel

import javax.inject.Inject

class PlayerLanguageRemoteData @Inject constructor(
    private val service: TRTInternationalService
): PlayerLanguageDataContract.Remote{

    /**
     * Both arguments pass through in the same order without checks, so an empty sk reaches the
     * service as is.
     */
    override suspend fun updatePlayerLanguage(
        sk: String,
        playerLanguageDataModel: PlayerLanguageDataModel
    ): NetworkResult<DataProfile> {
        return service.updatePlayerLanguage(sk, playerLanguageDataModel)
    }
}
