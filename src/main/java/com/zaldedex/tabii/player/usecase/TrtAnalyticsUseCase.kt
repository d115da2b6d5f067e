package com.zaldedex.tabii.player.usecase

import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.ProfileUseCase

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * Adds profile fields read from local storage to each player event before passing it to
 * TrtAnalytics.
 */
class TrtAnalyticsUseCase @Inject constructor(
    private val profileUseCase: ProfileUseCase,
    private val trtAnalytics: TrtAnalytics,
) {

    // Blocks until the locally stored profile is read
    private fun getProfileFromLocal(): DataProfile = runBlocking {
        // first() throws NoSuchElementException if the flow completes without emitting.
        profileUseCase.getProfileFromLocal().first()
    }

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
        // The profile is read again on every event, blocking the calling thread.
        val profileData = getProfileFromLocal()
        // The arguments are positional and mostly String?, so their order must match
        // TrtAnalytics.eventPlayerWatch.
        trtAnalytics.eventPlayerWatch(
            showId,
            contentId,
            showName,
            contentName,
            profileData.sk,
            profileData.pk,
            profileData.kids,
            platform,
            contentType,
            contentEpisodeNumber,
            contentSeasonNumber,
            contentGenre
        )
    }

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
        // The order differs from eventPlayerWatch: episode and season numbers come after the error
        // fields, and pk comes last.
        trtAnalytics.eventPlayerWatchFail(
            showId,
            contentId,
            showName,
            profileData.sk,
            profileData.kids,
            platform,
            contentType,
            errorCode,
            errorDescription,
            contentEpisodeNumber,
            contentSeasonNumber,
            correlationId,
            profileData.pk
        )
    }
}
