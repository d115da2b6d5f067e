/*
 * Exposes the profile list as Compose state and bridges the screen to the profile, auth, config,
 * menu and queue use cases. getProfileList collects a flow of network results in viewModelScope
 * and turns each emission into a new ProfileListState, also copying failures into errorState. The
 * other public methods block their calling thread with runBlocking until their suspend work ends:
 * reading the stored profile, clearing local data during logout, and fetching media paths.
 */
package com.zaldedex.tabii.android.mobile.feature.manageprofile.viewmodel

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldedex.tabii.android.mobile.feature.password.types.DialogParameterType
import com.zaldedex.tabii.android.mobile.viewstate.profile.ProfileListState
import com.zaldedex.tabii.core.enums.ChangeProfileType
import com.zaldedex.tabii.core.network.ApiError
import com.zaldedex.tabii.core.network.NetworkResult
import com.zaldedex.tabii.data.local.model.UserSettings
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.domain.interactor.AuthUseCase
import com.zaldedex.tabii.domain.interactor.ConfigUseCase
import com.zaldedex.tabii.domain.interactor.GetMenuUseCase
import com.zaldedex.tabii.domain.interactor.ProfileUseCase
import com.zaldedex.tabii.domain.interactor.QueuePageUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import timber.log.Timber

class ManageProfileViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase,
    private val authUseCase: AuthUseCase,
    private val configUseCase: ConfigUseCase,
    private val queuePageUseCase: QueuePageUseCase,
    private var getMenuUseCase: GetMenuUseCase,
    private var userSettings: UserSettings
) : ViewModel() {

    /**
     * Kept private and mutable here; screens read it through the read-only stateProfileList view.
     */
    private val _profileListState: MutableState<ProfileListState> =
        mutableStateOf(ProfileListState())
    val stateProfileList: State<ProfileListState> = _profileListState

    var errorState = mutableStateOf<ApiError?>(null)

    /**
     * Each call launches its own collector, so calling it again while an earlier one is active
     * means both write to the same state.
     */
    fun getProfileList() = viewModelScope.launch {
        profileUseCase.getProfileList().collect {
            when (it) {
                is NetworkResult.Failure -> {
                    _profileListState.value =
                        ProfileListState(null, false, it.apiError?.errorMessage, false)
                    // Only failures write errorState, and success or progress never resets it to
                    // null.
                    errorState.value = it.apiError
                }

                is NetworkResult.Progress -> {
                    _profileListState.value = ProfileListState(null, true, null, false)
                }

                is NetworkResult.Success -> {
                    _profileListState.value = ProfileListState(it.data, false, null, true)
                }
            }
        }
    }

    init {
        Timber.d("Initializing")
    }

    /**
     * first() suspends until the flow emits once, so the caller waits until then; an empty,
     * completed flow makes first() throw NoSuchElementException.
     */
    fun getProfileFromLocal(): DataProfile = runBlocking {
        return@runBlocking profileUseCase.getProfileFromLocal().first()
    }

    private fun resetChangeProfileType() {
        userSettings.profileState = ChangeProfileType.LOGOUT
    }

    fun logout() {
        // The steps run one after another; the profile state becomes LOGOUT only after the three
        // suspend calls return, and an exception in one skips every later step.
        runBlocking {
            getMenuUseCase.deleteMenuItemList()
            queuePageUseCase.deleteQueuePages()
            authUseCase.logOutForError()
            resetChangeProfileType()
        }
    }

    // The returned bundle is filled before it is returned; the calling thread waits for the media paths.
    fun getSocialMediaPathBundle(): Bundle {
        val bundle = Bundle()
        runBlocking {
            // The two lookups run in sequence, and each is stored under the enum constant's name
            // as its key.
            val primeVideoMediaPath = configUseCase.getMediaPathPrimeVideo()
            val youtubeMediaPath = configUseCase.getMediaPathYoutube()

            bundle.putString(DialogParameterType.SocialMediaType.PRIME_VIDEO.name, primeVideoMediaPath)
            bundle.putString(DialogParameterType.SocialMediaType.YOUTUBE.name, youtubeMediaPath)
        }
        return bundle
    }
}
