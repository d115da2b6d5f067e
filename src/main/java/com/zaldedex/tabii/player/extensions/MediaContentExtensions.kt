/*
 * Converts show-page, episode and live-stream responses into the PlayerMediaContent objects the
 * player consumes. Each converter picks a media entry through findPriorityMedia or the
 * live-channel variants, derives the manifest and DRM licence URLs from it, and copies titles,
 * progress, categories, video marks, badges and images across, filling absent values with
 * defaults. Series and live conversions also build a playlist: each episode or channel is
 * converted to PlayerMediaContent on its own, turned into a Playable, and the resulting nested
 * list is attached to the content being started.
 */
package com.zaldedex.tabii.player.extensions

import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.data.extensions.findPriorityMedia
import com.zaldedex.tabii.data.extensions.toLiveChannelMedia
import com.zaldedex.tabii.data.extensions.toLiveChannelPriorityMedia
import com.zaldedex.tabii.data.remote.response.image.ImageTypes
import com.zaldedex.tabii.data.remote.response.livestream.LiveStreamsResponse
import com.zaldedex.tabii.data.remote.response.player.entitlement.Subscription
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.data.remote.response.subscription.ContentAdServerType
import com.zaldedex.tabii.data.remote.response.subscription.getContentAdServerType
import com.zaldedex.tabii.player.util.AdsHelper
import com.zaldedex.tabii.player.util.toDrmScheme
import com.zaldedex.tabii.player.view.player.getPlayable
import net.zaldedex.trtplayer.constant.DrmScheme
import net.zaldedex.trtplayer.playerImpl.LiveChannelMedia
import net.zaldedex.trtplayer.playerImpl.Playable
import net.zaldedex.trtplayer.playerImpl.playerconfig.PlayerMediaContent
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.MoreLikeThis
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.badge.Badge
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.image.Image
import net.zaldedex.trtplayer.playerImpl.playerconfig.Category as PlayerCategory
import net.zaldedex.trtplayer.playerImpl.playerconfig.model.VideoMarks as PlayerVideoMarks

/**
 * Builds player content for one movie-like item from the show page's currentContent, with an empty
 * playlist. The stream and licence URLs come from the priority media of currentContent, while
 * parental guidance, categories and similar titles come from the show page itself.
 */
