/*
 * Sends two analytics events for the sponsored page: a screen view, and the selection of a content
 * item from its row. Each method launches a coroutine in viewModelScope. It fills the event from
 * the injected profile, the shared account info state, and the analytics helper's context and
 * locale, as they stand when the coroutine runs.
 */
package com.zaldedex.tabii.android.tv.feature.sponsor.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.analytics.eventSelectContent
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.player.extensions.getContentName
import com.zaldedex.tabii.player.extensions.getContentPath
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SponsorViewModel @Inject constructor(
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics,
    private val accountInfo: MutableState<MeInfo>
) : ViewModel() {


    /**
     * Used as both the container name and the container type of select-content events, so every
     * item here is reported under one row.
     */
    private val sponsorRowName = "SponsorPage"


    fun eventScreenView() {
        viewModelScope.launch {
            // Gender goes out as is, even when null. The profile language is lowercased. Profile
            // SK is sent as the profile id and PK as the user id.
            trtAnalytics.firebaseAnalytics.eventScreenView(
                deviceCategory = this@SponsorViewModel.trtAnalytics.context.getDeviceTypeForAnalytics().type,
                gender = accountInfo.value?.gender,
                isKidsProfile = this@SponsorViewModel.dataProfile.kids,
                locale = this@SponsorViewModel.trtAnalytics.locale,
                profileId = this@SponsorViewModel.dataProfile.SK,
                profileName = this@SponsorViewModel.dataProfile.name,
                platform = "androidtv",
                selectedLanguage = this@SponsorViewModel.dataProfile.language?.lowercase(),
                screenName = ScreenName.SponsoredPage.value,
                userId = this@SponsorViewModel.dataProfile.PK
            )
        }
    }

    /**
     * index is sent unchanged as the item's order in the container, so it is zero- or one-based
     * depending on the caller.
     */
    fun eventSelectContent(content: Content, index: Int) {
        viewModelScope.launch {
            // A missing id or content type becomes an empty string, and so does a missing gender.
            // The content id fills both the content id and show id fields. The language is sent
            // without lowercasing.
            trtAnalytics.firebaseAnalytics.eventSelectContent(
                screenName = ScreenName.SponsoredPage.value,
                containerName = sponsorRowName,
                containerType = sponsorRowName,
                itemOrderInContainer = index,
                contentId = content.id ?: "",
                contentName = content.getContentName(),
                contentCategory = content.contentType ?: "",
                contentGenre = content.genreTitles(),
                contentShowId = content.id ?: "",
                contentShowName = content.title,
                contentEpisodeNumber = content.episodeNumber,
                contentSeasonNumber = content.seasonNumber,
                contentPath = content.getContentPath(),
                deviceCategory = this@SponsorViewModel.trtAnalytics.context.getDeviceTypeForAnalytics().type,
                profileId = this@SponsorViewModel.dataProfile.SK,
                userId = this@SponsorViewModel.dataProfile.PK,
                profileName = this@SponsorViewModel.dataProfile.name,
                isKidsProfile = this@SponsorViewModel.dataProfile.kids,
                gender = accountInfo.value?.gender ?: "",
                locale = this@SponsorViewModel.trtAnalytics.locale,
                platform = "androidtv",
                selectedLanguage = this@SponsorViewModel.dataProfile.language,
            )
        }
    }


}
