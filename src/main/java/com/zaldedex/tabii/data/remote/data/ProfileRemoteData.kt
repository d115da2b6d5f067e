/*
 * Groups the profile service calls: listing profiles, getting a token or detail for one profile,
 * and updating profile fields, maturity level and download settings. Every call except the list
 * takes sk to select the profile. Each result is returned as the service produced it, and no state
 * is held between calls.
 */
package com.zaldedex.tabii.data.remote.data

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.contract.ProfileDataContract
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.profile.ProfileResponse
import com.zaldedex.tabii.data.remote.service.TRTInternationalService
import com.zaldedex.tabii.data.requestdatamodel.ProfileModel
import com.zaldedex.tabii.data.requestdatamodel.downloadsetting.DownloadRequestModel
import com.zaldedex.tabii.data.requestdatamodel.editprofile.MaturityLevelDataModel
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel

import javax.inject.Inject

class ProfileRemoteData @Inject constructor(
    private val service: TRTInternationalService
) : ProfileDataContract.Remote {

    override suspend fun getProfileList(): NetworkResult<ProfileResponse> {
        return service.profileList()
    }

    /**
     * Only the refresh token is wrapped here, placed into a ProfileModel body. The sk value goes
     * through as is. The result is an AuthResponse rather than profile data.
     */
    override suspend fun getProfile(
        sk: String,
        refreshToken: String
    ): NetworkResult<AuthResponse> {
        return service.getProfileToken(sk, ProfileModel(refreshToken))
    }

    override suspend fun getProfileDetail(
        sk: String,
    ): NetworkResult<DataProfile> {
        return service.getProfileDetail(sk)
    }

    override suspend fun updateProfile(
        sk: String,
        requestDataModel: UpdateProfileRequestDataModel
    ): NetworkResult<DataProfile> {
        return service.updateProfile(sk, requestDataModel)
    }

    override suspend fun updateMaturityLevel(
        sk: String,
        maturityLevel: MaturityLevelDataModel
    ): NetworkResult<DataProfile> {
        return service.updateMaturityLevel(sk, maturityLevel)
    }

    /**
     * The update is routed to the service call named downloadSettingsDetail, even though this
     * method is named updateDownloadSetting.
     */
    override suspend fun updateDownloadSetting(
        sk: String,
        downloadRequestModel: DownloadRequestModel
    ): NetworkResult<DataProfile> {
        return service.downloadSettingsDetail(sk, downloadRequestModel)
    }
}