fun ShowPageData.toPlayerMovieMediaContent(
    baseUrl: String,
    showId: String,
    ticket: String,
    adsUrl: String,
    showAd: Boolean,
    showSubDub: Boolean
): PlayerMediaContent {
    val currentShowPageMediaContent = currentContent
    // findPriorityMedia is called on a possibly null media list, so when currentContent is
    // missing, priorityMedia and both URLs derived from it are null.
    val priorityMedia = currentShowPageMediaContent?.media.findPriorityMedia()
    val manifestUrl = priorityMedia?.getManifestUrl(baseUrl)
    // The ticket is passed only to licence URL construction, not to the manifest URL.
    val drmLicenseUrl = priorityMedia?.getDrmLicenseUrl(baseUrl, ticket)
    // Parental guidance entries without a title are dropped and the rest are later joined with ",
    // ", so titles A and B become "A, B" and an absent list becomes an empty string.
    val restrictionList = parentalGuidance?.mapNotNull { it.title }.orEmpty()
    val playerMediaCategories =
        categories?.map { PlayerCategory(contentType = it.contentType, id = it.id) }.orEmpty()
    // Markers are built only when the current content carries videoMarks; otherwise videoMarks
    // stays null in the result.
    val markers = currentShowPageMediaContent?.videoMarks?.let {
        PlayerVideoMarks(
            nextStartTime = it.nextStartTime,
            skipEndTime = it.skipEndTime,
            skipStartTime = it.skipStartTime
        )
    }
    // Each similar item becomes one MoreLikeThis entry, with its badges and its own images copied
    // field by field into player-side Image objects; a null element in an image list still
    // produces an Image whose fields are all null.
    val moreLikeThisList = mutableListOf<MoreLikeThis>()
    similar?.forEach {
        val moreLikeThisBadgeList = mutableListOf<Badge>()
        it.badges?.forEach {
            val moreLikeThisImageList = mutableListOf<Image>()
            it.images?.forEach {
                moreLikeThisImageList.add(
                    Image(
                        contentType = it?.contentType,
                        imageType = it?.imageType,
                        name = it?.name,
                        title = it?.title,
                        description = it?.description,
                        subDescription = it?.subDescription
                    )
                )
            }
            // Badge takes its images after construction, so the apply block assigns the copied
            // list first and then adds the badge to this item's badge list.
            Badge(
                bannerLocation = it.bannerLocation,
                id = it.id,
                showLocation = it.showLocation,
                title = it.title,
                type = it.type
            ).apply {
                images = moreLikeThisImageList
                moreLikeThisBadgeList.add(element = this)
            }
        }
        val moreLikeThisImages = mutableListOf<Image>()
        it.images?.forEach { image ->
            moreLikeThisImages.add(
                Image(
                    contentType = image?.contentType,
                    imageType = image?.imageType,
                    name = image?.name,
                    title = image?.title,
                    description = image?.description,
                    subDescription = image?.subDescription
                )
            )
        }
        moreLikeThisList.add(
            element = MoreLikeThis(
                badges = moreLikeThisBadgeList,
                id = it.id,
                madeYear = it.madeYear,
                title = it.title
            )
        )
        // images is also set after construction; lastOrNull is the MoreLikeThis added just above,
        // because the list grows by exactly one entry per similar item.
        moreLikeThisList.lastOrNull()?.images = moreLikeThisImages
    }

    // Missing numbers fall back to 0, except season and episode numbers, which default to 1;
    // seasonIndex and episodeIndex are fixed at 0 because there is no playlist to index into.
    return PlayerMediaContent(
        isLiveUI = false,
        contentType = contentType.orEmpty(),
        rootContentType = currentShowPageMediaContent?.contentType.orEmpty(),
        categories = playerMediaCategories,
        currentPosition = (currentShowPageMediaContent?.currentPosition ?: 0),
        duration = (currentShowPageMediaContent?.duration ?: 0),
        finished = currentShowPageMediaContent?.finished ?: false,
        id = currentShowPageMediaContent?.id?.toInt() ?: 0,
        mainTitle = title.orEmpty(),
        title = currentShowPageMediaContent?.title.orEmpty(),
        originalTitle = originalTitle.orEmpty(),
        description = currentShowPageMediaContent?.description.orEmpty(),
        imageUrl = null,
        adsUrl = adsUrl,
        showAd = showAd,
        showSubDub = showSubDub,
        parentalGuidanceTitle = ageRestriction,
        parentalGuidanceSubtitle = restrictionList.joinToString(", "),
        videoMarks = markers,
        url = manifestUrl.toString(),
        drmScheme = priorityMedia?.drmSchema?.toDrmScheme(),
        drmLicenseUrl = drmLicenseUrl.toString(),
        codecType = priorityMedia?.codecType,
        showId = showId.toInt(),
        seasonNumber = currentShowPageMediaContent?.seasonNumber ?: 1,
        episodeNumber = currentShowPageMediaContent?.episodeNumber ?: 1,
        seasonIndex = 0,
        episodeIndex = 0,
        playableContentList = emptyList(),
        httpRequestHeaders = getHeaders(),
        moreLikeThisList = moreLikeThisList
    )
}

/**
 * Builds content for one trailer of the show, selected by id; if several trailers share the id the
 * last one wins, and if none matches, every trailer-derived field falls back to its default.
 * Trailers get no categories, licence URL, parental guidance or video marks, showSubDub is always
 * true, and showId is the show page's own id.
 */
