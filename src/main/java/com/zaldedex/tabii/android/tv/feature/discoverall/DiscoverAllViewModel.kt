/*
 * Loads a discover-all page for a target id into observable view state, clears locally stored menu
 * and queue data while logging out, and sends a screen-view analytics event. getDiscoverAllPage
 * writes to pageRowState, which observers read through pageRowStateLiveData. logout runs its three
 * cleanup calls concurrently in viewModelScope, sets the stored profile state to LOGOUT, and calls
 * the listener once the launched job ends.
 */
package com.zaldedex.tabii.android.tv.feature.discoverall

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.tv.utils.ViewState
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.discoverall.DiscoverAllResponse
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.DiscoverAllUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class DiscoverAllViewModel @Inject constructor(
    private val discoverAllUseCase: DiscoverAllUseCase,
    private val accountInfo: MutableState<MeInfo?>,
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics,
    val authUseCase: AuthUseCase,
    val queuePageUseCase: QueuePageUseCase,
    val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings,
) : ViewModel() {

    val numColumns = 4

    //region :: pageRow
    private val pageRowState = MutableLiveData<ViewState<DiscoverAllResponse>>()
    var pageRowStateLiveData: LiveData<ViewState<DiscoverAllResponse>> = pageRowState

    fun getDiscoverAllPage(targetId: String) = viewModelScope.launch {
        // postValue can be called off the main thread. If the result is posted before the loading
        // value is delivered, observers may only see the result.
        pageRowState.postValue(ViewState(isLoading = true))
        when (
            val response = discoverAllUseCase.getDiscoverAll(targetId)
        ) {
            is NetworkResult.Success -> {
                val data = response.data
                // A success without data posts nothing, so observers keep the loading state.
                if (data != null) {
                    pageRowState.postValue(ViewState(data, false, null))
                }
            }

            is NetworkResult.Failure -> {
                // Failure clears the data and exposes the API error instead.
                pageRowState.postValue(ViewState(data = null, isLoading = false, apiError = response.apiError))
            }

            else -> Unit
        }
    }

    fun logout(
        isFromError: Boolean = false,
        onCompleteListener: () -> Unit,
    ) {
        // The three async blocks start together, so deleting menu items, deleting queue pages and
        // the auth logout can finish in any order.
        val job = viewModelScope.launch {
            // The also block runs after all three tasks have started but before awaitAll, so the
            // profile state becomes LOGOUT without waiting for them to finish.
            listOf(
                async {
                    getMenuUseCase.deleteMenuItemList()
                },
                async {
                    queuePageUseCase.deleteQueuePages()
                },
                async {
                    authUseCase.logOut(isFromError)
                },
            ).also { resetChangeProfileType() }.awaitAll()
        }
        // The completion handler also runs when the job fails or is cancelled, for example when
        // the view model is cleared, so the listener fires in every case.
        job.invokeOnCompletion {
            onCompleteListener()
            job.cancel()
        }
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    fun eventScreenView() {
        viewModelScope.launch {
            // Gender is null when no account info is loaded, and the language is null when the
            // profile has none.
            trtAnalytics.firebaseAnalytics.eventScreenView(
                trtAnalytics.context.getDeviceTypeForAnalytics().type,
                accountInfo.value?.gender,
                dataProfile.kids,
                trtAnalytics.locale,
                dataProfile.SK,
                dataProfile.name,
                "androidtv",
                dataProfile.language?.lowercase(),
                ScreenName.DiscoverAll.value,
                dataProfile.PK,
            )
        }
    }
    //endregion
}
