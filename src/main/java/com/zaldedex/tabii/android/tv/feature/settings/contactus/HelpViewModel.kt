/*
 * Holds state for the help screen. On creation it starts three coroutines that copy the profile
 * language, the configured terms link and the support mail into Compose state, and it sends the
 * help-center screen-view event on request. termsLink and language read as empty strings until
 * those coroutines have run.
 */
package com.zaldedex.tabii.android.tv.feature.settings.contactus

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class HelpViewModel @Inject constructor(
    private val accountInfo: MutableState<MeInfo?>,
    private val configUseCase: ConfigUseCase,
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics,
) : ViewModel() {

    val termsLink: MutableState<String> = mutableStateOf("")
    private val supportMail: MutableState<String> = mutableStateOf("")
    val language: MutableState<String> = mutableStateOf("")


    init {
        getProfileLanguage()
        getLocalTermsLink()
        getLocalSupportMail()

    }

    private fun getLocalTermsLink() = viewModelScope.launch {
        termsLink.value = configUseCase.getTermsLink()
    }

    private fun getLocalSupportMail() = viewModelScope.launch {
        // A null support mail is stored as an empty string.
        supportMail.value = configUseCase.getSupportMail().orEmpty()
    }

    private fun getProfileLanguage() = viewModelScope.launch {
        // toString turns a null language into the text "null", not an empty string.
        language.value = dataProfile.language.toString()
    }

    fun eventScreenView(){
        viewModelScope.launch {
            // Same call as the about-app screen's event; only the screen name,
            // ScreenName.HelpCenter, differs.
            trtAnalytics.firebaseAnalytics.eventScreenView(
                trtAnalytics.context.getDeviceTypeForAnalytics().type,
                accountInfo.value?.gender,
                dataProfile.kids,
                trtAnalytics.locale,
                dataProfile.SK,
                dataProfile.name,
                "androidtv",
                dataProfile.language?.lowercase(),
                ScreenName.HelpCenter.value,
                dataProfile.PK
            )
        }
    }
}
