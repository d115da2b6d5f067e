/*
 * Builds the horizontal row of profile avatars for the profile list. Each avatar is drawn with
 * TRTProfile and marked selected when it matches the current local profile. Tapping a different
 * profile reads the stored auth once and asks the view model to switch to that profile with the
 * refresh token. Tapping the profile already in use only shows an info toast.
 */
package com.zaldedex.tabii.android.mobile.feature.profile

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.zaldedex.tabii.android.mobile.feature.profile.viewmodel.ProfileViewModel
import com.zaldedex.tabii.android.mobile.viewstate.profile.ProfileListState
import com.zaldedex.tabii.data.remote.response.profile.DataProfile
import com.zaldedex.tabii.ui.component.compose.TRTProfile
import com.zaldedex.tabii.ui.utils.enums.ToastTypes
import com.zaldedex.tabii.ui.utils.extension.TRTCustomToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Works as the content lambda of a lazy row, so invoke runs whenever the row builds its items.
 */
internal class ProfileListContent(
    private val profileListState: ProfileListState,
    private val currentLocalProfile: DataProfile,
    private val coroutineScope: CoroutineScope,
    private val localContext: Context,
    private val sameProfileToastMessage: String,
    private val profileViewModel: ProfileViewModel
) : Function1<LazyListScope, Unit> {
    /**
     * Adds one item per profile in the current list state.
     */
    override fun invoke(lazyRow: LazyListScope) {
        // Needs profileListResponse and its data to be non-null; otherwise the !! throws while the
        // row builds.
        lazyRow.items(items = profileListState.profileListResponse?.data!!) { profile ->
            TRTProfile(
                profileName = profile.name.orEmpty(),
                avatarURL = profile.avatar.orEmpty(),
                isSelectedAvatar = currentLocalProfile.SK == profile.SK,
                isSelectProfileScreen = false,
                onClicked = {
                    if (currentLocalProfile.SK != profile.SK) {
                        // The switch runs in the given coroutine scope because reading auth and
                        // fetching the profile suspend, and the click handler cannot.
                        coroutineScope.launch {
                            Timber.d("coroutineScope is launching")
                            // first() takes only the first value of the auth flow and then stops
                            // collecting. If that value or its refresh token is null, no profile
                            // request is made.
                            profileViewModel.getAuth().first()?.refreshToken?.let { refreshToken ->
                                profileViewModel.getProfile(
                                    dataProfile = profile,
                                    refreshToken = refreshToken
                                )
                            }
                        }
                    } else {
                        // This is the same-profile branch: no request is sent and the user gets an
                        // info toast instead.
                        localContext.TRTCustomToast(
                            message = sameProfileToastMessage,
                            type = ToastTypes.INFO
                        )
                    }
                }
            )
        }
    }
}
