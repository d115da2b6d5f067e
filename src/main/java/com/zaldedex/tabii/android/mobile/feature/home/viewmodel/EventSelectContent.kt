/*
 * Sends a select-content analytics event for the item at position in a home row. It combines the
 * row's title and type, the chosen content's fields and the locally stored profile into one
 * Firebase Analytics call.
 */
package com.zaldedex.tabii.android.mobile.feature.home.viewmodel

import com.zaldedex.tabii.core.analytics.eventSelectContent
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import kotlinx.coroutines.flow.first

suspend fun HomeViewModel.sendSelectContentEvent(
    rowItem: PageRowItem,
    position: Int,
) {
    rowItem.run {
        // contents must be non-null and position must be within its range, or this throws before
        // any event is sent.
        contents!!.let { contentList ->
            contentList[position].let { content ->

                val dataProfile = profileUseCase.getProfileFromLocal().first()

                // A missing row type, id, title or content type falls back to an empty string. The
                // content's id and title fill both the content and show fields. The profile values
                // come from the first local profile emission.
                trtAnalytics.firebaseAnalytics.eventSelectContent(
                    screenName = "HomeScreen",
                    containerName = this.title,
                    containerType = this.rowType ?: "",
                    itemOrderInContainer = position,
                    contentId = content.id ?: "",
                    contentName = content.title ?: "",
                    contentCategory = content.contentType ?: "",
                    contentGenre = content.genreTitles(),
                    contentShowId = content.id ?: "",
                    contentShowName = content.title,
                    contentEpisodeNumber = content.episodeNumber,
                    contentSeasonNumber = content.seasonNumber,
                    contentPath = null,
                    deviceCategory = "mobile",
                    locale = trtAnalytics.locale,
                    platform = "android",
                    profileId = dataProfile.SK,
                    userId = dataProfile.PK,
                    profileName = dataProfile.name,
                    isKidsProfile = dataProfile.kids,
                    gender = null,
                    selectedLanguage = dataProfile.language,
                )
            }
        }
    }
}
