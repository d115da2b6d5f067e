/*
 * Builds the player view and the Playable items it plays. initVideoView picks live or on-demand
 * playback from config.mediaContent.isLiveUI. It hands each player only the callbacks that player
 * takes. The getPlayable functions turn either a bare URL or a full PlayerMediaContent into a
 * Playable through Playable.Builder. The content variant copies metadata and sets DRM, skip-intro
 * and next-episode timings. It also picks the start position through getInitialWatchPosition.
 */
package com.zaldedex.tabii.player.view.player

import android.net.Uri
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.player.entitlement.EntitlementData
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.requestdatamodel.playerLanguage.PlayerLanguageDataModel
import com.zaldedex.tabii.player.util.ChannelListData
import com.zaldedex.tabii.player.util.Config
import java.util.concurrent.TimeUnit
import net.zaldedex.trtplayer.constant.DrmScheme
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerMediaContent
import net.zaldedex.trtplayer.ui.VideoView

/**
 * Takes the union of the callbacks both players need. The live branch does not receive
 * navigateShowDetail, addContinueWatching, updatePlayerLanguage, updatePlayerSubtitleSettings,
 * drmLicenseUrl, updateVideoQuality or getEntitlement. The on-demand branch does not receive
 * channelListData, fetchEntitlement, onTvGuideItemClicked or entitlementData.
 */
fun initVideoView(
    config: Config,
    currentProfile: DataProfile,
    channelListData: ChannelListData,
    accountInfo: MeInfo?,
    correlationId: () -> String,
    entitlementData: EntitlementData?,
    navigateShowDetail: (String) -> Unit,
    addContinueWatching: (Playable?, Int, isRemove: Boolean?) -> Unit,
    updatePlayerLanguage: (playerLanguageData: PlayerLanguageDataModel?) -> Unit,
    updatePlayerSubtitleSettings: (
        sizeIndex: Int?,
        styleIndex: Int?
    ) -> Unit,
    drmLicenseUrl: (endPoint: String, headerName: String, headerValue: String?) -> Unit,
    fetchEntitlement: (contentChannelId: String?, access: String) -> Unit,
    updateAnalyticsData: (
        playerMediaContent: Playable?,
        mediaTitle: String,
        access: String
    ) -> Unit,
    videoViewActions: (action: TrtAnalyticsParams, autoPlay: Boolean, position: Int, duration: Int) -> Unit,
    updateVideoQuality: (quality: Int) -> Unit,
    backClicked: () -> Unit,
    updatePipControls: (isPlaying: Boolean, isLive: Boolean) -> Unit,
    getEntitlement: () -> EntitlementData?,
    showUpdatePackageDialog: (
        title: String,
        subtitle: String?,
        description: String?
    ) -> Unit,
    onTvGuideItemClicked: (channelId: Long, day: String) -> Unit
): VideoView {
    // The choice rests only on isLiveUI, so a live item with that flag false is set up as
    // on-demand playback.
    return if (config.mediaContent.isLiveUI) {
        LiveVideoView.initPlayer(
            config = config,
            currentProfile = currentProfile,
            accountInfo = accountInfo,
            channelListData = channelListData,
            correlationId = correlationId,
            fetchEntitlement = fetchEntitlement,
            updateAnalyticsData = updateAnalyticsData,
            videoViewActions = videoViewActions,
            showUpdatePackageDialog = showUpdatePackageDialog,
            onBackClicked = backClicked,
            updatePipControls = updatePipControls,
            onTvGuideItemClicked = onTvGuideItemClicked,
            entitlementData = entitlementData,
        )
    } else {
        VodVideoView.initPlayer(
            config = config,
            currentProfile = currentProfile,
            accountInfo = accountInfo,
            correlationId = correlationId,
            navigateShowDetail = navigateShowDetail,
            addContinueWatching = addContinueWatching,
            updatePlayerLanguage = updatePlayerLanguage,
            updatePlayerSubtitleSettings = updatePlayerSubtitleSettings,
            drmLicenseUrl = drmLicenseUrl,
            updateAnalyticsData = updateAnalyticsData,
            updateVideoQuality = updateVideoQuality,
            videoViewActions = videoViewActions,
            onBackClicked = backClicked,
            updatePipControls = updatePipControls,
            getEntitlement = getEntitlement,
            showUpdatePackageDialog = showUpdatePackageDialog
        )
    }
}

