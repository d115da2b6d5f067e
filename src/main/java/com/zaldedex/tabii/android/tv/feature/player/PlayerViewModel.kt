/*
 * Drives the TV player screen: it checks entitlement and DRM data, asks PlayerUseCase to play an
 * episode, movie, trailer or live stream, and posts each emitted PlayContentState to LiveData that
 * the UI observes. The injected PlayerLaunchData holds the entitlement, show detail and current
 * content fields that many methods read, so updateAnalyticsData must fill the content fields
 * before eventPlaybackDuration reports them. Continue-watching positions arrive in milliseconds,
 * are turned into seconds and are sent on background scopes. Preparing a model also records it as
 * the current episode, and sendNextEpisodeContinueWatching steps forward from that episode.
 * Several methods take a callback, run a coroutine and call back from that coroutine's completion
 * handler.
 */
package com.zaldedex.tabii.android.tv.feature.player

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventPlaybackDuration
import com.zaldedex.tabii.core.analytics.eventPlayerWatch
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.analytics.eventUpgradePopup
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.extention.getAge
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.extensions.findPriorityMedia
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.pageinfo.PageInfoResponse
import com.zaldedex.tabii.data.remote.response.player.PlayerLaunchData
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.data.remote.response.product.SubscriptionTypes
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.tvguide.TvGuideEpisode
import com.zaldedex.tabii.data.requestdatamodel.continuewatching.AddToContinueWatchingListDataModel
import com.zaldedex.tabii.data.requestdatamodel.entitlement.EntitlementAction
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import com.zaldedex.tabii.data.requestdatamodel.watchingdevice.WatchingDeviceRequestDataModel
import com.zaldedex.tabii.data.utils.GlideManager
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMeUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.PageInfoUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.continueWatching.AddContinueWatchingUseCase
import com.zaldedex.tabii.domain.interactor.player.ChannelBroadcastUseCase
import com.zaldedex.tabii.domain.interactor.player.PlayContentUseCase
import com.zaldedex.tabii.domain.interactor.playerLanguage.PlayerLanguageUseCase
import com.zaldedex.tabii.domain.interactor.watchingDevice.WatchingDeviceUseCase
import com.zaldedex.tabii.player.extensions.findEpisode
import com.zaldedex.tabii.player.extensions.getContentName
import com.zaldedex.tabii.player.extensions.getDrmLicenseUrl
import com.zaldedex.tabii.player.usecase.PlayerUseCase
import com.zaldedex.tabii.player.util.AdsHelper
import com.zaldedex.tabii.player.util.ChannelListData
import com.zaldedex.tabii.player.viewstate.PlayContentState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.zaldedex.trtplayer.playerImpl.Playable

