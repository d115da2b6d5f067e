/*
 * Drives the TV guide screen: it loads the guide into a ViewState LiveData, checks whether a
 * chosen episode may be watched, and reports that through the watch pair. getTicketForLive writes
 * the episode and entitlement details into the shared PlayerLaunchData before it posts AVAILABLE,
 * so an observer of watch can read them as soon as it reacts. getDays only returns values once
 * fetchTvGuide has posted a successful result. The class also sends the upgrade analytics event,
 * checks whether the user is corporate, builds the manage-sessions link at construction and runs
 * logout.
 */
package com.zaldedex.tabii.android.tv.feature.tvguide.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.android.tv.utils.isCorporateOrFalse
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventUpgradePopup
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.enums.UpgradeEventSource
import com.zaldedex.tabii.core.extention.getCurrentTimeIso
import com.zaldedex.tabii.core.extention.isTimeBetween
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.extensions.getEntitlementType
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideEpisode
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideResponse
import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase
import com.zaldedex.tabii.domain.interactor.player.TvGuideUseCase
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class TVGuideViewModel @Inject constructor(
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    val dataProfile: DataProfile,
    private val entitlementUseCase: PlayContentUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val getMeUseCase: GetMeUseCase,
    val playerLaunchData: PlayerLaunchData,
    private val queuePageUseCase: QueuePageUseCase,
    private val tvGuideUseCase: TvGuideUseCase,
    private var userSettings: UserSettings,
    private val trtAnalytics: TrtAnalytics,
) : ViewModel() {

    /**
     * Holds the entitlement outcome and its message, starting as NONE with an empty message;
     * setEntitlementType turns a null message into an empty string.
     */
    private val _watch = MutableLiveData(Pair(ProfileEntitlementType.NONE, ""))
    val watch: LiveData<Pair<ProfileEntitlementType, String>>
        get() = _watch

    /**
     * Goes through a loading state first, then success or error; getDays reads its current value
     * directly.
     */
    private val tvGuideState = MutableLiveData<ViewState<TvGuideResponse>>()
    var tvGuideLiveData: LiveData<ViewState<TvGuideResponse>> = tvGuideState

    /**
     * Stays empty until the coroutine started from init has finished, so a read made earlier gets
     * an empty string.
     */
    var manageSessionsLink = ""


    init {
        getManageDeviceLink()
    }


    /**
     * Results that are neither Success nor Failure are ignored, so the loading state stays posted
     * until one of those two arrives.
     */
    fun fetchTvGuide() {

        tvGuideState.postValue(
            ViewState(isLoading = true)
        )

        viewModelScope.launch {

            tvGuideUseCase.invoke().collect { result ->

                if (result is NetworkResult.Success) {

                    tvGuideState.postValue(
                        ViewState(data = result.data, isSuccess = true)
                    )
                } else if (result is NetworkResult.Failure) {

                    tvGuideState.postValue(
                        ViewState(isLoading = false, apiError = result.apiError, isError = true)
                    )
                }
            }
        }


    }

    /**
     * A null episode does nothing at all, and errorMessage is only used when a finished broadcast
     * cannot be replayed.
     */
    fun getTicketForLive(
        tvGuideEpisode: TvGuideEpisode?,
        errorMessage:String=""
    ) {

        viewModelScope.launch {

            tvGuideEpisode?.let {

                // Clears the catch-up fields from any earlier selection; they are set again only
                // when a past broadcast is allowed to play.
                playerLaunchData.epgStartTime = null
                playerLaunchData.epgProgramTitle = null
                playerLaunchData.contentId = tvGuideEpisode.id.toString()
                playerLaunchData.showId = tvGuideEpisode.id.toString()
                playerLaunchData.contentType = tvGuideEpisode.contentType
                playerLaunchData.adServerTypeForLive = tvGuideEpisode.adServerType
                playerLaunchData.channelId = tvGuideEpisode.channel?.id?.toString()
                playerLaunchData.channelTitle = tvGuideEpisode.channel?.title

                entitlementUseCase.invoke(
                    tvGuideEpisode.id.toString(),
                    EntitlementAction.WATCH.type
                ).collect { result ->

                    if (result is NetworkResult.Success) {

                        // For a broadcast, compares the current time with the programme window.
                        // For example, with a programme from 20:00 to 21:00 and a time of 21:30,
                        // isLive is false: if seekable is false the result is UPGRADE_REQUIRED,
                        // otherwise the programme plays from its start time.
                        if(tvGuideEpisode.contentType == ContentType.BROADCAST.type) {

                            val isLive = isTimeBetween(
                                getCurrentTimeIso(),
                                tvGuideEpisode.startDate,
                                tvGuideEpisode.endDate
                            )
                            val entMessage = errorMessage

                            // Only an explicit false blocks playback; a null seekable or null data
                            // goes to the playable branch.
                            if(result.data?.seekable == false && !isLive){
                                setEntitlementType(ProfileEntitlementType.UPGRADE_REQUIRED,entMessage)
                            }
                            else{
                                if(!isLive){
                                    playerLaunchData.epgStartTime = tvGuideEpisode.startDate
                                    playerLaunchData.epgProgramTitle = tvGuideEpisode.title
                                }
                                playerLaunchData.correlationId = result.correlationId
                                playerLaunchData.entitlementData = result.data
                                setEntitlementType(ProfileEntitlementType.AVAILABLE)
                            }

                        }
                        else{
                            // Any content that is not a broadcast is playable as soon as
                            // entitlement succeeds.
                            playerLaunchData.correlationId = result.correlationId
                            playerLaunchData.entitlementData = result.data
                            setEntitlementType(ProfileEntitlementType.AVAILABLE)
                        }

                    } else if (result is NetworkResult.Failure) {
                        // Drops the earlier entitlement data so the player cannot reuse it; if
                        // apiError is null, watch is not updated for this failure.
                        playerLaunchData.entitlementData = null
                        playerLaunchData.correlationId = result.correlationId
                        result.apiError?.let { error->
                            setEntitlementType(
                                error.getEntitlementType(),
                                error.errorMessage,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the channel title and id from playerLaunchData, so they only describe the current
     * channel after getTicketForLive has run; the channel id is sent as the show id.
     */
    fun eventUpgrade() {

        viewModelScope.launch {
            with(trtAnalytics) {
                firebaseAnalytics.eventUpgradePopup(
                    contentChannel = playerLaunchData.channelTitle,
                    contentShowId = playerLaunchData.channelId,
                    deviceCategory = context.getDeviceTypeForAnalytics().type,
                    gender = getMeUseCase.getGender(),
                    isKidsProfile = dataProfile.kids,
                    locale = locale,
                    platform = "androidtv",
                    profileLanguage = dataProfile.language?.lowercase(Locale.ROOT),
                    source = UpgradeEventSource.LIVE.source,
                )
            }
        }

    }

     /**
      * Uses postValue, so it can be called from any thread, and observers see only the latest pair
      * if several are posted quickly.
      */
     private fun setEntitlementType(data: ProfileEntitlementType, errorMessage: String? = null) {
        _watch.postValue(Pair(data, errorMessage ?: ""))
    }

    /**
     * The listener runs when the inner job completes. If that job is cancelled or fails before the
     * assignment, the listener still runs and receives false.
     */
    fun isCorporateUser(onCompleteListener: (Boolean) -> Unit) = viewModelScope.launch {
        var isCorporateUser = false
        viewModelScope.launch {
            isCorporateUser = async { getMeUseCase.isCorporateOrFalse() }.await()
        }.also { job ->
            job.invokeOnCompletion {
                onCompleteListener(isCorporateUser)
                job.cancel()
            }

        }
    }

    /**
     * Builds the link from the configured base web path and the profile language, for example
     * base/tr/manage-sessions.
     */
    private fun getManageDeviceLink() = viewModelScope.launch {
        manageSessionsLink = "${configUseCase.getBaseWebPath()}/${dataProfile.language}/manage-sessions"
    }



    /**
     * The listener runs when the outer job completes for any reason, including failure or
     * cancellation.
     */
    fun logout(
        isFromError: Boolean = false,
        onCompleteListener: () -> Unit,
    ) {
        viewModelScope.launch {

            // The three cleanup calls start together and run at the same time.
            listOf(
                async {
                    getMenuUseCase.deleteMenuItemList()
                },
                async {
                    queuePageUseCase.deleteQueuePages()
                },
                async {
                    authUseCase.logOut(isFromError)
                },

            ).apply {
                // Marks the profile state as LOGOUT before the cleanup calls are awaited, so the
                // state changes even if one of them fails.
                resetChangeProfileType()
                awaitAll()
            }

        }.also { job ->
            job.invokeOnCompletion {
                onCompleteListener()
                job.cancel()
            }

        }
    }

    private fun resetChangeProfileType(){
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * Returns null until guide data has loaded. Missing dates become empty strings, and duplicates
     * are removed in first-seen order; for example, A, A, null, B gives A, "", B.
     */
    fun getDays(): List<String>? {
        return tvGuideState.value?.data?.data?.map {
            it.date?:""
        }?.distinct()
    }



}