fun ShowPageData.toPlayerTrailerMediaContent(
    baseUrl: String,
    trailerId: String,
    adsUrl: String,
    showAd: Boolean
): PlayerMediaContent {
    val currentMediaContent = trailers?.lastOrNull { it.id == trailerId }
    val priorityMedia = currentMediaContent?.media.findPriorityMedia()
    val manifestUrl = priorityMedia?.getManifestUrl(baseUrl)

    // mainTitle and title both use the trailer title, whereas the other show-page converters put
    // the show title in mainTitle.
    return PlayerMediaContent(
        isLiveUI = false,
        contentType = contentType.orEmpty(),
        rootContentType = currentMediaContent?.contentType.orEmpty(),
        categories = emptyList(),
        currentPosition = (currentMediaContent?.currentPosition ?: 0),
        duration = 0,
        finished = false,
        id = currentMediaContent?.id?.toInt() ?: 0,
        mainTitle = currentMediaContent?.title.orEmpty(),
        title = currentMediaContent?.title.orEmpty(),
        originalTitle = originalTitle.orEmpty(),
        description = "",
        imageUrl = "",
        adsUrl = adsUrl,
        showAd = showAd,
        showSubDub = true,
        parentalGuidanceTitle = null,
        parentalGuidanceSubtitle = null,
        videoMarks = null,
        url = manifestUrl.toString(),
        drmScheme = priorityMedia?.drmSchema?.toDrmScheme(),
        drmLicenseUrl = "",
        showId = id,
        seasonNumber = 0,
        episodeNumber = 0,
        seasonIndex = 0,
        episodeIndex = 0,
        playableContentList = emptyList(),
        httpRequestHeaders = getHeaders(),
        moreLikeThisList = emptyList()
    )
}

/**
 * Builds content for a series episode together with a playlist of every episode in every season.
 * The episode to start is episodeId, or currentContent's id when episodeId is null or empty; its
 * priority media supplies the stream and licence URLs, and the matching Playable found in the
 * playlist supplies titles, progress, numbering and indices.
 */
