/*
 * Serves the see-all screen: it asks for a watch entitlement for a chosen item, fills the shared
 * PlayerLaunchData with what playback needs, and publishes the outcome through watch as an
 * entitlement type paired with a message. getTicketForLive writes the item and channel fields
 * first, then collects the entitlement flow. Each Success or Failure emission updates the
 * correlation and entitlement data and posts a new state through setEntitlementType. The other
 * methods send analytics events built from the injected profile and account state, report
 * corporate status through a callback, and build the manage-sessions link when the view model is
 * created.
 */
package com.zaldedex.tabii.android.tv.feature.seeall.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.tv.utils.isCorporateOrFalse
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventGetTicket
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.analytics.eventSelectContent
import com.zaldedex.tabii.core.analytics.eventUpgradePopup
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.enums.UpgradeEventSource
import com.zaldedex.tabii.core.extention.getCurrentTimeIso
import com.zaldedex.tabii.core.extention.isTimeBetween
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.extensions.getEntitlementType
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase
import com.zaldedex.tabii.player.extensions.getContentName
import com.zaldedex.tabii.player.extensions.getContentPath
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class SeeAllViewModel @Inject constructor(
    private val configUseCase: ConfigUseCase,
    private val dataProfile: DataProfile,
    private val entitlementUseCase: PlayContentUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val trtAnalytics: TrtAnalytics,
    private val accountInfo: MutableState<MeInfo>,
    val playerLaunchData: PlayerLaunchData
) : ViewModel() {
    /**
     * Starts as NONE with an empty message, so observers get a neutral state before any
     * entitlement request has run.
     */
    private val _watch = MutableLiveData<Pair<ProfileEntitlementType, String>>(Pair(ProfileEntitlementType.NONE, ""))
    val watch: LiveData<Pair<ProfileEntitlementType, String>>
        get() = _watch
    /**
     * Written by the coroutine that init starts, so a read made before that coroutine finishes
     * sees the initial value.
     */
    var manageSessionsLink = ""

    init {
        getManageDeviceLink()
    }

    /**
     * A null content does nothing and posts no state. errorMessage is used only for the
     * UPGRADE_REQUIRED outcome; failures use the API's own message.
     */
    fun getTicketForLive(content: Content?, errorMessage: String = "") {
        viewModelScope.launch {
            content?.let { nnItem ->
                playerLaunchData.epgStartTime = null
                playerLaunchData.epgProgramTitle = null
                // A null id becomes an empty string here, and that same empty value is passed to
                // the entitlement request below.
                playerLaunchData.contentId = nnItem.id ?: ""
                playerLaunchData.showId = nnItem.id ?: ""
                playerLaunchData.contentType = nnItem.contentType
                playerLaunchData.adServerTypeForLive = nnItem.getAdServerType()
                playerLaunchData.channelId = nnItem.channel?.id
                playerLaunchData.channelTitle = nnItem.channel?.title

                // Every emission of the flow is handled in turn. Only Success and Failure change
                // state; any other result is ignored.
                entitlementUseCase.invoke(nnItem.id ?: "", EntitlementAction.WATCH.type).collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            // Example: a broadcast from 20:00 to 21:00 checked at 20:30 is live,
                            // so it becomes AVAILABLE with no EPG fields. Checked at 22:00 with
                            // seekable false, it becomes UPGRADE_REQUIRED with the caller's
                            // message.
                            if (nnItem.contentType == ContentType.BROADCAST.type) {
                                val isLiveAvailable = isTimeBetween(getCurrentTimeIso(), nnItem.startDate, nnItem.endDate)
                                // A null seekable is not equal to false, so an unknown seekable
                                // flag falls through to the playable branch.
                                if (it.data?.seekable == false && !isLiveAvailable) {
                                    setEntitlementType(ProfileEntitlementType.UPGRADE_REQUIRED, errorMessage)
                                } else {
                                    // Outside the live window but playable: the player is given
                                    // the program's start time and title, so it starts that
                                    // program rather than the current stream.
                                    if (!isLiveAvailable) {
                                        playerLaunchData.epgStartTime = nnItem.startDate
                                        playerLaunchData.epgProgramTitle = nnItem.title
                                    }
                                    // Correlation id and entitlement data are stored before
                                    // AVAILABLE is posted, so an observer that reacts to the state
                                    // finds them already filled.
                                    playerLaunchData.correlationId = it.correlationId
                                    playerLaunchData.entitlementData = it.data
                                    setEntitlementType(ProfileEntitlementType.AVAILABLE)
                                }
                            } else {
                                // Non-broadcast content skips the time-window check and is always
                                // marked AVAILABLE on success.
                                playerLaunchData.correlationId = it.correlationId
                                playerLaunchData.entitlementData = it.data
                                setEntitlementType(ProfileEntitlementType.AVAILABLE)
                            }
                            // Sent on every Success, including the UPGRADE_REQUIRED branch, and
                            // isLive is always 1 whatever the content type.
                            trtAnalytics.firebaseAnalytics.eventGetTicket(
                                showId = playerLaunchData.showId,
                                contentId = nnItem.id ?: "",
                                profileId = dataProfile.SK,
                                isKidsProfile = dataProfile.kids,
                                platform = "androidtv",
                                contentType = playerLaunchData.contentType,
                                showName = nnItem.title,
                                userId = dataProfile.PK,
                                gender = accountInfo.value?.gender,
                                screenName = ScreenName.SeeAll.value,
                                contentChannel = nnItem.title,
                                contentPath = nnItem.getContentPath(),
                                isLive = 1,
                                profileName = dataProfile.name,
                                correlationId = it.correlationId,
                                contentName = nnItem.getContentName(),
                                contentEpisodeNumber = nnItem.episodeNumber?.toString().orEmpty(),
                                contentSeasonNumber = nnItem.seasonNumber?.toString().orEmpty(),
                                contentGenre = nnItem.genreTitles(),
                                selectedLanguage = dataProfile.language?.lowercase(),
                                locale = trtAnalytics.locale,
                                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type
                            )
                        }

                        is NetworkResult.Failure -> {
                            // A failure clears the entitlement data but keeps the correlation id
                            // for later use.
                            playerLaunchData.entitlementData = null
                            playerLaunchData.correlationId = it.correlationId
                            // When apiError is null, no state is posted and watch keeps its
                            // previous value.
                            val errorCode = it.apiError
                            errorCode?.let { er ->
                                setEntitlementType(er.getEntitlementType(), er.errorMessage)
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Reads the channel id and title left by the last getTicketForLive call, so it reflects
     * whichever item was requested most recently.
     */
    fun eventUpgrade() {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventUpgradePopup(
                contentChannel = playerLaunchData.channelTitle,
                contentShowId = playerLaunchData.channelId,
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                gender = accountInfo.value?.gender ?: "",
                isKidsProfile = dataProfile.kids,
                platform = "androidtv",
                locale = trtAnalytics.locale,
                profileLanguage = dataProfile.language?.lowercase(),
                source = UpgradeEventSource.LIVE.source
            )
        }
    }

    /**
     * postValue allows calls from any thread. Several posts made before the main thread runs
     * collapse into the last one, so observers may skip intermediate states.
     */
    internal fun setEntitlementType(type: ProfileEntitlementType, errorMessage: String? = null) {
        this._watch.postValue(Pair(type, errorMessage ?: ""))
    }

    /**
     * The returned job finishes right after it registers the handler. The lookup runs in a
     * separate viewModelScope job, so cancelling the returned job does not stop the lookup.
     */
    fun isCorporateUser(onCompleteListener: (isCorporate: Boolean) -> Unit): Job {
        return viewModelScope.launch {
            var isCorporate = false
            val job = viewModelScope.launch {
                isCorporate = async { getMeUseCase.isCorporateOrFalse() }.await()
            }

            // The handler also runs if the inner job is cancelled, for example when the scope is
            // cleared. In that case the callback receives the default false.
            job.invokeOnCompletion {
                onCompleteListener(isCorporate)
                job.cancel()
            }
        }
    }

    /**
     * Runs once, from init. The link is the config's base web path, followed by the profile
     * language and then the manage-sessions segment.
     */
    private fun getManageDeviceLink(): Job {
        return viewModelScope.launch {
            manageSessionsLink = "${configUseCase.getBaseWebPath()}/${dataProfile.language}/manage-sessions"
        }
    }

    /**
     * Item order, episode number and season number are always sent as 0. Both the content id and
     * the show id come from content.id, and contentPath is built as type/id.
     */
    fun eventSelectContent(title: String, content: Content, containerType: String) {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventSelectContent(
                screenName = ScreenName.SeeAll.value,
                containerName = title,
                containerType = containerType,
                itemOrderInContainer = 0,
                contentId = content.id ?: "",
                contentName = content.title,
                contentCategory = content.contentType ?: "",
                contentGenre = content.genreTitles() ?: "",
                contentShowId = content.id ?: "",
                contentShowName = content.title,
                contentPath = "${content.contentType}/${content.id}",
                contentEpisodeNumber = 0,
                contentSeasonNumber = 0,
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                locale = trtAnalytics.locale,
                isKidsProfile = dataProfile.kids,
                selectedLanguage = dataProfile.language,
                platform = "androidtv",
                userId = dataProfile.PK,
                profileId = dataProfile.SK,
                profileName = dataProfile.name,
                gender = accountInfo.value?.gender ?: ""
            )
        }
    }

    /**
     * Sends the screen-view event with the see-all screen name and the current profile and account
     * values.
     */
    fun eventScreenView() {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventScreenView(
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                gender = accountInfo.value?.gender,
                isKidsProfile = dataProfile.kids,
                locale = trtAnalytics.locale,
                profileId = dataProfile.SK,
                profileName = dataProfile.name,
                platform = "androidtv",
                selectedLanguage = dataProfile.language?.lowercase(),
                screenName = ScreenName.SeeAll.value,
                userId = dataProfile.PK
            )
        }
    }


}
