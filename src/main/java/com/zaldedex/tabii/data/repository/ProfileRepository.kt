/*
 * Wraps profile data for the app: remote calls are handed straight to the network source, the
 * stored profile is read as a Flow of DataProfile, and saves go both to local storage and to the
 * injected shared DataProfile object. Network results are never cached or written to storage here.
 * Saving first reads the stored profile when the incoming one has no alert time, then fills the
 * shared object, then persists.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.LocalProfile
import com.zaldedex.tabii.data.local.data.ProfileLocalData
import com.zaldedex.tabii.data.remote.data.ProfileRemoteData
import com.zaldedex.tabii.data.remote.response.auth.AuthResponse
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.profile.Download
import com.zaldedex.tabii.data.remote.response.profile.Player
import com.zaldedex.tabii.data.remote.response.profile.ProfileResponse
import com.zaldedex.tabii.data.requestdatamodel.downloadsetting.DownloadRequestModel
import com.zaldedex.tabii.data.requestdatamodel.editprofile.MaturityLevelDataModel
import com.zaldedex.tabii.data.requestdatamodel.editprofile.UpdateProfileRequestDataModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The injected dataProfile is overwritten field by field on every save, so any holder of that same
 * instance sees the last saved profile.
 */
class ProfileRepository @Inject constructor(
    private val remote: ProfileRemoteData,
    private val local: ProfileLocalData,
    private val dataProfile: DataProfile
) {
    suspend fun getProfile(sk: String, refreshToken: String): NetworkResult<AuthResponse> =
        remote.getProfile(sk, refreshToken)

    suspend fun getProfileDetail(sk: String): NetworkResult<DataProfile> = remote.getProfileDetail(sk)

    suspend fun getProfileList(): NetworkResult<ProfileResponse> = remote.getProfileList()

    /**
     * Update calls return the server's profile but do not store it; a caller that wants the local
     * copy refreshed must pass the result to saveLocalProfile.
     */
    suspend fun updateProfile(sk: String, requestDataModel: UpdateProfileRequestDataModel): NetworkResult<DataProfile> =
        remote.updateProfile(sk, requestDataModel)

    suspend fun updateMaturityLevel(sk: String, maturityLevel: MaturityLevelDataModel): NetworkResult<DataProfile> =
        remote.updateMaturityLevel(sk, maturityLevel)

    suspend fun updateDownloadSetting(sk: String, downloadRequestModel: DownloadRequestModel): NetworkResult<DataProfile> =
        remote.updateDownloadSetting(sk, downloadRequestModel)

    /**
     * Each emission of the local profile is mapped to a fresh DataProfile, with its download and
     * player sections rebuilt from the stored nested messages.
     */
    fun getProfileFromLocal(): Flow<DataProfile> =
        local.localProfile.map { localProfile ->
            DataProfile(
                PK = localProfile.pk,
                SK = localProfile.sk,
                avatar = localProfile.avatar,
                createdAt = localProfile.createdAt,
                defaultProfile = localProfile.defaultProfile,
                current = localProfile.current,
                download = Download(
                    onlyWifi = localProfile.download.onlyWifi,
                    quality = localProfile.download.quality
                ),
                kids = localProfile.kids,
                language = localProfile.language,
                maturityLevel = localProfile.maturityLevel,
                modifiedAt = localProfile.modifiedAt,
                name = localProfile.name,
                // Unset subtitle indices fall back to size 2 and style 0
                player = Player(
                    dubbingLanguage = localProfile.player.dubbingLanguage,
                    subtitleLanguage = localProfile.player.subtitleLanguage,
                    subtitleSizeIndex = if (localProfile.player.subtitleSizeIndex.valueTypeCase != LocalProfile.NullableInt.ValueTypeCase.VALUETYPE_NOT_SET) localProfile.player.subtitleSizeIndex.value else 2,
                    subtitleStyleIndex = if (localProfile.player.subtitleStyleIndex.valueTypeCase != LocalProfile.NullableInt.ValueTypeCase.VALUETYPE_NOT_SET) localProfile.player.subtitleStyleIndex.value else 0,
                ),
                videoQuality = localProfile.videoQuality,
                updateAlertTime = localProfile.updateAlertTime,
            )
        }

    suspend fun saveLocalProfile(profile: DataProfile) {
        // Keep the stored alert time when the incoming profile carries none
        if (profile.updateAlertTime.toInt() == 0) {
            // first with a predicate that always returns true suspends until the store emits once,
            // then copies that alert time onto the caller's own object. For example, an incoming 0
            // with a stored 1700 is saved as 1700.
            getProfileFromLocal().first { dataProfile ->
                profile.updateAlertTime = dataProfile.updateAlertTime
                true
            }
        }

        // Download and Player are rebuilt as new objects, so the shared instance never aliases the
        // caller's nested objects; a null download or player turns into an object whose fields are
        // all null.
        dataProfile.apply {
            PK = profile.PK
            SK = profile.SK
            avatar = profile.avatar
            createdAt = profile.createdAt
            defaultProfile = profile.defaultProfile
            kids = profile.kids
            language = profile.language
            maturityLevel = profile.maturityLevel
            modifiedAt = profile.modifiedAt
            name = profile.name
            download = Download(profile.download?.onlyWifi, profile.download?.quality)
            player = Player(
                profile.player?.dubbingLanguage,
                profile.player?.subtitleLanguage,
                profile.player?.subtitleSizeIndex,
                profile.player?.subtitleStyleIndex
            )
            current = profile.current
            videoQuality = profile.videoQuality
            updateAlertTime = profile.updateAlertTime
        }
        // The saved profile carries the merged alert time. Because the shared object is filled
        // first, it is already updated even if this save throws.
        local.saveProfile(profile)
    }
}