fun ShowPageData.toPlayerSeriesMediaContent(
    baseUrl: String,
    episodeId: String?,
    ticket: String,
    adsUrl: String,
    showAd: Boolean,
    showSubDub: Boolean,
    adsHelper: AdsHelper,
    adsProfileModel: AdsHelper.AdsProfileModel,
): PlayerMediaContent {
    // orEmpty turns a null episodeId into "" so that ifEmpty falls back; for example, episodeId
    // null with currentContent id "42" gives "42".
    val propsContentId = episodeId.orEmpty().ifEmpty { currentContent?.id.toString() }
    val propsMediaContent = findEpisode(contentId = propsContentId)
    val priorityMedia = propsMediaContent?.media.findPriorityMedia()
    val manifestUrl = priorityMedia?.getManifestUrl(baseUrl)
    val drmLicenseUrl = priorityMedia?.getDrmLicenseUrl(baseUrl, ticket)
    val restrictionList = parentalGuidance?.mapNotNull { it.title }.orEmpty()
    val playerMediaCategories =
        categories?.map { PlayerCategory(contentType = it.contentType, id = it.id) }.orEmpty()
    // Video marks are read from currentContent rather than from propsMediaContent, the episode
    // chosen by propsContentId.
    val markers = currentContent?.videoMarks?.let {
        PlayerVideoMarks(
            nextStartTime = it.nextStartTime,
            skipEndTime = it.skipEndTime,
            skipStartTime = it.skipStartTime
        )
    }
    // Same MoreLikeThis copy as in the movie converter: one entry per similar item, its badges
    // with their images, then the item's own images assigned after the entry is added.
    val moreLikeThisList = mutableListOf<MoreLikeThis>()
    similar?.forEach {
        val moreLikeThisBadgeList = mutableListOf<Badge>()
        it.badges?.forEach {
            val moreLikeThisImageList = mutableListOf<Image>()
            it.images?.forEach {
                moreLikeThisImageList.add(
                    Image(
                        contentType = it?.contentType,
                        imageType = it?.imageType,
                        name = it?.name,
                        title = it?.title,
                        description = it?.description,
                        subDescription = it?.subDescription
                    )
                )
            }
            Badge(
                bannerLocation = it.bannerLocation,
                id = it.id,
                showLocation = it.showLocation,
                title = it.title,
                type = it.type
            ).apply {
                images = moreLikeThisImageList
                moreLikeThisBadgeList.add(element = this)
            }
        }
        val moreLikeThisImages = mutableListOf<Image>()
        it.images?.forEach { image ->
            moreLikeThisImages.add(
                Image(
                    contentType = image?.contentType,
                    imageType = image?.imageType,
                    name = image?.name,
                    title = image?.title,
                    description = image?.description,
                    subDescription = image?.subDescription
                )
            )
        }
        moreLikeThisList.add(
            element = MoreLikeThis(
                badges = moreLikeThisBadgeList,
                id = it.id,
                madeYear = it.madeYear,
                title = it.title
            )
        )
        moreLikeThisList.lastOrNull()?.images = moreLikeThisImages
    }
    // The licence URL of the selected episode is handed to every episode in the playlist, while
    // each episode derives its own manifest URL from its own media.
    val playablePlaylist = getPlayableMediaContentList(
        baseUrl = baseUrl,
        drmLicenseUrl = drmLicenseUrl,
        categories = playerMediaCategories,
        adsUrl = adsUrl,
        showAd = showAd,
        showSubDub = showSubDub,
        adsHelper = adsHelper,
        adsProfileModel = adsProfileModel,
    )
    // The lookup runs on the finished playlist, whose Playables carry the seasonIndex and
    // episodeIndex set during list building; when nothing matches, every field read from
    // currentPlayable below falls back to its default.
    val currentPlayable = playablePlaylist.getCurrentPlayable(
        contentId = propsContentId
    )
    // Numeric fields default to 0 here, season and episode numbers included, unlike the movie
    // converter, which uses 1 for those two.
    return PlayerMediaContent(
        isLiveUI = false,
        contentType = contentType.orEmpty(),
        rootContentType = currentPlayable?.contentType.orEmpty(),
        categories = playerMediaCategories,
        currentPosition = currentPlayable?.currentPosition ?: 0,
        duration = currentPlayable?.duration ?: 0,
        finished = currentPlayable?.finished ?: false,
        id = currentPlayable?.mediaId?.toInt() ?: 0,
        mainTitle = title.orEmpty(),
        title = currentPlayable?.title.orEmpty(),
        originalTitle = originalTitle.orEmpty(),
        description = currentPlayable?.description.orEmpty(),
        imageUrl = currentPlayable?.imageUrl,
        adsUrl = adsUrl,
        showAd = showAd,
        showSubDub = showSubDub,
        parentalGuidanceTitle = ageRestriction,
        parentalGuidanceSubtitle = restrictionList.joinToString(", "),
        videoMarks = markers,
        url = manifestUrl.toString(),
        drmScheme = priorityMedia?.drmSchema?.toDrmScheme(),
        drmLicenseUrl = drmLicenseUrl.toString(),
        codecType = priorityMedia?.codecType,
        showId = currentPlayable?.showId ?: 0,
        seasonNumber = currentPlayable?.seasonNumber ?: 0,
        episodeNumber = currentPlayable?.episodeNumber ?: 0,
        seasonIndex = currentPlayable?.seasonIndex ?: 0,
        episodeIndex = currentPlayable?.episodeIndex ?: 0,
        playableContentList = playablePlaylist,
        httpRequestHeaders = getHeaders(),
        moreLikeThisList = moreLikeThisList
    )
}

/**
 * Converts each season into a list of Playables, one per episode, keeping season and episode order
 * as they appear in the response. A season with null episodes still adds an empty list, so outer
 * positions line up with positions in seasons; a null seasons list gives an empty result.
 */
