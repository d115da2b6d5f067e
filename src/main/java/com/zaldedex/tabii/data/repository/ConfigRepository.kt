/*
 * Fetches the platform configuration from the remote source, saves it to the local store and
 * copies a few paths into the shared AppDataProvider, then lets callers read single settings back
 * from the stored copy. The getters never call the network, so they only show server values after
 * getConfig has stored them. The local config flow is the shared state, and each getter reads its
 * own first emission of it, so two getters called one after the other each take a separate
 * snapshot.
 */
package com.zaldedex.tabii.data.repository

import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.LocalConfig
import com.zaldedex.tabii.data.extensions.isForceUpdate
import com.zaldedex.tabii.data.extensions.isShouldUpdate
import com.zaldedex.tabii.data.local.data.ConfigLocalData
import com.zaldedex.tabii.data.remote.AppDataProvider
import com.zaldedex.tabii.data.remote.data.ConfigRemoteData
import com.zaldedex.tabii.data.remote.response.config.Config
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * All three collaborators are injected. Only getConfig writes to them, and every other method
 * reads localData.localConfig.
 */
class ConfigRepository @Inject constructor(
    private val remoteData: ConfigRemoteData,
    private val localData: ConfigLocalData,
    private val appDataProvider: AppDataProvider,
) {
    /**
     * Maps the remote result onto a Result. The exception is that a Success with null data throws
     * instead of returning a failure, so callers need to catch that case as well as check the
     * Result.
     */
    suspend fun getConfig(platform: String): Result<Unit> =
        when (val res = remoteData.getConfig(platform)) {
            is NetworkResult.Success -> {
                // The explicit Config type makes sure the rest of this branch works with a
                // non-null config.
                val config : Config = res.data ?: throw Exception("Config mapping has failed !!")

                // The config is saved before the provider is updated, so the stored copy is
                // written even if a later assignment throws.
                localData.saveConfig(config)

                appDataProvider.apply {
                    // Null paths become empty strings here. For baseURL, that empty value is the
                    // same case isConfigStored reports as false.
                    baseURL = config.basePath ?: ""
                    cwWriterActivePath = config.cwWriterPath.active ?: ""
                    cwWriterFallbackPath = config.cwWriterPath.fallback ?: ""
                    wdWriterPath = config.wdWriterPath ?: ""
                    // Image quality is fixed here rather than read from the config.
                    imageQuality = 80
                    imageCdnURL = config.imageCdnPath
                    fileCdnURL = config.fileCdnPath
                    country = config.country
                } ?: throw Exception("Config mapping has failed !!")

                Result.success(Unit)
            }

            is NetworkResult.Failure -> {
                // Prefers the transport exception. If it is null, the method wraps the API error
                // message instead, which may itself be null and leave an exception with no
                // message.
                Result.failure(res.exception ?: Exception(res.apiError?.errorMessage))
            }

            else -> {
                // Any other result variant counts as success, but nothing is saved and the
                // provider is not touched.
                Result.success(Unit)
            }
        }

    /**
     * Returns true only when the stored baseURL has at least one character. For example, "" gives
     * false.
     */
    suspend fun isConfigStored(): Boolean =
        !localData.localConfig
            .first()
            .baseURL.isNullOrEmpty()

    /**
     * Lowercases the URL before the substring test, so "MyCACHEDHost" gives true and "host" gives
     * false.
     */
    suspend fun isCached(): Boolean =
        localData.localConfig
            .first()
            .baseURL.lowercase().contains("cached")

    suspend fun getBaseUrl(): String? =
        localData.localConfig
            .first()
            .baseURL

    suspend fun getImageCdnURL(): String? =
        localData.localConfig
            .first()
            .imageCdnURL

    suspend fun getAdsUrl(): String? =
        localData.localConfig
            .first()
            .adsUrl

    suspend fun getLiveStreamQueue(): Int =
        localData.localConfig
            .first()
            .liveStreamQueue

    suspend fun getSupportMail(): String? =
        localData.localConfig
            .first()
            .supportMail

    suspend fun getRowLimit(): Int =
        localData.localConfig
            .first()
            .rowLimit

    suspend fun getDeletedAccountInfoId(): Int =
        localData.localConfig
            .first()
            .deleteAccountId

    suspend fun getDowngradeFirstPage(): Int =
        localData.localConfig
            .first()
            .downgradeFirstText

    suspend fun getDowngradeSecondPage(): Int =
        localData.localConfig
            .first()
            .downgradeSecondText

    suspend fun getDeletedSubsAccountInfoId(): Int =
        localData.localConfig
            .first()
            .deleteAccountIdSubs

    suspend fun getBaseWebPath(): String? =
        localData.localConfig
            .first().baseWebPath

    /**
     * Returns the whole pages group from one snapshot. The link getters below each call this
     * again, so each link comes from its own read.
     */
    suspend fun getPages(): LocalConfig.Pages =
        localData.localConfig
            .first().pages

    suspend fun getCommunicationLink() =
        getPages().communication

    suspend fun getFaqLink() =
        getPages().faq

    suspend fun getPrivacyLink() =
        getPages().privacy

    suspend fun getTermsLink() =
        getPages().terms

    /**
     * Same single-snapshot read as the expression-bodied getters, written with a block body.
     */
    suspend fun getCWFrequency(): Int {
        return localData.localConfig
            .first().cwWriterUpdateFrequency
    }

    suspend fun getShowAd() =
        localData.localConfig
            .first().showAd

    /**
     * The social media paths are a nested group, and this reads one member of it.
     */
    suspend fun getMediaPathPrimeVideo(): String? =
        localData.localConfig
            .first().socialMediaPath
            .primevideo

    suspend fun getMediaPathYoutube(): String? =
        localData.localConfig
            .first().socialMediaPath
            .youtube

    /**
     * The version comparison is done by the isForceUpdate extension on the stored config. This
     * method only supplies the snapshot and the caller's version code.
     */
    suspend fun isForceUpdate(localVersionCode: Int): Boolean =
        localData.localConfig
            .first().isForceUpdate(localVersionCode)

    /**
     * Works like isForceUpdate, but delegates to the isShouldUpdate extension.
     */
    suspend fun isShouldUpdate(localVersionCode: Int): Boolean =
        localData.localConfig
            .first().isShouldUpdate(localVersionCode)

    suspend fun getProdUserAgreement(): String? =
        localData.localConfig
            .first().prodUserAgreement

    suspend fun getProdCommunicationPermissionAgreement(): String? =
        localData.localConfig
            .first().prodCommunicationPermissionAgreement

    suspend fun getProdPrivacyPolicyAgreement(): String? =
        localData.localConfig
            .first().prodPrivacyPolicyAgreement

    suspend fun getHorizontalBackground(): String? =
        localData.localConfig
            .first().horizontalBackground

    suspend fun getVerticalBackground(): String? =
        localData.localConfig
            .first().verticalBackground

    suspend fun getShouldShuffle(): Boolean =
        localData.localConfig
            .first().shouldShuffle

    suspend fun getDiscover(): Boolean =
        localData.localConfig
            .first().discover

    suspend fun getWelcomePageId(): Int =
        localData.localConfig
            .first().welcomePageId

    suspend fun getCorpLobbyPageId(): Int =
        localData.localConfig
            .first().corpLobbyPageId

    suspend fun getCorpLobbyHorizontalImage(): String? =
        localData.localConfig
            .first().corpLobbyHorizontalImage

    suspend fun getCorpLobbyVerticalImage(): String? =
        localData.localConfig
            .first().corpLobbyVerticalImage

    suspend fun getLobbyPageId(): Int =
        localData.localConfig
            .first().lobbyPageId

    suspend fun getActivatePageId(): Int =
        localData.localConfig
            .first().activatePageId

    suspend fun getDownloadCountryAvailability(): Boolean =
        localData.localConfig.first().downloadCountryAvailability

    /**
     * This value and getMeInterval both come from the nested getMeFrequency group, but each call
     * takes its own snapshot.
     */
    suspend fun getMeExpireIn(): Int =
        localData.localConfig.first().getMeFrequency.expiresIn

    suspend fun getMeInterval(): Int =
        localData.localConfig.first().getMeFrequency.interval

    suspend fun getCountryCode(): String? =
        localData.localConfig.first().country

    suspend fun getWatchingDeviceUrl(): String? =
        localData.localConfig.first().wdWriterPath

    suspend fun getKidsSearchFailedQueue(): Int =
        localData.localConfig.first().kidsSearchFailedQueue

    suspend fun getSearchFailedQueue(): Int =
        localData.localConfig.first().searchFailedQueue

    suspend fun getKidsSearchDefaultQueue(): Int =
        localData.localConfig.first().kidsSearchDefaultQueue

    suspend fun getSearchDefaultQueue(): Int =
        localData.localConfig.first().searchDefaultQueue

    /**
     * The status and the URL are separate reads, so a save between the two calls could pair them
     * from different configs.
     */
    suspend fun isDisaster(): Boolean =
        localData.localConfig.first().disaster.status

    suspend fun getDisasterUrl(): String =
        localData.localConfig.first().disaster.url

    suspend fun getIsNotificationHidden(): Boolean =
        localData.localConfig.first().notificationHidden

    suspend fun getEntitlementUpgradeId(): Int =
        localData.localConfig.first().entitlementUpgradeId

    /**
     * Read the same way as entitlementUpgradeId, from one snapshot taken per call.
     */
    suspend fun getPremiumUpgradeId() : Int =
        localData.localConfig.first().premiumUpgradeId
}
