/*
 * Navigates to the password verification screen, building its route from the stored profile id
 * each time it is invoked.
 */
package com.zaldedex.tabii.android.mobile.feature.editprofile

import androidx.navigation.NavController
import com.zaldedex.tabii.android.mobile.navigation.Screen

class OpenVerifyPassword(
    private val navController: NavController,
    private val profileId: String,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.VerifyPassword.profileId(profileId))
    }
}