fun ShowPageData.getPlayableMediaContentList(
    baseUrl: String,
    drmLicenseUrl: String? = null,
    categories: List<PlayerCategory>,
    adsUrl: String,
    showAd: Boolean,
    showSubDub: Boolean,
    adsHelper: AdsHelper,
    adsProfileModel: AdsHelper.AdsProfileModel,
): List<List<Playable>> {
    val seriesSeasonList = mutableListOf<List<Playable>>()
    seasons?.forEachIndexed { seasonIndex, season ->
        val seasonsEpisodes = mutableListOf<Playable>()
        // Each episode gets its own ads URL from the AdsHelper, built from this show page, the
        // base ads URL, the profile model, the EPISODE content type and the episode id, which is
        // empty when absent.
        season.episodes?.forEachIndexed { episodeIndex, episode ->
            seasonsEpisodes.add(
                element = episode.toPlayerMediaContent(
                    rootContentType = contentType,
                    showId = id,
                    baseUrl = baseUrl,
                    drmLicenseUrl = drmLicenseUrl,
                    categories = categories,
                    title = title,
                    originalTitle = originalTitle,
                    adsUrl = adsHelper.getAdsUrl(
                        this,
                        adsUrl,
                        adsProfileModel,
                        ContentType.EPISODE,
                        episode.id.orEmpty()
                    ),
                    showAd = showAd,
                    showSubDub = showSubDub
                ).getPlayable().apply {
                    // The indices are zero-based positions that overwrite the zeros set by
                    // toPlayerMediaContent: the third episode of the second season gets
                    // seasonIndex 1 and episodeIndex 2, while seasonNumber is copied from the
                    // season as given.
                    this.seasonIndex = seasonIndex
                    this.episodeIndex = episodeIndex
                    this.seasonNumber = season.seasonNumber
                }
            )
        }
        seriesSeasonList.add(element = seasonsEpisodes)
    }
    return seriesSeasonList
}

/**
 * Converts a single episode, with the caller supplying optional show-level context such as root
 * content type, show id, titles and categories. The returned contentType is the caller's
 * rootContentType and rootContentType is the episode's own contentType, the same pairing the
 * show-page converters use. seasonIndex and episodeIndex are left at 0 for the caller to set.
 */
fun Episode.toPlayerMediaContent(
    rootContentType: String? = null,
    showId: Int? = null,
    baseUrl: String? = null,
    drmLicenseUrl: String? = null,
    categories: List<PlayerCategory>? = null,
    title: String? = null,
    originalTitle: String? = null,
    adsUrl: String? = null,
    showAd: Boolean,
    showSubDub: Boolean
): PlayerMediaContent {
    val priorityMedia = media.findPriorityMedia()
    val manifestUrl = priorityMedia?.getManifestUrl(baseUrl.toString())
    val image = getImage(ImageTypes.MAIN.imageType)

    return PlayerMediaContent(
        isLiveUI = false,
        contentType = rootContentType.orEmpty(),
        rootContentType = contentType.orEmpty(),
        categories = categories ?: emptyList(),
        currentPosition = currentPosition ?: 0,
        duration = duration ?: 0,
        finished = finished ?: false,
        id = id?.toInt() ?: 0,
        mainTitle = title.orEmpty(),
        title = this.title.orEmpty(),
        originalTitle = originalTitle.orEmpty(),
        description = description.orEmpty(),
        imageUrl = image?.name,
        adsUrl = adsUrl,
        showAd = showAd,
        showSubDub = showSubDub,
        parentalGuidanceTitle = "",
        parentalGuidanceSubtitle = "",
        videoMarks = videoMarks?.let {
            PlayerVideoMarks(
                nextStartTime = it.nextStartTime,
                skipEndTime = it.skipEndTime,
                skipStartTime = it.skipStartTime
            )
        },
        url = manifestUrl.toString(),
        drmScheme = priorityMedia?.drmSchema?.toDrmScheme(),
        drmLicenseUrl = drmLicenseUrl.toString(),
        codecType = priorityMedia?.codecType,
        showId = showId ?: 0,
        seasonNumber = seasonNumber ?: 0,
        episodeNumber = episodeNumber ?: 0,
        seasonIndex = 0,
        episodeIndex = 0,
        playableContentList = emptyList(),
        httpRequestHeaders = getHeaders()
    )
}

/**
 * Converts each channel in the response into a Playable for the channel list, then returns full
 * content for the channel whose id equals contentId with that list attached, or null when the
 * response has no contents or no channel matches. Channels are ordered by id compared as text, so
 * "10" sorts before "9".
 */
