/*
 * Sends player analytics events to Firebase, enriched with the locally stored profile. Each public
 * method first reads the profile synchronously. It then forwards its arguments along with the
 * profile keys, kids flag, name and language, plus the locale and device category taken from
 * TrtAnalytics. eventPlayerWatch reports a watch, while eventPlayerWatchFail reports a playback
 * error as a base error event.
 */
package com.zaldedex.tabii.player.usecase

import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventBaseError
import com.zaldedex.tabii.core.analytics.eventPlayerWatch
import com.zaldedex.tabii.core.enums.TrtAnalyticsParams
import com.zaldedex.tabii.core.types.ContentType
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.ProfileUseCase

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class TrtAnalyticsUseCase @Inject constructor(
    private val profileUseCase: ProfileUseCase,
    private val trtAnalytics: TrtAnalytics,
) {

    // Blocks until the locally stored profile is read
    private fun getProfileFromLocal(): DataProfile = runBlocking {
        // Only the first emitted profile is taken and the flow is then cancelled. If the flow
        // completes without emitting, first() throws NoSuchElementException.
        profileUseCase.getProfileFromLocal().first()
    }

    /**
     * The default names apply only when an argument is omitted. An explicit null, which
     * PlayTrailerUseCase may pass for the title, is sent as null.
     */
    fun eventPlayerWatch(
        showId: String?,
        contentId: String?,
        showName: String? = "No Name Data",
        contentName: String? = "NO Name Data",
        platform: String?,
        contentType: String?,
        contentEpisodeNumber: String?,
        contentSeasonNumber: String?,
        contentGenre: String? = null,
    ) {
        val profileData = getProfileFromLocal()
        // Episode and season arrive as text and become Int or null: "3" becomes 3, while "null" or
        // "" becomes null. isLive is 1 only when contentType equals the LIVESTREAM type string,
        // and 0 otherwise, including for null. The profile language is lowercased.
        trtAnalytics.firebaseAnalytics.eventPlayerWatch(
            showId,
            contentId,
            showName,
            contentName,
            profileData.SK,
            profileData.PK,
            profileData.kids,
            platform,
            contentType,
            contentEpisodeNumber?.toIntOrNull(),
            contentSeasonNumber?.toIntOrNull(),
            contentGenre,
            isLive = if (contentType == ContentType.LIVESTREAM.type) 1 else 0,
            gender = null,
            contentPath = null,
            contentChannel = null,
            profileName = profileData.name,
            correlationId = null,
            locale = trtAnalytics.locale,
            deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
            selectedLanguage = profileData.language?.lowercase(),
            subtitleLanguage = null,
            dubbingLanguage = null
        )
    }

    /**
     * Arguments reach eventBaseError by position, so reordering them changes which analytics field
     * each value lands in. Errors are tagged with the PLAY action and the Player screen name.
     */
    fun eventPlayerWatchFail(
        showId: String?,
        contentId: String?,
        showName: String? = null,
        platform: String?,
        contentType: String?,
        contentEpisodeNumber: String?,
        errorCode: String?,
        errorDescription: String?,
        contentSeasonNumber: String?,
        correlationId: String?,
    ) {
        val profileData = getProfileFromLocal()
        trtAnalytics.firebaseAnalytics.eventBaseError(
            TrtAnalyticsParams.PLAY.value,
            errorDescription,
            correlationId,
            platform,
            profileData.PK,
            errorCode,
            profileData.kids,
            profileData.SK,
            profileData.name,
            null,
            trtAnalytics.locale,
            ScreenName.Player.value,
            trtAnalytics.context.getDeviceTypeForAnalytics().type,
            profileData.language?.lowercase()
        )
    }
}
