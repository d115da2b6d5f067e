/*
 * Extension functions that turn show, media and profile data into the shapes other layers use.
 * Media lists are ranked by type, DRM scheme and ad-server group. The chosen item then feeds
 * manifest URLs, the type_DRM label and offline episode records. The Seasons helpers find seasons
 * and episodes by number and change the list in place, and updateSeason decides whether to append
 * or replace. Stored profile data is copied field by field into the response-side MeInfo types,
 * and an encoded account id is compared after base-36 decoding.
 */
package com.zaldedex.tabii.data.extensions

import com.zaldedex.tabii.core.enums.ApiCodes
import com.zaldedex.tabii.core.enums.ProfileEntitlementType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.data.LocalConfig
import com.zaldedex.tabii.data.LocalMe
import com.zaldedex.tabii.data.local.entity.OfflineEpisodeEntity
import com.zaldedex.tabii.data.local.entity.OfflineShowDetailEntity
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.me.MeAgreements
import com.zaldedex.tabii.data.remote.response.me.MeCommunicationPermission
import com.zaldedex.tabii.data.remote.response.me.MeDistanceSelling
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.me.MePrivacyPolicy
import com.zaldedex.tabii.data.remote.response.me.MeSubscription
import com.zaldedex.tabii.data.remote.response.me.MeUser
import com.zaldedex.tabii.data.remote.response.product.SubscriptionTypes
import com.zaldedex.tabii.data.remote.response.showpage.DownloadState
import com.zaldedex.tabii.data.remote.response.showpage.DrmSchema
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.data.remote.response.showpage.Media
import com.zaldedex.tabii.data.remote.response.showpage.Season
import com.zaldedex.tabii.data.remote.response.showpage.Seasons
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import com.zaldedex.tabii.data.remote.response.showpage.Type
import com.zaldedex.tabii.data.remote.response.subscription.ContentAdServerType
import com.zaldedex.tabii.data.remote.response.subscription.getContentAdServerType
import java.math.BigInteger
import java.nio.charset.StandardCharsets

/**
 * Tries three tiers in order: DASH with Widevine, then clear DASH, then clear HLS. The first match
 * in the first tier that has one wins, so list order breaks ties within a tier. Any other
 * combination, such as HLS with Widevine, is never picked. A null list, an empty list or a list
 * with no tier match gives null.
 */
fun List<Media>?.findPriorityMedia(): Media? {
    var media: Media? = this?.firstOrNull {
        it.type == Type.DASH && it.drmSchema == DrmSchema.WIDEVINE
    }
    if (media == null) {
        media = this?.firstOrNull {
            it.type == Type.DASH && it.drmSchema == DrmSchema.CLEAR
        }
        if (media == null) {
            media = this?.firstOrNull {
                it.type == Type.HLS && it.drmSchema == DrmSchema.CLEAR
            }
        }
    }
    return media
}

/**
 * Reorders by priority and ad-server group before the tier search, so findPriorityMedia prefers
 * the group placed first for this subscription.
 */
fun List<Media>?.toLiveChannelPriorityMedia(subscription: String?): Media? {
    return this.toLiveChannelMedia(subscription)
        .findPriorityMedia()
}

/**
 * sortedBy is stable, so equal priorities keep their input order. A null adServerType lands in the
 * static group. For AVOD the MELRINO_DAI entries come first, so findPriorityMedia picks them
 * within the same type and DRM tier. A null receiver yields an empty list.
 */
fun List<Media>?.toLiveChannelMedia(subscription: String?): List<Media> {
    val sortedList = this?.sortedBy { it.priority }
    val newList = mutableListOf<Media>()

    val dynamicAdList = sortedList?.filter {
        it.adServerType?.getContentAdServerType() == ContentAdServerType.MELRINO_DAI
    }.orEmpty()

    val staticAdList = sortedList?.filter {
        it.adServerType?.getContentAdServerType() != ContentAdServerType.MELRINO_DAI
    }.orEmpty()

    // Any subscription value other than AVOD, including null, puts the static group first.
    if (subscription == SubscriptionTypes.AVOD.value) {
        newList.addAll(dynamicAdList)
        newList.addAll(staticAdList)
    } else {
        newList.addAll(staticAdList)
        newList.addAll(dynamicAdList)
    }

    return newList
}