fun LiveStreamsResponse.toPlayerLiveMediaContent(basePath: String, ticket: String, contentId: String, adsUrl: String, showAd: Boolean, showSubDub: Boolean, seekable: Boolean, subscription: Subscription?, adServerType: String? = null): PlayerMediaContent? {
    val channelList = mutableListOf<Playable>()
    // Each list entry is built without a playlist of its own and with its own ad server type from
    // getAdServerType, whereas the returned channel is passed the caller's adServerType argument.
    data?.contents?.sortedBy { it.id }?.forEach {
        channelList.add(
            element = it.toPlayerLiveMediaContent(
                playableContentList = null, adsUrl = adsUrl, showAd = showAd, showSubDub = showSubDub, seekable = seekable, subscription = subscription, adServerType = it.getAdServerType(), basePath = basePath, ticket = ticket
            ).getPlayable()
        )
    }
    // The selected channel is converted a second time, now with the full channel list, so it
    // appears both as the returned content and inside its own playlist.
    return data?.contents?.firstOrNull { it.id == contentId }?.toPlayerLiveMediaContent(
        playableContentList = channelList, adsUrl = adsUrl, showAd = showAd, showSubDub = showSubDub, seekable = seekable, subscription = subscription, adServerType = adServerType, basePath = basePath, ticket = ticket
    )
}

/**
 * Builds live-channel content from one channel entry. The stream is chosen by the subscription
 * category through toLiveChannelPriorityMedia, its ad server type decides whether the URL is
 * rewritten, and the list from toLiveChannelMedia is passed along as liveChannelMediaList. Live
 * content always reports the LIVESTREAM content type with isLiveUI true, and carries no categories
 * or video marks.
 */
fun Episode.toPlayerLiveMediaContent(playableContentList: List<Playable>? = null, adsUrl: String? = null, showAd: Boolean? = null, showSubDub: Boolean, seekable: Boolean, subscription: Subscription?, adServerType: String? = null, basePath: String, ticket: String): PlayerMediaContent {
    val priorityMedia = media.toLiveChannelPriorityMedia(subscription?.category)
    // A null priority media or a null ad server type leaves priorityMediaAdServerType null, which
    // falls to the else branch and uses the URL unchanged.
    val priorityMediaAdServerType = priorityMedia?.adServerType?.getContentAdServerType()
    // MELRINO DAI streams are played from the "app=client" variant of a clean stream URL
    val priorityMediaUrl = when (priorityMediaAdServerType) {
        ContentAdServerType.MELRINO_DAI -> {
            // Every occurrence of "app=clean" is replaced; a URL without it is kept as it is.
            if (priorityMedia?.url?.contains("app=clean") == true) {
                priorityMedia.url?.replace("app=clean", "app=client")
            } else priorityMedia?.url
        }
        else -> priorityMedia?.url
    }
    // The licence URL is built from basePath and the ticket, the same way the show-page converters
    // use baseUrl and the ticket.
    val drmLicenseUrl = priorityMedia?.getDrmLicenseUrl(basePath, ticket).toString()
    // Live channels use the MAIN_WITH_LOGO image, while series playlist episodes use MAIN.
    val image = getImage(ImageTypes.MAIN_WITH_LOGO.imageType)
    // Each entry keeps only url, adServerType and priority when copied into the player's
    // LiveChannelMedia type.
    val mediaList = media?.toLiveChannelMedia(subscription?.category)?.map { LiveChannelMedia(url = it.url, adServerType = it.adServerType, priority = it.priority) }
    // Badges are copied as in the show-page converters: images first, then the badge is created,
    // given those images and added to the list.
    val contentBadgeList = mutableListOf<Badge>()
    badges.orEmpty().forEach { mediaContentBadges ->
        val entitledBadges = mutableListOf<Image>()
        mediaContentBadges.images.orEmpty().forEach {
            entitledBadges.add(
                Image(
                    contentType = it?.contentType,
                    imageType = it?.imageType,
                    name = it?.name,
                    title = it?.title,
                    description = it?.description,
                    subDescription = it?.subDescription
                )
            )
        }
        Badge(
            bannerLocation = mediaContentBadges.bannerLocation,
            id = mediaContentBadges.id,
            showLocation = mediaContentBadges.showLocation,
            title = mediaContentBadges.title,
            type = mediaContentBadges.type
        ).apply {
            images = entitledBadges
            contentBadgeList.add(element = this)
        }
    }
    // seekable is the channel's own flag, while the caller's seekable argument is kept separately
    // as entitlementSeekable. The flat channel list is wrapped as the only inner list of
    // playableContentList, so a live playlist always has exactly one group, empty when no list was
    // given.
    return PlayerMediaContent(
        isLiveUI = true,
        contentType = ContentType.LIVESTREAM.type,
        rootContentType = contentType.orEmpty(),
        categories = emptyList(),
        currentPosition = currentPosition ?: 0,
        duration = duration ?: 0,
        finished = finished ?: false,
        id = id?.toInt() ?: 0,
        mainTitle = title.orEmpty(),
        title = title.orEmpty(),
        resourceId = priorityMedia?.resourceId,
        originalTitle = originalTitle.orEmpty(),
        description = description.orEmpty(),
        imageUrl = image?.name,
        adsUrl = adsUrl,
        showAd = showAd ?: false,
        seekable = this.seekable,
        entitlementSeekable = seekable,
        showSubDub = showSubDub,
        parentalGuidanceTitle = "",
        parentalGuidanceSubtitle = "",
        videoMarks = null,
        url = priorityMediaUrl.toString(),
        drmScheme = priorityMedia?.drmSchema?.toDrmScheme(),
        drmLicenseUrl = drmLicenseUrl,
        showId = 0,
        liveChannelMediaList = mediaList,
        seasonNumber = 1,
        episodeNumber = 1,
        seasonIndex = 0,
        episodeIndex = 0,
        playableContentList = mutableListOf(playableContentList.orEmpty()),
        httpRequestHeaders = getHeaders(),
        contentAdServerType = priorityMediaAdServerType,
        badges = contentBadgeList,
        slug = slug
    )
}

