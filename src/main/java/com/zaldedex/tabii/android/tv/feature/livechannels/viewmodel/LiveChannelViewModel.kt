/*
 * Holds the profile and account data behind the live channel screen and sends a single screen-view
 * analytics event built from them. The event is launched in viewModelScope, so it is dropped if
 * the view model is cleared first.
 */
package com.zaldedex.tabii.android.tv.feature.livechannels.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import javax.inject.Inject
import kotlinx.coroutines.launch

class LiveChannelViewModel @Inject constructor(
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics,
    private val accountInfo: MutableState<MeInfo?>
) : ViewModel() {

    /**
     * Builds the event from the device type, the account's gender (null when no account info is
     * loaded), the profile's kids flag, SK, name and PK, the locale, a fixed "androidtv" platform,
     * the lowercased language and the live channel screen name.
     */
    fun eventScreenView() {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventScreenView(
                trtAnalytics.context.getDeviceTypeForAnalytics().type,
                accountInfo.value?.gender,
                dataProfile.kids,
                trtAnalytics.locale,
                dataProfile.SK,
                dataProfile.name,
                "androidtv",
                dataProfile.language?.lowercase(),
                ScreenName.LiveChannel.value,
                dataProfile.PK
            )
        }
    }
}