/**
 * Builds a label such as DASH_WIDEVINE from the chosen media. With no media, both parts print as
 * null, which gives NULL_NULL after uppercasing.
 */
fun Episode.findMediaTypeAndDrmSchema(): String {
    val media = this.media.findPriorityMedia()
    return "${media?.type}_${media?.drmSchema}".uppercase()
}

fun Media?.isDash(): Boolean = this?.type == Type.DASH

fun ShowPageData?.getCurrentEpisodeId(): String {
    return this?.currentContent?.id ?: ""
}

/**
 * Maps the error code through ApiCodes.from. A null code, or any code other than the six listed,
 * falls to DISABLE.
 */
fun ApiError.getEntitlementType(): ProfileEntitlementType {
    return when (errorCode?.let { ApiCodes.from(it) }) {
        ApiCodes.AGE_RESTRICTION -> ProfileEntitlementType.BELOW_MATURITY
        ApiCodes.UPGRADE_REQUIRED -> ProfileEntitlementType.UPGRADE_REQUIRED
        ApiCodes.SUBSCRIPTION_PACKAGE_NOT_FOUND -> ProfileEntitlementType.NO_SUBSCRIPTION
        ApiCodes.EMAIL_NOT_VERIFIED -> ProfileEntitlementType.EMAIL_NOT_VERIFIED
        ApiCodes.DEVICE_LIMIT_EXCEEDED -> ProfileEntitlementType.DEVICE_LIMIT_EXCEEDED
        ApiCodes.UNAUTHORIZED -> ProfileEntitlementType.UNAUTHORIZED
        else -> ProfileEntitlementType.DISABLE
    }
}

/**
 * Strips one trailing slash so the joined manifest path has a single separator. Only one slash is
 * removed, so a base ending in two slashes keeps one.
 */
private fun basePathControl(baseUrl: String): String =
    // Checks if baseUrl(playback url) ends with /
    if (baseUrl.last().toString() == "/") baseUrl.dropLast(1)
    else baseUrl

/**
 * Joins the trimmed base, the fixed pbr/v1/media segment and the media url, then adds a
 * subtitleType query. Its value is m3u8 when the joined URL contains .m3u8 anywhere, otherwise
 * vtt. For example, base x/ and url /a.m3u8 give x/pbr/v1/media/a.m3u8?subtitleType=m3u8.
 */
fun Media.getManifestUrl(baseUrl: String): String {
    return "${basePathControl(baseUrl)}/pbr/v1/media${this.url}".let {
        "$it?subtitleType=${
            if (it.contains(".m3u8")) {
                "m3u8"
            } else {
                "vtt"
            }
        }"
    }
}

/**
 * A null base returns an empty string before any media is searched.
 */
fun List<Media>?.getManifestUrl(baseUrl: String?): String {
    if (baseUrl == null) {
        return ""
    }
    return this.findPriorityMedia()?.getManifestUrl(baseUrl).toString()
}

/**
 * The receiver is the ticket value, and the result points at the Widevine license path under the
 * media base path.
 */
fun String.toDrmLicenseUrl(mediaBasePath: String?, mediaResourceId: String?): String {
    return "$mediaBasePath/drm/v1/wv?ticket=$this&resource_id=$mediaResourceId"
}

/**
 * Keeps the contents whose id appears in the given list, in receiver order. An id repeated in the
 * list adds the same content once per repeat. The cost is receiver size times list size.
 */
fun List<Content>.toSameList(list: List<String>): List<Content> {
    val matchedList = mutableListOf<Content>()
    forEach { content ->
        list.forEach {
            if (content.id == it) {
                matchedList.add(content)
            }
        }
    }
    return matchedList
}

/**
 * Forces an update only when the flag is set and the remote version code is strictly greater than
 * the local one, so equal codes never prompt.
 */
fun LocalConfig.isForceUpdate(localVersionCode: Int): Boolean =
    versionUpdate.isForce && versionUpdate.versionCode > localVersionCode

/**
 * Ignores the force flag, so every forced update is also reported here.
 */
