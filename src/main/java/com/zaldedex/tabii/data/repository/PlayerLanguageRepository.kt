/*
 * Updates the player language on the profile through the remote source. The sk value and the
 * language model are passed on unchanged, and the resulting profile data comes back exactly as the
 * remote source returns it.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.PlayerLanguageDataContract
import com.zaldedex.tabii.data.remote.data.PlayerLanguageRemoteData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import javax.inject.Inject

class PlayerLanguageRepository @Inject constructor(
    private val remote: PlayerLanguageRemoteData
) : PlayerLanguageDataContract.Repository {

    override suspend fun updatePlayerLanguage(
        sk: String,
        playerLanguageDataModel: PlayerLanguageDataModel
    ): NetworkResult<DataProfile> {
        return remote.updatePlayerLanguage(sk, playerLanguageDataModel)
    }
}
