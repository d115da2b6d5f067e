/*
 * Exposes app configuration to callers as suspend functions, each forwarding to the injected
 * ConfigRepository. invoke(platform) asks the repository for the configuration of a platform, and
 * isConfigStored and isCached pass on its answers about availability. The remaining getters return
 * one repository value each, unchanged. Only the four link builders add logic, joining the base
 * web path to a path from the repository. No state is kept here, so every call reaches the
 * repository again.
 */
package com.zaldedex.tabii.domain.interactor

import com.zaldedex.tabii.data.repository.ConfigRepository
import javax.inject.Inject

/**
 * Holds only the repository reference, so an instance carries no configuration of its own.
 */
class ConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository
) {
    /**
     * The operator form lets a caller write configUseCase(platform). The platform string is passed
     * through as given, and the result type is whatever getConfig returns.
     */
    suspend operator fun invoke(platform: String) = configRepository.getConfig(platform)
    suspend fun isConfigStored() = configRepository.isConfigStored()
    suspend fun isCached() = configRepository.isCached()
    suspend fun getBaseUrl() = configRepository.getBaseUrl()
    suspend fun getImageCdnURL() = configRepository.getImageCdnURL()
    suspend fun getAdsUrl() = configRepository.getAdsUrl()
    suspend fun getLiveStreamQueue() = configRepository.getLiveStreamQueue()
    suspend fun getSupportMail() = configRepository.getSupportMail()
    suspend fun getRowLimit() = configRepository.getRowLimit()
    suspend fun getDeletedAccountInfoId() = configRepository.getDeletedAccountInfoId()
    suspend fun getDowngradeFirstPage() = configRepository.getDowngradeFirstPage()
    suspend fun getDowngradeSecondPage() = configRepository.getDowngradeSecondPage()
    suspend fun getDeletedSubsAccountInfoId() = configRepository.getDeletedSubsAccountInfoId()
    suspend fun getBaseWebPath() = configRepository.getBaseWebPath()
    /**
     * Joins two repository values with no separator: the base web path, fetched first through
     * getBaseWebPath, then the communication path. A base B and path P give BP, so any slash must
     * already be part of one of them.
     */
    suspend fun getCommunicationLink() =
        "${getBaseWebPath()}${configRepository.getCommunicationLink()}"

    /**
     * Unlike the other links, this puts a slash and the language between the base and the FAQ
     * path. Base B, language "en" and path P give B/enP, so P needs its own leading separator if
     * one is wanted.
     */
    suspend fun getFaqLink(language: String) =
        "${getBaseWebPath()}/${language}${configRepository.getFaqLink()}"

    /**
     * Uses the same plain concatenation as getCommunicationLink, suspending twice on the
     * repository with the base fetched first.
     */
    suspend fun getPrivacyLink() = "${getBaseWebPath()}${configRepository.getPrivacyLink()}"
    suspend fun getTermsLink() = "${getBaseWebPath()}${configRepository.getTermsLink()}"
    suspend fun getCWFrequency() = configRepository.getCWFrequency()
    suspend fun getShowAd() = configRepository.getShowAd()
    suspend fun getMediaPathPrimeVideo() = configRepository.getMediaPathPrimeVideo()
    suspend fun getMediaPathYoutube() = configRepository.getMediaPathYoutube()
    /**
     * The local version code goes to the repository, which decides the outcome; nothing here
     * compares versions.
     */
    suspend fun isForceUpdate(localVersionCode: Int) =
        configRepository.isForceUpdate(localVersionCode)

    suspend fun isShouldUpdate(localVersionCode: Int) =
        configRepository.isShouldUpdate(localVersionCode)

    suspend fun getProdUserAgreement() = configRepository.getProdUserAgreement()
    suspend fun getProdCommunicationPermissionAgreement() =
        configRepository.getProdCommunicationPermissionAgreement()

    suspend fun getProdPrivacyPolicyAgreement() = configRepository.getProdPrivacyPolicyAgreement()
    suspend fun getHorizontalBackground() = configRepository.getHorizontalBackground()
    suspend fun getVerticalBackground() = configRepository.getVerticalBackground()
    suspend fun getShouldShuffle() = configRepository.getShouldShuffle()
    suspend fun getDiscover() = configRepository.getDiscover()
    suspend fun getWelcomePageId() = configRepository.getWelcomePageId()
    suspend fun getCorpLobbyPageId() = configRepository.getCorpLobbyPageId()
    suspend fun getCorpLobbyHorizontalImage() = configRepository.getCorpLobbyHorizontalImage()
    suspend fun getCorpLobbyVerticalImage() = configRepository.getCorpLobbyVerticalImage()
    suspend fun getLobbyPageId() = configRepository.getLobbyPageId()
    suspend fun getActivatePageId() = configRepository.getActivatePageId()
    suspend fun getDownloadCountryAvailability() = configRepository.getDownloadCountryAvailability()
    suspend fun getMeExpireIn() = configRepository.getMeExpireIn()
    suspend fun getMeInterval() = configRepository.getMeInterval()
    suspend fun getCountryCode() = configRepository.getCountryCode()
    suspend fun getWatchingDeviceUrl() = configRepository.getWatchingDeviceUrl()
    suspend fun getKidsSearchFailedQueue() = configRepository.getKidsSearchFailedQueue()
    suspend fun getSearchFailedQueue() = configRepository.getSearchFailedQueue()
    suspend fun getKidsSearchDefaultQueue() = configRepository.getKidsSearchDefaultQueue()
    suspend fun getSearchDefaultQueue() = configRepository.getSearchDefaultQueue()
    suspend fun isDisaster() = configRepository.isDisaster()
    suspend fun getDisasterUrl() = configRepository.getDisasterUrl()
    suspend fun getIsNotificationHidden() = configRepository.getIsNotificationHidden()
    suspend fun getEntitlementUpgradeId() = configRepository.getEntitlementUpgradeId()
    suspend fun getPremiumUpgradeId() = configRepository.getPremiumUpgradeId()
}
