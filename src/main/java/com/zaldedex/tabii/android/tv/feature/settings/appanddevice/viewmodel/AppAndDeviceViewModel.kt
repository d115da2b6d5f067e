/*
 * Reports a screen-view analytics event for the about-app settings screen. Each call to
 * eventScreenView launches a coroutine that reads the injected profile, the shared account state
 * and the analytics holder's context and locale when it runs, then passes them to the
 * eventScreenView extension.
 */
package com.zaldedex.tabii.android.tv.feature.settings.appanddevice.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AppAndDeviceViewModel @Inject constructor(
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics,
    private val accountInfo: MutableState<MeInfo?>,
) : ViewModel() {

    fun eventScreenView(){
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
                ScreenName.AboutApp.value,
                dataProfile.PK
            )
        }
    }
}