/**
 * Carries only the URI, with no DRM, headers, titles or start position.
 */
fun getPlayable(url: String): Playable {
    return Playable.Builder()
        .addUri(Uri.parse(url))
        .build()
}

/**
 * Nullable text fields, headers and the ad tag are passed as empty values through orEmpty. The id
 * is passed as its string form.
 */
fun PlayerMediaContent.getPlayable(): Playable {
    val content = this
    return Playable.Builder()
        .addUri(Uri.parse(content.url))
        .addDrmScheme(content.drmScheme)
        .setCodecType(content.codecType)
        .addHttpRequestHeaders(content.httpRequestHeaders.orEmpty())
        .addMainTitle(content.mainTitle)
        .addTitle(content.title)
        .addOriginalTitle(content.originalTitle)
        .addDescription(content.description.orEmpty())
        .addDuration(content.duration)
        .addMediaId(content.id.toString())
        .setFinished(content.finished)
        .addCurrentPosition(getInitialWatchPosition(content))
        .addImageUrl(content.imageUrl.orEmpty())
        .addLiveChannelMediaList(content.liveChannelMediaList)
        .addAdTag(content.adsUrl.orEmpty())
        .setShowAd(content.showAd)
        .setShowSubDub(content.showSubDub)
        .setCategories(content.categories)
        .setRootContentType(content.rootContentType)
        .setContentType(content.contentType)
        .setShowId(content.showId)
        .addSeasonNumberEpisodeNumber(
            seasonNumber = content.seasonNumber,
            episodeNumber = content.episodeNumber
        )
        .addSeasonIndexEpisodeIndex(
            season = content.seasonIndex,
            episode = content.episodeIndex
        )
        .setContentAdServerType(content.contentAdServerType)
        .addSeekable(content.seekable)
        .addEntitlementSeekable(content.entitlementSeekable)
        .setBadges(content.badges)
        .addResourceId(content.resourceId)
        .setSlug(content.slug)
        .apply {
            // Only Widevine content gets a license URI and multi-session DRM. For any other scheme
            // drmLicenseUrl is not read.
            if (content.drmScheme == DrmScheme.WIDEVINE) {
                withDrmLicenseUri(Uri.parse(content.drmLicenseUrl))
                setDrmMultiSession(true)
            }
            // Parental guidance is added only when a subtitle exists.
            content.parentalGuidanceSubtitle?.let {
                addParentalGuidance(it)
            }
            // Marks arrive in seconds and are converted to milliseconds. For example, start 30 and
            // end 90 give 30000, 90000 and a length of 60000. A missing end makes both the end and
            // the length -1000. A missing start gives a start of -1000.
            content.videoMarks?.let {
                addSkipIntro(
                    TimeUnit.SECONDS.toMillis(it.skipStartTime ?: -1),
                    TimeUnit.SECONDS.toMillis(it.skipEndTime ?: -1),
                    TimeUnit.SECONDS.toMillis(it.skipEndTime?.minus(it.skipStartTime ?: -1) ?: -1),
                )
                // A missing next-episode time becomes 0 ms.
                nextEpisodeShownTime(
                    TimeUnit.SECONDS.toMillis(it.nextStartTime ?: 0),
                )
            }
        }
        .build()
}

/**
 * - If the [playableItem] is null or finished, return 0.
 * - Otherwise return its current position.
 * */
private fun getInitialWatchPosition(playableItem: PlayerMediaContent?): Int {
    // A finished item always starts at 0, even with a saved position. For example, finished with
    // currentPosition 1200 gives 0, and unfinished with 1200 gives 1200.
    return if (playableItem?.finished == true) {
        0
    } else {
        playableItem?.currentPosition ?: 0
    }
}
