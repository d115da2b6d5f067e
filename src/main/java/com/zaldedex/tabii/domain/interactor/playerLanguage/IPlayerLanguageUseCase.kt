/*
 * Declares the contract for updating the player language. It takes the sk value and a language
 * request model, and returns a flow of network results that wrap the profile.
 */
package com.zaldedex.tabii.domain.interactor.playerLanguage

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import kotlinx.coroutines.flow.Flow

interface IPlayerLanguageUseCase {

    /**
     * Emits the updated profile.
     */
    suspend fun updatePlayerLanguage(
        sk: String,
        playerLanguageDataModel: PlayerLanguageDataModel
    ): Flow<NetworkResult<DataProfile>>

}
