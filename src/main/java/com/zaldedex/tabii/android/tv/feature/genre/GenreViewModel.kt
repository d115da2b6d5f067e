/*
 * Holds the state of the genre screen: it loads a page of genre content, handles logout, and
 * reports a screen-view event. getGenrePage collects results from GetGenrePageUseCase and posts
 * them as ViewState values to a LiveData that the UI observes. logout starts clean-up work that
 * runs in parallel, then calls back to the caller when that work has finished. All work runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.zaldedex.tabii.android.tv.feature.genre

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
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.genrepage.GenrePageList
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.GetGenrePageUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class GenreViewModel @Inject constructor(
    private val getGenrePageUseCase: GetGenrePageUseCase,
    private val dataProfile: DataProfile,
    private val analytics: TrtAnalytics,
    private val accountInfo: MutableState<MeInfo?>,
    private val authUseCase: AuthUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {

    /**
     * Only this class writes to this field, always through postValue, so a write can come from any
     * thread; observers see it through genrePageStateLiveData.
     */
    private val genrePageState = MutableLiveData<ViewState<GenrePageList>>()
    var genrePageStateLiveData: LiveData<ViewState<GenrePageList>> = genrePageState

    fun getGenrePage(
        targetId: String,
        pageNumber: Int = 1
    ) = viewModelScope.launch {
        // Observers see a loading state before the first result arrives, and again on each later
        // call.
        genrePageState.postValue(ViewState(isLoading = true))
        // Each Success or Failure emission replaces the whole state, so a failure clears data that
        // was shown before; any other result type leaves the state unchanged.
        getGenrePageUseCase.invoke(targetId, pageNumber).collect { result ->
            when (result) {
                is NetworkResult.Success -> {
                    genrePageState.postValue(ViewState(result.data, false, null))
                }
                is NetworkResult.Failure -> {
                    genrePageState.postValue(ViewState(data = null, isLoading = false, apiError = result.apiError))
                }
                else -> {}
            }
        }
    }

    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit){
        val job = viewModelScope.launch {
            // Menu deletion, queue deletion and logout run at the same time, in no set order.
            val deferred = listOf(
                async { getMenuUseCase.deleteMenuItemList() },
                async { queuePageUseCase.deleteQueuePages() },
                async { authUseCase.logOut(isFromError = isFromError) },
            )
            // The profile state becomes LOGOUT as soon as the three tasks start, before any of
            // them finishes.
            resetChangeProfileType()
            deferred.awaitAll()
        }

        // This handler also runs when the job fails or is cancelled, so the caller is always
        // notified.
        job.invokeOnCompletion {
            onCompleteListener()
            job.cancel()
        }
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    fun eventScreenView(){
        viewModelScope.launch {
            analytics.firebaseAnalytics.eventScreenView(
                deviceCategory = analytics.context.getDeviceTypeForAnalytics().type,
                gender = accountInfo.value?.gender,
                isKidsProfile = dataProfile.kids,
                locale = analytics.locale,
                profileId = dataProfile.SK,
                profileName = dataProfile.name,
                platform = "androidtv",
                selectedLanguage = dataProfile.language?.lowercase(),
                screenName = ScreenName.Genre.value,
                userId = dataProfile.PK
            )
        }
    }
}