/**
 * Hilt supplies every dependency. Fields on the injected PlayerLaunchData and DataProfile are
 * written directly, for example the content fields in updateAnalyticsData and the subtitle indexes
 * in updatePlayerSubtitleSettings.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    private val addContinueWatchingUseCase: AddContinueWatchingUseCase,
    private val playerUseCase: PlayerUseCase,
    val dataProfile: DataProfile,
    internal val profileUseCase: ProfileUseCase,
    private val playerLanguageUseCase: PlayerLanguageUseCase,
    internal val playContentUseCase: PlayContentUseCase,
    internal val configUseCase: ConfigUseCase,
    val playerLaunchData: PlayerLaunchData,
    internal val accountInfo: MutableState<MeInfo>,
    private val adsHelper: AdsHelper,
    private val pageInfoUseCase: PageInfoUseCase,
    internal val trtAnalytics: TrtAnalytics,
    private val watchingDeviceUseCase: WatchingDeviceUseCase,
    val channelListData: ChannelListData,
    internal val authUseCase: AuthUseCase,
    internal val queuePageUseCase: QueuePageUseCase,
    internal val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings,
    internal val getMeUseCase: GetMeUseCase,
    internal val channelBroadcastUseCase: ChannelBroadcastUseCase,
) : ViewModel() {

    /**
     * Receives every state that play, playMovie, playTrailer and playLiveStream collect, plus an
     * apiError state when fetchEntitlement fails. These writes run in viewModelScope, which uses
     * the main dispatcher that a direct value assignment needs.
     */
    internal val state_ = MutableLiveData<PlayContentState>()
    val state: LiveData<PlayContentState> = state_

    internal val _drmLicenseUrlState = MutableLiveData<String>()
    val drmLicenseUrlState: LiveData<String> = _drmLicenseUrlState

    var pageInfoResponse: PageInfoResponse? = null
    var premiumPageInfoResponse: PageInfoResponse? = null
    /**
     * Starts at 30 and is replaced by the entitlement's watchingDeviceHeartbeatInterval in play,
     * playMovie and playLiveStream. playTrailer leaves it unchanged.
     */
    var heartbeatFrequency: Int = 30

    val userId get() = dataProfile.SK.toString()
    /**
     * The getter returns the stored value, which may be null. The setter turns null into 1F, so
     * after any assignment the stored speed is never null.
     */
    var playbackSpeed: Float?
        get() = playerLaunchData.playbackSpeed
        set(value) {
            playerLaunchData.playbackSpeed = value ?: 1F
        }

    val correlationId get() = playerLaunchData.correlationId

    fun getAccountInfo() = accountInfo.value

    /**
     * False when no account info is loaded, so the logo shows only for a loaded corporate account.
     */
    fun shouldShowLogo(): Boolean {
        val accountInfo = getAccountInfo()
        return accountInfo != null && accountInfo.isCorporate()
    }

    /**
     * Requests an entitlement with the WATCH action for the content. Every emission goes to
     * FetchDrmUrlCollector, together with this ViewModel and the show id and title.
     */
    fun fetchDrmUrl(contentId: String, showId: String, showTitle: String) {
        viewModelScope.launch {
            playContentUseCase(episodeId = contentId, action = EntitlementAction.WATCH.type)
                .collect(FetchDrmUrlCollector(this@PlayerViewModel, contentId, showId, showTitle))
        }
    }

    val entitlementData get() = playerLaunchData.entitlementData
    /**
     * Finds the episode with contentId in the show page detail, takes its priority media and
     * builds the license URL from baseUrl and ticket. A missing show detail, episode or media ends
     * the chain at null before toString is applied.
     */
    internal fun prepareDrmLicenseUrl(baseUrl: String, contentId: String, ticket: String): String {
        val event =
            playerLaunchData.showPageDetail?.data?.let { it.findEpisode(contentId) }?.media.findPriorityMedia()
                ?.getDrmLicenseUrl(baseUrl, ticket)
        return event.toString()

    }

    fun play(showId: String, episodeId: String) {
        viewModelScope.launch {
            val baseUrl = configUseCase.getBaseUrl()
            val adsUrl = configUseCase.getAdsUrl()
            val adsProfileModel = getAdsProfileModel()
            // Ads play only when the config allows them and the entitlement's adFrequency is not
            // "noAds". A missing adFrequency becomes "" in getAdsProfileModel and so still allows
            // ads.
            val showAd = configUseCase.getShowAd() && adsProfileModel.adFrequency != "noAds"
            playerLaunchData.entitlementData?.subDub
            // The interval is copied only when the entitlement carries one. Otherwise
            // heartbeatFrequency keeps its earlier value.
            playerLaunchData.entitlementData?.watchingDeviceHeartbeatInterval?.let {
                heartbeatFrequency = it
            }
            // A null base or ads URL is passed as an empty string, and the platform is always
            // "androidtv". Each state the flow emits replaces state_.value.
            playerUseCase.playEpisode(
                baseUrl = baseUrl.orEmpty(),
                showId = showId,
                episodeId = episodeId,
                platform = "androidtv",
                adsUrl = adsUrl.orEmpty(),
                showAd = showAd,
                showSubDub = playerLaunchData.entitlementData?.subDub ?: false,
                adsHelper = adsHelper,
                adsProfileModel = adsProfileModel,
            ).collect {
                state_.value = it
            }
        }
    }

    /**
     * Builds the ad targeting data from the account (gender, age from birthdate, subscription sku
     * and category), the profile (language, kids flag) and the entitlement's adFrequency. Missing
     * strings become "" and age stays null.
     */
    private suspend fun getAdsProfileModel(): AdsHelper.AdsProfileModel {
        val gender = accountInfo.value?.gender ?: ""
        val contentLanguage = dataProfile.language
        val isKidsProfile = dataProfile.kids
        val age = accountInfo.value?.birthdate?.getAge()
        val adFrequrency = playerLaunchData.entitlementData?.adFrequency ?: ""
        val skuId = accountInfo.value?.meSubscription?.sku ?: ""
        val category = accountInfo.value?.meSubscription?.category ?: ""
        return AdsHelper.AdsProfileModel(
            gender,
            contentLanguage,
            isKidsProfile,
            age,
            adFrequrency,
            skuId,
            category
        )
    }

    fun playMovie(
        showId: String,
    ) {
        viewModelScope.launch {
            val baseUrl = configUseCase.getBaseUrl()
            val adsUrl = configUseCase.getAdsUrl()
            val adsProfileModel = getAdsProfileModel()
            val showAd = configUseCase.getShowAd() && adsProfileModel.adFrequency != "noAds"
            playerLaunchData.entitlementData?.subDub
            playerLaunchData.entitlementData?.watchingDeviceHeartbeatInterval?.let {
                heartbeatFrequency = it
            }
            playerUseCase.playMovie(
                baseUrl = baseUrl.orEmpty(),
                showId = showId,
                platform = "androidtv",
                adsUrl = adsUrl.orEmpty(),
                showAd = showAd,
                showSubDub = playerLaunchData.entitlementData?.subDub ?: false,
                adsHelper = adsHelper,
                adsProfileModel = adsProfileModel
            ).collect {
                state_.value = it
            }
        }
    }

    fun playTrailer(trailerId: String) {
        viewModelScope.launch {
            // The trailer base URL loads in parallel with the ads config reads and is awaited only
            // when playTrailer is called.
            val baseUrl = async { TrailerBaseUrlLoader(this@PlayerViewModel)() }
            val adsUrl = configUseCase.getAdsUrl()
            val adsProfileModel = getAdsProfileModel()
            val showAd = configUseCase.getShowAd() && adsProfileModel.adFrequency != "noAds"
            playerUseCase.playTrailer(
                baseUrl = baseUrl.await().orEmpty(),
                trailerId = trailerId,
                platform = "androidtv",
                adsUrl = adsUrl.orEmpty(),
                adsHelper = adsHelper,
                showAd = showAd,
                adsProfileModel = adsProfileModel,
            ).collect {
                state_.value = it
            }
        }
    }

    fun playLiveStream(showId: String, adServerType: String? = null) {
        viewModelScope.launch {
            // The queue id loads in parallel with the ads setup and is awaited as the call's
            // targetId.
            val targetId = async { LiveStreamQueueIdLoader(this@PlayerViewModel)() }
            val adsUrl = configUseCase.getAdsUrl()
            val adsProfileModel = getAdsProfileModel()
            val showAd = configUseCase.getShowAd() && adsProfileModel.adFrequency != "noAds"
            // Time-shift seeking follows the entitlement's seekable flag and is false when there
            // is no entitlement.
            val isTstvEnable = playerLaunchData.entitlementData?.seekable ?: false
            playerLaunchData.entitlementData?.watchingDeviceHeartbeatInterval?.let {
                heartbeatFrequency = it
            }
            playerUseCase.playLive(
                targetId = targetId.await().toString(),
                contentId = showId,
                platform = "androidtv",
                adsUrl = adsUrl.orEmpty(),
                showAd = showAd,
                showSubDub = playerLaunchData.entitlementData?.subDub ?: false,
                adsHelper = adsHelper,
                adsProfileModel = adsProfileModel,
                seekable = isTstvEnable,
                adServerType = adServerType
            ).collect {
                state_.value = it
            }
        }
    }

    /**
     * Collects the entitlement flow and keeps the last result. A Success stores its data and a
     * Failure clears it. The callback fires only when data was stored, so on failure the UI learns
     * of it through state_ instead.
     */
    fun fetchEntitlement(
        id: String, title: String, onCompleteListener: (entitlement: EntitlementData) -> Unit
    ) {
        var entitlementData: EntitlementData? = null
        val job = viewModelScope.launch {
            val deff = async {
                FetchEntitlementDeferred(this@PlayerViewModel, id)()
            }
            // await suspends until the deferred finishes, so getCompleted then returns the same
            // value without throwing.
            deff.await()
            deff.getCompleted().collect {
                when (it) {
                    is NetworkResult.Success -> {
                        entitlementData = it.data
                    }

                    is NetworkResult.Failure -> {
                        entitlementData = null
                        // Packs the error with the requested id and title, so the UI can tell
                        // which content failed.
                        state_.value = PlayContentState(apiError = it.apiError?.let { error -> Triple(error, id, title) })
                    }

                    else -> {}
                }
            }
        }
        // Runs after the coroutine ends for any reason, including cancellation. In that case
        // whatever entitlementData holds at that moment decides whether the callback fires.
        job.invokeOnCompletion {
            entitlementData?.let {
                onCompleteListener.invoke(it)
            }
            job.cancel()
        }
    }

    fun fetchEntitlementWithChannel(
        id: String, title: String, onCompleteListener: (playable: Playable) -> Unit
    ) {
        // A mutable holder shared by the collector, which may fill it, and the completion handler,
        // which reads it after the job ends.
        val channel = Ref.ObjectRef<Playable?>()
        val job = viewModelScope.launch {
            val deff = async {
                FetchEntitlementWithChannelDeferred(this@PlayerViewModel, id)()
            }
            // The base URL is read while the entitlement deferred is still running, and both are
            // ready before collection starts.
            val baseUrl = configUseCase.getBaseUrl()
            deff.await()
            deff.getCompleted().collect(
                FetchEntitlementWithChannelCollector(this@PlayerViewModel, id, channel, title, baseUrl.orEmpty())
            )
        }
        job.invokeOnCompletion(FetchEntitlementWithChannelCompletion(channel, onCompleteListener, job))
    }

    /**
     * Copies the playable's type, ids, title, numbers and duration into playerLaunchData as the
     * current content, then logs a watch event. isLive and contentChannel are set only when the
     * content type name is LIVESTREAM or BROADCAST.
     */
    fun updateAnalyticsData(playable: Playable, selectedAudio: String, selectedClosedCaption: String) {
        viewModelScope.launch {

            playerLaunchData.contentType = playable.contentType.toString()
            playerLaunchData.showId = playable.showId.toString()
            playerLaunchData.contentId = playable.mediaId.toString()
            playerLaunchData.title = playable.title.toString()
            playerLaunchData.episodeNumber = playable.episodeNumber.toString()
            playerLaunchData.seasonNumber = playable.seasonNumber.toString()
            playerLaunchData.contentDuration = playable.duration
            trtAnalytics.firebaseAnalytics.eventPlayerWatch(
                showId = playerLaunchData.showId,
                contentId = playable.mediaId,
                showName = playerLaunchData.showPageDetail?.data?.title,
                contentName = playable.getContentName(),
                profileId = dataProfile.SK,
                userId = dataProfile.PK,
                isKidsProfile = dataProfile.kids,
                platform = "androidtv",
                contentType = playerLaunchData.contentType,
                contentEpisodeNumber = playable.episodeNumber,
                contentSeasonNumber = playable.seasonNumber,
                contentGenre = playerLaunchData.showPageDetail?.data?.genreTitles(),
                isLive = if (playable.contentType == ContentType.LIVESTREAM.name || playable.contentType == ContentType.BROADCAST.name) 1 else 0,
                gender = accountInfo.value?.gender ?: "",
                contentPath = playerLaunchData.showPageDetail?.data?.path,
                contentChannel = playable.title.takeIf { playable.contentType == ContentType.LIVESTREAM.name || playable.contentType == ContentType.BROADCAST.name },
                profileName = dataProfile.name,
                correlationId = playerLaunchData.correlationId,
                locale = trtAnalytics.locale,
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                selectedLanguage = dataProfile.language?.lowercase(),
                subtitleLanguage = selectedClosedCaption,
                dubbingLanguage = selectedAudio
            )
        }
    }

    /**
     * Reports one playback span from the content fields last stored by updateAnalyticsData. For
     * example, contentTimeStart 120 and contentTimeEnd 300 give a playbackDuration of 180.
     */
    fun eventPlaybackDuration(
        trigger: TrtAnalyticsParams,
        isMuted: Boolean,
        contentTimeEnd: Int,
        contentTimeStart: Int
    ) {
        viewModelScope.launch {

            trtAnalytics.firebaseAnalytics.eventPlaybackDuration(
                contentChannel = playerLaunchData.showPageDetail?.data?.title,
                isLive = if (playerLaunchData.contentType == ContentType.LIVESTREAM.name || playerLaunchData.contentType == ContentType.BROADCAST.name) 1 else 0,
                playbackSpeed = playerLaunchData.playbackSpeed ?: 1F,
                contentEpisodeNumber = playerLaunchData.episodeNumber,
                trigger = trigger.value,
                contentPath = playerLaunchData.showPageDetail?.data?.path.toString(),
                showId = playerLaunchData.showId,
                contentSeasonNumber = playerLaunchData.seasonNumber,
                contentType = playerLaunchData.contentType.toString(),
                contentGenre = playerLaunchData.showPageDetail?.data?.genreTitles().toString(),
                showName = playerLaunchData.showPageDetail?.data?.title.toString(),
                contentId = playerLaunchData.contentId,
                contentName = playerLaunchData.getContentName(),
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                platform = "androidtv",
                selectedLanguage = dataProfile.language?.lowercase().toString(),
                locale = trtAnalytics.locale,
                isKidsProfile = dataProfile.kids,
                profileId = dataProfile.SK,
                profileName = dataProfile.name.toString(),
                gender = accountInfo.value?.gender.toString(),
                userId = dataProfile.PK.toString(),
                contentDuration = playerLaunchData.contentDuration ?: 0,
                playbackDuration = contentTimeEnd - contentTimeStart,
                isMuted = if (isMuted) 1 else 0,
                contentTimeEnd = contentTimeEnd,
                contentTimeStart = contentTimeStart
            )
        }
    }

    /**
     * Episodes grouped by season and indexed as contentList[seasonIndex][episodeIndex] when moving
     * to the next episode.
     */
    private var contentList: List<List<Playable>>? = null
    fun setContentList(playableContentList: List<List<Playable>>) {
        this.contentList = playableContentList
    }

    /**
     * Set only as a side effect of prepareAddContinueWatchingModel. It stays null until that has
     * run once.
     */
    private var currentEpisode: Playable? = null

    // Registers the episode after the current one with a 1 second position.
    internal fun sendNextEpisodeContinueWatching() {
        // Does nothing until an episode has been recorded and a content list has been set.
        currentEpisode?.let { currentPlayable ->
            contentList?.let { contentList ->
                if (contentList.isEmpty()) {
                    return@let
                }
                val episodeIndex = currentPlayable.episodeIndex
                // seasonIndex must be set on the current playable, because the !! operator throws
                // otherwise.
                val seasonIndex = currentPlayable.seasonIndex!!
                // With season sizes [3, 2], episode 2 of season 0 is the last of its season, so
                // episode 0 of season 1 is sent. Episode 1 of season 1 is the last of the last
                // season, so nothing is sent.
                if (episodeIndex == contentList[seasonIndex].size - 1) {
                    if (seasonIndex == contentList.size - 1) {
                        return@sendNextEpisodeContinueWatching
                    }
                    // The 1000 ms position becomes 1 second in addContinueWatching, which passes
                    // its greater-than-zero check. Preparing the model also makes this next
                    // episode the current one.
                    addContinueWatching(
                        prepareAddContinueWatchingModel(contentList[seasonIndex + 1][0], 1000)
                    )
                } else {
                    // A null episodeIndex never equals the last index, so it reaches this branch
                    // and sends nothing.
                    episodeIndex?.let {
                        addContinueWatching(
                            prepareAddContinueWatchingModel(contentList[seasonIndex][it + 1], 1000)
                        )
                    }
                }
            }
        }
    }
    /**
     * Caches the first value getCWFrequency reads from the config.
     */
    private var updateCWFrequency: Int? = null

    /**
     * Builds a progress record from the playable, turning null fields into 0 or "" and keeping
     * only categories that have an id. finished is computed from the millisecond position. The
     * record's position stays in milliseconds until an addContinueWatching overload divides it.
     */
    fun prepareAddContinueWatchingModel(
        content: Playable, currentPosition: Int
    ): AddToContinueWatchingListDataModel {

        // This side effect is what lets sendNextEpisodeContinueWatching move forward from the most
        // recently prepared content.
        currentEpisode = content
        val categories = mutableListOf<Int>()
        content.categories?.forEach {
            it.id?.let { id -> categories.add(id) }
        }
        return AddToContinueWatchingListDataModel(
            categories = categories,
            contentType = content.rootContentType ?: "",
            currentPosition = currentPosition,
            duration = content.duration ?: 0,
            episode = content.episodeNumber ?: 0,
            episodeId = content.mediaId?.toInt() ?: 0,
            finished = isFinished(content, currentPosition),
            season = content.seasonNumber ?: 0,
            showId = content.showId ?: 0
        )
    }

    /**
     * Converts the position from milliseconds to seconds by integer division. A position under
     * 1000 ms becomes 0 and is not sent. For example, 95400 is sent as 95.
     */
    fun addContinueWatching(content: Playable, currentPosition: Int) {
        val addContinueWatchingDataModel = prepareAddContinueWatchingModel(content, currentPosition)
        addContinueWatchingDataModel.apply {
            this.currentPosition = this.currentPosition / 1000
            if (this.currentPosition > 0) {
                // Runs on a standalone Default scope, so the request is not cancelled when the
                // ViewModel is cleared. The result is collected and ignored.
                CoroutineScope(Dispatchers.Default).async {
                    addContinueWatchingUseCase.addToContinueWatchingList(
                        this@apply,
                    ).collect {}
                }
            }
        }

    }


    /**
     * Sends a watching-device heartbeat for contentId on a standalone IO scope. It returns without
     * a request when the configured watching-device URL is an empty string.
     */
    fun sendHeartBeat(contentId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val url = configUseCase.getWatchingDeviceUrl()
            if (url == "") {
                return@launch
            }

            watchingDeviceUseCase.sendHeartBeat(
                WatchingDeviceRequestDataModel(contentId = contentId)
            ).collect {}
        }
    }

    /**
     * Uses the same empty-URL check as sendHeartBeat before ending the heartbeat session.
     */
    fun killHeartBeat() {
        CoroutineScope(Dispatchers.IO).launch {
            val url = configUseCase.getWatchingDeviceUrl()
            if (url == "") {
                return@launch
            }
            watchingDeviceUseCase.killHeartBeat()

                .collect {}
        }
    }

    /**
     * Collects the broadcast schedule for the slug, keeping the last result. A Failure or a
     * missing payload leaves an empty list.
     */
    fun fetchChannelBroadcast(
        slug: String,
        onCompleteListener: (tvGuideEpisodeList: List<TvGuideEpisode>) -> Unit
    ) {
        var tvGuideEpisodeList: List<TvGuideEpisode> = emptyList()
        val job = viewModelScope.launch {
            val deff = async {
                FetchChannelBroadcastDeferred(this@PlayerViewModel, slug)()
            }
            deff.await()
            deff.getCompleted().collect {
                when (it) {
                    is NetworkResult.Success -> {
                        tvGuideEpisodeList = it.data?.data ?: emptyList()
                    }

                    is NetworkResult.Failure -> {
                        tvGuideEpisodeList = emptyList()
                    }

                    else -> {}
                }
            }
        }
        // The callback always fires, even after cancellation, and receives an empty list when
        // nothing was loaded.
        job.invokeOnCompletion {
            onCompleteListener.invoke(tvGuideEpisodeList)
            job.cancel()
        }

    }

    fun addContinueWatching(addContinueWatchingModel: AddToContinueWatchingListDataModel) {
        addContinueWatchingModel.apply {
            // The caller's model is changed in place: after this call its currentPosition is in
            // seconds.
            this.currentPosition = this.currentPosition / 1000
            // Applies the same positive-seconds rule as the other overload. Here each result goes
            // to AddContinueWatchingCollector along with the model and this ViewModel.
            if (this.currentPosition > 0) {
                CoroutineScope(Dispatchers.Default).async {
                    addContinueWatchingUseCase.addToContinueWatchingList(
                        this@apply,
                    ).collect(AddContinueWatchingCollector(this@apply, this@PlayerViewModel))
                }
            }
        }

    }

    /**
     * Sends the model as given, without converting its position. It returns the Deferred so a
     * caller can await the fallback request.
     */
    fun addContinueWatchingFallback(addContinueWatchingModel: AddToContinueWatchingListDataModel): Deferred<Unit> =
        CoroutineScope(Dispatchers.Default).async {
            addContinueWatchingUseCase.addToContinueWatchingListFallback(
                addContinueWatchingModel
            ).collect(AddContinueWatchingFallbackCollector(addContinueWatchingModel, this@PlayerViewModel))
        }

    /**
     * The profile's SK is sent as the token, and nothing is sent when SK is null.
     */
    fun updatePlayerLanguage(playerLanguageDataModel: PlayerLanguageDataModel) {
        viewModelScope.launch {
            val token = dataProfile.SK ?: return@launch
            playerLanguageUseCase.updatePlayerLanguage(
                token, playerLanguageDataModel
            ).collect {}
        }
    }

    /**
     * Sets both subtitle indexes, null included, on the profile's player settings when those
     * exist, then saves the whole profile locally.
     */
    fun updatePlayerSubtitleSettings(subTitleSizeIndex: Int?, subTitleStyleIndex: Int?) {
        viewModelScope.launch {
            dataProfile?.let {
                it.player?.let { it.subtitleSizeIndex = subTitleSizeIndex }
                it.player?.let { it.subtitleStyleIndex = subTitleStyleIndex }

                profileUseCase.saveLocalProfile(it)
            }

        }
    }

    fun isFinished(content: Playable, currentPosition: Int): Boolean {
        val currentTime = (currentPosition / 1000)
        // Both sides are in seconds when nextEpisodeTime is set: position 95000 and
        // nextEpisodeTime 90000 give 95 >= 90, so finished. Without nextEpisodeTime, duration is
        // compared as given, and a null duration never counts as finished.
        val endTime = content.nextEpisodeTime?.div(1000) ?: content.duration?.toLong() ?: Long.MAX_VALUE
        return (currentTime >= endTime)
    }

    /**
     * Reads the config only while nothing is cached. If the config returns null, the result is 1 *
     * 60 * 1000 = 60000, and the next call asks the config again.
     */
    suspend fun getCWFrequency(): Int {
        return withContext(Dispatchers.IO) {
            if (updateCWFrequency == null) {
                updateCWFrequency = configUseCase.getCWFrequency()
            }
            updateCWFrequency ?: 1 * 60 * 1000
        }


    }

    /**
     * Logs an upgrade popup event with the caller's source and content details, adding the device,
     * locale and profile data.
     */
    fun eventUpgrade(
        source: String,
        contentId: String?,
        contentChannel: String? = null,
        contentShowName: String? = null
    ) {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventUpgradePopup(
                contentChannel = contentChannel,
                contentShowId = contentId,
                contentShowName = contentShowName,
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                gender = accountInfo.value?.gender ?: "",
                isKidsProfile = dataProfile.kids,
                locale = trtAnalytics.locale,
                platform = "androidtv",
                profileLanguage = dataProfile.language?.lowercase(),
                source = source,
            )

        }
    }

    fun eventScreenView(contentType: String?) {
        viewModelScope.launch {
            val deviceType = trtAnalytics.context.getDeviceTypeForAnalytics().type
            // The screen name is the live screen when contentType matches the LIVESTREAM or
            // BROADCAST type value, and the player screen otherwise.
            trtAnalytics.firebaseAnalytics.eventScreenView(
                deviceCategory = deviceType,
                gender = accountInfo.value?.gender,
                isKidsProfile = dataProfile.kids,
                locale = trtAnalytics.locale,
                profileId = dataProfile.SK,
                profileName = dataProfile.name,
                platform = "androidtv",
                selectedLanguage = dataProfile.language?.lowercase(),
                screenName = if (contentType == ContentType.LIVESTREAM.type || contentType == ContentType.BROADCAST.type) ScreenName.LiveScreen.value else ScreenName.Player.value,
                userId = dataProfile.PK
            )
        }
    }

    /**
     * Loads the entitlement-upgrade page. Only a Success replaces pageInfoResponse, so a failure
     * keeps any earlier value.
     */
    fun getUpgradePackageInfo() {
        viewModelScope.launch {
            pageInfoUseCase(configUseCase.getEntitlementUpgradeId()).collect {
                when (it) {
                    is NetworkResult.Success -> {
                        pageInfoResponse = it.data
                    }

                    else -> {}
                }
            }

        }
    }

    /**
     * Reports false unless CorporateUserDeferred returns true. The callback fires from the
     * completion handler, even if the job is cancelled.
     */
    fun isCorporateUser(
        onCompleteListener: (isCorporateUser: Boolean) -> Unit
    ) {
        var isCorporateUser = false
        val job = viewModelScope.launch {
            // With no profile SK, the coroutine ends at once and the callback receives false.
            val token = dataProfile.SK ?: return@launch
            isCorporateUser = CorporateUserDeferred(this@PlayerViewModel)()
        }
        job.invokeOnCompletion {
            onCompleteListener.invoke(isCorporateUser)
            job.cancel()
        }
    }

    /**
     * Starts the auth logout, the queue-page deletion and LogoutDeferred in parallel, then waits
     * for all three. The callback fires when the job completes, fails or is cancelled.
     */
    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {

        val job = viewModelScope.launch {
            val logoutDeff = async {
                LogoutAuthLogOut(this@PlayerViewModel, isFromError)()
            }
            val deleteLocalContentsDeff = async {
                LogoutDeleteQueuePages(this@PlayerViewModel)()
            }
            val logoutSuccessDeff = async {

                LogoutDeferred(this@PlayerViewModel)()

            }
            // Runs right after the three tasks start, before any of them has finished, so the
            // profile state becomes LOGOUT even if a task fails.
            resetChangeProfileType()
            listOf(logoutDeff, deleteLocalContentsDeff, logoutSuccessDeff).awaitAll()
        }
        job.invokeOnCompletion {
            onCompleteListener.invoke()
            job.cancel()
        }

    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    /**
     * Passes "" when the account has no subscription logo.
     */
    fun getLogoUrl(height: Int) =
        GlideManager.getLogoUrl(accountInfo.value?.meSubscription?.logo ?: "", height)

    fun getPremiumPageInfo() {
        val category = entitlementData?.subscription?.category
        // Requests the premium page only for an AVOD subscription, a profile whose kids flag is
        // exactly false, and content that is not a trailer. A null kids flag therefore skips the
        // request.
        if (category == SubscriptionTypes.AVOD.value && dataProfile.kids== false && playerLaunchData.contentType != ContentType.TRAILER.type) {
            viewModelScope.launch {
                pageInfoUseCase(configUseCase.getPremiumUpgradeId()).collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            premiumPageInfoResponse = it.data
                        }

                        else -> {}
                    }
                }

            }
        }
    }
}
