/*
 * Splits profile handling into a remote side that lists, reads and changes profiles over the
 * network and a local side that saves a DataProfile and exposes a LocalProfile flow. Readers
 * observe the stored state by collecting the flow rather than through a one-shot call. No
 * repository layer is declared here.
 */
package com.zaldedex.tabii.data.contract

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.LocalProfile
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.profile.ProfileResponse
import com.zaldedex.tabii.data.requestdatamodel.downloadsetting.DownloadRequestModel
import com.zaldedex.tabii.data.requestdatamodel.editprofile.MaturityLevelDataModel
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel

import kotlinx.coroutines.flow.Flow

interface ProfileDataContract {
    interface Remote {
        suspend fun getProfileList(): NetworkResult<ProfileResponse>

        suspend fun updateProfile(
            sk: String,
            requestDataModel: UpdateProfileRequestDataModel
        ): NetworkResult<DataProfile>

        suspend fun getProfileDetail(
            sk: String
        ): NetworkResult<DataProfile>

        /**
         * Unlike the other calls, this one also takes refreshToken and answers with an
         * AuthResponse rather than a DataProfile.
         */
        suspend fun getProfile(
            sk:String,
            refreshToken:String
        ): NetworkResult<AuthResponse>

        suspend fun updateMaturityLevel(
            sk: String,
            maturityLevel: MaturityLevelDataModel
        ): NetworkResult<DataProfile>

        suspend fun updateDownloadSetting(
            sk: String,
            downloadRequestModel: DownloadRequestModel
        ): NetworkResult<DataProfile>
    }


    interface LocalData {

        /**
         * Callers collect this Flow to receive LocalProfile values; its type differs from the
         * DataProfile that saveProfile accepts.
         */
        val localProfile: Flow<LocalProfile>

        suspend fun saveProfile(profile: DataProfile)
    }


}
