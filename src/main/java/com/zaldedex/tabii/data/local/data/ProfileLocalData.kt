/*
 * Keeps the active profile in a proto DataStore: localProfile exposes it as a Flow, and
 * saveProfile merges a DataProfile response into it. Download and player settings are rebuilt on
 * each save. The two subtitle indexes fall back to the stored values and then to fixed defaults.
 * Errors are logged and rethrown.
 */
package com.zaldedex.tabii.data.local.data

import androidx.datastore.core.DataStore
import com.zaldedex.tabii.data.LocalProfile
import com.zaldedex.tabii.data.LocalProfile.Download
import com.zaldedex.tabii.data.contract.ProfileDataContract
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class ProfileLocalData @Inject constructor(private val localProfileDataStore: DataStore<LocalProfile>) :
    ProfileDataContract.LocalData {
    override val localProfile: Flow<LocalProfile> = localProfileDataStore.data

    override suspend fun saveProfile(dataProfile: DataProfile) {
        try {
            // Inside this block, a missing download or onlyWifi makes the !! throw; DataStore then
            // writes nothing.
            localProfileDataStore.updateData { profile ->
                val download = Download.newBuilder()
                    .setOnlyWifi(dataProfile.download?.onlyWifi!!)
                    .setQuality(dataProfile.download?.quality).build()

                // Use the response value, else the stored one, else the default index
                val subtitleSizeIndex =
                    if (dataProfile.player?.subtitleSizeIndex != null) dataProfile.player?.subtitleSizeIndex
                    else if (profile.player.subtitleSizeIndex.valueTypeCase != LocalProfile.NullableInt.ValueTypeCase.VALUETYPE_NOT_SET) profile.player.subtitleSizeIndex.value
                    else 2

                // Same precedence as the size index; for example, a null response with a stored
                // size of 3 gives 3, and with nothing stored the size becomes 2 and the style 0.
                val subtitleStyleIndex =
                    if (dataProfile.player?.subtitleStyleIndex != null) dataProfile.player?.subtitleStyleIndex
                    else if (profile.player.subtitleStyleIndex.valueTypeCase != LocalProfile.NullableInt.ValueTypeCase.VALUETYPE_NOT_SET) profile.player.subtitleStyleIndex.value
                    else 0


                // Every branch ends in a number, so the !! cannot fail here. Setting the value
                // fills the NullableInt oneof, so the next save reads it as stored rather than
                // unset.
                val subtitleSize = LocalProfile.NullableInt.newBuilder().setValue(subtitleSizeIndex!!).build()
                val subtitleStyle = LocalProfile.NullableInt.newBuilder().setValue(subtitleStyleIndex!!).build()

                // Dubbing and subtitle languages come only from the response, with no stored
                // fallback.
                val player = LocalProfile.Player.newBuilder().setDubbingLanguage(dataProfile.player?.dubbingLanguage)
                    .setSubtitleLanguage(dataProfile.player?.subtitleLanguage)
                    .setSubtitleSizeIndex(subtitleSize)
                    .setSubtitleStyleIndex(subtitleStyle)
                    .build()


                // toBuilder keeps the LocalProfile fields not set below, and the built copy
                // becomes the stored profile.
                with(profile.toBuilder()) {
                    setPK(dataProfile.PK)
                    setSK(dataProfile.SK)
                    setAvatar(dataProfile.avatar)
                    setCreatedAt(dataProfile.createdAt)
                    // A missing current or defaultProfile flag makes the !! throw, which aborts
                    // the whole save.
                    setCurrent(dataProfile.current!!)
                    setDefaultProfile(dataProfile.defaultProfile!!)
                    setDownload(download)
                    setKids(dataProfile.kids)
                    setLanguage(dataProfile.language)
                    setMaturityLevel(dataProfile.maturityLevel)
                    setModifiedAt(dataProfile.modifiedAt)
                    setName(dataProfile.name)
                    setPlayer(player)
                    setUpdateAlertTime(dataProfile.updateAlertTime)
                    setVideoQuality(dataProfile.videoQuality)
                }.build()

            }
        } catch (e: Exception) {
            Timber.e("exception is $e")
            // Rethrowing lets the caller see the failure, unlike MeLocalData.saveMe.
            throw e

        }
    }
}
