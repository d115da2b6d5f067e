package com.zaldedex.tabii.android.mobile.feature.home.viewmodel

import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import kotlinx.coroutines.flow.first

/**
 * position must index into rowItem.contents, and contents must be non-null, or this throws.
 */
suspend fun HomeViewModel.sendSelectContentEvent(
    rowItem: PageRowItem,
    position: Int,
) {
    rowItem.run {
        contents!!.let { contentList ->
            contentList[position].let { content ->

                val dataProfile = profileUseCase.getProfileFromLocal().first() as DataProfile

                // Missing row type, id, title and content type are sent as empty strings. The
                // content id is sent as both contentId and category.
                trtAnalytics.eventSelectContent(
                    pageName = "HomeScreen",
                    rowRailType = this.rowType ?: "",
                    rowRailPosition = position.toString(),
                    contentId = content.id ?: "",
                    contentName = content.title ?: "",
                    contentType = content.contentType ?: "",
                    contentGenre = content.genreTitles(),
                    category = content.id ?: "",
                    eventLabel = content.title,
                    episodeNumber = content.episodeNumber.toString(),
                    seasonNumber = content.seasonNumber.toString(),
                    videoDuration = "",
                    dataSource = "androidApp",
                    platform = "",
                    deviceType = "mobile",
                    deviceId = "Android",
                    osVersion = "Android",
                    appVersionName = "1.0.1",
                    secondaryKey = dataProfile.sk,
                    primaryKey = dataProfile.pk,
                )
            }
        }
    }
}
