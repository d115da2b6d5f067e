package com.zaldedex.tabii.android.mobile.feature.editprofile

import androidx.navigation.NavController
import com.zaldedex.tabii.android.mobile.navigation.Screen
import com.zaldedex.tabii.data.remote.response.profile.DataProfile

class SaveProfileAndOpenAvatar(
    private val navController: NavController,
    private val profile: DataProfile,
) : () -> Unit {
    /**
     * The profile must be written before navigating, since afterwards currentBackStackEntry is the
     * EditAvatar entry.
     */
    override fun invoke() {
        navController.currentBackStackEntry?.savedStateHandle?.set("profile", profile)
        navController.navigate(Screen.EditAvatar.route)
    }
}