fun LocalConfig.isShouldUpdate(localVersionCode: Int): Boolean =
    versionUpdate.versionCode > localVersionCode

/**
 * Copies each entry's id, language and signature date from the argument; the receiver itself is
 * not read. The three converters below follow the same pattern for their own types.
 */
fun LocalMe.MeAgreements.getMeCommunicationPermissionList(list: List<LocalMe.MeAgreements.MeCommunicationPermission>): List<MeCommunicationPermission> {
    val newList = mutableListOf<MeCommunicationPermission>()
    list.forEach {
        newList.add(MeCommunicationPermission(it.id, it.language, it.signatureDate))
    }
    return newList.toList()
}

fun LocalMe.MeAgreements.getMeDistanceSellingList(list: List<LocalMe.MeAgreements.MeDistanceSelling>): List<MeDistanceSelling> {
    val newList = mutableListOf<MeDistanceSelling>()
    list.forEach {
        newList.add(MeDistanceSelling(it.id, it.language, it.signatureDate))
    }
    return newList.toList()
}

fun LocalMe.MeAgreements.getMePrivacyPoliciesList(list: List<LocalMe.MeAgreements.MePrivacyPolicy>): List<MePrivacyPolicy> {
    val newList = mutableListOf<MePrivacyPolicy>()
    list.forEach {
        newList.add(MePrivacyPolicy(it.id, it.language, it.signatureDate))
    }
    return newList.toList()
}

fun LocalMe.MeAgreements.getMeUserList(list: List<LocalMe.MeAgreements.MeUser>): List<MeUser> {
    val newList = mutableListOf<MeUser>()
    list.forEach {
        newList.add(MeUser(it.id, it.language, it.signatureDate))
    }
    return newList.toList()
}

/**
 * Passes each stored agreements list to its own converter and builds the four results into one
 * response object.
 */
fun LocalMe.getMeInfoAgreements(): MeAgreements {
    val meCommunicationPermissionList = this.meAgreements.getMeCommunicationPermissionList(
        this.meAgreements.meCommunicationPermissionsList
    )
    val meDistanceSellingList = this.meAgreements.getMeDistanceSellingList(
        this.meAgreements.meDistanceSellingsList
    )
    val mePrivacyPoliciesList = this.meAgreements.getMePrivacyPoliciesList(
        this.meAgreements.privacyPoliciesList
    )
    val meUserList = this.meAgreements.getMeUserList(
        this.meAgreements.meUsersList
    )

    return MeAgreements(
        meCommunicationPermissions = meCommunicationPermissionList,
        meDistanceSellings = meDistanceSellingList,
        privacyPolicies = mePrivacyPoliciesList,
        meUsers = meUserList,
    )
}

fun LocalMe.getMeInfoSubscription(): MeSubscription {
    return MeSubscription(
        currencyCode = this.meSubscription.currencyCode,
        expireDate = this.meSubscription.expireDate,
        paymentType = this.meSubscription.paymentType,
        period = this.meSubscription.period,
        priceCharged = this.meSubscription.priceCharged,
        category = this.meSubscription.category,
        sku = this.meSubscription.sku,
        startDate = this.meSubscription.startDate,
        status = this.meSubscription.status,
        title = this.meSubscription.title,
        logo = this.meSubscription.logo,
        watchingDeviceLimit = this.meSubscription.watchingDeviceLimit
    )
}

/**
 * Builds the response-side profile and hands the nested agreements and subscription to the two
 * converters above.
 */
fun LocalMe.getMeInfo(): MeInfo {
    return MeInfo(
        accountId = this.accountId,
        meAgreements = this.getMeInfoAgreements(),
        alertNotificationEmail = this.alertNotificationEmail,
        alertNotificationPush = this.alertNotificationPush,
        allowMarketingEmail = this.allowMarketingEmail,
        allowTracking = this.allowTracking,
        birthdate = this.birthdate,
        email = this.email,
        subscriptionCountryCode = this.subscriptionCountryCode,
        emailVerified = this.emailVerified,
        gender = this.gender,
        name = this.name,
        profileId = this.profileId,
        state = this.state,
        customerType = this.customerType,
        meSubscription = this.getMeInfoSubscription()
    )
}

