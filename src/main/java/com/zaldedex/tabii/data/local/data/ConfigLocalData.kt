/*
 * Persists the remote Config into a DataStore of the protobuf LocalConfig and exposes the stored
 * value as a Flow. saveConfig runs one updateData transform that rebuilds the current LocalConfig
 * field by field. That includes the nested version, writer path, pages, social media, login list,
 * get-me frequency and disaster messages. Readers of localConfig therefore see either the old
 * config or the whole new one. A failure anywhere in the mapping is logged and swallowed, and the
 * previous stored config stays in place.
 */
package com.zaldedex.tabii.data.local.data

import androidx.datastore.core.DataStore
import com.zaldedex.tabii.data.LocalConfig
import com.zaldedex.tabii.data.SocialType
import com.zaldedex.tabii.data.contract.ConfigDataContract
import com.zaldedex.tabii.data.remote.response.config.Config
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Holds only the injected DataStore; all reads and writes pass through it.
 */
class ConfigLocalData @Inject constructor(
    private val localConfigDataStore: DataStore<LocalConfig>
) : ConfigDataContract.LocalData {

    /**
     * Emits the stored LocalConfig when collected and again after each committed updateData.
     */
    override val localConfig: Flow<LocalConfig> = localConfigDataStore.data

    /**
     * Most setters copy the Config value as it is. The ?: fallbacks give nullable fields empty
     * text, true, false or the text null instead, because generated protobuf setters throw on
     * null.
     */
    override suspend fun saveConfig(config: Config) {
        // The try wraps the whole update, so a throw from any setter or from valueOf below ends in
        // the catch rather than in the caller.
        try {
            // toBuilder starts from the current stored config, so fields not set here keep their
            // old values. cwWriterUpdateFrequency is multiplied by 1000 and cut to Int, so 30 is
            // stored as 30000. If this block throws, DataStore commits nothing and the old config
            // stays.
            localConfigDataStore.updateData { currentConfig ->
                currentConfig.toBuilder()
                    .setBaseURL(config.basePath)
                    .setImageCdnURL(config.imageCdnPath)
                    .setFileCdnURL(config.fileCdnPath)
                    .setWelcomePageId(config.welcomePageId)
                    .setMenuId(config.menuId)
                    .setLiveStreamQueue(config.liveStreamQueue)
                    .setSearchDefaultQueue(config.searchDefaultQueue)
                    .setSearchFailedQueue(config.searchFailedQueue)
                    .setCwWriterUpdateFrequency(
                        (config.cwWriterUpdateFrequency * 1000).toInt()
                    )
                    .setKidsMenuId(config.kidsMenuId)
                    .setAdsUrl(config.adsUrl)
                    .setSupportMail(config.supportMail)
                    .setDeleteAccountId(config.deleteAccountId)
                    .setBaseWebPath(config.baseWebPath)
                    .setKidsSearchDefaultQueue(config.kidsSearchDefaultQueue)
                    .setKidsSearchFailedQueue(config.kidsSearchFailedQueue)
                    .setShowAd(config.showAd)
                    .setProdUserAgreement(config.prodUserAgreement)
                    .setProdCommunicationPermissionAgreement(config.prodCommunicationPermissionAgreement)
                    .setProdPrivacyPolicyAgreement(config.prodPrivacyPolicyAgreement)
                    .setRowLimit(config.rowLimit)
                    .setLobbyPageId(config.lobbyPageId)
                    .setCorpLobbyPageId(config.corpLobbyPageId)
                    .setCorpLobbyHorizontalImage(config.corpLobbyHorizontalImage ?: "")
                    .setCorpLobbyVerticalImage(config.corpLobbyVerticalImage ?: "")
                    .setActivatePageId(config.activatePageId)
                    .setHorizontalBackground(config.horizontalBackground ?: "")
                    .setVerticalBackground(config.verticalBackground ?: "")
                    .setShouldShuffle(config.shouldShuffle ?: true)
                    .setDiscover(config.discover ?: true)
                    .setDeleteAccountIdSubs(config.deleteSubsAccountId)
                    .setDowngradeFirstText(config.downgradeFirstPage)
                    .setDowngradeSecondText(config.downgradeSecondPage)
                    .setDownloadCountryAvailability(config.downloadCountryAvailability ?: true)
                    .setCountry(config.country ?: "null")
                    .setWdWriterPath(config.wdWriterPath ?: "")
                    .setNotificationHidden(config.notificationHidden ?: true)
                    .setEntitlementUpgradeId(config.entitlementUpgradeId)
                    .setPremiumUpgradeId(config.premiumUpgradeId)
                    .setVersionUpdate(
                        LocalConfig.VersionUpdate.newBuilder()
                            .setVersionCode(config.versionUpdate.versionCode)
                            .setIsForce(config.versionUpdate.isForce)
                            .build()
                    )
                    .setCwWriterPath(
                        LocalConfig.ContinueWatchingWriterPath.newBuilder()
                            .setActive(config.cwWriterPath.active)
                            .setFallback(config.cwWriterPath.fallback)
                            .build()
                    )
                    .setPages(
                        LocalConfig.Pages.newBuilder()
                            .setCommunication(config.pages.communication)
                            .setCookies(config.pages.cookies)
                            .setFaq(config.pages.faq)
                            .setPrivacy(config.pages.privacy)
                            .setTerms(config.pages.terms)
                            .build()
                    )
                    .setSocialMediaPath(
                        LocalConfig.SocialMediaPath.newBuilder()
                            .setPrimevideo(config.socialMediaPath.primevideo)
                            .setYoutube(config.socialMediaPath.youtube)
                            .build()
                    ).also {
                        // Hidden entries are skipped. The list copied from currentConfig is
                        // cleared first, then visible ones are appended. An
                        // upper-cased name with no matching SocialType makes valueOf throw, which
                        // stops the whole save.
                        it.clearSocialLoginList()
                        // The visible entries keep the order they have in the remote list.
                        config.socialLoginList.forEach { socialLogin ->
                            if (socialLogin.visibility)
                                // Locale.ROOT keeps the upper-casing the same on every device, so
                                // a Turkish locale cannot turn i into a dotted İ and miss the enum
                                // name.
                                it.addSocialLoginList(
                                    LocalConfig.SocialLogin.newBuilder()
                                        .setSocialType(
                                            SocialType.valueOf(
                                                socialLogin.socialName.uppercase(Locale.ROOT)
                                            )
                                        )
                                        .build()
                                )
                        }
                    }
                    .setGetMeFrequency(
                        LocalConfig.GetMeFrequency.newBuilder()
                            .setExpiresIn(config.getmeFrequency.expiresIn)
                            .setInterval(config.getmeFrequency.interval)
                            .build()
                    )
                    .setDisaster(
                        LocalConfig.Disaster.newBuilder()
                            .setStatus(config.disaster?.status ?: false)
                            .setUrl(config.disaster?.url ?: "")
                            .build()
                    )
                    .build()
            }
        } catch (e: Exception) {
            // Nothing is rethrown: callers return normally and localConfig keeps emitting the
            // previous config.
            Timber.e("exception is $e")
        }
    }
}
