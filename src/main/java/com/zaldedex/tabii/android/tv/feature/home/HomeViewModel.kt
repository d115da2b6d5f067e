/*
 * Drives the home screen of the TV app: it loads queue rows and continue-watching lists, checks
 * playback entitlement for a chosen show or live content, and sends analytics events. Results
 * reach the UI through pageRowState/pageRowStateLiveData for rows, watch for entitlement outcomes,
 * and rowLimit as Compose state. Several collectors and completion handlers receive this view
 * model and write back into its internal members. The init block starts loading row limit,
 * subscription, shuffle flag and session link in parallel coroutines, so those values keep their
 * defaults until each coroutine finishes. getQueuePage stores the target filters that
 * getContinueWatching later reads.
 */
package com.zaldedex.tabii.android.tv.feature.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventHomeRowWatch
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.analytics.eventSelectContent
import com.zaldedex.tabii.core.analytics.eventUpgradePopup
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.enums.UpgradeEventSource
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.extensions.getCurrentEpisodeId
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.me.MeSubscription
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowList
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageDetail
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.GetShowPageUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.continueWatching.GetContinueWatchingUseCase
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val configUseCase: ConfigUseCase,
    internal val queuePageUseCase: QueuePageUseCase,
    private val getContinueWatchingUseCase: GetContinueWatchingUseCase,
    private val showDetailUseCase: GetShowPageUseCase,
    internal val entitlementUseCase: PlayContentUseCase,
    val dataProfile: DataProfile,
    internal val trtAnalytics: TrtAnalytics,
    val playerLaunchData: PlayerLaunchData,
    internal val accountInfo: MutableState<MeInfo>,
    internal val getMeUseCase: GetMeUseCase,
    internal val authUseCase: AuthUseCase,
    internal val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {

    /**
     * Filled by loadRowLimit; stays null until that coroutine returns, so getMeSubscription may
     * return null early on.
     */
    private var subscriptionInfo: MeSubscription? = null
    internal var targetId: String? = null
    private var targetContentTypes: String? = null
    private var targetCategoryIds: String? = null
    /**
     * Compose state starting at 0, so the UI sees a limit of 0 until the config value arrives.
     */
    var rowLimit = mutableStateOf(0)
    /**
     * Written from coroutines with postValue and exposed read-only through pageRowStateLiveData.
     */
    internal var pageRowState = MutableLiveData<ViewState<PageRowList?>>()
    var pageRowStateLiveData: LiveData<ViewState<PageRowList?>> = pageRowState
    /**
     * Uses the profile's SK converted to text.
     */
    val userId: String get() = dataProfile.SK.toString()
    /**
     * Starts as NONE with an empty message; setEntitlementType keeps the message non-null.
     */
    private val _watch = MutableLiveData(Pair(ProfileEntitlementType.NONE, ""))
    val watch: LiveData<Pair<ProfileEntitlementType, String>> get() = _watch
    /**
     * Defaults to true, so a getQueuePage call made before getShouldShuffle finishes requests
     * shuffled rows.
     */
    private var shouldShuffle: Boolean = true
    var manageSessionsLink = ""

    /**
     * The three loaders run as separate coroutines with no ordering between them.
     */
    init {
        loadRowLimit()
        getShouldShuffle()
        getManageDeviceLink()
    }

    fun getLiveQueue() = viewModelScope.launch {
        // Loading state is posted before collection so the UI can show progress; the collector
        // gets this view model to post the result.
        pageRowState.postValue(ViewState(isLoading = true))
        queuePageUseCase.getLiveQueue().collect(HomeViewModelLiveQueueCollector(this@HomeViewModel))
    }

    fun getQueuePage(
        targetId: String,
        targetContentTypes: String?,
        targetCategoryIds: String?
    ) = viewModelScope.launch {
        // Filters are saved before the request so that getContinueWatching uses the same content
        // types and category ids.
        updateContentData(targetId, targetContentTypes, targetCategoryIds)
        pageRowState.postValue(ViewState(isLoading = true))
        when (val response = queuePageUseCase.getQueuePages(
            shouldShuffle = shouldShuffle,
            targetId = targetId,
            targetContentTypes = targetContentTypes,
            targetCategoryIds = targetCategoryIds
        )) {
            is NetworkResult.Success -> response.data?.let {
                pageRowState.postValue(ViewState(data = it, isLoading = false))
            }

            is NetworkResult.Failure -> {
                pageRowState.postValue(ViewState(isLoading = false, apiError = response.apiError))
            }

            else -> Unit
        }
    }

    fun getContinueWatching() {
        viewModelScope.launch {
            // When the config use case reports it is cached, no continue-watching request is made.
            if (configUseCase.isCached()) return@launch
            // Uses the filters last stored by getQueuePage; both are null if no queue page was
            // requested yet.
            getContinueWatchingUseCase.getContinueWatchingList(
                targetContentTypes,
                targetCategoryIds
            ).collect(HomeViewModelContinueWatchingCollector(this@HomeViewModel))
        }
    }

    private fun updateContentData(
        targetId: String,
        targetContentTypes: String?,
        targetCategoryIds: String?
    ) {
        this.targetId = targetId
        this.targetContentTypes = targetContentTypes
        this.targetCategoryIds = targetCategoryIds
    }

    fun preparePlayerData(
        contentType: String,
        showId: String,
        rowType: String
    ) = viewModelScope.launch {
        // Show details are collected and handed to a collector together with the show id, content
        // type and row type.
        showDetailUseCase(showId).collect(PreparePlayerDataCollector(this@HomeViewModel, showId, contentType, rowType))
    }

    internal suspend fun getTicket(showDetail: ShowPageDetail?, action: String) {
        // The data may be null, so the episode id is found through a null-receiver extension.
        val currentEpisodeId =
            showDetail?.data.getCurrentEpisodeId()
        // The collector receives the show detail, this view model and the episode id to handle the
        // entitlement response.
        entitlementUseCase(currentEpisodeId, action).collect(HomeViewModelTicketCollector(showDetail, this, currentEpisodeId))
    }

    internal fun setEntitlementType(
        entitlementType: ProfileEntitlementType,
        errorMessage: String? = null
    ) {
        // postValue lets collectors call this from any thread; a null message becomes an empty
        // string.
        _watch.postValue(Pair(entitlementType, errorMessage ?: ""))
    }

    fun resetWatch() {
        // Sends NONE with an empty message, matching the initial value of _watch.
        setEntitlementType(ProfileEntitlementType.NONE)
    }

    internal fun eventHomeRowWatch(
        showId: String?,
        contentType: String?,
        rowType: String?,
        correlationId: String?
    ) {
        viewModelScope.launch {
            // Profile language is lowercased and passed in two argument positions; the platform is
            // fixed as "androidtv".
            trtAnalytics.firebaseAnalytics.eventHomeRowWatch(
                trtAnalytics.locale,
                showId,
                contentType,
                "androidtv",
                dataProfile.SK,
                dataProfile.kids,
                dataProfile.PK,
                dataProfile.language?.lowercase(),
                rowType,
                correlationId,
                dataProfile.language?.lowercase(),
                trtAnalytics.context.getDeviceTypeForAnalytics().type
            )
        }
    }

    private fun loadRowLimit() = viewModelScope.launch {
        // Row limit and subscription are fetched one after the other in one coroutine.
        rowLimit.value = configUseCase.getRowLimit()
        subscriptionInfo = getMeUseCase.getSubscriptions()
    }

    private fun getShouldShuffle() = viewModelScope.launch {
        shouldShuffle = configUseCase.getShouldShuffle()
    }

    fun eventScreenView() {
        viewModelScope.launch {
           // Gender comes from accountInfo, while eventUpgrade gets gender from getMeUseCase.
           trtAnalytics.firebaseAnalytics.eventScreenView(
               trtAnalytics.context.getDeviceTypeForAnalytics().type,
               accountInfo.value?.gender,
               dataProfile.kids,
               trtAnalytics.locale,
               dataProfile.SK,
               dataProfile.name,
               "androidtv",
               dataProfile.language?.lowercase(),
               ScreenName.Home.value,
               dataProfile.PK
           )
        }
    }

    fun getMeSubscription() = subscriptionInfo

    /**
     * Default empty message is passed on to loadTicketForLive unchanged.
     */
    fun getTicketForLive(content: Content?, errorMessage: String = "") {
        viewModelScope.launch {
            loadTicketForLive(content, errorMessage)
        }
    }

    fun eventUpgrade() {
        viewModelScope.launch {
            // Live streams and broadcasts are reported with the LIVE source and the title as
            // channel; all other content types use VOD and send the title as show name.
            if (playerLaunchData.contentType == ContentType.LIVESTREAM.type ||
                playerLaunchData.contentType == ContentType.BROADCAST.type
            ) {
                trtAnalytics.firebaseAnalytics.eventUpgradePopup(
                    contentChannel = playerLaunchData.title,
                    contentShowId = playerLaunchData.showId,
                    deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                    gender = getMeUseCase.getGender() ?: "",
                    isKidsProfile = dataProfile.kids,
                    locale = trtAnalytics.locale,
                    platform = "androidtv",
                    profileLanguage = dataProfile.language?.lowercase(),
                    source = UpgradeEventSource.LIVE.source
                )
            } else {
                trtAnalytics.firebaseAnalytics.eventUpgradePopup(
                    contentShowId = playerLaunchData.showId,
                    contentShowName = playerLaunchData.title,
                    deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                    gender = getMeUseCase.getGender() ?: "",
                    isKidsProfile = dataProfile.kids,
                    locale = trtAnalytics.locale,
                    platform = "androidtv",
                    profileLanguage = dataProfile.language?.lowercase(),
                    source = UpgradeEventSource.VOD.source
                )
            }
        }
    }

    private fun getManageDeviceLink() = viewModelScope.launch {
        // Built from the config base path and the profile language; with base path B and language
        // en the result is B/en/manage-sessions. Empty until this coroutine completes.
        manageSessionsLink =
            "${configUseCase.getBaseWebPath()}/${dataProfile.language}/manage-sessions"
    }

    fun isCorporateUser(
        onCompleteListener: (isCorporateUser: Boolean) -> Unit
    ) = viewModelScope.launch {
        // Mutable holder shared by the loading job and the completion handler, so the handler can
        // read the value the job wrote.
        val isCorporateUser = Ref.BooleanRef()
        // The inner job writes its result into isCorporateUser; the outer coroutine ends right
        // after attaching the handler.
        val job = viewModelScope.launch { loadIsCorporate(this@HomeViewModel, isCorporateUser) }
        // The handler runs when the job completes, whether it finished normally or was cancelled,
        // and passes the result to onCompleteListener.
        job.invokeOnCompletion(IsCorporateCompletionHandler(onCompleteListener, isCorporateUser, job))
    }

    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        val job = viewModelScope.launch {
            // Menu deletion, queue page deletion and logout start as three concurrent async tasks.
            listOf(
                async { deleteMenuItemList() },
                async { deleteQueuePages() },
                async { logOut(isFromError) }
            )
                .also { resetChangeProfileType() }
                .awaitAll()
        }
        // The listener is invoked through the handler once the job ends, which also happens if one
        // of the tasks throws.
        job.invokeOnCompletion(LogoutCompletionHandler(onCompleteListener, job))
    }

    private fun resetChangeProfileType() {
        // Writes directly to the injected settings object, so the LOGOUT state is visible to
        // anything sharing it.
        userSettings.profileState = ChangeProfileType.LOGOUT
    }
}