/**
 * For each downloaded entity, finds the season with the same number in the stored show detail,
 * then the episode with the same episode number. An entity with a null season or episode number,
 * or with no match, is skipped through return@forEach. The result can therefore be shorter than
 * the receiver, and it keeps the receiver's order.
 */
fun List<OfflineEpisodeEntity>.getDownloadedEpisodes(localShowPageDetail: OfflineShowDetailEntity): List<Episode> {
    val episodes = mutableListOf<Episode>()
    forEach {
        episodes.add(
            localShowPageDetail.showPageDetail.data
                ?.seasons
                ?.firstOrNull { season -> season.seasonNumber == (it.seasonNumber ?: return@forEach) }
                ?.episodes
                ?.firstOrNull { episode -> episode.episodeNumber == (it.episodeNumber ?: return@forEach) } ?: return@forEach
        )
    }

    return episodes.toList()
}

/**
 * Creates a new offline record in the QUEUED state. Key set, size and download progress start as
 * null, remainingDays comes from the show's offline watch days and downloadTime is the current
 * wall-clock millis. The manifest URL, resource id and content label all come from the same
 * findPriorityMedia choice, so they describe one media item.
 */
fun Episode.toOfflineEpisodeEntity(
    offlineShowDetailEntity: OfflineShowDetailEntity,
    baseUrl: String? = null,
): OfflineEpisodeEntity {
    return OfflineEpisodeEntity(
        episodeId = this.id.orEmpty(),
        profileSk = offlineShowDetailEntity.profileSk,
        showId = offlineShowDetailEntity.showId,
        seasonNumber = this.seasonNumber,
        episodeNumber = this.episodeNumber,
        downloadState = DownloadState.QUEUED,
        manifestUrl = this.media.getManifestUrl(baseUrl),
        mediaBasePath = baseUrl,
        mediaResourceId = this.media.findPriorityMedia()?.resourceId,
        keySetId = null,
        contentType = this.findMediaTypeAndDrmSchema(),
        size = null,
        remainingDays = offlineShowDetailEntity.offlineWatchDays,
        downloadTime = System.currentTimeMillis(),
        cwProgress = this.calculateProgress(),
        downloadProgress = null
    )
}

fun Episode.calculateProgress() = run {
    // A null position, or a null or zero duration, gives 0. Otherwise the result is position over
    // duration, for example 30 over 120 gives 0.25.
    val playerCurrentPosition = this.currentPosition?.toFloat() ?: return@run 0f
    val playerDuration = this.duration?.toFloat()?.takeIf { it != 0f } ?: return@run 0f

    playerCurrentPosition / playerDuration
}

/**
 * Looks only in the season whose number matches the episode's, and matches by episode id rather
 * than episode number. A null episode, a null season number or a missing season gives false.
 */
fun Seasons.episodeExist(episode: Episode?): Boolean {
    episode?.let {
        episode.seasonNumber?.let { seasonNumber ->
            val seasonIndex = this.findSeasonIndex(seasonNumber)
            seasonIndex?.let {
                this[seasonIndex].episodes?.forEach {
                    if (it.id == episode.id) return true
                }
            }
        }
    }

    return false
}

/**
 * Appends the episode to a copy of its season's list and passes the season to updateSeason.
 * Nothing happens when the episode or its season number is null, when the season is not in the
 * list, or when the season's episode list is null. Duplicates are not checked, so episodeExist can
 * be called first.
 */
fun Seasons.insertEpisodeInSeason(episode: Episode?, totalSeason: Int?) {
    episode?.let {
        val seasonNumber = episode.seasonNumber

        seasonNumber?.let { it ->
            val season = this[this.findSeasonIndex(it) ?: return@let]
            season.episodes?.let { episodes ->
                season.episodes = episodes
                    .toMutableList()
                    .apply { add(episode) }
                updateSeason(season, totalSeason)
            }
        }
    }
}

/**
 * Appends the season when no season with its number is present, or when the list size differs from
 * totalSeason, including a null totalSeason. Otherwise it replaces the entry with the same number
 * in place. For example, with 3 seasons and totalSeason 3 an existing season 2 is replaced, while
 * with totalSeason 5 it is appended.
 */
