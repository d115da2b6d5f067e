/*
 * Builds ad tag request URLs. Each method takes a configured base URL and replaces its encoded
 * "[placeholder]" with a detail-page link. It then appends the watch-page URL, language, duration
 * and a percent-encoded cust_params block of content and viewer targeting values. getAdsUrl reads
 * show page data and switches fields for trailers. getAdsUrlForLive reads a single episode and
 * sends age, categories and genres empty. Both methods bucket the viewer's age through
 * AgeIntervalFinder and take the platform value from the context.
 */
package com.zaldedex.tabii.player.util

import android.content.Context
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.getDeviceTypeForAds
import com.zaldedex.tabii.data.remote.response.showpage.Episode
import com.zaldedex.tabii.data.remote.response.showpage.ShowPageData
import java.net.URLEncoder

class AdsHelper(val context: Context) {
    fun getAdsUrl(
        data: ShowPageData?,
        configAdsUrl: String,
        adsProfileModel: AdsProfileModel,
        contentType: ContentType,
        contentId: String
    ): String {
        // For trailers, the duration comes from the trailer whose id equals contentId. No match,
        // or null data, gives an empty string.
        val duration = if (contentType == ContentType.TRAILER) {
            data?.trailers?.find { it.id == contentId }?.duration ?: ""
        } else {
            data?.currentContent?.duration ?: ""
        }
        // Trailers always report the trailer type string; other content reports the current
        // content's own type.
        val type = if (contentType == ContentType.TRAILER) {
            ContentType.TRAILER.type
        } else {
            data?.currentContent?.contentType ?: ""
        }
        // Typed Any so that either the id or the empty-string fallback fits.
        val showId: Any = data?.id ?: ""
        // Drops the plus sign from the rating, so "13+" becomes "13".
        val age = data?.ageRestriction?.replace("+", "") ?: ""

        val categoriesMap = data?.categories?.map { it.id }
        // Ids are joined with %2C, the encoded comma, because they sit inside the already-encoded
        // cust_params value. For example, ids 3 and 7 give "3%2C7".
        val categories = categoriesMap?.joinToString(separator = "%2C") { it.toString() } ?: ""

        val genresMap = data?.genres?.map { it.id }

        val genres = genresMap?.joinToString(separator = "%2C") { it.toString() } ?: ""

        val appEnv = context.getDeviceTypeForAds() ?: ""

        // Only the domain is run through URLEncoder; the path pieces added after it are written
        // pre-encoded (%2F, %3F, %3D).
        val encodedContentOwnerDomain =
            URLEncoder.encode("https://www.media-portal.example", "UTF-8")
        val detailUrl = "https://www.media-portal.example/detail/" + data?.id
        var encodedContentOwnerUrl = "$encodedContentOwnerDomain%2Fwatch%3F${data?.id}"
        // A series item that is not a trailer gets a trackId=contentId suffix, which points the
        // page URL at that episode.
        if (data?.contentType == ContentType.SERIES.type && contentType != ContentType.TRAILER) {
            encodedContentOwnerUrl = "$encodedContentOwnerUrl%2FtrackId%3D$contentId"
        }

        // Ad tag URL with the targeting values packed into cust_params
        return configAdsUrl.replace("%5Bplaceholder%5D", detailUrl) + "&url=$encodedContentOwnerUrl" +
                "&hl=${adsProfileModel.language}&vid_d=${duration}&cust_params=c_id%3D${contentId}%26s_id%3D${showId}%26c_type%3D${type}%26c_age%3D${age}%26gender%3D${adsProfileModel.gender}%26p_type%3D${adsProfileModel.profileType}%26a_age%3D${
                    AgeIntervalFinder.getAgeInterval(adsProfileModel.age)
                }%26c_category_ids%3D${categories}%26c_genre_ids%3D${genres}" +
                "%26platform%3D${appEnv}%26a_package%3D${adsProfileModel.accountPackage}%26adFrequency%3D${adsProfileModel.adFrequency}%26p_category%3D${adsProfileModel.packageCategory}%26env%3Dproduction"
    }

    /**
     * Live variant: every content field comes from one episode, whose id serves as both the
     * content id and the show id.
     */
    fun getAdsUrlForLive(
        data: Episode?,
        configAdsUrl: String,
        adsProfileModel: AdsProfileModel
    ): String {
        val duration = data?.duration ?: ""
        // toInt throws NumberFormatException if the episode id is not numeric.
        val contentId = data?.id?.toInt() ?: ""
        val showId: Any = data?.id ?: ""
        // Age, categories and genres are always empty here, so those keys are sent with nothing
        // after "%3D".
        val age = ""

        val contentType = data?.contentType ?: ""

        val categories = ""
        val genres = ""

        val appEnv = context.getDeviceTypeForAds() ?: ""

        val encodedContentOwnerDomain =
            URLEncoder.encode("https://www.media-portal.example", "UTF-8")
        val detailUrl = "https://www.media-portal.example/detail/" + data?.id
        var encodedContentOwnerUrl = "$encodedContentOwnerDomain%2Fwatch%3F${data?.id}"
        // There is no trailer case here, so the episode's own type alone decides the trackId
        // suffix.
        if (contentType == ContentType.SERIES.type) {
            encodedContentOwnerUrl = "$encodedContentOwnerUrl%2FtrackId%3D$contentId"
        }

        // Uses the same key layout as getAdsUrl, so both requests carry an identical set of
        // parameters.
        return configAdsUrl.replace("%5Bplaceholder%5D", detailUrl) + "&url=$encodedContentOwnerUrl" +
                "&hl=${adsProfileModel.language}&vid_d=${duration}&cust_params=c_id%3D${contentId}%26s_id%3D${showId}%26c_type%3D${contentType}%26c_age%3D${age}%26gender%3D${adsProfileModel.gender}%26p_type%3D${adsProfileModel.profileType}%26a_age%3D${
                    AgeIntervalFinder.getAgeInterval(adsProfileModel.age)
                }%26c_category_ids%3D${categories}%26c_genre_ids%3D${genres}" +
                "%26platform%3D${appEnv}%26a_package%3D${adsProfileModel.accountPackage}%26adFrequency%3D${adsProfileModel.adFrequency}%26p_category%3D${adsProfileModel.packageCategory}%26env%3Dproduction"
    }

    /**
     * Viewer and account values copied into the query. The age is bucketed by AgeIntervalFinder
     * rather than sent raw.
     */
    data class AdsProfileModel(
        var gender: String?,
        var language: String?,
        var profileType: Boolean?,
        var age: Int?,
        var adFrequency: String?,
        var accountPackage: String?,
        var packageCategory: String?
    )
}
