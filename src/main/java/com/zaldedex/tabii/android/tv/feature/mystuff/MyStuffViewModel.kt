/*
 * Backs the TV "my stuff" screen: it loads the watchlist as soon as it is created and publishes
 * each loading, data or error state through LiveData for the UI to observe. Logout clears cached
 * menu items and queue pages and logs the user out concurrently, marks the profile state as logged
 * out, then calls the caller's callback. The two analytics methods build screen-view and
 * content-selection events from the injected profile, the account info and the device type.
 */
package com.zaldedex.tabii.android.tv.feature.mystuff

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.core.analytics.TrtAnalytics
import com.zaldedex.tabii.core.analytics.eventScreenView
import com.zaldedex.tabii.core.analytics.eventSelectContent
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.enums.ContainerTypes
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.core.utils.ScreenName
import com.zaldedex.tabii.core.utils.getDeviceTypeForAnalytics
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.content.Content
import com.zaldedex.tabii.data.remote.response.me.MeInfo
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import com.zaldedex.tabii.domain.interactor.mystuff.GetWatchListUseCase
import com.zaldedex.tabii.player.extensions.getContentName
import com.zaldedex.tabii.player.extensions.getContentPath
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class MyStuffViewModel @Inject constructor(
    private val accountInfo: MutableState<MeInfo>,
    private val getWatchListUseCase: GetWatchListUseCase,
    private val dataProfile: DataProfile,
    private val trtAnalytics: TrtAnalytics,
    val authUseCase: AuthUseCase,
    val queuePageUseCase: QueuePageUseCase,
    val getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {
    /**
     * Written only inside this class; each value replaces the whole state object instead of
     * changing fields.
     */
    internal var myStuffPageState: MutableLiveData<MyStuffListState> = MutableLiveData()
    /**
     * Refers to the same instance as the backing field, so observers see every value set on it
     * without being able to write.
     */
    var myStuffPageStateLiveData: LiveData<MyStuffListState> = myStuffPageState
    /**
     * Sent as both the container name and the container id in content-selection events.
     */
    private val myStuffRowName = "MyStuff"

    init {
        // Starting the load in the constructor means the first observed state is already the
        // loading one.
        getWatchlist()
    }

    private fun getWatchlist() = viewModelScope.launch {
        // viewModelScope dispatches on the main thread, so setting the value directly is allowed
        // here.
        myStuffPageState.value = MyStuffListState(myStuffList = null, isLoading = true, apiError = null)
        getWatchListUseCase.getWatchlist().collect { result ->
            when (result) {
                is NetworkResult.Failure -> {
                    myStuffPageState.value =
                        MyStuffListState(myStuffList = null, isLoading = false, apiError = result.apiError)
                }
                is NetworkResult.Success -> {
                    // A success with null data only skips this emission, so the screen keeps
                    // whatever state it already had, such as loading.
                    val data = result.data ?: return@collect
                    myStuffPageState.value = MyStuffListState(myStuffList = data, isLoading = false, apiError = null)
                }
                else -> Unit
            }
        }
    }

    /**
     * All three cleanup calls run as children of one job; if any of them throws, awaitAll rethrows
     * it and the job fails.
     */
    fun logout(isFromError: Boolean = false, onCompleteListener: () -> Unit) {
        val job = viewModelScope.launch {
            val deferred = listOf(
                async {
                    getMenuUseCase.deleteMenuItemList()
                },
                async {
                    queuePageUseCase.deleteQueuePages()
                },
                async {
                    authUseCase.logOut(isFromError)
                }
            )
            // Runs right after the three tasks are started, so the profile state changes before
            // they finish.
            resetChangeProfileType()
            deferred.awaitAll()
        }
        // The handler runs however the job ends, including failure or cancellation, so the
        // callback is not skipped on error.
        job.invokeOnCompletion {
            onCompleteListener()
            job.cancel()
        }
    }

    private fun resetChangeProfileType() {
        // Changes the injected settings object, so other holders of the same instance see the
        // logout state.
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    fun eventScreenView() {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventScreenView(
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                gender = accountInfo.value?.gender,
                isKidsProfile = dataProfile.kids,
                locale = trtAnalytics.locale,
                profileId = dataProfile.SK,
                profileName = dataProfile.name,
                platform = "androidtv",
                selectedLanguage = dataProfile.language?.lowercase(),
                screenName = ScreenName.MyStuff.value,
                userId = dataProfile.PK
            )
        }
    }

    fun eventSelectContent(content: Content, index: Int) {
        viewModelScope.launch {
            trtAnalytics.firebaseAnalytics.eventSelectContent(
                screenName = ScreenName.MyStuff.value,
                containerName = myStuffRowName,
                containerType = ContainerTypes.ROW.type,
                containerId = myStuffRowName,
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
                deviceCategory = trtAnalytics.context.getDeviceTypeForAnalytics().type,
                locale = trtAnalytics.locale,
                platform = "androidtv",
                profileId = dataProfile.SK,
                userId = dataProfile.PK,
                profileName = dataProfile.name,
                isKidsProfile = dataProfile.kids,
                gender = accountInfo.value?.gender.orEmpty(),
                selectedLanguage = dataProfile.language
            )
        }
    }
}
