/*
 * Backs a show detail screen: it loads a show page into a LiveData ViewState and, when playback is
 * requested, fills the injected PlayerLaunchData and asks for a watch ticket. The outcome of that
 * ticket request is posted to watch as an entitlement type plus error text. showId is set by
 * prepareData and reused by player preparation and most analytics events, so prepareData is
 * expected to run first. Watchlist add and remove send analytics on success and report failures
 * through the same watch LiveData. logout and isCorporateUser report back through callbacks that
 * fire when their coroutine jobs complete.
 */
package com.zaldedex.tabii.android.tv.feature.showdetail.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.android.tv.utils.isCorporateOrFalse
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventAddToMyList
import com.zaldedex.tabii.core.analytics.eventGetTicket
import com.zaldedex.tabii.core.analytics.eventRemoveFromMyList
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.analytics.eventUpgradePopup
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.enums.UpgradeEventSource
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.extensions.getCurrentEpisodeId
import com.zaldedex.tabii.data.extensions.getEntitlementType
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.me.MeSubscription
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail
import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction
import com.zaldedex.tabii.data.requestdatamodel.mystuff.AddToWatchlistDataModel
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.GetShowPageUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.mystuff.AddToWatchListUseCase
import com.zaldedex.tabii.domain.interactor.mystuff.DeleteWatchFromListUseCase
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase
import com.zaldedex.tabii.player.extensions.findEpisode
import com.zaldedex.tabii.player.extensions.getContentName
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * accountInfo is read each time an event is built, so events carry whatever gender and name it
 * holds at that moment, and userSettings is written only by logout.
 */