/**
 * Builds content for a downloaded episode whose manifest and licence URLs are supplied by the
 * caller, with Widevine DRM fixed and ads turned off. Show-level details such as parental
 * guidance, categories, main title and show id come from showPageData when it is given, and
 * otherwise fall back to empty values or 0.
 */
fun Episode.toPlayerOfflineMediaContent(
    manifestUrl: String,
    licenseUrl: String,
    showPageData: ShowPageData?
): PlayerMediaContent {
    media.findPriorityMedia()
    // Parental guidance is handled as in online playback: untitled entries are dropped and the
    // rest joined with ", ".
    val restrictionList = showPageData?.parentalGuidance?.mapNotNull { it.title }.orEmpty()
    val playerMediaCategories = showPageData?.categories?.map {
        PlayerCategory(it.contentType, it.id)
    }.orEmpty()
    val markers = videoMarks?.let {
        PlayerVideoMarks(
            nextStartTime = it.nextStartTime,
            skipEndTime = it.skipEndTime,
            skipStartTime = it.skipStartTime
        )
    }

    // Season and episode numbers default to 1 here; the playlist is empty and moreLikeThisList is
    // null rather than an empty list.
    return PlayerMediaContent(
        isLiveUI = false,
        contentType = showPageData?.contentType.orEmpty(),
        rootContentType = contentType.orEmpty(),
        categories = playerMediaCategories,
        currentPosition = currentPosition ?: 0,
        duration = duration ?: 0,
        finished = finished ?: false,
        id = id?.toInt() ?: 0,
        mainTitle = showPageData?.title.orEmpty(),
        title = title.orEmpty(),
        originalTitle = originalTitle.orEmpty(),
        description = description.orEmpty(),
        imageUrl = null,
        adsUrl = null,
        showAd = false,
        showSubDub = true,
        parentalGuidanceTitle = showPageData?.ageRestriction,
        parentalGuidanceSubtitle = restrictionList.joinToString(", "),
        videoMarks = markers,
        url = manifestUrl,
        drmScheme = DrmScheme.WIDEVINE,
        drmLicenseUrl = licenseUrl,
        codecType = "codecType",
        showId = showPageData?.id ?: 0,
        seasonNumber = seasonNumber ?: 1,
        episodeNumber = episodeNumber ?: 1,
        seasonIndex = 0,
        episodeIndex = 0,
        playableContentList = emptyList(),
        httpRequestHeaders = getHeaders(),
        moreLikeThisList = null
    )
}
