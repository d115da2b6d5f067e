/*
 * Builds and sends a select-content analytics event for one item on a shelf. It combines the
 * chosen content's fields with the view model's active profile, account gender and analytics
 * locale and device type. The work runs in a coroutine on viewModelScope, so the caller returns at
 * once and the event is lost if the scope is cancelled before it runs.
 */
package com.zaldedex.tabii.android.tv.feature.home

import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.analytics.eventSelectContent
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.remote.response.queuepage.PageRowItem
import com.zaldedex.tabii.player.extensions.getContentName
import com.zaldedex.tabii.player.extensions.getContentPath
import kotlinx.coroutines.launch

/**
 * Sends select_content analytics event when user selects a content item from a shelf.
 */
internal fun HomeViewModel.eventSelectContent(
    rowItem: PageRowItem,
    index: Int,
    menuTitle: String?,
    containerName: String?,
    containerType: String?,
    isSponsored: Boolean,
    brandName: String?,
    containerId: String?
) {
    viewModelScope.launch {
        val contents = rowItem.contents
        // A shelf with null or empty contents sends nothing. Otherwise index must be a valid
        // position in contents, for example 0 for the first card.
        if (contents.isNullOrEmpty()) return@launch
        val content = contents[index]
        val analytics = trtAnalytics
        // When there is no menu title, the Home screen name is reported.
        val screenTitle = menuTitle ?: ScreenName.Home.value
        // itemOrderInContainer reports the same index that was used to pick the content.
        analytics.firebaseAnalytics.eventSelectContent(
            screenName = screenTitle,
            containerName = containerName,
            containerType = containerType,
            itemOrderInContainer = index,
            contentId = content.id.orEmpty(),
            contentName = content.getContentName(),
            contentCategory = content.contentType.orEmpty(),
            contentGenre = content.genreTitles(),
            contentShowId = content.id.orEmpty(),
            contentShowName = content.title,
            contentEpisodeNumber = content.episodeNumber,
            contentSeasonNumber = content.seasonNumber,
            contentPath = content.getContentPath(),
            deviceCategory = analytics.context.getDeviceTypeForAnalytics().type,
            locale = analytics.locale,
            platform = "androidtv",
            profileId = dataProfile.SK,
            userId = dataProfile.PK,
            profileName = dataProfile.name,
            isKidsProfile = dataProfile.kids,
            gender = accountInfo.value?.gender.orEmpty(),
            selectedLanguage = dataProfile.language,
            isSponsored = isSponsored,
            brandName = brandName,
            containerId = containerId
        )
    }
}