class ShowViewModel @Inject constructor(
    private val getShowPageUseCase: GetShowPageUseCase,
    private val addToWatchListUseCase: AddToWatchListUseCase,
    private val deleteWatchFromListUseCase: DeleteWatchFromListUseCase,
    private val entitlementUseCase: PlayContentUseCase,
    private val dataProfile: DataProfile,
    val playerLaunchData: PlayerLaunchData,
    private val trtAnalytics: TrtAnalytics,
    private val accountInfo: MutableState<MeInfo?>,
    private val getMeUseCase: GetMeUseCase,
    private val configUseCase: ConfigUseCase,
    private val authUseCase: AuthUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {
    /**
     * Every post replaces the whole ViewState, so a later failure drops data that an earlier
     * success delivered.
     */
    private val _state: MutableLiveData<ViewState<ShowPageDetail?>> = MutableLiveData()
    val state: LiveData<ViewState<ShowPageDetail?>> get() = _state

    /**
     * The first value is the entitlement decision and the second is an error message that is empty
     * when there is none; resetWatch puts it back to this starting value.
     */
    private val _watch = MutableLiveData(Pair(ProfileEntitlementType.NONE, ""))
    val watch: LiveData<Pair<ProfileEntitlementType, String>> get() = _watch
    private var subscriptionInfo: MeSubscription? = null
    /**
     * Stays empty until prepareData runs, and both player preparation and the analytics events
     * copy it as is.
     */
    private var showId = ""
    /**
     * Filled asynchronously by getManageDeviceLink, so it reads empty until that coroutine has
     * run.
     */
    var manageSessionsLink = ""

    fun prepareData(showId: String) {
        this.showId = showId
        getShowPageDetail(showId)
    }

    /**
     * The episode comes from the loaded page through getCurrentEpisodeId, so calling this before
     * the page has loaded, or on a page with no current episode, posts DISABLE and leaves
     * playerLaunchData untouched.
     */
    fun preparePlayerData(contentType: String) = viewModelScope.launch {
        val episodeId = _state.value?.data?.data.getCurrentEpisodeId()
        val showDetail = _state.value?.data
        if (episodeId == null) {
            setEntitlementType(ProfileEntitlementType.DISABLE)
        } else {
            playerLaunchData.showId = showId
            playerLaunchData.contentId = episodeId
            playerLaunchData.showPageDetail = showDetail
            playerLaunchData.contentType = contentType
            // Trailers are marked AVAILABLE straight away, with no ticket request, so
            // entitlementData keeps whatever it held before.
            if (contentType == ContentType.TRAILER.type) {
                setEntitlementType(ProfileEntitlementType.AVAILABLE)
            } else {
                getTicket(episodeId, showDetail, EntitlementAction.WATCH.type)
            }
        }
    }

    /**
     * Unlike the other overload, the content id is given by the caller, so no null check is needed
     * and a ticket is always requested for non-trailer content.
     */
    fun preparePlayerData(contentId: String, contentType: String) = viewModelScope.launch {
        val showDetail = _state.value?.data
        playerLaunchData.showId = showId
        playerLaunchData.contentId = contentId
        playerLaunchData.showPageDetail = showDetail
        playerLaunchData.contentType = contentType
        if (contentType == ContentType.TRAILER.type) {
            setEntitlementType(ProfileEntitlementType.AVAILABLE)
        } else {
            getTicket(contentId, showDetail, EntitlementAction.WATCH.type)
        }
    }

    /**
     * A null episodeId does nothing and leaves watch unchanged. Otherwise every emission of the
     * entitlement flow is handled on its own, and results that are neither Success nor Failure are
     * ignored.
     */
    private suspend fun getTicket(
        episodeId: String? = null,
        showDetail: ShowPageDetail?,
        action: String,
    ) {
        episodeId?.let {
            entitlementUseCase(it, action).collect { response ->
                val episodeItem = episodeId.let { showDetail?.data?.findEpisode(it) }

                when (response) {
                    is NetworkResult.Success -> {
                        // The ticket and correlation id are written before AVAILABLE is posted, so
                        // an observer that reacts to it and reads playerLaunchData sees the new
                        // ticket.
                        playerLaunchData.entitlementData = response.data
                        playerLaunchData.correlationId = response.correlationId
                        setEntitlementType(ProfileEntitlementType.AVAILABLE)
                        with(trtAnalytics) {
                            firebaseAnalytics.eventGetTicket(
                                showId = playerLaunchData.showId,
                                contentId = playerLaunchData.contentId,
                                profileId = dataProfile.SK,
                                isKidsProfile = dataProfile.kids,
                                platform = "androidtv",
                                contentType = playerLaunchData.contentType,
                                showName = playerLaunchData.showPageDetail?.data?.title,
                                userId = dataProfile.PK,
                                gender = accountInfo.value?.gender,
                                screenName = ScreenName.ShowDetail.value,
                                contentChannel = playerLaunchData.showPageDetail?.data?.title,
                                contentPath = playerLaunchData.showPageDetail?.data?.path,
                                isLive = 0,
                                profileName = dataProfile.name,
                                correlationId = response.correlationId,
                                contentName = episodeItem?.getContentName(
                                    showDetail?.data?.title.toString()
                                ),
                                contentEpisodeNumber = episodeItem?.episodeNumber?.toString().orEmpty(),
                                contentSeasonNumber = episodeItem?.seasonNumber?.toString().orEmpty(),
                                contentGenre = showDetail?.data?.genreTitles(),
                                selectedLanguage = dataProfile.language?.lowercase(),
                                locale = locale,
                                deviceCategory = context.getDeviceTypeForAnalytics().type
                            )
                        }
                    }

                    is NetworkResult.Failure -> {
                        // Clearing the ticket stops a ticket from an earlier successful request
                        // from staying in playerLaunchData after a failed one, while the failure's
                        // correlation id is still kept.
                        playerLaunchData.entitlementData = null
                        playerLaunchData.correlationId = response.correlationId
                        // A failure without an apiError leaves watch at its previous value, so no
                        // DISABLE or error text is posted in that case.
                        response.apiError?.let { error ->
                            setEntitlementType(error.getEntitlementType(), error.errorMessage)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * postValue makes this callable from any thread, and a null message becomes "" so the pair
     * never holds null.
     */
    private fun setEntitlementType(type: ProfileEntitlementType, errorMessage: String? = null) {
        _watch.postValue(Pair(type, errorMessage.orEmpty()))
    }

    /**
     * The page data is read before the coroutine starts, so the event uses the page that was
     * loaded at the moment of the call; with no page loaded, the show name is empty.
     */
    fun eventUpgrade() {
        val showPageData = _state.value?.data?.data
        viewModelScope.launch {
            with(trtAnalytics) {
                firebaseAnalytics.eventUpgradePopup(
                    contentShowId = showId,
                    contentShowName = showPageData?.title.orEmpty(),
                    deviceCategory = context.getDeviceTypeForAnalytics().type,
                    gender = getMeUseCase.getGender().orEmpty(),
                    isKidsProfile = dataProfile.kids,
                    locale = locale,
                    platform = "androidtv",
                    profileLanguage = dataProfile.language?.lowercase(),
                    source = UpgradeEventSource.VOD.source
                )
            }
        }
    }

    fun resetWatch() {
        setEntitlementType(ProfileEntitlementType.NONE)
    }

    /**
     * The loading state is posted first, then the subscription lookup runs to completion before
     * the show page is requested, so the page request always waits for it.
     */
    private fun getShowPageDetail(showId: String) = viewModelScope.launch {
        _state.postValue(
            ViewState(
                isLoading = true
            )
        )
        subscriptionInfo = getMeUseCase.getSubscriptions()

        getShowPageUseCase(showId).collect { response ->
            when (response) {
                is NetworkResult.Success -> {
                    // A Success with null data posts nothing, so the screen stays in the loading
                    // state.
                    response.data?.let {
                        _state.postValue(
                            ViewState(
                                data = it,
                                isSuccess = true
                            )
                        )
                    }
                }

                is NetworkResult.Failure -> {
                    // The error state carries no data, replacing any page shown earlier.
                    _state.postValue(
                        ViewState(
                            apiError = response.apiError,
                            isError = true
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Success only sends the analytics event and does not reload the page. A failure with an
     * apiError is turned into an entitlement type on watch with no message, the same channel
     * playback uses.
     */
    fun addToWatchlist(showPageData: ShowPageData) = viewModelScope.launch {
        val addToWatchlistDataModel = AddToWatchlistDataModel(showPageData.id)
        addToWatchListUseCase.addToWatchlist(addToWatchlistDataModel).collect {
            when (it) {
                is NetworkResult.Success -> {
                    eventAddToMyList(
                        showId = showPageData.id.toString(),
                        showName = showPageData.title,
                        contentType = showPageData.contentType,
                        contentGenre = showPageData.genreTitles(),
                        isKidsProfile = dataProfile.kids,
                        profileLanguage = dataProfile.language?.lowercase(),
                        correlationId = it.correlationId,
                        contentPath = showPageData.path,
                        platform = "androidtv",
                        profileId = dataProfile.SK,
                        userId = dataProfile.PK
                    )
                }

                is NetworkResult.Failure -> {
                    it.apiError?.let { error ->
                        setEntitlementType(error.getEntitlementType())
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * The event reports the stored showId rather than showPageData.id, so the two only agree when
     * this page belongs to the show that was prepared.
     */
    fun deleteWatchFromList(showPageData: ShowPageData) = viewModelScope.launch {
        deleteWatchFromListUseCase.deleteWatchFromList(showPageData.id.toString()).collect {
            when (it) {
                is NetworkResult.Success -> {
                    eventRemoveFromMyList(
                        contentGenre = showPageData.genreTitles(),
                        contentType = showPageData.contentType,
                        showName = showPageData.title,
                        contentPath = showPageData.path,
                        showId = showId,
                        platform = "androidtv",
                        profileId = dataProfile.SK,
                        isKidsProfile = dataProfile.kids,
                        profileLanguage = dataProfile.language?.lowercase(),
                        userId = dataProfile.PK,
                        correlationId = it.correlationId
                    )
                }

                is NetworkResult.Failure -> {
                    // As with adding, only failures that carry an apiError reach watch.
                    it.apiError?.let { error ->
                        setEntitlementType(error.getEntitlementType())
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * The three clean-up tasks run at the same time within one job, and the caller learns that
     * they are done only through onCompleteListener.
     */
    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        val job = viewModelScope.launch {
            listOf(
                async { getMenuUseCase.deleteMenuItemList() },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError = isFromError) }
            ).also {
                // The profile state is set to LOGOUT right after the tasks start, before any of
                // them has finished.
                resetChangeProfileType()
                it.awaitAll()
            }
        }
        // invokeOnCompletion fires whether the job finishes normally, fails, or is cancelled with
        // the ViewModel's scope, so the listener runs once in each of these cases.
        job.invokeOnCompletion {
            onCompleteListener()
            job.cancel()
        }
    }

    private fun resetChangeProfileType() {
        // Sets the profile state on the injected UserSettings object rather than on a copy held by
        // this class.
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * Adds the locale, the device category and the account's gender and name, as they are at call
     * time, to the caller's fields; missing gender or name are sent as empty strings.
     */
    private fun eventAddToMyList(
        showId: String?,
        showName: String? = null,
        contentGenre: String?,
        contentType: String? = null,
        platform: String?,
        profileId: String?,
        isKidsProfile: Boolean,
        userId: String?,
        profileLanguage: String?,
        contentPath: String?,
        correlationId: String?
    ) {
        with(trtAnalytics) {
            firebaseAnalytics.eventAddToMyList(
                locale = locale,
                showId = showId,
                showName = showName,
                contentType = contentType,
                contentGenre = contentGenre,
                platform = platform,
                profileId = profileId,
                isKidsProfile = isKidsProfile,
                userId = userId,
                profileLanguage = profileLanguage,
                gender = accountInfo.value?.gender.orEmpty(),
                profileName = accountInfo.value?.name.orEmpty(),
                contentPath = contentPath,
                correlationId = correlationId,
                deviceCategory = context.getDeviceTypeForAnalytics().type
            )
        }
    }

    /**
     * Sends a screen view for the show detail screen from profile data alone, so it does not
     * depend on the page having loaded.
     */
    fun eventScreenView() {
        viewModelScope.launch {
            with(trtAnalytics) {
                firebaseAnalytics.eventScreenView(
                    deviceCategory = context.getDeviceTypeForAnalytics().type,
                    gender = accountInfo.value?.gender,
                    isKidsProfile = dataProfile.kids,
                    locale = locale,
                    profileId = dataProfile.SK,
                    profileName = dataProfile.name,
                    platform = "androidtv",
                    selectedLanguage = dataProfile.language?.lowercase(),
                    screenName = ScreenName.ShowDetail.value,
                    userId = dataProfile.PK
                )
            }
        }
    }

    /**
     * Mirrors eventAddToMyList and adds the same account and device fields to the removal event.
     */
    private fun eventRemoveFromMyList(
        showId: String?,
        platform: String?,
        profileId: String?,
        contentGenre: String?,
        contentType: String?,
        isKidsProfile: Boolean,
        profileLanguage: String?,
        userId: String?,
        showName: String?,
        contentPath: String?,
        correlationId: String?
    ) {
        with(trtAnalytics) {
            firebaseAnalytics.eventRemoveFromMyList(
                locale = locale,
                showId = showId,
                showName = showName,
                contentType = contentType,
                contentGenre = contentGenre,
                platform = platform,
                profileId = profileId,
                isKidsProfile = isKidsProfile,
                userId = userId,
                profileLanguage = profileLanguage,
                gender = accountInfo.value?.gender.orEmpty(),
                profileName = accountInfo.value?.name.orEmpty(),
                contentPath = contentPath,
                correlationId = correlationId,
                deviceCategory = context.getDeviceTypeForAnalytics().type
            )
        }
    }

    /**
     * The link is the base web path, then the profile language, then manage-sessions; for example,
     * base path B with language "tr" gives B/tr/manage-sessions.
     */
    fun getManageDeviceLink() = viewModelScope.launch {
        manageSessionsLink =
            configUseCase.getBaseWebPath() + "/" + dataProfile.language + "/manage-sessions"
    }

    /**
     * Returns the outer job at once; the answer reaches the caller only through
     * onCompleteListener.
     */
    fun isCorporateUser(onCompleteListener: (Boolean) -> Unit) = viewModelScope.launch {
        // Stays false unless the lookup finishes, so a cancelled or failed inner job reports false
        // to the listener.
        var isCorporate = false
        // The listener is notified once the inner lookup job has finished.
        val job = viewModelScope.launch {
            val deferred = async { getMeUseCase.isCorporateOrFalse() }
            isCorporate = deferred.await()
        }
        // The listener runs when the inner job completes in any way, so the caller always gets
        // exactly one answer.
        job.invokeOnCompletion {
            onCompleteListener.invoke(isCorporate)
            job.cancel()
        }
    }
}
