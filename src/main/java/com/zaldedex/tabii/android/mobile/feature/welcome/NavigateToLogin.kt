/*
 * Wraps a NavController as a no-argument callback that navigates to the login route each time it
 * is invoked.
 */
package com.zaldedex.tabii.android.mobile.feature.welcome

import androidx.navigation.NavController
import com.zaldedex.tabii.android.mobile.navigation.Screen

internal class NavigateToLogin(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Login.route)
    }
}