fun Seasons.updateSeason(season: Season?, totalSeason: Int?) {
    if (!this.containsSeason(season) || this.size != totalSeason) {
        season?.let {
            this.add(it)
        }
    } else {
        season?.let {
            this.findSeasonIndex(season.seasonNumber ?: return@let)?.let { seasonIndex ->
                this[seasonIndex] = it
            }
        }
    }
}

/**
 * Compares by season number only, so a null season matches any entry whose seasonNumber is null.
 */
fun Seasons.containsSeason(season: Season?): Boolean {
    this.forEach {
        if (it.seasonNumber == season?.seasonNumber)
            return true
    }
    return false
}

/**
 * Replaces the episode with the same episode number inside its season, then passes the season to
 * updateSeason with the current size. Because the season is present, updateSeason takes the
 * replace branch. If the episode number is not found in the season, the episodes stay unchanged
 * but updateSeason still runs.
 */
fun Seasons.updateEpisode(episode: Episode?) {
    episode?.let {
        it.seasonNumber?.let { season ->
            it.episodeNumber?.let { episodeNumber ->
                this.findSeasonIndex(season)?.let { seasonIndex ->
                    val targetSeason = this[seasonIndex]
                    targetSeason.findEpisodeIndex(episodeNumber)?.let { episodeIndex ->
                        targetSeason.episodes = targetSeason.episodes?.toMutableList()?.apply { set(episodeIndex, episode) }
                    }
                    this.updateSeason(targetSeason, this.size)
                }
            }
        }
    }
}

/**
 * Linear scan that returns the first index with an equal number, or null. A null argument matches
 * a season whose number is null.
 */
fun Seasons.findSeasonIndex(seasonNumber: Int?): Int? {
    val listSize = this.size
    repeat(listSize) {
        if (this[it].seasonNumber == seasonNumber) {
            return it
        }
    }

    return null
}

/**
 * Same first-match scan over the episodes; a null episode list gives null.
 */
fun Season.findEpisodeIndex(episodeNumber: Int?): Int? {
    this.episodes?.let { episodes ->
        repeat(episodes.size) { index ->
            if (episodes[index].episodeNumber == episodeNumber) {
                return index
            }
        }
    }

    return null
}

/**
 * Writes the season's number into each of its episodes, so lookups by episode.seasonNumber, such
 * as episodeExist and updateEpisode, find this season.
 */
fun Season.setEpisodeSeasonNumber() {
    this.episodes?.let {
        it.forEach { episode ->
            episode.seasonNumber = this.seasonNumber
        }
    }
}

/**
 * Returns the first entity with that episode id, or null when none matches.
 */
fun List<OfflineEpisodeEntity>.getRelatedEpisode(episodeId: String): OfflineEpisodeEntity? {
    val matchedList = this.filter {
        it.episodeId == episodeId
    }

    return if (matchedList.isEmpty()) null else matchedList[0]
}

/**
 * The receiver is the encoded id. A null or empty accountId returns false before any decoding
 * happens.
 */
fun String.isSameAccount(accountId: String?): Boolean =
    !accountId.isNullOrEmpty() && decryptBase36(this) == accountId

// Decodes a base-36 encoded account id, skipping leading zero bytes
private fun decryptBase36(encodedAccountId: String): String {
    // BigInteger parses the receiver in radix 36 and throws NumberFormatException on characters
    // outside that range. toByteArray returns big-endian two's-complement bytes, so the array can
    // start with a zero sign byte.
    val bytes = BigInteger(encodedAccountId, 36).toByteArray()
    // Skipping the leading zeros drops that sign byte before the UTF-8 decode.
    val zeroPrefixLength = zeroPrefixLength(bytes)
    return String(bytes, zeroPrefixLength, bytes.size - zeroPrefixLength, StandardCharsets.UTF_8)
}

/**
 * Returns the index of the first nonzero byte, or the array length when every byte is zero, which
 * leaves nothing to decode.
 */
private fun zeroPrefixLength(bytes: ByteArray): Int {
    for (i in bytes.indices) {
        if (bytes[i].toInt() != 0) {
            return i
        }
    }
    return bytes.size
}
