/*
 * Loads the signed-in user's account data for display and reports a screen-view analytics event
 * for the account screen. getAccountInfo fetches through GetMeUseCase and posts the result to
 * LiveData that the UI observes. eventScreenView builds the event from the injected DataProfile
 * and TrtAnalytics. The two calls are independent and can run in either order.
 */
package com.zaldedex.tabii.android.tv.feature.settings.accountinformation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.GetMeUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AccountInfoViewModel @Inject constructor(private val getMeUseCase: GetMeUseCase,
    private val dataProfile: DataProfile,
                                               private val trtAnalytics: TrtAnalytics
): ViewModel() {
    private val _accountInfoStateLiveData = MutableLiveData<ViewState<MeInfo>>()
    var accountInfoStateLiveData: LiveData<ViewState<MeInfo>> = _accountInfoStateLiveData

    /**
     * Each call launches a new coroutine that posts once, so repeated calls post repeatedly. The
     * returned Job lets the caller cancel the fetch.
     */
    fun getAccountInfo() = viewModelScope.launch {
        val meInfo = getMeUseCase.getMe()
        // postValue can be called from any thread. If several values are posted before the main
        // thread delivers them, observers see only the last one.
        _accountInfoStateLiveData.postValue(ViewState(meInfo, false, null))
    }

    fun eventScreenView() {
        viewModelScope.launch {
            // The arguments are positional, so their order must match eventScreenView's
            // parameters. The language is lowercased, and it stays null when the profile has none.
            trtAnalytics.firebaseAnalytics.eventScreenView(
                trtAnalytics.context.getDeviceTypeForAnalytics().type,
                getMeUseCase.getGender(),
                dataProfile.kids,
                trtAnalytics.locale,
                dataProfile.SK,
                dataProfile.name,
                "androidtv",
                dataProfile.language?.lowercase(),
                ScreenName.Account.value,
                dataProfile.PK
            )
        }
    }
}
