/*
 * Opens the avatar editing screen for the stored profile; invoking it only navigates and calls
 * nothing on a view model.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile

import androidx.navigation.NavController
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.data.remote.response.profile.DataProfile

class SaveProfileAndOpenAvatar(
    private val navController: NavController,
    private val profile: DataProfile,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.EditAvatar.profile(profile))
    }
}
