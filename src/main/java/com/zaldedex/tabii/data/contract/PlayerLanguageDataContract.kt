/*
 * Declares how a player language setting is updated: the repository and remote layers share one
 * suspend call taking sk and a PlayerLanguageDataModel. Both answer with a DataProfile inside a
 * NetworkResult.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel

interface PlayerLanguageDataContract {

    interface Remote {

        suspend fun updatePlayerLanguage(
            sk: String,
            playerLanguageDataModel: PlayerLanguageDataModel
        ): NetworkResult<DataProfile>
    }

    interface Repository {

        suspend fun updatePlayerLanguage(
            sk: String,
            playerLanguageDataModel: PlayerLanguageDataModel
        ): NetworkResult<DataProfile>
    }
}
